/*
 * An Observable that passes each subscription straight to the wrapped ObservableSource, adding no
 * operators of its own.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public final class WrappedFlowable<T> extends Observable<T> {

    public final ObservableSource<T> source;
    public WrappedFlowable(ObservableSource<T> source) {
        this.source = source;
    }
    @Override
    public void subscribeActual(Observer<? super T> s) {
        // The observer is handed to the source unchanged, so every event and the disposal come
        // from the source itself.
        source.subscribe(s);
    }
}
