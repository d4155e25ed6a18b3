package cn.eltetor;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's observer of a request: only onNext must be written; a subscription, the end and an
 * error need nothing, an error is logged.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log("request failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
