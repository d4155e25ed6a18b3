/*
 * Reads from an upstream source and copies every byte it reads into a DataSink, so a single read
 * both fills the caller's buffer and writes the cache. open opens the upstream first and then the
 * sink, using a spec limited to the length the upstream reports. read forwards each call and
 * writes what came back. close shuts the upstream and then, only if open reached the sink, the
 * sink.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.TransferListener;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@UnstableApi
public final class CacheDataSource implements androidx.media3.datasource.DataSource {
    public final androidx.media3.datasource.DataSource upstream;
    public final DataSink cacheSink;

    /**
     * Set only once open gets as far as the sink, so close knows whether the sink needs closing.
     */
    public boolean opened;
    /**
     * Holds the upstream's reported length and counts down with each read; -1 means the length is
     * unknown and is never decremented.
     */
    public long bytesRemaining;

    public CacheDataSource(androidx.media3.datasource.DataSource upstream, DataSink cacheSink) {
        this.upstream = Assertions.checkNotNull(upstream);
        this.cacheSink = Assertions.checkNotNull(cacheSink);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(androidx.media3.datasource.DataSpec dataSpec) throws IOException {
        long contentLength = upstream.open(dataSpec);
        bytesRemaining = contentLength;
        // A zero-length source returns before the sink is opened, so opened stays false and every
        // read returns -1 at once.
        if (contentLength == 0) {
            return 0;
        }

        // Unknown request length: narrow the spec to the length reported by the upstream
        if (dataSpec.length == -1L && contentLength != -1L) {
            // For example, an open-ended spec with an upstream length of 500 gives the sink a
            // 500-byte spec starting at the same position.
            dataSpec = dataSpec.subrange(0, contentLength);
        }
        // This is set before cacheSink.open, so if the sink's open throws, close still calls
        // cacheSink.close.
        opened = true;
        cacheSink.open(dataSpec);
        return bytesRemaining;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // The upstream is closed inside try so the sink is closed even if the upstream's close
        // throws. opened is cleared first so that a second close does not close the sink again.
        try {
            upstream.close();
        } finally {
            if (opened) {
                opened = false;
                cacheSink.close();
            }
        }
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // When the known length is used up, this reports end of input without calling the
        // upstream.
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = upstream.read(buffer, offset, readLength);
        if (read > 0) {

            // Only the count actually read is written, not readLength. An upstream end-of-input
            // result (-1) writes nothing.
            cacheSink.write(buffer, offset, read);
            if (bytesRemaining != -1L) {
                bytesRemaining -= read;
            }
        }
        return read;
    }
}
