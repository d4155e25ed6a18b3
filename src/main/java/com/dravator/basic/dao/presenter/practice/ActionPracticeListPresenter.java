/*
 * Requests the practice-action list through the inherited request method, paired with
 * RequestActionPracticeListLogic. The reply is matched by that class's getName() and passed to the
 * view as a PracticeActionResponse. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActionPracticeListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionPracticeListWrapper;

public class ActionPracticeListPresenter extends BasePresenter<ActionPracticeListWrapper.View>
        implements ActionPracticeListWrapper.Presenter {

    public ActionPracticeListPresenter(Context mContext, ActionPracticeListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestActionPracticeList(ListParams params) {
        // handleSuccessReply recognises the reply only because this same logic class is named
        // here.
        request(params, RequestActionPracticeListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Any other logic name is dropped silently. A result of another type fails the cast with
        // ClassCastException.
        if (RequestActionPracticeListLogic.class.getName().equals(requestLogic)) {
            mView.handleActionList((PracticeActionResponse) result);
        }
    }
}
