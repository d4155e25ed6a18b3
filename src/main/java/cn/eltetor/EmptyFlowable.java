package cn.eltetor;

import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.operators.ScalarSupplier;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * A flowable that emits no items and completes as soon as it is subscribed to.
 *
 * <p>{@link #INSTANCE} is the shared instance.
 */
public final class EmptyFlowable extends Flowable<Object> implements ScalarSupplier<Object> {

    public static final Flowable<Object> INSTANCE = new EmptyFlowable();

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        // Calls onSubscribe and then onComplete straight away, without emitting any item.
        EmptySubscription.complete(s);
    }

    @Override
    public Object get() {
        // Always null; as a ValueSupplier this marks the source as having no value.
        return null;
    }
}
