/*
 * Maps each upstream item to an RxJava 3 Notification and replays it downstream: a value becomes
 * onNext, a completion cancels upstream and completes, and an error cancels upstream and errors.
 * subscribeActual wraps the subscriber in FlatMapNotificationSubscriber, which also serves as the
 * downstream's Subscription, so request and cancel pass straight to upstream with no buffering. A
 * done flag keeps downstream to a single terminal signal.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.Objects;

public final class FlatMapNotification<T, R> extends SourceOperator<T, R> {
    public final Function<? super T, ? extends Notification<R>> mapper;

    public FlatMapNotification(Flowable<T> source, Function<? super T, ? extends Notification<R>> mapper2) {
        super(source);
        this.mapper = mapper2;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        this.source.subscribe(new FlatMapNotificationSubscriber<>(s, this.mapper));
    }

    public static final class FlatMapNotificationSubscriber<T, R> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super R> downstream;
        /**
         * Guards against more than one terminal signal reaching downstream.
         */
        public boolean done;
        public final Function<? super T, ? extends Notification<R>> mapper;
        public Subscription upstream;

        public FlatMapNotificationSubscriber(Subscriber<? super R> actual, Function<? super T, ? extends Notification<R>> mapper2) {
            this.downstream = actual;
            this.mapper = mapper2;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The subscriber hands itself on as the Subscription, so upstream only gets the
                // demand downstream requests; nothing is requested here.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items arriving after termination are dropped; if such an item is itself an error
            // Notification, its error goes to RxJavaPlugins so it is not silently lost.
            if (this.done) {
                if (t instanceof Notification) {
                    Notification notification = (Notification) t;
                    if (notification.isOnError()) {
                        RxJavaPlugins.onError(notification.getError());
                    }
                }
                return;
            }
            Notification notification3;
            try {
                Object notification2 = this.mapper.apply(t);
                // A null mapper result becomes a NullPointerException that the catch below turns
                // into a stream error.
                Objects.requireNonNull(notification2, "The selector returned a null Notification");
                notification3 = (Notification) notification2;
            } catch (Throwable ex) {
                // Fatal errors are rethrown; others cancel upstream and terminate downstream
                // through onError.
                Exceptions.throwIfFatal(ex);
                this.upstream.cancel();
                onError(ex);
                return;
            }
            // Example: if item 3 maps to a completion notification, items 1 and 2 are emitted as
            // values, then upstream is cancelled and downstream completes.
            if (notification3.isOnError()) {
                this.upstream.cancel();
                onError(notification3.getError());
            } else if (notification3.isOnComplete()) {
                this.upstream.cancel();
                onComplete();
            } else {
                // Value notifications map one-to-one onto downstream items, so requested counts
                // stay in step; only terminal notifications consume an item without emitting one.
                this.downstream.onNext((R) notification3.getValue());
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors after termination, including from a mapped error notification, are reported
            // globally instead of downstream.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
