/*
 * Wraps another TrackOutput and passes each call it overrides to the delegate with the same
 * arguments, returning the delegate's result where there is one. A subclass can extend it to
 * intercept selected calls while the rest go straight through.
 */
package cn.eltetor;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
import java.io.IOException;

/**
 * A {@link TrackOutput} that forwards all methods to another {@code TrackOutput}.
 */
@UnstableApi
public class ForwardingTrackOutput implements TrackOutput {

  /**
   * Set once in the constructor with no null check, so a null delegate fails on the first
   * forwarded call.
   */
  public final TrackOutput delegate;

  /**
   * Creates a new instance which forwards calls to {@code delegate}.
   *
   * @param delegate The underlying {@code TrackOutput}.
   */
  public ForwardingTrackOutput(TrackOutput delegate) {
    this.delegate = delegate;
  }

  @Override
  public void sampleData(ParsableByteArray data, int length) {
    delegate.sampleData(data, length);
  }

  @Override
  public void sampleDataPart(ParsableByteArray data, int length, int fragmentKey) {
    delegate.sampleDataPart(data, length, fragmentKey);
  }

  @Override
  public void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      @Nullable TrackOutput.CryptoData cryptoData) {
    delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
  }

  @Override
  public int readSampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
    // Returns whatever the delegate reports for this read, unchanged.
    return delegate.readSampleData(input, length, allowEndOfInput);
  }

  @Override
  public void setSampleOffsetUs(long sampleOffsetUs) {
    delegate.setSampleOffsetUs(sampleOffsetUs);
  }

  @Override
  public int readSampleDataPart(DataReader input, int length, boolean allowEndOfInput, int fragmentKey)
      throws IOException {
    return delegate.readSampleDataPart(input, length, allowEndOfInput, fragmentKey);
  }

  @Override
  public void format(androidx.media3.common.a_2 format) {
    delegate.format(format);
  }
}
