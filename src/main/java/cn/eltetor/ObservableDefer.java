/*
 * Calls the supplier anew for each subscriber at subscribe time, then subscribes the observer
 * straight to the returned source. If the supplier throws or returns null, the error goes to the
 * observer, and fatal errors are rethrown.
 */
package cn.eltetor;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class ObservableDefer<T> extends Observable<T> {
    public final Supplier<? extends ObservableSource<? extends T>> supplier;

    public ObservableDefer(Supplier<? extends ObservableSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ObservableSource<? extends T> source;

        try {
            source = Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // The observer receives an empty Disposable in onSubscribe, then onError with the
            // failure.
            EmptyDisposable.error(t, observer);
            return;
        }

        source.subscribe(observer);
    }
}
