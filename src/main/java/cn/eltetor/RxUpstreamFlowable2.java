package cn.eltetor;

import io.reactivex.Flowable;

/**
 * An RxJava 2 Flowable operator that reads from one upstream Flowable (RxJava's own base class
 * for this is package-private).
 */
public abstract class RxUpstreamFlowable2<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    public RxUpstreamFlowable2(Flowable<T> source) {
        this.source = source;
    }

    public final Flowable<T> source() {
        return source;
    }
}
