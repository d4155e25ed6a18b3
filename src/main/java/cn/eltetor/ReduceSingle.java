/*
 * Folds every value of an Observable source into one result, starting from a seed, and emits it as
 * a Single when the source completes. Each subscription creates a ReduceObserver that holds the
 * running accumulator. That accumulator also marks termination: completion or an error sets it to
 * null, after which onNext is ignored, onComplete does nothing and a later onError goes to
 * RxJavaPlugins.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

/**
 * Reduces all source values, starting from a seed, into a single value that is signalled
 * when the source completes.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class ReduceSingle<T, R> extends Single<R> {

    public final ObservableSource<T> source;

    public final R seed;

    public final BiFunction<R, ? super T, R> reducer;

    public ReduceSingle(ObservableSource<T> source, R seed, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        // The same seed object starts every subscriber's fold, so a mutable seed is shared between
        // them.
        source.subscribe(new ReduceObserver<T, R>(observer, reducer, seed));
    }

    public static final class ReduceObserver<T, R> implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
        public final SingleObserver<? super R> downstream;

        public final BiFunction<R, ? super T, R> reducer;

        public R accumulator;

        public io.reactivex.rxjava3.disposables.Disposable upstream;

        public ReduceObserver(SingleObserver<? super R> actual, BiFunction<R, ? super T, R> reducer, R seed) {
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
            // validate rejects a second onSubscribe by disposing the new Disposable and reporting
            // the error, so only the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            R a = accumulator;
            // A null accumulator means the fold has already ended, so late values are dropped.
            if (a != null) {
                try {
                    // With seed 0, a summing reducer and values 1, 2, 3, the accumulator goes 1,
                    // 3, 6, and completion emits 6.
                    a = Objects.requireNonNull(reducer.apply(a, value),
                            "The reducer returned a null value");
                    accumulator = a;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // Disposing upstream first stops further emissions before the error is passed
                    // on through onError, which also clears the accumulator.
                    upstream.dispose();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Only the first terminal event reaches downstream; any later error is sent to the
            // global handler instead.
            if (accumulator != null) {
                accumulator = null;
                downstream.onError(throwable);
            } else {
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            R a = accumulator;
            if (a != null) {
                // Clearing the accumulator before onSuccess blocks any later terminal signal from
                // reaching downstream.
                accumulator = null;
                downstream.onSuccess(a);
            }
        }
    }
}
