/*
 * Checks hex encoding and decoding both ways, and how decoding handles odd lengths, invalid digit
 * pairs and null.
 */
package com.alipay.mobile.aompfilemanager.utils.hex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class HexUtilsTest {
    @Test
    public void bytesAndHexRoundTrip() {
        byte[] bytes = {0x00, 0x0f, (byte) 0xa5, (byte) 0xff};
        assertEquals("000fa5ff", HexUtils.bytesToHex(bytes));
        assertArrayEquals(bytes, HexUtils.hexToBytes("000fa5ff"));
    }

    @Test
    public void hexToBytesPadsOddLengthAndZeroesBadPairs() {
        // The odd-length "abc" is expected to decode as "0abc", that is 0x0a then 0xbc.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xbc}, HexUtils.hexToBytes("abc"));
        // The invalid pair "zz" is expected to become a zero byte while the valid pair still
        // decodes.
        assertArrayEquals(new byte[] {0x00, 0x12}, HexUtils.hexToBytes("zz12"));
        assertNull(HexUtils.hexToBytes(null));
    }
}
