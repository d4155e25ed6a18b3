/*
 * Submits an invite code through the inherited request helper and passes the result to the view.
 * The single logic class SetInviteCodeLogic keys both the request and its reply.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.SetInviteCodeLogic;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;

public class SetInviteCodePresenter extends BasePresenter<SetInviteCodeWrapper.View> implements SetInviteCodeWrapper.Presenter {


    public SetInviteCodePresenter(Context context, SetInviteCodeWrapper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        // Failures pass to the view unchanged, including requestLogic.
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // Any other requestLogic, including null, is ignored. A matching reply must be a
        // CommonResponse or the cast throws.
        if (SetInviteCodeLogic.class.getName().equals(requestLogic)) {
            mView.handleSetInviteCodeResult((CommonResponse) response);
        }

    }

    @Override
    public void setInviteCode(SetInviteCodeParams setInviteCodeParams) {
        // The reply to this call is the one matched above and delivered to
        // handleSetInviteCodeResult.
        request(setInviteCodeParams, SetInviteCodeLogic.class);
    }
}
