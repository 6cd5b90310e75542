package com.alipay.anttracker.network.SRPC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.squareup.wire.Wire;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A network metrics record decodes into its fields by tag; a copy is equal, one changed metric is not. */
public class AntTrackerNetworkSRPCPBTest {
    @Test
    public void recordBytesDecodeIntoComparableMetrics() throws Exception {
        // tag 1 protocol "h2" (length-delimited), tag 3 cid 42 (varint), tag 6 rpcAllTime 12.5 (64-bit)
        ByteBuffer bytes = ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN);
        bytes.put(new byte[] {0x0a, 2, 'h', '2', 0x18, 42, 0x31}).putDouble(12.5);

        AntTrackerNetworkSRPCPB metrics = new Wire().parseFrom(bytes.array(), AntTrackerNetworkSRPCPB.class);

        assertEquals("h2", metrics.protocol);
        assertEquals(Long.valueOf(42), metrics.cid);
        assertEquals(Double.valueOf(12.5), metrics.rpcAllTime);
        AntTrackerNetworkSRPCPB copy = new AntTrackerNetworkSRPCPB(metrics);
        assertEquals(metrics, copy);
        assertEquals(metrics.hashCode(), copy.hashCode());
        copy.rpcAllTime = 13.0;
        assertNotEquals(metrics, copy);
    }
}
