/*
 * Keeps fields for element parsing, including a stack of id and size pairs and a resumable length
 * reader, and reads fixed-width big-endian unsigned integers through an 8-byte scratch buffer.
 */
package app.ebml;

import B0.e;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public EbmlExtractor.ElementHandler currentInfo;
    public int depth;
    public int idLength;
    public long position;
    public final byte[] scratchBuffer = new byte[8];
    public final ArrayDeque<EbmlElement> elementStack = new ArrayDeque<>();
    public final ResumableVintReader lengthReader = new ResumableVintReader();

    // Reads numBytes bytes and combines them big-endian into an unsigned value.
    public final long readBytesAsLong(e input, int numBytes) throws IOException {
        // The scratch buffer holds 8 bytes, so numBytes must be 0 to 8; bytes 1 and 2 give 1 * 256
        // + 2 = 258.
        byte[] data = this.scratchBuffer;
        input.readFully(data, 0, numBytes, false);
        long v = 0;
        for (int i = 0; i < numBytes; i++) {
            v = (v << 8) | (data[i] & 255);
        }
        return v;
    }

    public static final class EbmlElement {
        public final int id;
        public final long size;

        public EbmlElement(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }
}
