/*
 * Serves one view with three server calls: live detail, the user's IM info, and sending a comment.
 * Each call passes its params and its own logic class to the inherited request method.
 * handleSuccessReply picks the view callback by comparing requestLogic, ignoring case, with each
 * logic class's name. handleError forwards failures unchanged. The presenter declares no fields,
 * so it keeps no request state of its own.
 */
package com.dravator.basic.dao.presenter.txlive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.txlive.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.txlive.GetLiveDetailLogic;
import com.dravator.basic.dao.logic.txlive.GetUserImInfoLogic;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.txlive.LivePushWrapper;

public class LivePushPresenter extends BasePresenter<LivePushWrapper.View> implements LivePushWrapper.Presenter {

    public LivePushPresenter(Context context, LivePushWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getTxLiveInfo(GetLiveDetailParams params) {
        // Although the method is named getTxLiveInfo, it issues GetLiveDetailLogic, so its reply
        // reaches the view through handleLiveDetail.
        request(params, GetLiveDetailLogic.class);
    }

    @Override
    public void getUserIMInfo(GetUserImInfoParams params) {
        // The reply to this call is delivered to the view as a UserImInfoResponse through
        // handleUserIMInfo.
        request(params, GetUserImInfoLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Each branch casts the reply to the type its call is expected to produce. A reply that
        // matches a name but has a different runtime type throws ClassCastException here.
        if (AddLiveCommentLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            // Replies to sentMessage come back under AddLiveCommentLogic and carry only a
            // CommonResponse, with no comment-specific payload.
            mView.handleSentMessage((CommonResponse) result);
        } else if (GetLiveDetailLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleLiveDetail((LiveDetailResponse) result);
        } else if (GetUserImInfoLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleUserIMInfo((UserImInfoResponse) result);
        }
    }

    @Override
    public void sentMessage(AddLiveCommentParams params) {
        // Sending a comment goes through the same request path as the two fetches, so its outcome
        // reaches the view only through handleSuccessReply or handleError.
        request(params, AddLiveCommentLogic.class);
    }
}
