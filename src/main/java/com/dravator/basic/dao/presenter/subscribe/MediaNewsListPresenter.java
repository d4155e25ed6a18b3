/*
 * Presenter for media news lists loaded by type, by category or by relation, plus lookups of a
 * live push address and a live list. Each request method passes its params and a logic class to
 * the inherited request call. The three list requests share one reply path, which hands a
 * NewsContentResult to the view. handleSuccessReply chooses the branch by comparing requestLogic
 * with each logic class's name.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByCategoryLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByRelativeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic;
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;

public class MediaNewsListPresenter extends BasePresenter<MediaNewsListWrapper.View> implements MediaNewsListWrapper.Presenter {
    public MediaNewsListPresenter(Context context, MediaNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String errorInfo) {
        mView.handleError(_success, requestLogic, responseCode, errorInfo);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (TextUtils.equals(GetMediaNewsListByTypeLogic.class.getName(), requestLogic) || TextUtils.equals(GetMediaNewsListByCategoryLogic.class.getName(), requestLogic)
                || TextUtils.equals(GetMediaNewsListByRelativeLogic.class.getName(), requestLogic)) {
            // All three list logics are cast to NewsContentResult, so each must return that type.
            NewsContentResult newsContentResult = (NewsContentResult) result;
            if (newsContentResult.getList() != null) {
                mView.handleMediaNewsList(newsContentResult);
            } else {// 无列表数据时按错误回调
                // A reply with a null list becomes an error call built from the result's own
                // success flag, response code and response text, so the view's error path sees
                // what the server sent. An empty but non-null list still goes to
                // handleMediaNewsList.
                mView.handleError(result._success, requestLogic, result._responseCode, result._response);
            }
        } else if (TextUtils.equals(RequestPushUrlLogic.class.getName(), requestLogic)) {
            // The original RequestPushUrlParams is handed back together with the result, so the
            // view can match the push address to the request that asked for it.
            mView.handlePushUrl((RequestPushUrlParams) param, (GetPushUrlResult) result);
        } else if (TextUtils.equals(SearchLiveTypeLogic.class.getName(), requestLogic)) {
            mView.handleLiveList((NewsContentResult) result);
        }
    }

    /**
     * The three requestMediaNewsList overloads are chosen at compile time by params type, and each
     * selects its own logic class.
     */
    @Override
    public void requestMediaNewsList(GetContentListByTypeParams params) {
        request(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByCategoryParams params) {
        request(params, GetMediaNewsListByCategoryLogic.class);
    }

    @Override
    public void requestMediaNewsList(GetContentListByRelativeParams params) {
        request(params, GetMediaNewsListByRelativeLogic.class);
    }

    @Override
    public void requestPushUrl(RequestPushUrlParams param) {
        request(param, RequestPushUrlLogic.class);
    }

    @Override
    public void requestLiveList(SearchLiveTypeParams param) {
        request(param, SearchLiveTypeLogic.class);
    }
}
