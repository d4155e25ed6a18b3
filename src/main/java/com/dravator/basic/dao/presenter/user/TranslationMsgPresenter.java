/*
 * Loads the translation message list for a view. getTranslationMsgList turns the params into a
 * query map and calls getMessageList on a CityApi service from RetrofitManager. The request runs
 * on the IO scheduler, and the result is observed on the Android main thread and bound to mView's
 * lifecycle. The observer sends every outcome to mView, either through handleTranslationMsgList or
 * through handleError. The presenter's own lifecycle and error hooks are empty.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import cn.eltetor.CityApi;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;

public class TranslationMsgPresenter extends
        BasePresenter<TranslationMsgWrapper.View> implements
        TranslationMsgWrapper.Presenter {

    public TranslationMsgPresenter(Context context, TranslationMsgWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getTranslationMsgList(UserPhoneListParams userPhoneListParams) {
        // The service is created on each call. subscribeOn(io) keeps the request off the main
        // thread, and observeOn(mainThread) lets the observer below call mView directly.
        RetrofitManager.getInstance().createService(CityApi.class)
                .getMessageList(userPhoneListParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.<TranslationMsgListResponse>bindToLifecycle(mView))
                .subscribe(new BaseObserver<TranslationMsgListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TranslationMsgListResponse baseResponse) {
                        // A success flag alone is not enough. A successful response whose list is
                        // null is reported as an error with the server's status and msg, so the
                        // view never receives a null list.
                        if (baseResponse.isSuccess() && baseResponse.getList() != null) {
                            mView.handleTranslationMsgList(baseResponse.getList());
                        } else {
                            mView.handleError(false, null, baseResponse.status, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure has no server status, so 0 is passed as the code
                        // together with the localized network error text.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Errors already go to mView inside the observer, so this presenter-level hook does nothing.
     */
    @Override
    public void handleError(boolean success, String logicName, int logic, String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
    }
}
