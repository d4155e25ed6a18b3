/*
 * Presents a Play services Response, whose result is itself a data buffer, as a DataBuffer. Each
 * DataBuffer method, close and release included, calls getResult() again and forwards to it, so
 * the wrapper has no state of its own beyond that result. Each call casts the result to the raw
 * AbstractDataBuffer. get is an unchecked cast, and the iterators are returned through raw types,
 * so they depend on R's element type being T.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBuffer;

import java.util.Iterator;

@Internal
public class ObservableDataBuffer<T, R extends AbstractDataBuffer<T> & Result> extends Response<R> implements DataBuffer<T> {
    @Internal
    public ObservableDataBuffer() {
    }

    @Internal
    public ObservableDataBuffer(@NonNull R dataHolder) {
        super(dataHolder);
    }

    @Override
    public final void close() {
        ((AbstractDataBuffer)this.getResult()).close();
    }

    @Override
    @NonNull
    public final T get(int row) {
        return (T) ((AbstractDataBuffer)this.getResult()).get(row);
    }

    @Override
    public final int getCount() {
        return ((AbstractDataBuffer)this.getResult()).getCount();
    }

    @Override
    @Nullable
    public final Bundle getMetadata() {
        return ((AbstractDataBuffer)this.getResult()).getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return ((AbstractDataBuffer)this.getResult()).isClosed();
    }

    @Override
    @NonNull
    public final Iterator<T> iterator() {
        return ((AbstractDataBuffer)this.getResult()).iterator();
    }

    @Override
    public final void release() {
        ((AbstractDataBuffer)this.getResult()).release();
    }

    @Override
    @NonNull
    public final Iterator<T> singleRefIterator() {
        return ((AbstractDataBuffer)this.getResult()).singleRefIterator();
    }
}
