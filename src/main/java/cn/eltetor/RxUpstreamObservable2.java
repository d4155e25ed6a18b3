package cn.eltetor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * An RxJava 2 Observable operator that reads from one upstream source (RxJava's own base class
 * for this is package-private).
 */
public abstract class RxUpstreamObservable2<T, U> extends Observable<U> {

    protected final ObservableSource<T> source;

    public RxUpstreamObservable2(ObservableSource<T> source) {
        this.source = source;
    }

    public final ObservableSource<T> source() {
        return source;
    }
}
