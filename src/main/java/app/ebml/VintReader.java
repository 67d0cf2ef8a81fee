/*
 * Peeks a variable-length integer without consuming input: the first byte's highest set bit gives
 * its width, that bit is cleared, and the following bytes are appended big-endian.
 */
package app.ebml;

import B0.e;

import java.io.IOException;

import t1.v_2;

public final class VintReader {
    public int bytesRead;
    public final v_2 buffer = new v_2(8);

    public final long readVint(e input) throws IOException {
        v_2 tmp = this.buffer;
        byte[] data = tmp.a;
        input.peekFully(data, 0, 1, false);
        int firstByte = data[0] & 255;
        // A zero first byte carries no length marker.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int len = 128;
        int i = 0;
        while ((firstByte & len) == 0) {
            len >>= 1;
            i++;
        }
        int vint = firstByte & (~len);
        input.peekFully(data, 1, i, false);
        for (int k = 0; k < i; k++) {
            vint = (vint << 8) + (data[k + 1] & 255);
        }
        // bytesRead accumulates across calls; a first byte of 64 adds 2.
        this.bytesRead = i + 1 + this.bytesRead;
        return vint;
    }
}
