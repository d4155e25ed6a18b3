/*
 * Loads the prize list and binds a phone number, both through the inherited request helper. It
 * then routes each reply to the view by comparing the logic class name. Both calls take a
 * PrizeListParam.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CloudBindPhoneLogic;
import com.dravator.basic.dao.logic.user.PrizeListLogic;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PrizeListWrapper;

public class PrizeListPresenter extends BasePresenter<PrizeListWrapper.View> implements PrizeListWrapper.Presenter {

    public PrizeListPresenter(Context context, PrizeListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void bindO2OPhone(PrizeListParam param) {
        // The phone bind reuses PrizeListParam as its payload, and its reply is matched against
        // CloudBindPhoneLogic in handleSuccessReply.
        request(param, CloudBindPhoneLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // getName().equals returns false for a null requestLogic, so a null key reaches neither
        // branch.
        if (PrizeListLogic.class.getName().equals(requestLogic)) {
            mView.handlePrizeList((PrizeListResponse) response);
        } else if (CloudBindPhoneLogic.class.getName().equals(requestLogic)) {
            // The bind-phone reply is forwarded uncast as a BaseResponse, so the view gets
            // whatever subtype the logic produced. Only the prize-list reply is cast.
            mView.handleBindPhone(response);
        }
    }

    @Override
    public void requestPrizeList(PrizeListParam param) {
        request(param, PrizeListLogic.class);
    }
}
