/*
 * Single that folds every item of an Observable source into one value, starting from a seed
 * fetched once per subscription. ReduceSingle.ReduceObserver does the reduction and receives the
 * observer, the reducer and the seed.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class ScanObservable<T, R> extends Single<R> {

    public final ObservableSource<T> source;

    public final Supplier<R> seedSupplier;

    public final BiFunction<R, ? super T, R> reducer;

    public ScanObservable(ObservableSource<T> source, Supplier<R> seedSupplier,
                          BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        R seed;
        try {
            seed = seedSupplier.get();
            Objects.requireNonNull(seed, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other seed failure, including a null seed, errors the
            // observer through an empty disposable, and the source is never subscribed.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }
        source.subscribe(new ReduceSingle.ReduceObserver<>(observer, reducer, seed));
    }
}
