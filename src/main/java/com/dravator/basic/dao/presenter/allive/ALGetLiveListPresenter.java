package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CanLiveLogic;
import com.dravator.basic.dao.logic.allive.GetLiveListLogic;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGetLiveListWrapper;

/**
 * Sends two kinds of request through BasePresenter.request: a check on whether live streaming is
 * allowed, and a fetch of the live list. Each success reply is matched case-insensitively by logic
 * class name, cast to that logic's response type, and sent to its own view method. Errors from
 * either go to one view handler, which tells them apart by logicName.
 */
public class ALGetLiveListPresenter extends BasePresenter<ALGetLiveListWrapper.View> implements ALGetLiveListWrapper.Presenter {

    public ALGetLiveListPresenter(Context context, ALGetLiveListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void canLive(ALCanLiveParams params) {
        request(params, CanLiveLogic.class);
    }

    @Override
    public void getLiveList(GetALLiveListParams params) {
        request(params, GetLiveListLogic.class);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // Names of other logics match neither branch and are dropped.
        if (GetLiveListLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The cast relies on GetLiveListLogic returning ALLiveListResponse; another type
            // throws ClassCastException.
            ALLiveListResponse result = (ALLiveListResponse) response;
            mView.handleLiveList(result);

        } else if (CanLiveLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The can-live answer comes back as a plain CommonResponse with no list payload.
            CommonResponse result = (CommonResponse) response;
            mView.handleCanLive(result);
        }
    }
}
