/*
 * Base for RxJava 2 observers that can be disposed from outside and also own extra resources. The
 * upstream Disposable is stored once in resourceRef; dispose cancels it and then every resource
 * added through addDisposable.
 */
package cn.eltetor;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserverBase<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> resourceRef = new AtomicReference<>();
    public final ListCompositeDisposable compositeDisposable = new ListCompositeDisposable();

    public ResourceObserverBase() {
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.resourceRef.get());
    }

    public final void addDisposable(@NonNull Disposable resource) {
        ObjectHelper.requireNonNull(resource, "resource is null");
        this.compositeDisposable.add(resource);
    }

    @Override
    public final void onSubscribe(@NonNull Disposable resource) {
        // setOnce accepts only the first upstream and reports a second through EndConsumerHelper,
        // so onStart runs at most once per observer.
        if (EndConsumerHelper.setOnce(this.resourceRef, resource, getClass())) {
            onStart();
        }
    }

    public void onStart() {
    }

    @Override
    public final void dispose() {
        // The composite is disposed only by the call that actually disposes resourceRef, so
        // repeated dispose calls do nothing more, and a dispose before onSubscribe also clears
        // added resources.
        if (DisposableHelper.dispose(this.resourceRef)) {
            this.compositeDisposable.dispose();
        }
    }
}
