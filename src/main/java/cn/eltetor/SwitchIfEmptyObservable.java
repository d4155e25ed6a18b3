/*
 * Mirrors a source observable, but if the source completes without emitting any item, it
 * subscribes to the other observable and mirrors that instead. One observer serves both phases:
 * empty starts true, any onNext clears it, and onComplete either switches to other or forwards
 * completion. The SequentialDisposable arbiter is given downstream before the source is
 * subscribed, and each upstream disposable is placed into it through update, so downstream
 * disposal reaches whichever source is active.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class SwitchIfEmptyObservable<T> extends RxUpstreamObservable<T, T> {
    public final ObservableSource<? extends T> other;

    public SwitchIfEmptyObservable(ObservableSource<T> source, ObservableSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SwitchIfEmptyObserver<T> observer = new SwitchIfEmptyObserver<>(t, this.other);
        // Downstream receives the arbiter before any upstream subscription, so it can dispose even
        // before the source calls onSubscribe.
        t.onSubscribe(observer.arbiter);
        source.subscribe(observer);
    }

    public static final class SwitchIfEmptyObserver<T> implements Observer<T> {
        public final Observer<? super T> actual;
        public final ObservableSource<? extends T> other;
        public boolean empty;
        public final SequentialDisposable arbiter;

        public SwitchIfEmptyObserver(Observer<? super T> actual, ObservableSource<? extends T> other) {
            this.actual = actual;
            this.other = other;
            this.empty = true;
            this.arbiter = new SequentialDisposable();
        }

        @Override
        public void onComplete() {
            // empty is cleared before the switch. If the source completes empty, the observer
            // subscribes to other, and when other completes, even with no items, completion is
            // forwarded instead of switching again.
            if (this.empty) {
                this.empty = false;
                this.other.subscribe(this);
            } else {
                this.actual.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error from either the source or other goes straight downstream with no switch.
            this.actual.onError(t);
        }

        @Override
        public void onNext(T t) {
            if (this.empty) {
                this.empty = false;
            }
            this.actual.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Runs once for the source and a second time for other if a switch happens.
            this.arbiter.update(d);
        }
    }
}
