package cn.eltetor;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Binds a request's stream to the screen it was made for: the stream ends when that screen is
 * destroyed, so no answer reaches a screen that is gone. The screen is a LifecycleOwner (an
 * activity, a fragment, or a screen's view that is one) or a Context that stands for an
 * activity; with anything else, null included, the stream runs unbound.
 */
public final class LifecycleTransformers {

    private LifecycleTransformers() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object screen) {
        LifecycleOwner owner = ownerOf(screen);
        if (owner == null) {
            return upstream -> upstream;
        }
        return upstream -> upstream.takeUntil(destroyed(owner));
    }

    /**
     * Binds to the fragment when there is one, else to the view.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view, Object fragment) {
        return bindToLifecycle(fragment != null ? fragment : view);
    }

    private static LifecycleOwner ownerOf(Object screen) {
        Object current = screen;
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            current = base == current ? null : base;
        }
        return null;
    }

    /**
     * Emits once the owner is destroyed; the observer is added and removed on the main thread,
     * as the lifecycle wants.
     */
    private static Observable<Object> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(owner);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(owner);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> lifecycle.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
