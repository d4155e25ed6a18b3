/*
 * Loads news lists for a subscription screen in two ways. Hot, followed, keyword and recommended
 * lists go through request with a logic class and come back through handleSuccessReply.
 * Followed-media news, one media's news and a keyword media search are instead RxJava chains on a
 * Retrofit MediaApi service that call the view from their own observers. Those chains do network
 * work on the io scheduler and reach the view on the Android main thread, tied to the view or
 * context lifecycle.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.MediaApi;
import cn.eltetor.NewsResponseParser;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.RequestFollowListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestHotListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestKeywordListLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;

public class SubscribeNewsListPresenter extends BasePresenter<SubscribeNewsListWrapper.View> implements SubscribeNewsListWrapper.Presenter {
    private FollowMediaParams mFollowMediaParams;

    public SubscribeNewsListPresenter(Context context, SubscribeNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean bais, String url, int code, String errMsg) {
        mView.handleError(bais, url, code, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
        // Keyword search and hot list share HotListParams and NewsContentResult, so only the logic
        // name separates handleSearchListResult from handleHotListResult.
        if (RequestHotListLogic.class.getName().equals(logicName)) {
            mView.handleHotListResult((NewsContentResult) result);
        } else if (RequestFollowListLogic.class.getName().equals(logicName)) {
            mView.handleFollowListResult((NewsContentResult) result);
        } else if (RequestKeywordListLogic.class.getName().equals(logicName)) {
            mView.handleSearchListResult((NewsContentResult) result);
        } else if (RequestRecommendListLogic.class.getName().equals(logicName)) {
            mView.handleRecommendListResult((SubscribeRecommendListResult) result);
        }
    }

    @Override
    public void requestHotList(HotListParams params) {
        request(params, RequestHotListLogic.class);
    }

    @Override
    public void requestFollowList(FollowListParams params) {
        request(params, RequestFollowListLogic.class);
    }

    @Override
    public void requestSearchList(HotListParams params) {
        request(params, RequestKeywordListLogic.class);
    }

    @Override
    public void requestRecommendList() {
        // The recommend list needs no params and uses the request overload that takes only the
        // logic class.
        request(RequestRecommendListLogic.class);
    }

    @Override
    public void requestAttentionNewsList(String code, int offset) {
        // offset is stored as pageNum without conversion, so offset 2 is sent as pageNum 2 in the
        // map from getMap.
        final MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = offset;
        // The first subscribeOn puts both the request and the parsing map on the io thread; the
        // second subscribeOn has no further effect. observeOn moves callbacks to the main thread
        // before the lifecycle binding to mView.
        RetrofitManager.getInstance().createService(MediaApi.class).getAttentionListObservable(param.getMap())
                .subscribeOn(Schedulers.io()).map(NewsResponseParser::parseNewsContent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.<NewsContentResult>bindToLifecycle(mView)).subscribe(new BaseObserver<NewsContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsContentResult resultBase) {
                // A null or unsuccessful parse still calls handleNewsList, with an empty
                // NewsContentResult, so the view gets a list callback for every reply. Only a
                // thrown error takes the handleError path.
                if (resultBase != null && resultBase.isSuccess()) {
                    mView.handleNewsList(resultBase);
                } else {
                    mView.handleNewsList(new NewsContentResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                // This error carries no url, code or message, so the view cannot tell this failure
                // apart from others reported the same way.
                mView.handleError(false, "", 0, "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void requestMediaNewsByCode(String code, int offset) {
        // Same chain as requestAttentionNewsList except for searchByCodeObservable. Both results
        // arrive in handleNewsList, so the view cannot tell them apart.
        final MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = offset;
        RetrofitManager.getInstance().createService(MediaApi.class).searchByCodeObservable(param.getMap())
                .subscribeOn(Schedulers.io()).map(NewsResponseParser::parseNewsContent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.<NewsContentResult>bindToLifecycle(mView)).subscribe(new BaseObserver<NewsContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsContentResult resultBase) {
                if (resultBase != null && resultBase.isSuccess()) {
                    mView.handleNewsList(resultBase);
                } else {
                    mView.handleNewsList(new NewsContentResult());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.handleError(false, "", 0, "");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getMediaListByKeyword(SearchMediaItemParams params) {

        // Unlike the two code-based loads, this chain has no parsing map, is bound to the
        // context's lifecycle rather than mView, and builds its query with getMapNotNull.
        RetrofitManager.getInstance().createService(MediaApi.class).getMediaListObservable(params.getMapNotNull()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(context)).subscribe(new BaseObserver<SubscribeRecommendListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubscribeRecommendListResult result) {
                // The result is passed on with no null or success check, so the view must handle
                // an unsuccessful search itself.
                mView.handleSearchDgMediaResult(result);
            }

            @Override
            public void onError(Throwable e) {
                // Reports a null url and the network_request_error string, unlike the empty-string
                // errors of the news loads.
                mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
