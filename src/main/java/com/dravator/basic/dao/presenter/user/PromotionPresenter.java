/*
 * Serves the promotion screen by asking for an app download page and for invite info, then passing
 * each reply to the matching view callback. Dispatch compares requestLogic with each logic class
 * name through TextUtils.equals.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.GetDownloadPageLogic;
import com.dravator.basic.dao.logic.user.GetInviteInfoLogic;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;

public class PromotionPresenter extends BasePresenter<PromotionWrapper.View> implements PromotionWrapper.Presenter {

    public PromotionPresenter(Context context, PromotionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        // Errors from either request pass straight to the view along with their requestLogic.
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // An unmatched or null requestLogic falls through both branches with no callback. A
        // matched reply must be the cast type or ClassCastException is thrown.
        if (TextUtils.equals(GetDownloadPageLogic.class.getName(), requestLogic)) {
            mView.handleRequestAppUrlResult((GetDownloadPageResult) response);
        } else if (TextUtils.equals(GetInviteInfoLogic.class.getName(),requestLogic)){
            mView.handleInviteInfo((GetInviteInfoResponse) response);
        }
    }

    @Override
    public void requestAppUrl() {
        // Carries no params and uses the request overload that takes only the logic class. The
        // reply comes back as a GetDownloadPageResult.
        request(GetDownloadPageLogic.class);
    }

    @Override
    public void requestInviteInfo(GetInviteInfoParams params) {
        // Invite info is requested with GetInviteInfoParams and reaches handleInviteInfo as a
        // GetInviteInfoResponse.
        request(params,GetInviteInfoLogic.class);
    }
}
