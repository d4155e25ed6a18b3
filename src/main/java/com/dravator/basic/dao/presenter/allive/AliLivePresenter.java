/*
 * Presenter for the live broadcast room. It sends the stop-cast, push-URL, fan-join, cancel-kick
 * and PK requests, each as the caller's params paired with a logic class. Replies are routed back
 * by logic class name, and only four names have a view callback: stop cast, push URL, fan join and
 * cancel kick. Errors for any of these requests are forwarded to the view with the failing logic's
 * name.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.FansJoinAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.logic.allive.PKIntoLogic;
import com.dravator.basic.dao.logic.user.FinishCastLogic;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveWrapper;

public class AliLivePresenter extends BasePresenter<AlLiveWrapper.View> implements AlLiveWrapper.Presenter {

    public AliLivePresenter(Context context, AlLiveWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void stopCast(FinishCastParams params) {
        request(params, FinishCastLogic.class);
    }

    @Override
    public void getPushUrl(LiveDetailParams params) {
        // The reply arrives as a CreateLiveResponse, the same type BeginLivePresenter receives
        // when a live is created.
        request(params, GetLivePushUrlLogic.class);
    }

    @Override
    public void fansJoinAVRoom(FansJoinAVRoomParams params) {
        request(params, FansJoinAVRoomInfoLogic.class);
    }

    @Override
    public void cancelKickMember(KickMemberParams params) {
        request(params, CancelKickMemberLogic.class);
    }

    @Override
    public void pkInto(PKIntoParams pkIntoParams) {
        request(pkIntoParams, PKIntoLogic.class);
    }

    /**
     * Passes error details through unchanged; logicName lets the view tell which room action
     * failed.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // TextUtils.equals is exact and case-sensitive, and it is true when both arguments are
        // null. The last branch instead uses equalsIgnoreCase, so only the cancel-kick name
        // matches without regard to case.
        if (TextUtils.equals(requestLogic, FinishCastLogic.class.getName())) {
            mView.handleStopCastResult((CommonResponse) result);
        } else if (TextUtils.equals(requestLogic, GetLivePushUrlLogic.class.getName())) {
            mView.handlePushUrl((CreateLiveResponse) result);
        } else if (TextUtils.equals(requestLogic, FansJoinAVRoomInfoLogic.class.getName())) {
            // The fan-join reply carries nothing the view uses; the result object is not passed
            // on.
            mView.handleFansJoinAVRoom();
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCancelKickMember((CommonResponse) result);
        }
    }

}
