/*
 * Fetches the first leader channel list from WeatherApi and hands the parsed
 * LeaderChannelListResult to the LeaderHomeWrapper.View. The request runs on an IO thread, reports
 * on the main thread and is composed with LifecycleTransformers.bindToLifecycle on the view. A
 * failed call reaches the view as handleError with a localized network error string, code 0 and a
 * null logic name.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.WeatherApi;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;

/**
 * Description 领导首页 逻辑
 */
public class LeaderHomePresenter extends BasePresenter<LeaderHomeWrapper.View> implements LeaderHomeWrapper.Presenter{

    public LeaderHomePresenter(Context context, LeaderHomeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {

    }


    @Override
    public void requestFirstLeaderChannel() {
        RetrofitManager.getInstance().createService(WeatherApi.class).getFirstLeaderChannel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<LeaderChannelListResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(LeaderChannelListResult commentListResponse) {
                        // The response is passed on as-is, with no success check, so the view
                        // receives whatever the service returned.
                        mView.handleFirstLeaderChannel(commentListResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The message comes from the context's network_request_error string
                        // resource rather than from the throwable, so the view never sees the
                        // underlying cause.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
