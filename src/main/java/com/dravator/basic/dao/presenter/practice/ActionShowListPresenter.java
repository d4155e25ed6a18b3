/*
 * Requests the action-show list with ActionShowParams through RequestActionShowListLogic. The
 * reply whose logic name equals that class's getName() is cast to ActionShowResponse and handed to
 * the view. Errors pass through unchanged.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActionShowListLogic;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionShowListWrapper;

public class ActionShowListPresenter extends BasePresenter<ActionShowListWrapper.View>
        implements ActionShowListWrapper.Presenter {

    public ActionShowListPresenter(Context mContext, ActionShowListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestActionShowList(ActionShowParams params) {
        request(params, RequestActionShowListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Any other logic name is ignored. A result of a different type makes the cast throw
        // ClassCastException.
        if (RequestActionShowListLogic.class.getName().equals(requestLogic)) {
            mView.handleActionShowList((ActionShowResponse) result);
        }
    }
}
