/*
 * Loads a video channel's info and its news list through the inherited request method, and fetches
 * per-news counts directly with an RxJava call. The two request-method calls return through
 * handleSuccessReply, which matches them by logic class name. The counts call bypasses that path
 * and calls the view from its own observer on the main thread. Errors from request-method calls
 * reach the view through handleError, while errors from the counts call are only printed.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.RequestChannelListContentLogic;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper;

public class VideoChannelPresenter extends BasePresenter<ChannelInfoWrapper.View> implements ChannelInfoWrapper.Presenter {

    public VideoChannelPresenter(Context context, ChannelInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // A null requestLogic matches neither class name, so it falls through both branches and
        // nothing is called.
        if (TextUtils.equals(requestLogic, RequestChannelInfoLogic.class.getName())) {
            mView.handleChannelInfo((ChannelInfoResponse) result);
        } else if (TextUtils.equals(requestLogic, RequestChannelListContentLogic.class.getName())) {
            mView.handleNewsListResponse((NewsContentResult) result);
        }

    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    @Override
    public void requestNewsList(NewsContentListParams params) {
        request(params, RequestChannelListContentLogic.class);
    }

    //获取各个新闻阅读量点赞量
    @Override
    public void requestNewsProperties(String newsIdArray) {
        // newsIdArray is set on the params as given, and the params' non-null fields form the
        // query map for getStatisticsCountBatch.
        NewsPropertiesParams params = new NewsPropertiesParams();
        params.setContentIds(newsIdArray);
        // The network call is subscribed on the io scheduler and observed on the Android main
        // thread, so onNext can call the view directly. The stream is composed with the lifecycle
        // transformer built from mView.
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getStatisticsCountBatch(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<NewsPropertiesResult>() {

                    @Override
                    public void onComplete() {
                    }

                    // A failure is only logged with printStackTrace; the view gets no handleError
                    // call for this request.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NewsPropertiesResult propertiesResult) {
                        // A null result returns early, so handleNewsProperties is only called with
                        // a value.
                        if (null == propertiesResult) return;
                        mView.handleNewsProperties(propertiesResult);
                    }

                    // The Disposable is not kept, so this presenter holds no handle to cancel the
                    // call itself.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
