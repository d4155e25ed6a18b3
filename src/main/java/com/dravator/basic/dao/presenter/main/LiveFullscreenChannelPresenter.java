/*
 * Loads the live channel list and per-column live lists for a fullscreen live screen and delivers
 * them to the LiveFullscreenChannelWrapper.View. Both calls use the WeatherApi service created by
 * NewLivePlatformRetrofitManager instead of RetrofitManager. They run on an IO thread, report on
 * the main thread and compose the stream through LifecycleTransformers.bindToLifecycle. Neither
 * request uses handleError; a failure reaches the view as a null channel list.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.WeatherApi;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper;

public class LiveFullscreenChannelPresenter extends BasePresenter<LiveFullscreenChannelWrapper.View> implements LiveFullscreenChannelWrapper.Presenter {

    public LiveFullscreenChannelPresenter(Context context, LiveFullscreenChannelWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void requestChannelList() {
        // A fresh BaseParam supplies its own map as the query; no caller input is added.
        BaseParam param = new BaseParam();
        NewLivePlatformRetrofitManager.getInstance().createService(WeatherApi.class).getLiveChannelList(param.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<LiveChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(LiveChannelListResult result) {
                        // Successful results are passed on without checks. onError sends null to
                        // this same method, so handleChannelList must accept null.
                        mView.handleChannelList(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.handleChannelList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestColumnLiveList(ChannelLiveListparams params) {
        // The query comes from the caller's ChannelLiveListparams map, unlike requestChannelList,
        // which builds its own.
        NewLivePlatformRetrofitManager.getInstance().createService(WeatherApi.class).getColumnLiveList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<NewsLiveContentResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        mView.handleChannelListById(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed column request is reported through handleChannelList(null)
                        // rather than handleChannelListById, so the view's channel-list handler
                        // sees null when either request fails.
                        mView.handleChannelList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
