/*
 * Extracts one audio track from an Ogg stream carrying FLAC, Vorbis or Opus. sniffBitstream peeks
 * at the first page and picks the matching StreamReader. read sniffs lazily if needed, creates the
 * track once, then drives the reader's state field: 0 parses headers and picks a seeker, 1 skips
 * to the audio start, 2 seeks or emits audio packets as samples, and 3 is end of input. seek
 * clears the shared OggPacketReader, then either resets the reader or sets a target granule for
 * state 2.
 */
package app.extractor;

import app.extractorapi.DefaultInput;
import app.extractorapi.Extractor;
import app.extractorapi.ExtractorInput;
import app.extractorapi.ExtractorOutput;
import app.extractorapi.PositionHolder;
import app.extractorapi.SeekMap;
import app.extractorapi.TrackOutput;
import app.extractorapi.VorbisHeaders;

import java.io.IOException;
import java.util.Arrays;

import app.rx2.FeedLoader;
import app.rx2.TrackInfo;

import app.mediautil.BuildInfo;
import app.mediautil.ParsableBytes;
import app.mediautil.Preconditions;

public final class BitstreamExtractor implements Extractor {
    /**
     * Stays null until a stream has been sniffed; afterwards it holds all per-codec parsing state.
     */
    public StreamReader payloadReader;
    /**
     * Guards the one-time creation of the track, so endTracks is sent to the output once.
     */
    public boolean tracksCreated;
    public ExtractorOutput output;

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        // init must have run first, since the output receives the track and the seek map.
        Preconditions.checkNotNull(this.output);
        // When sniff was not called beforehand, the stream type is detected on the first read.
        if (this.payloadReader == null) {
            DefaultInput defaultInput = (DefaultInput) input;
            if (!sniffBitstream(defaultInput)) {
                throw FeedLoader.malformedContainer("Failed to determine bitstream type", null);
            }
            // Sniffing only peeks, so the peek position is rewound and reading starts at the first
            // page.
            defaultInput.peekPosition = 0;
        }
        if (!this.tracksCreated) {
            TrackOutput trackOutput = this.output.track(0, 1);
            this.output.endTracks();
            StreamReader reader = this.payloadReader;
            reader.extractorOutput = this.output;
            reader.trackOutput = trackOutput;
            // reset(true) runs before the first packet, so header-derived state, such as
            // FlacReader's stream info and seeker, starts empty.
            reader.reset(true);
            this.tracksCreated = true;
        }
        StreamReader streamReader = this.payloadReader;
        Preconditions.checkNotNull(streamReader.trackOutput);
        int sdkInt = BuildInfo.SDK_INT;
        int state = streamReader.state;
        OggPacketReader oggPacketReader = streamReader.packetReader;
        if (state == 0) {
            while (true) {
                DefaultInput defaultInput = (DefaultInput) input;
                // Input ran out during the headers, so the method ends with -1.
                if (!oggPacketReader.populate(defaultInput)) {
                    streamReader.state = 3;
                    break;
                }
                long payloadStart = streamReader.payloadStartPosition;
                // A positive value tells state 2 that the packet still held in the buffer must be
                // processed before reading on.
                streamReader.lengthOfReadPacket = defaultInput.position - payloadStart;
                StreamReader.SetupData setupData = streamReader.setupData;
                ParsableBytes packet = oggPacketReader.payload;
                // A header packet moves the audio start past itself, and the loop reads the next
                // packet.
                if (streamReader.readHeaders(packet, payloadStart, setupData)) {
                    streamReader.payloadStartPosition = defaultInput.position;
                    continue;
                }
                TrackInfo track = streamReader.setupData.format;
                streamReader.sampleRate = track.sampleRate;
                // The format reaches the track output only once, even if headers are parsed again
                // after a reset.
                if (!streamReader.formatSet) {
                    streamReader.trackOutput.format(track);
                    streamReader.formatSet = true;
                }
                OggSeeker decoder = streamReader.setupData.oggSeeker;
                // A seeker supplied by the reader wins. Otherwise an unknown length (-1) means no
                // seeking. A known length gets a DefaultOggSeeker built from the audio start, the
                // total length, the current page's size and granule, and its end-of-stream flag
                // (type bit 4).
                if (decoder != null) {
                    streamReader.oggSeeker = decoder;
                } else {
                    long length = defaultInput.length;
                    if (length == -1L) {
                        streamReader.oggSeeker = new StreamReader.UnseekableSeeker();
                    } else {
                        OggPageHeader pageHeader = oggPacketReader.pageHeader;
                        boolean lastPage = (pageHeader.type & 4) != 0;
                        streamReader.oggSeeker = new DefaultOggSeeker(streamReader, streamReader.payloadStartPosition, length, pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, lastPage);
                    }
                }
                streamReader.state = 2;
                // Shrink the packet buffer back to the maximum Ogg page size.
                byte[] data = packet.data;
                // A buffer that grew for a large packet is trimmed to max(65025, limit), which
                // keeps the held packet intact. For example, limit 70000 keeps 70000 bytes.
                if (data.length != 65025) {
                    packet.replaceData(Arrays.copyOf(data, Math.max(65025, packet.limit)), packet.limit);
                }
                // 0 lets the caller call read again; 1, returned after setting positionHolder, and
                // -1 are the other outcomes.
                return 0;
            }
        } else if (state == 1) {
            ((DefaultInput) input).skipFully((int) streamReader.payloadStartPosition);
            // The input now sits at the recorded audio start, so audio reading resumes in state 2.
            streamReader.state = 2;
            return 0;
        } else if (state != 2) {
            // State 3 falls through to return -1; any other value is invalid.
            if (state != 3) {
                throw new IllegalStateException();
            }
        } else {
            OggSeeker oggSeeker = streamReader.oggSeeker;
            DefaultInput defaultInput = (DefaultInput) input;
            // A non-negative result is a byte position the seeker must read from next, and -1
            // means nothing to do. Values below -1 carry a granule as -(granule + 2); for example,
            // -4098 gives 4096.
            long seekResult = oggSeeker.read(defaultInput);
            if (seekResult >= 0) {
                positionHolder.position = seekResult;
                return 1;
            }
            if (seekResult < -1) {
                streamReader.applySeekGranule(-(seekResult + 2));
            }
            // The seek map is built once, after the seeker's first read, and published to the
            // output.
            if (!streamReader.seekMapSet) {
                SeekMap seekMap = streamReader.oggSeeker.createSeekMap();
                Preconditions.checkNotNull(seekMap);
                streamReader.extractorOutput.seekMap(seekMap);
                streamReader.seekMapSet = true;
            }
            // The packet held over from the header phase is used first, without reading more
            // input.
            if (streamReader.lengthOfReadPacket > 0 || oggPacketReader.populate(defaultInput)) {
                streamReader.lengthOfReadPacket = 0L;
                ParsableBytes payload = oggPacketReader.payload;
                long granules = streamReader.preparePayload(payload);
                if (granules >= 0) {
                    long currentGranule = streamReader.currentGranule;
                    // After a seek, packets that end before the target granule are dropped; a
                    // target of -1 lets every later audio packet through.
                    if (currentGranule + granules >= streamReader.targetGranule) {
                        // The timestamp uses the packet's starting granule: 96000 at 48000 Hz
                        // gives 2000000 microseconds.
                        long timeUs = (currentGranule * 1000000) / streamReader.sampleRate;
                        streamReader.trackOutput.sampleData(payload.limit, payload);
                        streamReader.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
                        streamReader.targetGranule = -1L;
                    }
                }
                // The granule advances for dropped packets too, so later timestamps stay aligned.
                streamReader.currentGranule += granules;
                return 0;
            }
            streamReader.state = 3;
        }
        return -1;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // FeedLoader errors mean the data is not this format; other IOExceptions still propagate.
        try {
            return sniffBitstream((DefaultInput) input);
        } catch (FeedLoader unused) {
            return false;
        }
    }

    public final boolean sniffBitstream(DefaultInput input) throws IOException {
        OggPageHeader pageHeader = new OggPageHeader();
        // The first page must parse and carry the Ogg beginning-of-stream flag (type bit 2).
        if (pageHeader.populate(input, true) && (pageHeader.type & 2) == 2) {
            int length = Math.min(pageHeader.bodySize, 8);
            ParsableBytes scratch = new ParsableBytes(length);
            input.peekFully(scratch.data, 0, length, false);
            scratch.setPosition(0);
            // 0x7F followed by "FLAC" marks the FLAC mapping header.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                this.payloadReader = new FlacReader();
            } else {
                // Each test starts again at byte 0, because the previous test advanced the
                // position.
                scratch.setPosition(0);
                boolean isVorbis = false;
                try {
                    // A header that fails with an exception counts as not Vorbis, so the Opus
                    // check still runs.
                    isVorbis = VorbisHeaders.verifyHeader(1, scratch, true);
                } catch (FeedLoader unused) {
                }
                if (isVorbis) {
                    this.payloadReader = new VorbisReader();
                } else {
                    scratch.setPosition(0);
                    if (!OpusReader.startsWithSignature(scratch, OpusReader.idSignature)) {
                        return false;
                    }
                    this.payloadReader = new OpusReader();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        StreamReader streamReader = this.payloadReader;
        if (streamReader != null) {
            // Clearing the page header and payload, and setting segmentIndex to -1, makes the next
            // populate start on a fresh page.
            OggPacketReader oggPacketReader = streamReader.packetReader;
            OggPageHeader pageHeader = oggPacketReader.pageHeader;
            pageHeader.type = 0;
            pageHeader.granulePosition = 0L;
            pageHeader.pageSegmentCount = 0;
            pageHeader.headerSize = 0;
            pageHeader.bodySize = 0;
            oggPacketReader.payload.reset(0);
            oggPacketReader.segmentIndex = -1;
            oggPacketReader.packetFinished = false;
            // A non-zero position during headers (state 0) changes nothing more. Otherwise time
            // becomes a granule (48000 Hz at 1500000 microseconds gives 72000), which is handed to
            // the seeker before resuming in state 2.
            if (position != 0) {
                if (streamReader.state != 0) {
                    long targetGranule = streamReader.targetGranule = (streamReader.sampleRate * timeUs) / 1000000;
                    OggSeeker oggSeeker = streamReader.oggSeeker;
                    int sdkInt = BuildInfo.SDK_INT;
                    oggSeeker.startSeek(targetGranule);
                    streamReader.state = 2;
                    return;
                }
                return;
            }
            // A seek to position 0 resets the reader; header state is cleared only while no seek
            // map has been published.
            streamReader.reset(!streamReader.seekMapSet);
        }
    }
}
