/*
 * Fetches newspaper issue data straight from PaperApi with Retrofit and RxJava rather than through
 * the inherited request method. requestPaperDetail loads one period from PaperPeriodParams, and
 * requestPaperLastPeriod loads the last period from CommonParams. Each call builds its query from
 * the params' getMap, runs off the main thread and reports back on it. Failures reach the view as
 * null passed to the same handler that receives success, so the view methods must accept null.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.PaperApi;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.XAReadNewsPaperChannelWrapper;

public class XAReadNewsPaperChannelPresenter extends BasePresenter<XAReadNewsPaperChannelWrapper.View> implements XAReadNewsPaperChannelWrapper.Presenter {

    public XAReadNewsPaperChannelPresenter(Context context, XAReadNewsPaperChannelWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void requestPaperDetail(PaperPeriodParams params) {
        // subscribeOn(io) moves the network call off the main thread and observeOn(mainThread)
        // brings the callbacks back to it. The compose step applies
        // LifecycleTransformers.bindToLifecycle with mView before subscribing.
        RetrofitManager.getInstance()
                .createService(PaperApi.class)
                .getPaperPeriod((params).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<PaperPeriodResult>() {
                    @Override
                    public void onNext(PaperPeriodResult paperPeriodResult) {
                        mView.handlePaperDetail(paperPeriodResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null result is the only error signal here; the Throwable is not
                        // forwarded and handleError is not called.
                        mView.handlePaperDetail(null);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void requestPaperLastPeriod(CommonParams params) {
        // Mirrors requestPaperDetail step for step, differing only in the API method, the params
        // type and the view callback.
        RetrofitManager.getInstance()
                .createService(PaperApi.class)
                .getPaperLastPeriod((params).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<PaperLastPeriodResult>() {
                    @Override
                    public void onNext(PaperLastPeriodResult paperLastPeriodResult) {
                        mView.handlePaperLastPeriod(paperLastPeriodResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in requestPaperDetail, a failure reaches handlePaperLastPeriod as
                        // null and the exception is dropped.
                        mView.handlePaperLastPeriod(null);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
