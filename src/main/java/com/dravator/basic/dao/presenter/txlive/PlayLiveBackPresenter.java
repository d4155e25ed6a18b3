/*
 * Loads the data for a playback view: the live detail and its comment list. getTxLiveInfo and
 * getCommentList each pass their params and a distinct logic class to the inherited request
 * method. handleSuccessReply sends each reply to the matching view callback, comparing names
 * without regard to case. Failures are forwarded unchanged to the view's handleError.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.txlive.GetCommentlLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.PlayLiveBackWrapper;

public class PlayLiveBackPresenter extends BasePresenter<PlayLiveBackWrapper.View> implements PlayLiveBackWrapper.Presenter {
    public PlayLiveBackPresenter(Context context, PlayLiveBackWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // A requestLogic that matches neither class name is ignored. Each matched reply is cast to
        // the response type of its call, and a mismatched type throws ClassCastException.
        if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleLiveDetail((LiveDetailResponse) result);
        } else if (GetCommentlLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            // Comment-list replies arrive under GetCommentlLogic, the same class that
            // getCommentList passes to request.
            mView.handleCommentList((CommentListResponse) result);
        }
    }

    @Override
    public void getTxLiveInfo(GetLiveDetailParams params) {
        // This is the same GetLiveDetailLogic used by LivePushPresenter, so both views receive a
        // LiveDetailResponse for this call.
        request(params, GetLiveDetailLogic.class);
    }

    @Override
    public void getCommentList(GetLiveCommentParams params) {
        // The comment list is requested on its own, independently of the detail call, so the two
        // replies may reach the view in either order.
        request(params, GetCommentlLogic.class);
    }
}
