/*
 * Adapts a CallObservable into a stream of CallResult values by wrapping each subscriber in a
 * ResultObserver and subscribing that to the source.
 */
package cn.eltetor;

public final class ResultObservable<T> extends  StreamObservable<CallResult<T>> {
    public final CallObservable source;

    public ResultObservable(CallObservable source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(StreamObserver<? super CallResult<T>> observer) {
        this.source.subscribe(new ResultObserver<>(observer));
    }
}
