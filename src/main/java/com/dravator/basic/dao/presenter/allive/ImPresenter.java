/*
 * Presenter for a live room's messaging. It requests the IM address and the user signature, sends
 * comments, and fetches the finished-live info, each by passing the caller's params with a logic
 * class to the inherited request. Replies are routed back by logic class name to the view callback
 * for that logic. Each callback receives the result cast to its own response type.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.GetImAddrLogic;
import com.dravator.basic.dao.logic.allive.GetLiveInfoLogic;
import com.dravator.basic.dao.logic.allive.GetUserSigLogic;
import com.dravator.basic.dao.logic.allive.SendCommentLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ImWrapper;

public class ImPresenter extends BasePresenter<ImWrapper.View> implements ImWrapper.Presenter {

    public ImPresenter(Context context, ImWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getIMRequestAddr(GetImAddrParams params) {
        request(params, GetImAddrLogic.class);
    }

    @Override
    public void getUserSig(AlLiveGetUserSigParams params) {
        request(params, GetUserSigLogic.class);
    }

    @Override
    public void sendMessage(SendCommentParams params) {
        request(params, SendCommentLogic.class);
    }

    /**
     * Takes FinishLiveParams but is sent through GetLiveInfoLogic, so its reply is matched by that
     * class's name and arrives as an ALLiveFinishResponse.
     */
    @Override
    public void finishLiveInfo(FinishLiveParams params) {
        request(params, GetLiveInfoLogic.class);
    }

    /**
     * Passes error details through unchanged; logicName tells the view which of the four requests
     * failed.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);

    }

    /**
     * Matches the name without regard to case and safely for a null name. The signature reply is
     * cast to AlLiveUserSigBean, the address reply to ALImAddrResponse and the comment reply to
     * CommonResponse. An unknown name is ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (GetUserSigLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetUserSig((AlLiveUserSigBean) result);
        } else if (GetImAddrLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetIMRequestAddr((ALImAddrResponse) result);
        } else if (SendCommentLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSendMessage((CommonResponse) result);
        } else if (GetLiveInfoLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handFinishLiveInfo((ALLiveFinishResponse) result);
        }
    }
}
