/*
 * Reads variable-length integers whose byte count is marked by the highest set bit of the first
 * byte; readVint reads that byte and then the rest, and assembleValue joins them big-endian,
 * optionally clearing the marker.
 */
package app.ebml;

import B0.e;

import java.io.IOException;

public final class ResumableVintReader {
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    // 0 = first byte not read yet, 1 = first byte read and length known.
    public int readState;
    public int vintLength;

    public static long assembleValue(byte[] bytes, int length, boolean removeMask) {
        long v = bytes[0] & 255;
        if (removeMask) {
            // Clearing the marker leaves only the payload: first byte 129 with length 1 gives 129
            // & ~128 = 1.
            v &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            v = (v << 8) | (bytes[i] & 255);
        }
        return v;
    }

    public static int findLengthMask(int value) {
        int i = 0;
        while (i < 8) {
            long[] masks = LENGTH_MASKS;
            i++;
            // Returns the 1-based position of the first set bit from the top, so 64 gives 2 and 0
            // gives -1.
            if ((masks[i - 1] & value) != 0) {
                return i;
            }
        }
        return -1;
    }

    public final long readVint(e input, boolean allowEnd, boolean removeMask, int maxLengthVint) throws IOException {
        byte[] data = this.buffer;
        if (this.readState == 0) {
            if (!input.readFully(data, 0, 1, allowEnd)) {
                return -1L;
            }
            this.vintLength = findLengthMask(data[0] & 255);
            if (this.vintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.readState = 1;
        }
        int mask = this.vintLength;
        // A length above maxLengthVint returns -2 and resets the state, leaving the remaining
        // bytes unread.
        if (mask > maxLengthVint) {
            this.readState = 0;
            return -2L;
        }
        if (mask != 1) {
            // If this read throws, readState stays 1, so the next call reuses the stored first
            // byte and length.
            input.readFully(data, 1, mask - 1, false);
        }
        this.readState = 0;
        return assembleValue(data, this.vintLength, removeMask);
    }
}
