/*
 * Adapts a user-info request to a two-argument callback. A delivered MPUserInfoBean becomes (true,
 * bean) and any error becomes (false, null). Completion and subscription do nothing more, and the
 * Disposable is not kept.
 */
package net.dravator.miniprogram;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.dravator.miniprogram.beans.MPUserInfoBean;

public final class UserInfoObserver implements Observer {
    public final Function2 callback;

    public UserInfoObserver(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.callback.invoke(Boolean.FALSE, null);
    }

    @Override
    public final void onNext(Object t) {
        // A value that is not an MPUserInfoBean throws ClassCastException here, before the
        // callback runs.
        t = (MPUserInfoBean) t;
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.invoke(Boolean.TRUE, t);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
