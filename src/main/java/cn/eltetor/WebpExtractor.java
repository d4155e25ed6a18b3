/*
 * Recognizes WebP files by their header, then hands reading and seeking to a SingleSampleExtractor
 * for the image/webp type.
 */
package cn.eltetor;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/** Extracts frames from WebP still images. */
@UnstableApi
public final class WebpExtractor implements Extractor {

  /**
   * Each tag is compared with four bytes read as a big-endian unsigned int.
   */
  public static final int RIFF_TAG = 0x52494646;
  public static final int WEBP_TAG = 0x57454250;
  public static final int TAG_SIZE = 4;

  public final SingleSampleExtractor delegate;

  /**
   * Reused four-byte buffer. It is reset before each read so that reading starts at offset 0.
   */
  public final ParsableByteArray scratch = new ParsableByteArray(TAG_SIZE);

  public WebpExtractor() {
    delegate =
        new SingleSampleExtractor(-1, -1, "image/webp");
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Parse the RIFF tag.
    scratch.reset(TAG_SIZE);
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ TAG_SIZE);
    if (scratch.readUnsignedInt() != RIFF_TAG) {
      return false;
    }

    // Skip the chunk size.
    input.skipFully(TAG_SIZE);

    // Parse the WEBP tag.
    scratch.reset(TAG_SIZE);
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ TAG_SIZE);
    return scratch.readUnsignedInt() == WEBP_TAG;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    return delegate.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public void release() {
    // Do nothing.
  }
}
