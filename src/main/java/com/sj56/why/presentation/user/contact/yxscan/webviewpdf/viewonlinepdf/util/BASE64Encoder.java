/*
 * Supplies CharacterEncoder with a 3-byte atom, a 57-byte line and the mapping from one atom to
 * four characters.
 */
package com.sj56.why.presentation.user.contact.yxscan.webviewpdf.viewonlinepdf.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64 (RFC 2045 alphabet, '=' padding) on top of CharacterEncoder: three input bytes become four
 * characters, 57 input bytes (76 characters) per line.
 */
public class BASE64Encoder extends CharacterEncoder {

	private static final char[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	@Override
	protected int bytesPerAtom() {
		return 3;
	}

	@Override
	protected int bytesPerLine() {
		return 57;
	}

	@Override
	protected void encodeAtom(OutputStream aStream, byte[] anInputBuffer, int anOffset, int aLength)
			throws IOException {
		// Bytes are masked to 0..255 and missing bytes count as 0. For example, the 2-byte tail
		// "Ma" (77, 97) gives indexes 19, 22 and 4, so the output is "TWE=".
		int a = anInputBuffer[anOffset] & 0xff;
		int b = aLength > 1 ? anInputBuffer[anOffset + 1] & 0xff : 0;
		int c = aLength > 2 ? anInputBuffer[anOffset + 2] & 0xff : 0;
		aStream.write(ALPHABET[a >>> 2]);
		aStream.write(ALPHABET[((a << 4) & 0x30) | (b >>> 4)]);
		aStream.write(aLength > 1 ? ALPHABET[((b << 2) & 0x3c) | (c >>> 6)] : '=');
		aStream.write(aLength > 2 ? ALPHABET[c & 0x3f] : '=');
	}
}
