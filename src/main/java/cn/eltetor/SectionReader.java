package cn.eltetor;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

/**
 * Reads PSI sections from MPEG2 TS packets and passes each complete section downstream.
 */
@UnstableApi
public final class SectionReader implements TsPayloadReader {

  /**
   * Fixed header: table_id byte, then two bytes whose low 12 bits give the count of bytes that
   * follow.
   */
  public static final int HEADER_LENGTH = 3; // table_id(8) + flags(4) + section_length(12)
  public static final int BUFFER_SIZE = 32;
  public static final int MAX_BUFFER_SIZE = 4098;

  public final SectionPayloadReader downstream;

  public boolean discarding;
  public int headerBytesRead;
  public int frameLength;
  public final ParsableByteArray buffer;
  public boolean hasCrc;

  /**
   * Constructs an instance which writes PSI data to the passed downstream {@link SectionPayloadReader}.
   *
   * @param downstream The downstream {@link SectionPayloadReader}
   */
  public SectionReader(SectionPayloadReader downstream) {
    this.downstream = downstream;
    buffer = new ParsableByteArray(BUFFER_SIZE);
  }

  @Override
  public void seek() {
    discarding = true;
  }

  @Override
  public void consume(ParsableByteArray data, int flags) {
    // Some packets must start with a pointer field, which indicates the start offset of the PSI
    // data.
    int nextPayloadStart = -1;
    // Bit 0 of flags marks a payload unit start. Only such packets carry a pointer field.
    boolean payloadUnitStart = (flags & 1) != 0;
    if (payloadUnitStart) {
      // Skip the pointer field.
      int offset = data.readUnsignedByte();
      // Absolute position of the first new section in this packet: just past the pointer byte,
      // plus the pointer value.
      nextPayloadStart = data.getPosition() + offset;
    }
    // Process each section.
    if (discarding) {
      // The reader is expecting the next packet to start with a new section.
      if (!payloadUnitStart) {
        return;
      }
      // Resume only at a payload unit start, jumping over any tail of an earlier section.
      discarding = false;
      data.setPosition(nextPayloadStart); // skip to the start of the new section.
      headerBytesRead = 0;
    }
    while (data.bytesLeft() > 0) {
      if (headerBytesRead < HEADER_LENGTH) {
        if (headerBytesRead == 0) {
          // Peek at the first header byte without consuming it.
          int pointerField = data.readUnsignedByte();
          data.setPosition(data.getPosition() - 1);
          // 0xFF means the rest of the packet is stuffing. Drop it and wait for the next unit
          // start.
          if (pointerField == 0xFF) {
            // stuffing bytes
            discarding = true;
            return;
          }
        }
        int bytesToRead = Math.min(data.bytesLeft(), HEADER_LENGTH - headerBytesRead);
        data.readBytes(buffer.getData(), headerBytesRead, bytesToRead);
        headerBytesRead += bytesToRead;
        if (headerBytesRead == HEADER_LENGTH) {
          buffer.setPosition(0);
          buffer.setLimit(HEADER_LENGTH);
          buffer.skipBytes(1);
          int secondHeaderByte = buffer.readUnsignedByte();
          int thirdHeaderByte = buffer.readUnsignedByte();
          hasCrc = (secondHeaderByte & 0x80) != 0;
          // Example: bytes 0xB0 0x11 give hasCrc true, section_length 17 and frameLength 20.
          frameLength = HEADER_LENGTH + (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte);
          if (buffer.capacity() < frameLength) {
            // Grow to at least frameLength, doubling when that is larger, but never beyond 4098,
            // which is 3 plus the 12-bit maximum of 4095.
            int newBufferSize = Math.min(MAX_BUFFER_SIZE, Math.max(frameLength, buffer.capacity() * 2));
            buffer.ensureCapacity(newBufferSize);
          }
        }
      } else {
        int bytesToRead = Math.min(data.bytesLeft(), frameLength - headerBytesRead);
        data.readBytes(buffer.getData(), headerBytesRead, bytesToRead);
        headerBytesRead += bytesToRead;
        if (headerBytesRead == frameLength) {
          if (hasCrc) {
            // The CRC runs over the whole section, including its trailing CRC. Any nonzero result
            // drops the section and waits for the next unit start.
            int i = Util.crc32(buffer.getData(), 0, frameLength, -1); // crc32_mpeg2
            if (i != 0) {
              discarding = true;
              break;
            }
            // The downstream sink never sees the 4 CRC bytes.
            buffer.setLimit(frameLength - 4);// exclude crc
          } else {
            buffer.setLimit(frameLength);
          }
          // Prepare the buffer to read the contents
          buffer.setPosition(0);
          // Write data to downstream
          downstream.consume(buffer);
          // Reset so that any bytes left in this packet start a new section header.
          headerBytesRead = 0;
        }
      }
    }
  }

  @Override
  public void init(TimestampAdjuster trackInfo, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator seekOptions) {
    downstream.init(trackInfo, extractorOutput, seekOptions);
    // Partial data from before the seek is dropped until the next unit start.
    discarding = true;
  }
}
