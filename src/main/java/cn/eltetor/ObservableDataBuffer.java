package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;

import java.util.Iterator;

/**
 * Exposes a result that is also a data buffer. Every buffer call is forwarded to getResult(), so a
 * result must be present before any of these methods are used.
 */
@Internal
public class ObservableDataBuffer<T, R extends DataBufferSource<T> & ApiResult> extends ResultResponse<R> implements RecordBuffer<T> {
    @Internal
    public ObservableDataBuffer() {
    }

    @Internal
    public ObservableDataBuffer(@NonNull R dataHolder) {
        super(dataHolder);
    }

    @Override
    public final void close() {
        ((DataBufferSource)this.getResult()).close();
    }

    @Override
    @NonNull
    public final T get(int row) {
        // An unchecked cast: rows are returned as T without any type check.
        return (T) ((DataBufferSource)this.getResult()).get(row);
    }

    @Override
    public final int getCount() {
        return ((DataBufferSource)this.getResult()).getCount();
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return ((DataBufferSource)this.getResult()).getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return ((DataBufferSource)this.getResult()).isClosed();
    }

    @Override
    @NonNull
    public final Iterator<T> iterator() {
        return ((DataBufferSource)this.getResult()).iterator();
    }

    /**
     * Both close and release are forwarded, so each keeps the wrapped buffer's own meaning.
     */
    @Override
    public final void release() {
        ((DataBufferSource)this.getResult()).release();
    }

    @Override
    @NonNull
    public final Iterator<T> singleRefIterator() {
        return ((DataBufferSource)this.getResult()).singleRefIterator();
    }
}
