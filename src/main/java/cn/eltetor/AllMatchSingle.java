/*
 * Produces a single Boolean that is true when every item of a Flowable passes the predicate and
 * false as soon as one fails; an empty source yields true. subscribeActual wraps the observer in
 * AllSubscriber, which requests all items, tests each one, and on the first miss or predicate
 * error cancels upstream and terminates once. fuseToFlowable hands the same source and predicate
 * to RxJava's FlowableAll when a Flowable result is wanted instead.
 */
package cn.eltetor;

import org.reactivestreams.Subscription;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.flowable.FlowableAll;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class AllMatchSingle<T> extends Single<Boolean> implements FuseToFlowable<Boolean> {
    public final Flowable<T> source;
    public final Predicate<? super T> predicate;

    public AllMatchSingle(Flowable<T> source2, Predicate<? super T> predicate2) {
        this.source = source2;
        this.predicate = predicate2;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new AllSubscriber<>(observer, this.predicate));
    }

    @Override
    public Flowable<Boolean> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableAll<>(this.source, this.predicate));
    }

    public static final class AllSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        /**
         * Set by the first terminal outcome so that later items are skipped and later errors go to
         * the global handler.
         */
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Subscription upstream;

        public AllSubscriber(SingleObserver<? super Boolean> downstream2, Predicate<? super T> predicate2) {
            this.downstream = downstream2;
            this.predicate = predicate2;
        }

        @Override
        public boolean isDisposed() {
            // Disposal is read from upstream holding the CANCELLED marker, which dispose and every
            // terminal path store.
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription, so upstream is assigned only once.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Demand is unbounded because every item must be tested until the first mismatch
                // or completion.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean matches;
            try {
                matches = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal VM errors are rethrown; any other failure cancels upstream and reaches
                // downstream through onError, which sets done.
                Exceptions.throwIfFatal(th);
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                onError(th);
                return;
            }
            // First mismatch ends the stream: for items 2, 4, 5 and an even-number test, 5 fails,
            // upstream is cancelled and false is emitted.
            if (!matches) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Once terminated, a late error cannot reach downstream again, so it is routed to
            // RxJavaPlugins.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Completion with no mismatch means all items passed, including the case of zero
            // items.
            if (!this.done) {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(true);
            }
        }
    }
}
