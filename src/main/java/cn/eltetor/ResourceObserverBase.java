package cn.eltetor;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that owns its upstream Disposable and a list of extra resources.
 */
public abstract class ResourceObserverBase<T> implements SubscribeObserver<T>, Disposable {
    public final AtomicReference<Disposable> resourceRef = new AtomicReference<>();
    public final DisposableList compositeDisposable = new DisposableList();

    public ResourceObserverBase() {
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.c(this.resourceRef.get());
    }

    public final void addDisposable(@RxNonNull Disposable resource) {
        NullChecks.requireNonNull(resource, "resource is null");
        this.compositeDisposable.add(resource);
    }

    @Override
    public final void onSubscribe(@RxNonNull Disposable resource) {
        // onStart runs only when the upstream is set for the first time.
        if (OnceSubscribeHelper.setOnce(this.resourceRef, resource, getClass())) {
            onStart();
        }
    }

    public void onStart() {
    }

    @Override
    public final void dispose() {
        // Extra resources are disposed only by the call that actually disposes the upstream.
        if (DisposableHelper.b(this.resourceRef)) {
            this.compositeDisposable.dispose();
        }
    }
}
