package net.dravator.miniprogram;

import cn.eltetor.pw9;
import cn.eltetor.s13;
import cn.eltetor.uw5;
import cn.eltetor.zn4;

import net.dravator.miniprogram.beans.MPUserInfoBean;

/**
 * Turns the user-info request into a single callback: (true, bean) on a result, (false, null) on
 * error. Completion adds nothing.
 */
public final class UserInfoObserver implements pw9 {
    public final zn4 callback;

    public UserInfoObserver(zn4 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        uw5.p(e, "e");
        this.callback.invoke(Boolean.FALSE, (Object) null);
    }

    @Override
    public final void onNext(Object t) {
        t = (MPUserInfoBean) t;
        uw5.p(t, "t");
        this.callback.invoke(Boolean.TRUE, t);
    }

    @Override
    public final void onSubscribe(s13 d) {
        uw5.p(d, "d");
    }
}
