/*
 * Rx source that emits the shared SENTINEL each time the given view detaches from its window;
 * attaching emits nothing. subscribe must run on the main thread. It registers a listener that is
 * also the subscription's disposable, so disposing removes the listener from the view. The code
 * never completes the stream.
 */
package cn.eltetor;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Emitter;

import android.view.View;

public final class ViewAttachObservable implements ObservableOnSubscribe<Object> {

    public final View view;

    public ViewAttachObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        MainThreadDisposable.verifyMainThread();

        ViewAttachListener listener = new ViewAttachListener(emitter);
        emitter.setDisposable(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    public class ViewAttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
        public final Emitter<Object> emitter;

        public ViewAttachListener(Emitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // Fires on every detach, not only the first, so a view that is reattached and detached
            // again emits again.
            emitter.onNext(SENTINEL);
        }

        @Override
        public void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }
    }

    public static final Object SENTINEL = new Object();
}
