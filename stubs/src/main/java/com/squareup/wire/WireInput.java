/*
 * Stand-in for Wire 1.x's wire-format reader (not served in that form by any registry): varints, fixed-size
 * values and length-delimited bytes.
 */
package com.squareup.wire;

import java.io.EOFException;
import java.io.IOException;

final class WireInput {
    private final byte[] buffer;
    private int pos;
    private int limit;

    private WireInput(byte[] buffer, int offset, int limit) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = limit;
    }

    static WireInput newInstance(byte[] bytes) {
        return new WireInput(bytes, 0, bytes.length);
    }

    boolean isAtEnd() {
        return pos >= limit;
    }

    private byte readByte() throws IOException {
        if (pos >= limit) {
            throw new EOFException("truncated message");
        }
        return buffer[pos++];
    }

    long readVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }

    int readFixed32() throws IOException {
        return (readByte() & 0xff) | (readByte() & 0xff) << 8 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 24;
    }

    long readFixed64() throws IOException {
        return (readFixed32() & 0xffffffffL) | ((long) readFixed32()) << 32;
    }

    byte[] readBytes() throws IOException {
        int length = (int) readVarint64();
        if (length < 0 || length > limit - pos) {
            throw new EOFException("truncated message");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(buffer, pos, bytes, 0, length);
        pos += length;
        return bytes;
    }

    /** Skips a value of the wire type. */
    void skip(int wireType) throws IOException {
        switch (wireType) {
            case 0:
                readVarint64();
                break;
            case 1:
                readFixed64();
                break;
            case 2:
                readBytes();
                break;
            case 5:
                readFixed32();
                break;
            // The group wire types 3 and 4 throw here, whereas Wire 1.x skips over a whole group.
            default:
                throw new IOException("unsupported wire type " + wireType);
        }
    }
}
