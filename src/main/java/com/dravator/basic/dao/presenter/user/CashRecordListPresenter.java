/*
 * Loads the cash record list for its view. getCashRecordList passes MyAccountListParams to the
 * inherited request method with CashRecordListLogic. handleSuccessReply hands a reply whose
 * requestLogic equals that class name to the view as a CashRecordListResponse. Failures are
 * forwarded unchanged to handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CashRecordListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CashRecordWrapper;

public class CashRecordListPresenter extends BasePresenter<CashRecordWrapper.View> implements CashRecordWrapper.Presenter {
    public CashRecordListPresenter(Context context, CashRecordWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getCashRecordList(MyAccountListParams params) {
        // MyAccountListParams is shared with the cash reward and coin list presenters. The logic
        // class alone decides which list is requested.
        request(params, CashRecordListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Case-sensitive equals, and other names are ignored. A reply that is not a
        // CashRecordListResponse throws ClassCastException at the cast.
        if (CashRecordListLogic.class.getName().equals(requestLogic)) {
            mView.handleCashRecordList((CashRecordListResponse)result);
        }
    }
}
