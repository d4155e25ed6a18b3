/*
 * Loads the user's personal integral summary and passes it to the view. getPersonalIntegral starts
 * PersonalIntegralLogic with no params object. handleSuccessReply forwards only a reply whose
 * logic name matches that class, and handleError hands failures to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;

public class IntegralDetailActivityPresenter extends BasePresenter<IntegralDetailActivityWrapper.View> implements IntegralDetailActivityWrapper.Presenter {


    public IntegralDetailActivityPresenter(Context context, IntegralDetailActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getPersonalIntegral() {
        // No params object is sent here, unlike the other request methods in these presenters,
        // which pass the caller's params along with the logic class.
        request(PersonalIntegralLogic.class);
    }


    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // TextUtils.equals accepts a null requestLogic. A reply under any other logic name is
        // ignored, so the view gets no callback for it.
        if (TextUtils.equals(requestLogic, PersonalIntegralLogic.class.getName())) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) result);
        }
    }
}
