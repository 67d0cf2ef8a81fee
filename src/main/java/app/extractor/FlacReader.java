/*
 * Parses FLAC audio carried in Ogg packets for BitstreamExtractor. readHeaders takes the first
 * packet as stream info and builds a FlacSeeker from a seek-table packet. The first packet
 * starting with byte 0xFF ends the header phase and hands that seeker over. preparePayload then
 * reports each frame's block size as its granule count. FlacSeeker turns a target granule into a
 * seek-table sample number and returns it from its next read in encoded form.
 */
package app.extractor;

import app.extractorapi.DefaultInput;
import app.extractorapi.FlacFrames;
import app.extractorapi.FlacMetadataReader;
import app.extractorapi.FlacSeekMap;
import app.extractorapi.FlacStreamInfo;
import app.extractorapi.SeekMap;

import androidx.annotation.Nullable;

import com.kaltura.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

import app.mediautil.BuildInfo;
import app.mediautil.ParsableBytes;
import app.mediautil.Preconditions;

public final class FlacReader extends StreamReader {
    @Nullable
    public FlacSeeker seeker;
    @Nullable
    public FlacStreamInfo streamInfo;

    public static final class FlacSeeker implements OggSeeker {
        public FlacStreamInfo.SeekTable seekTable;
        public FlacStreamInfo streamInfo;
        /**
         * Sample number waiting to be reported, or -1 when none is pending.
         */
        public long pendingSeekOffset;
        public long totalLength;

        @Override
        public final long read(DefaultInput input) {
            long offset = this.pendingSeekOffset;
            if (offset >= 0) {
                this.pendingSeekOffset = -1L;
                // Reported once as -(value + 2), which BitstreamExtractor decodes; for example,
                // 4096 becomes -4098.
                return -(offset + 2);
            }
            return -1L;
        }

        @Override
        public final SeekMap createSeekMap() {
            // totalLength is set only when readHeaders reaches the first audio frame, which is
            // also when this seeker is handed over.
            Preconditions.checkArgument(this.totalLength != -1);
            return new FlacSeekMap(this.streamInfo, this.totalLength);
        }

        @Override
        public final void startSeek(long granule) {
            long[] sampleNumbers = this.seekTable.sampleNumbers;
            // Takes the seek-table sample number at the index binarySearchFloor returns for the
            // target.
            this.pendingSeekOffset = sampleNumbers[BuildInfo.binarySearchFloor(sampleNumbers, granule, true)];
        }
    }

    @Override
    public final long preparePayload(ParsableBytes packet) {
        byte[] data = packet.data;
        // Audio frames start with a 0xFF sync byte.
        if ((data[0] & 255) == 255) {
            // The high four bits of the third byte select how the block size is coded.
            int blockSizeKey = (data[2] & 255) >> 4;
            // For keys 6 and 7 the block size follows the UTF-8 coded number, so the 4 fixed bytes
            // and that number are skipped first.
            if (blockSizeKey == 6 || blockSizeKey == 7) {
                packet.skipBytes(4);
                packet.readUtf8Long();
            }
            int blockSize = FlacFrames.readBlockSize(blockSizeKey, packet);
            // Rewinds so the whole frame is later written as sample data.
            packet.setPosition(0);
            return blockSize;
        }
        return -1L;
    }

    @Override
    public final boolean readHeaders(ParsableBytes packet, long position, StreamReader.SetupData setupData) {
        byte[] data = packet.data;
        FlacStreamInfo currentInfo = this.streamInfo;
        // The first packet supplies both the stream info and the track format.
        if (currentInfo == null) {
            this.streamInfo = new FlacStreamInfo(data, 17);
            setupData.format = this.streamInfo.getFormat(Arrays.copyOfRange(data, 9, packet.limit), null);
            return true;
        }
        byte packetType = data[0];
        // The mask drops the top bit, so a seek-table block matches whether or not it is flagged
        // as the last metadata block.
        if ((packetType & Byte.MAX_VALUE) == 3) {
            FlacStreamInfo.SeekTable seekTable = FlacMetadataReader.readSeekTable(packet);
            long totalSamples = currentInfo.totalSamples;
            Metadata metadata = currentInfo.metadata;
            FlacStreamInfo updatedInfo = new FlacStreamInfo(currentInfo.minBlockSize, currentInfo.maxBlockSize, currentInfo.minFrameSize, currentInfo.maxFrameSize, currentInfo.sampleRate, currentInfo.channels, currentInfo.bitsPerSample, totalSamples, seekTable, metadata);
            this.streamInfo = updatedInfo;
            FlacSeeker flacSeeker = new FlacSeeker();
            flacSeeker.streamInfo = updatedInfo;
            flacSeeker.seekTable = seekTable;
            flacSeeker.totalLength = -1L;
            flacSeeker.pendingSeekOffset = -1L;
            this.seeker = flacSeeker;
            return true;
        }
        // Any packet whose first byte is not 0xFF is another header and is skipped.
        if (packetType != -1) {
            return true;
        }
        FlacSeeker flacSeeker = this.seeker;
        if (flacSeeker != null) {
            // Stores the first audio frame's start position as totalLength, which completes the
            // seeker before it is offered.
            flacSeeker.totalLength = position;
            setupData.oggSeeker = flacSeeker;
        }
        // Throws NullPointerException if no format was set, so the header phase cannot end without
        // one.
        setupData.format.getClass();
        return false;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // Header-derived state is dropped only on a full reset, forcing headers to be parsed
        // again.
        if (headerData) {
            this.streamInfo = null;
            this.seeker = null;
        }
    }
}
