package cn.eltetor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * An Observable operator that reads from one upstream source (RxJava's own base class for this
 * is package-private).
 */
public abstract class RxUpstreamObservable<T, U> extends Observable<U> {

    protected final ObservableSource<T> source;

    public RxUpstreamObservable(ObservableSource<T> source) {
        this.source = source;
    }

    public final ObservableSource<T> source() {
        return source;
    }
}
