package cn.eltetor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.Extractor;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * An interface for factories that create arrays of {@link Extractor} instances.
 */
@UnstableApi
public interface ExtractorsFactory {

  /** An {@link ExtractorsFactory} that returns an empty array of extractors. */
  ExtractorsFactory EMPTY = () -> new Extractor[] {};

  /**
   * Returns an array of new {@link Extractor} instances.
   *
   * @return The array of new {@link Extractor} instances.
   */
  Extractor[] createExtractors();

  /**
   * Returns an array of new {@link Extractor} instances for a specific URI and response headers.
   * By default this falls back to {@link #createExtractors()}.
   *
   * @param uri The URI of the media being extracted.
   * @param responseHeaders The response headers associated with the media being extracted.
   * @return The array of new {@link Extractor} instances.
   */
  default Extractor[] createExtractorsForUri(Uri uri, Map<String, List<String>> responseHeaders) {
    // Ignores uri and responseHeaders, so factories that don't override this give the same
    // extractors for any media.
    return createExtractors();
  }

  /**
   * Sets the flags for {@link Extractor} instances created by the factory. The default
   * implementation ignores them.
   */
  @CanIgnoreReturnValue
  default ExtractorsFactory setFlags(int flags) {
    // Returns this so calls can be chained even when the flags have no effect.
    return this;
  }

  /**
   * Sets whether {@link Extractor} instances created by the factory should use constant bitrate
   * seeking. The default implementation ignores it.
   *
   * @param constantBitrateSeekingEnabled Whether constant bitrate seeking should be enabled.
   * @return A reference to this factory.
   */
  @Deprecated
  @CanIgnoreReturnValue
  default ExtractorsFactory setConstantBitrateSeekingEnabled(boolean constantBitrateSeekingEnabled) {
    return this;
  }

  /**
   * Sets a subtitle parser factory. The default implementation ignores it.
   */
  default ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
    // Returns this unchanged, so the parser factory is dropped unless overridden.
    return this;
  }
}
