/*
 * Reads an FLV stream as a state machine: the file header, then repeating pairs of a four-byte
 * previous-tag-size field and a tag header plus payload. read() cycles through the four states and
 * returns 0 after each payload handed to the audio, video or script-data reader, or -1 when input
 * ends at a header boundary. Audio and video readers are created from the header flags and get
 * each payload with a timestamp from getCurrentTimestampUs. A script tag with a known duration
 * yields an indexed seek map; otherwise an unseekable one is sent before the first audio or video
 * payload.
 */
package cn.eltetor;

import androidx.media3.common.C;
import androidx.media3.extractor.flv.AudioTagPayloadReader;
import androidx.media3.extractor.flv.VideoTagPayloadReader;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Extracts data from the FLV container format.
 */
@UnstableApi
public final class FlvExtractor implements Extractor {

    /**
     * Each call yields an array holding one fresh extractor.
     */
    public static final ExtractorsFactory EXTRACTOR_FACTORY = () -> new Extractor[]{new FlvExtractor()};

    public static final int TAG_TYPE_AUDIO = 8;
    public static final int TAG_TYPE_VIDEO = 9;
    public static final int TAG_TYPE_SCRIPT_DATA = 18;
    // 'FLV' read as a 24-bit integer.
    public static final int FLV_SIGNATURE = 4607062;
    public static final int STATE_READING_FLV_HEADER = 1;
    public static final int STATE_SKIPPING_TO_TAG_HEADER = 2;
    public static final int STATE_READING_TAG_HEADER = 3;
    public static final int STATE_READING_TAG_DATA = 4;
    public static final int FLV_HEADER_SIZE = 9;
    public static final int FLV_TAG_HEADER_SIZE = 11;

