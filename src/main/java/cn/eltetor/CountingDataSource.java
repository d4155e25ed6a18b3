package cn.eltetor;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A {@link DataSource} that counts read bytes. */
@UnstableApi
public final class CountingDataSource implements DataSource {

  public final DataSource upstream;

  public Uri uri;
  public Map<String, List<String>> responseHeaders;

  /**
   * Total across all opens until resetBytesRead. It is not reset by open or close.
   */
  public long bytesRead;

  /**
   * Creates an instance.
   *
   * @param upstream The upstream {@link DataSource}.
   */
  public CountingDataSource(DataSource upstream) {
    this.upstream = Assertions.checkNotNull(upstream);
    uri = Uri.EMPTY;
    responseHeaders = Collections.emptyMap();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Assertions.checkNotNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // Set before opening, so getLastOpenedUri still has the requested URI if open throws.
    uri = dataSpec.uri;
    responseHeaders = Collections.emptyMap();
    try {
      return upstream.open(dataSpec);
    } finally {
      // Runs whether or not open succeeded. The upstream URI replaces the requested one only when
      // it is non-null.
      Uri uri = getUri();
      if (uri != null) {
        this.uri = uri;
      }
      responseHeaders = getResponseHeaders();
    }
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }

  @Nullable
  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    int bytesRead = upstream.read(buffer, offset, length);
    // -1 marks end of input and is not added to the count.
    if (bytesRead != -1) {
      this.bytesRead += bytesRead;
    }
    return bytesRead;
  }

  /** Returns the URI of data defined by the most recent {@link #open} call. */
  public Uri getLastOpenedUri() {
    return uri;
  }

  /** Returns the headers reported by the most recent {@link #open} call. */
  public Map<String, List<String>> getLastResponseHeaders() {
    return responseHeaders;
  }

  /** Resets the number of read bytes to 0. */
  public void resetBytesRead() {
    bytesRead = 0;
  }

  /** Returns the number of read bytes. */
  public long getBytesRead() {
    return bytesRead;
  }
}
