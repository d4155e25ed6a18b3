/*
 * Flowable operator that wraps each upstream item in a Timed. The Timed holds the time since the
 * previous item, or since subscription for the first item, read from the given scheduler's clock
 * in the given unit. Requests, cancellation, errors and completion pass straight through, so the
 * operator adds no buffering or backpressure rules of its own.
 */
package cn.eltetor;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Timed;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalOperator<T> extends RxUpstreamFlowable2<T, Timed<T>> {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimeIntervalOperator(Flowable<T> source, TimeUnit timeUnit, Scheduler schedulerBase) {
        super(source);
        this.scheduler = schedulerBase;
        this.unit = timeUnit;
    }

    @Override
    public void subscribeActual(Subscriber<? super Timed<T>> subscriber) {
        // Each subscriber gets its own interval state, so separate subscriptions are timed
        // independently.
        this.source.subscribe(new TimeIntervalSubscriber<>(subscriber, this.unit, this.scheduler));
    }

    public static final class TimeIntervalSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super Timed<T>> downstream;
        /**
         * Scheduler time of the last item, or of subscription until the first item arrives.
         */
        public long lastTime;
        public final Scheduler scheduler;
        public final TimeUnit unit;
        public Subscription upstream;

        public TimeIntervalSubscriber(Subscriber<? super Timed<T>> subscriber, TimeUnit timeUnit, Scheduler schedulerBase) {
            this.downstream = subscriber;
            this.scheduler = schedulerBase;
            this.unit = timeUnit;
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription by cancelling it, so the start time is set
            // only once.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                // Starting the clock here makes the first item's interval cover the wait since
                // subscription.
                this.lastTime = this.scheduler.now(this.unit);
                this.upstream = subscription;
                // Passing this wrapper rather than the upstream routes downstream request and
                // cancel calls through it.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void onNext(T t) {
            long now = this.scheduler.now(this.unit);
            long previous = this.lastTime;
            this.lastTime = now;
            // Example, in milliseconds: with subscription at 1000 and items at 1200 and 1250, the
            // emitted intervals are 200 and 50.
            this.downstream.onNext(new Timed<>(t, now - previous, this.unit));
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
