package cn.eltetor;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class ScanObservable<T, R> extends Rx3Single<R> {

    public final Rx3ObservableSource<T> source;

    public final Supplier3<R> seedSupplier;

    public final Rx3BiFunction<R, ? super T, R> reducer;

    public ScanObservable(Rx3ObservableSource<T> source, Supplier3<R> seedSupplier,
                          Rx3BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(Rx3SingleObserver<? super R> observer) {
        R seed;
        try {
            // seedSupplier runs once for each subscription.
            seed = seedSupplier.get();
            Objects.requireNonNull(seed, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            Rx3ErrorHandler.throwIfFatal(ex);
            // A failing or null seed errors the observer without subscribing to source.
            EmptyDisposable.error(ex, observer);
            return;
        }
        source.subscribe(new ReduceSingle.ReduceObserver<>(observer, reducer, seed));
    }
}
