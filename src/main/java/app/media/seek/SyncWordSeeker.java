/*
 * Seeks in a stream whose frames begin with a 2-byte sync word. SyncWordSeeker passes its
 * arguments unchanged to B0.a_2, and the nested Searcher is the search callback. On each call the
 * Searcher scans forward for a frame that l_2.a accepts, scans again further on for a second one,
 * and compares the two values with the target to pick the result. The scratch holder carries the
 * value l_2.a leaves for an accepted frame back to findSyncTimestamp.
 */
package app.media.seek;

import B0.l_2;
import B0.o_2;

import java.io.IOException;

import t1.v_2;

public final class SyncWordSeeker extends B0.a_2 {

    // Brackets a target timestamp by scanning the input for frames that start with the sync word.
    public static final class Searcher implements B0.a_2.f_2 {

        public final o_2 config;
        public final l_2.a_2 scratch;
        public final int syncWord;

        public Searcher(o_2 config, int syncWord) {
            this.config = config;
            this.syncWord = syncWord;
            this.scratch = new l_2.a_2();
        }

        /**
         * At each peek position it reads two bytes big-endian (0x12, 0x34 gives 0x1234). Only when
         * they equal syncWord does it read 14 more bytes and ask l_2.a. A match ends the loop at
         * that frame's start; a miss moves on by one byte.
         */
        public final long findSyncTimestamp(B0.e input) throws IOException {
            while (input.getPeekPosition() < input.c - 6) {
                long peekPosition = input.getPeekPosition();
                byte[] header = new byte[2];
                input.peekFully(header, 0, 2, false);
                boolean matches = (((header[0] & 255) << 8) | (header[1] & 255)) == this.syncWord ? l_2.a(setupFrameHeader(input, header), this.config, this.syncWord, this.scratch) : false;
                input.f = 0;
                input.c((int) (peekPosition - input.d), false);
                if (matches) {
                    break;
                }
                input.c(1, false);
            }
            // Getting within 6 of input.c means no frame was accepted, so config.j is returned
            // instead of scratch.a.
            if (input.getPeekPosition() >= input.c - 6) {
                input.c((int) (input.c - input.getPeekPosition()), false);
                return this.config.j;
            }
            return this.scratch.a;
        }

        /**
         * Fills a 16-byte buffer with the two sync bytes followed by up to 14 more. It loops
         * because input.e may return fewer bytes than asked, and -1 stops it early.
         */
        private v_2 setupFrameHeader(B0.e input, byte[] header) throws IOException {
            v_2 frame = new v_2(16);
            System.arraycopy(header, 0, frame.a, 0, 2);
            byte[] data = frame.a;
            int bytesRead = 0;
            while (bytesRead < 14) {
                int count = input.e(data, 2 + bytesRead, 14 - bytesRead);
                if (count == -1) {
                    break;
                }
                bytesRead += count;
            }
            frame.A(bytesRead);
            return frame;
        }

        /**
         * Example with a target of 5000: values 4000 and 6000 give type 0 at the first frame's
         * position; 4000 and 4500 give -2 with the second frame, so the search moves forward; 5500
         * first gives -1 with the starting position.
         */
        @Override
        public final B0.a_2.e a(B0.e input, long targetTimestamp) throws IOException {
            // Captured before any scanning so the -1 result can report where this call began.
            long inputPosition = input.d;
            long firstTimestamp = findSyncTimestamp(input);
            long peekPosition = input.getPeekPosition();
            // Passes at least 6, or config.c when larger, before the second scan; with config.c of
            // 4 the value is 6.
            input.c(Math.max(6, this.config.c), false);
            long secondTimestamp = findSyncTimestamp(input);
            long secondPeekPosition = input.getPeekPosition();
            if (firstTimestamp <= targetTimestamp && secondTimestamp > targetTimestamp) {
                return new B0.a_2.e(0, -9223372036854775807L, peekPosition);
            }
            if (secondTimestamp <= targetTimestamp) {
                return new B0.a_2.e(-2, secondTimestamp, secondPeekPosition);
            }
            return new B0.a_2.e(-1, firstTimestamp, inputPosition);
        }
    }

    public SyncWordSeeker(B0.a_2.d converter, B0.a_2.f_2 searcher, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int stepSize) {
        super(converter, searcher, duration, floorTime, ceilingTime, floorPosition, ceilingPosition, stepSize);
    }
}
