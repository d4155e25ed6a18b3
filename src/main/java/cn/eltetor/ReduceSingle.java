package cn.eltetor;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

/**
 * Reduces all source values, starting from a seed, into a single value that is signalled
 * when the source completes.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class ReduceSingle<T, R> extends SingleBase<R> {

    public final ItemSource<T> source;

    public final R seed;

    public final BiMapper<R, ? super T, R> reducer;

    public ReduceSingle(ItemSource<T> source, R seed, BiMapper<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(ResultObserver<? super R> observer) {
        source.subscribe(new ReduceObserver<T, R>(observer, reducer, seed));
    }

    /**
     * A null accumulator marks the terminated state, which is reached after an error or after
     * completion.
     */
    public static final class ReduceObserver<T, R> implements RxObserver<T>, io.reactivex.rxjava3.disposables.Disposable {
        public final ResultObserver<? super R> downstream;

        public final BiMapper<R, ? super T, R> reducer;

        public R accumulator;

        public io.reactivex.rxjava3.disposables.Disposable upstream;

        public ReduceObserver(ResultObserver<? super R> actual, BiMapper<R, ? super T, R> reducer, R seed) {
            this.downstream = actual;
            this.accumulator = seed;
            this.reducer = reducer;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // validate rejects a second subscription when upstream is already set.
            if (DisposableHelper.validate(this.upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            R a = accumulator;
            // Once terminated, any later items are ignored.
            if (a != null) {
                try {
                    // The reducer must not return null, because null is reserved as the terminated
                    // marker.
                    a = Objects.requireNonNull(reducer.apply(a, value),
                            "The reducer returned a null value");
                    accumulator = a;
                } catch (Throwable ex) {
                    // Fatal errors are rethrown rather than delivered downstream.
                    ExceptionUtil.throwIfFatal(ex);
                    // Upstream is cancelled before the error is signalled, so no further items
                    // arrive.
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (accumulator != null) {
                accumulator = null;
                downstream.onError(throwable);
            } else {
                // After termination, errors go to the global handler instead of reaching
                // downstream twice.
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            R a = accumulator;
            if (a != null) {
                accumulator = null;
                // The accumulator is cleared before success is signalled, so downstream receives
                // exactly one terminal signal.
                downstream.onSuccess(a);
            }
        }
    }
}
