/*
 * Observer for BaseResponse streams that ignores every callback, including errors, for
 * subscriptions whose result needs no handling.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;

import com.dravator.basic.common.base.BaseResponse;

public class EmptyNetworkObserver extends BaseObserver<BaseResponse> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse response) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
