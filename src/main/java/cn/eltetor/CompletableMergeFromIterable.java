/*
 * Subscribes to each completable produced by an iterable and signals the downstream observer once
 * the shared in-flight counter drains. All inner observers share one CompositeDisposable, one
 * AtomicThrowable for errors and one AtomicInteger counter. The subscribing loop holds one count
 * of its own and releases it after iteration. A failure while iterating is recorded and stops the
 * loop, and disposing the set stops further subscriptions.
 */
package cn.eltetor;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeFromIterable extends CompletableBase {

    public final Iterable<? extends CompletableSubscribable> sources;

    public CompletableMergeFromIterable(Iterable<? extends CompletableSubscribable> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();

        // The disposable is handed downstream before iteration starts, so the isDisposed checks
        // inside the loop can see a cancellation made from onSubscribe or a source.
        observer.onSubscribe(set);

        Iterator<? extends CompletableSubscribable> iterator;

        try {
            iterator = ObjectUtils.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable ex) {
            ErrorHandler.report(ex);
            observer.onError(ex);
            return;
        }

        // Starts at 1 for the loop itself; each subscribed source adds one, and the loop's own
        // count is released after iteration.
        final AtomicInteger wip = new AtomicInteger(1);

        final AtomicThrowable error = new AtomicThrowable();

        for (; ; ) {

            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = iterator.hasNext();
            } catch (Throwable ex) {
                ErrorHandler.report(ex);
                // Iterator failures are collected rather than emitted at once; sources already
                // subscribed keep running.
                error.addThrowable(ex);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSubscribable c;

            try {
                c = ObjectUtils.requireNonNull(iterator.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable ex) {
                ErrorHandler.report(ex);
                error.addThrowable(ex);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            // The source is counted before it is subscribed, so its count is in place even if it
            // signals during subscribe.
            wip.getAndIncrement();

            final CompletableMergeDelayError.MergeInnerObserver inner =
                    new CompletableMergeDelayError.MergeInnerObserver(observer, set, error, wip);

            c.subscribe(inner);

        }

        // Completion fires here only if nothing is still counted. For an empty iterable, the count
        // goes 1 → 0 and completes at once; with unfinished sources, this does nothing.
        if (wip.decrementAndGet() == 0) {
            // Takes whatever error was collected, or null when there is none.
            Throwable ex = error.terminate();
            if (ex == null) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
        }
    }
}
