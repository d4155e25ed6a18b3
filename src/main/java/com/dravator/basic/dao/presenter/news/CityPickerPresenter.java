/*
 * Loads the list of city channels and searches it by name, calling the channel list API directly
 * through RetrofitManager rather than through the base request. Both methods build
 * ChannelListParams with the same fixed code, send its map form, and pass the returned list to the
 * view, or null on error. Nothing in this class calls handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.WeatherApi;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.CityPickerWrapper;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CityPickerPresenter extends BasePresenter<CityPickerWrapper.View> implements CityPickerWrapper.Presenter {

    public CityPickerPresenter(Context context, CityPickerWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getCityChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode("bendi");
        // The first subscribeOn runs the network call on the io scheduler; the later
        // subscribeOn(mainThread) only affects the steps between the two, such as doOnSubscribe.
        // RetryWithDelay(2, 1) resubscribes after an error, up to two more tries one second apart,
        // before onError is reached. observeOn delivers onNext and onError on the main thread,
        // where mView is called.
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelList(params.getMap())
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult data) {
                        // The view receives the list as the response holds it, with no filtering
                        // here.
                        mView.handleCityChannels(data.getList());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure that survives the retries reaches the view as a null list, so
                        // handleCityChannels must accept null.
                        mView.handleCityChannels(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void searchCityChannels(String key) {
        ChannelListParams params = new ChannelListParams();
        params.setCode("bendi");
        // Search differs from getCityChannels only by the name key and by calling
        // searchChannelList; an empty key is sent as it is.
        params.setName(key);
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .searchChannelList(params.getMap())
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult data) {
                        mView.handleSearchCityChannels(data.getList());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in getCityChannels, failure yields null, which the view has to tell
                        // apart from an empty result.
                        mView.handleSearchCityChannels(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * @param _success    请求结果，true：表示成功 false:表示失败
     * @param logicName   发起请求的Logic名称
     * @param errorCode   错误代码
     * @param errorString 具体错误信息
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorString) {
        mView.handleError(_success, logicName, errorCode, errorString);
    }

}
