/*
 * Fetches pages of live comments through the logic pipeline. Errors go straight to the view, and
 * each comment-list reply is stamped with its page number before being forwarded.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveCommentListLogic;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;

public class LiveGetCommontPresenter extends BasePresenter<LiveGetCommentWrapper.View> implements LiveGetCommentWrapper.Presenter {



    public LiveGetCommontPresenter(Context context, LiveGetCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestLiveCommentListLogic.class.getName().equals(requestLogic)) {
            // The page number is copied from the request params onto the result, so a request for
            // page 3 yields a result with pageNum 3. The cast of param relies on this logic being
            // requested only with LiveCommentListParams, as requestCommentList does.
            LiveCommentListParams params = (LiveCommentListParams) param;
            LiveCommentListResult listResult = (LiveCommentListResult) result;
            listResult.setPageNum(params.getPageNum());
            mView.handleCommentList(listResult);
        }
    }

    @Override
    public void requestCommentList(LiveCommentListParams liveCommentListParams) {
        request(liveCommentListParams, RequestLiveCommentListLogic.class);
    }
}
