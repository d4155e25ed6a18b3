/*
 * Drives a search screen. Channel-content searches and classified news searches go through the
 * base presenter's request with a logic class, while VOD and media searches call Retrofit services
 * directly. Logic replies come back through handleSuccessReply, matched by logic class name, and
 * logic errors through handleError; both are passed on to the view. The direct searches run on the
 * IO scheduler, deliver on the main thread and are bound to the context's lifecycle.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ChannelFlags;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.MediaApi;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV3Logic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

public class SearchNewsFragmentPresenter extends BasePresenter<SearchNewsFragmentWrapper.View> implements SearchNewsFragmentWrapper.Presenter {

    public SearchNewsFragmentPresenter(Context context, SearchNewsFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean success, String logicName, int errorCode, String errorMsg) {
        // Passes each logic error to the view unchanged, including the logic name.
        mView.handleError(success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Names are compared ignoring case. All four logic classes give a NewsContentResult for
        // the same view handler, and replies from any other logic are ignored.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(requestLogic)
                || GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(requestLogic)
                || GetChannelAllContentsV3Logic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        }
    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        // TextUtils.isEmpty treats null and "" alike, so a missing channel id picks a channel-less
        // logic: V3 when variant 73 is on, otherwise V2. Any non-empty id uses
        // GetChannelAllContentsLogic.
        if (TextUtils.isEmpty(params.getChannelId())) {
            if (ChannelFlags.isVariant73()){
                request(params,GetChannelAllContentsV3Logic.class);
            }else{
                request(params, GetChannelAllContentsV2Logic.class);
            }
        } else {
            request(params, GetChannelAllContentsLogic.class);
        }
    }

    @Override
    public void requestNewsListByType(ClassifySearchNewsParam param) {
        // Its reply reaches handleSuccessReply under ClassifySearchNewsLogic's class name.
        request(param, ClassifySearchNewsLogic.class);
    }

    @Override
    public void requestSearchVod(GetChannelAllContentsParams params) {
        // Sends the params' map to searchVod and passes the whole result to the view. Any failure
        // becomes a generic network-error message with logic name null and code 0.
        RetrofitManager.getInstance().createService(CityApiService.class).searchVod(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<VodProgramListResult>() {
                    @Override
                    public void onNext(VodProgramListResult subscribeRecommendListResult) {
                        mView.handleSearchVodResult(subscribeRecommendListResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The thrown error is discarded; only the string resource reaches the
                        // view.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getMediaListByKeyword(SearchMediaItemParams searchParam) {
        // Passes the search object's parameter map to the media list service and hands the result
        // to the media handler. Failures take the same generic network-error path as the VOD
        // search.
        RetrofitManager.getInstance().createService(MediaApi.class).getMediaListObservable(searchParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<SubscribeRecommendListResult>() {
                    @Override
                    public void onNext(SubscribeRecommendListResult subscribeRecommendListResult) {
                        mView.handleSearchDgMediaResult(subscribeRecommendListResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
