/*
 * Adapts a Reactive Streams Publisher into an Observable. Each subscription wraps the Observer in
 * a PublisherSubscriber, which forwards every signal unchanged. On subscribe it requests
 * Long.MAX_VALUE items, so the upstream may emit freely. The same object is the Disposable given
 * downstream, and disposing it cancels the upstream subscription.
 */
package cn.eltetor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Turns a Publisher into an Observable that asks for every item at once, with no
 * backpressure.
 */
public final class FlowableFromPublisher<T> extends Observable<T> {
    public final Publisher<? extends T> publisher;

    public FlowableFromPublisher(Publisher<? extends T> publisherSource) {
        this.publisher = publisherSource;
    }

    @Override
    public void subscribeActual(Observer<? super T> baseObserver) {
        // Each Observer gets its own subscriber, so separate subscriptions share no state.
        this.publisher.subscribe(new PublisherSubscriber<>(baseObserver));
    }

    public static final class PublisherSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Null until onSubscribe, then the upstream subscription, and SubscriptionHelper.CANCELLED
         * after dispose.
         */
        public Subscription subscription;

        public PublisherSubscriber(Observer<? super T> baseObserver) {
            this.downstream = baseObserver;
        }

        @Override
        public boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void dispose() {
            // Cancels upstream first, then stores the CANCELLED marker that isDisposed checks.
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate accepts only the first subscription; a second one is cancelled and not
            // stored.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                // The Observer gets its Disposable before the request, because the request may
                // start emitting at once on this thread.
                this.downstream.onSubscribe(this);
                // In Reactive Streams, Long.MAX_VALUE means an unbounded demand.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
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