    /**
     * Set by init; read() asserts it is non-null before any state runs.
     */
    public ExtractorOutput extractorOutput;
    /**
     * Fixed together with timestampOffsetUs by the first payload that outputs a sample; a seek to
     * position 0 clears it so the next sample fixes it again.
     */
    public boolean timestampOffsetSet;
    public long timestampOffsetUs;
    /**
     * Bytes to skip in STATE_SKIPPING_TO_TAG_HEADER before the next tag header; zeroed after each
     * skip and on every seek.
     */
    public int previousTagSize;
    public int tagType;
    /**
     * Payload length from the current tag header; it is a 24-bit field, so at most 16,777,215
     * bytes.
     */
    public int tagDataSize;
    public long currentTimestampUs;
    public boolean seekMapSent;
    public AudioTagPayloadReader audioTagReader;
    public VideoTagPayloadReader videoTagReader;
    /**
     * Reused by sniff for each peek of up to four bytes.
     */
    public final ByteArrayReader smallScratchBuffer = new ByteArrayReader(4);
    public final ByteArrayReader flvHeaderBuffer = new ByteArrayReader(FLV_HEADER_SIZE);
    public final ByteArrayReader tagHeaderBuffer = new ByteArrayReader(FLV_TAG_HEADER_SIZE);
    /**
     * Grown on demand by readTagData and reused for every tag payload.
     */
    public final ByteArrayReader tagDataBuffer = new ByteArrayReader();
    public final ScriptTagReader metadataTagReader = new ScriptTagReader();
    public int state = STATE_READING_FLV_HEADER;

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts at the file header and drops the timestamp offset; any other
        // position is taken to be the start of a tag header, so nothing is skipped first.
        if (position == 0) {
            state = STATE_READING_FLV_HEADER;
            timestampOffsetSet = false;
        } else {
            state = STATE_READING_TAG_HEADER;
        }
        previousTagSize = 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        extractorOutput = output;
    }

    @RequiresNonNull("extractorOutput")
    public final void maybeOutputSeekMap() {
        if (!seekMapSent) {
            // Output an unseekable seek map with an unknown duration.
            extractorOutput.seekMap(new SeekMaps.Unseekable(/* durationUs= */ C.TIME_UNSET));
            seekMapSent = true;
        }
    }

    /**
     * Example: with no known duration, a first sample whose header time is 5,000,000 us sets the
     * offset to -5,000,000, so it maps to 0 and a tag at 5,040,000 us maps to 40,000. Before the
     * offset is set, a known duration returns the raw time and an unknown one returns 0.
     */
    public final long getCurrentTimestampUs() {
        return timestampOffsetSet
                ? (timestampOffsetUs + currentTimestampUs)
                : (metadataTagReader.getDurationUs() == C.TIME_UNSET ? 0 : currentTimestampUs);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Each peekFully continues from the last peek position, so these three peeks read the
        // signature, then version and flags, then the data offset in order.
        input.peekFully(smallScratchBuffer.getData(), /* offset= */ 0, /* length= */ 3);
        // Check file signature: 'FLV'
        smallScratchBuffer.setPosition(0);
        if (smallScratchBuffer.readUnsignedInt24() != FLV_SIGNATURE) {
            return false;
        }

        // Next 2 bytes are (version, flags)
        input.peekFully(smallScratchBuffer.getData(), /* offset= */ 0, /* length= */ 2);
        smallScratchBuffer.setPosition(0);
        // The version byte lands in the high half and the flags byte in the low half, so the 0xFA
        // mask tests only the flags.
        int flagsCombined = smallScratchBuffer.readUnsignedShort();
        // Check that flags 0xFA are correct.
        if ((flagsCombined & 0xFA) != 0) {
            return false;
        }

        // Read the data offset.
        input.peekFully(smallScratchBuffer.getData(), /* offset= */ 0, /* length= */ 4);
        smallScratchBuffer.setPosition(0);
        int dataOffset = smallScratchBuffer.readInt();

        // Skip the rest of the header; the first previous tag size must be zero.
        input.resetPeekPosition();
        // The data offset counts from the file start, so the peek position is reset before
        // advancing by it to reach the first previous-tag-size field.
        input.advancePeekPosition(dataOffset);
        input.peekFully(smallScratchBuffer.getData(), /* offset= */ 0, /* length= */ 4);
        smallScratchBuffer.setPosition(0);
        return smallScratchBuffer.readInt() == 0;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException {
        Assertions.checkNotNull(extractorOutput);

        // Header, skip and skipped-tag steps only change state and loop again, so one call keeps
        // going until a payload is consumed or input ends.
        while (true) {
            switch (state) {
                case STATE_READING_FLV_HEADER:
                    if (!readFlvHeader(input)) {
                        // We have reached the end of the stream.
                        return -1;
                    }
                    break;
                case STATE_SKIPPING_TO_TAG_HEADER:
                    skipPreviousTagSize(input);
                    break;
                case STATE_READING_TAG_HEADER:
                    if (!readTagHeader(input)) {
                        // We have reached the end of the stream.
                        return -1;
                    }
                    break;
                case STATE_READING_TAG_DATA:
                    if (readTagPayload(input)) {
                        return 0;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public final ByteArrayReader readTagData(ExtractorInput input) throws IOException {
        // Example: capacity 100 and a 150-byte tag grow it to 200; a 500-byte tag grows it to 500.
        // Smaller tags reuse the existing array.
        if (tagDataSize > tagDataBuffer.capacity()) {
            tagDataBuffer.reset(new byte[Math.max(tagDataBuffer.capacity() * 2, tagDataSize)], 0);
        } else {
            tagDataBuffer.setPosition(0);
        }
        // The limit stops payload readers at this tag's end when the array is larger than the tag.
        tagDataBuffer.setLimit(tagDataSize);
        input.readFully(tagDataBuffer.getData(), 0, tagDataSize);
        return tagDataBuffer;
    }

    @RequiresNonNull("extractorOutput")
    public final boolean readFlvHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(flvHeaderBuffer.getData(), 0, FLV_HEADER_SIZE, true)) {
            // We've reached the end of the stream.
            return false;
        }
        flvHeaderBuffer.setPosition(0);
        flvHeaderBuffer.skipBytes(4); // Skip signature and version.
        int headerContents = flvHeaderBuffer.readUnsignedByte();
        // Flag bit 0x04 marks audio and bit 0x01 marks video; a reader is made only once, so a
        // header read again after a seek to 0 keeps the existing tracks.
        boolean hasAudio = (headerContents & 0x04) != 0;
        boolean hasVideo = (headerContents & 0x01) != 0;
        if (hasAudio && audioTagReader == null) {
            audioTagReader = new AudioTagPayloadReader(extractorOutput.track(TAG_TYPE_AUDIO, C.TRACK_TYPE_AUDIO));
        }
        if (hasVideo && videoTagReader == null) {
            videoTagReader = new VideoTagPayloadReader(extractorOutput.track(TAG_TYPE_VIDEO, C.TRACK_TYPE_VIDEO));
        }
        extractorOutput.endTracks();
        // Skip the rest of the header and the first previous tag size.
        previousTagSize = flvHeaderBuffer.readInt() - FLV_HEADER_SIZE + 4;
        state = STATE_SKIPPING_TO_TAG_HEADER;

        return true;
    }

    @RequiresNonNull("extractorOutput")
    public final boolean readTagPayload(ExtractorInput input) throws IOException {
        boolean wasConsumed = true;
        boolean wasSampleOutput = false;
        // Taken before consuming, from the time parsed from this tag's header, so the payload is
        // stamped with its own time.
        long timestampUs = getCurrentTimestampUs();

        // A reader is null when the file header did not flag that type, and such tags fall through
        // to the skip branch.
        if (tagType == TAG_TYPE_AUDIO && audioTagReader != null) {
            maybeOutputSeekMap();
            wasSampleOutput = audioTagReader.consume(readTagData(input), timestampUs);
        } else if (tagType == TAG_TYPE_VIDEO && videoTagReader != null) {
            maybeOutputSeekMap();
            wasSampleOutput = videoTagReader.consume(readTagData(input), timestampUs);
        } else if (tagType == TAG_TYPE_SCRIPT_DATA && !seekMapSent) {
            wasSampleOutput = metadataTagReader.consume(readTagData(input), timestampUs);

            long durationUs = metadataTagReader.getDurationUs();
            if (durationUs != C.TIME_UNSET) {
                extractorOutput.seekMap(
                        new IndexSeekMap(
                                metadataTagReader.getFilePositions(),
                                metadataTagReader.getTimesUs(),
                                durationUs));
                seekMapSent = true;
            }
        } else {
            // Skip unhandled tag type or if we already produced our single metadata seek map.
            input.skipFully(tagDataSize);
            wasConsumed = false;
        }

        // Only a payload that outputs a sample fixes the offset, so tags that yield no sample
        // leave it open for the next one.
        if (!timestampOffsetSet && wasSampleOutput) {
            timestampOffsetSet = true;
            // Without a known duration, timestamps are made relative to the first output sample.
            timestampOffsetUs =
                    metadataTagReader.getDurationUs() == C.TIME_UNSET ? -currentTimestampUs : 0;
        }

        // Every tag is followed by its four-byte previous-tag-size field, which the next state
        // skips.
        previousTagSize = 4;
        state = STATE_SKIPPING_TO_TAG_HEADER;
        // A skipped tag returns false, so read() continues to the next tag rather than returning
        // 0.
        return wasConsumed;
    }

    public final boolean readTagHeader(ExtractorInput input) throws IOException {
        if (!input.readFully(
                tagHeaderBuffer.getData(), /* offset= */ 0, FLV_TAG_HEADER_SIZE, /* allowEndOfInput= */ true)) {
            // We've reached the end of the stream.
            return false;
        }

        tagHeaderBuffer.setPosition(0);
        tagType = tagHeaderBuffer.readUnsignedByte();
        tagDataSize = tagHeaderBuffer.readUnsignedInt24();
        // The low 24 bits come first and the extended byte supplies bits 24 to 31; the sum is
        // milliseconds, scaled by 1000 to microseconds. Example: 1,000 with an extended byte of 0
        // gives 1,000,000 us.
        currentTimestampUs = tagHeaderBuffer.readUnsignedInt24();
        currentTimestampUs =
                (tagHeaderBuffer.readUnsignedByte() << 24 | currentTimestampUs) * 1000L;
        tagHeaderBuffer.skipBytes( /* bytes= */3); // Skip stream id.
        state = STATE_READING_TAG_DATA;
        return true;
    }

    /**
     * Skips the pending byte count, which is 0 right after a seek, and moves on to the next tag
     * header.
     */
    public final void skipPreviousTagSize(ExtractorInput input) throws IOException {
        input.skipFully(previousTagSize);
        previousTagSize = 0;
        state = STATE_READING_TAG_HEADER;
    }
}
