/*
 * Reassembles Ogg packets from pages. populate reads page headers as needed and appends lacing
 * segments to payload until a segment shorter than 255 ends the packet, following packets across
 * page boundaries. segmentIndex keeps the place within the current page between calls, and -1
 * means a new page must be read. BitstreamExtractor reads payload and pageHeader directly and
 * clears this state on seek.
 */
package app.extractor;

import app.extractorapi.DefaultInput;

import java.io.EOFException;
import java.io.IOException;

import app.mediautil.ParsableBytes;
import app.mediautil.Preconditions;

public final class OggPacketReader {
    /**
     * Set when payload holds a complete packet; the next populate clears the buffer before
     * reading.
     */
    public boolean packetFinished;
    public final OggPageHeader pageHeader = new OggPageHeader();
    /**
     * Starts at 65025 bytes (255 segments of 255) and grows for packets that span pages.
     */
    public final ParsableBytes payload = new ParsableBytes(new byte[65025], 0);
    /**
     * Number of segments consumed by the last calculatePacketSize call.
     */
    public int lacingPosition;
    public int segmentIndex = -1;

    // Sums lacing values from the given segment until a segment shorter than 255 ends the packet.
    public final int calculatePacketSize(int startSegment) {
        int size = 0;
        this.lacingPosition = 0;
        // For example, laces 255, 255, 10 from segment 0 give 520 with lacingPosition 3. If the
        // page ends on a 255 lace, the packet continues on the next page.
        while (this.lacingPosition + startSegment < this.pageHeader.pageSegmentCount) {
            int[] laces = this.pageHeader.laces;
            int position = this.lacingPosition;
            this.lacingPosition = position + 1;
            int segmentLength = laces[position + startSegment];
            size += segmentLength;
            if (segmentLength != 255) {
                break;
            }
        }
        return size;
    }

    public final boolean populate(DefaultInput input) throws IOException {
        Preconditions.checkArgument(input != null);
        if (this.packetFinished) {
            this.packetFinished = false;
            this.payload.reset(0);
        }
        while (!this.packetFinished) {
            if (this.segmentIndex < 0) {
                // No further page, or a header that fails to parse, ends reading with false.
                if (!this.pageHeader.skipToNextPage(input, -1L) || !this.pageHeader.populate(input, true)) {
                    return false;
                }
                OggPageHeader header = this.pageHeader;
                int bytesToSkip = header.headerSize;
                int startSegment = 0;
                // A continuation page with an empty buffer begins with the tail of a packet whose
                // start was not read, such as after a seek, so that tail is skipped along with the
                // header.
                if ((header.type & 1) == 1 && this.payload.limit == 0) {
                    bytesToSkip += calculatePacketSize(0);
                    startSegment = this.lacingPosition;
                }
                try {
                    input.skipFully(bytesToSkip);
                    this.segmentIndex = startSegment;
                } catch (EOFException unused) {
                    return false;
                }
            }
            int size = calculatePacketSize(this.segmentIndex);
            int nextSegment = this.segmentIndex + this.lacingPosition;
            if (size > 0) {
                ParsableBytes buffer = this.payload;
                // Grows the buffer so these segments append after bytes read from earlier pages.
                buffer.ensureCapacity(buffer.limit + size);
                try {
                    input.readFully(this.payload.data, this.payload.limit, size, false);
                    ParsableBytes filled = this.payload;
                    filled.setLimit(filled.limit + size);
                    // The packet ends when its last lace is below 255.
                    this.packetFinished = this.pageHeader.laces[nextSegment + (-1)] != 255;
                } catch (EOFException unused) {
                    return false;
                }
            }
            // Reaching the page's last segment forces a new page on the next pass.
            if (nextSegment == this.pageHeader.pageSegmentCount) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
        return true;
    }
}
