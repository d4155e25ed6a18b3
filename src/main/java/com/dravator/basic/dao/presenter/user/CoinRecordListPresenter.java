/*
 * Loads the coin record list for its view. getCoinRecordList passes MyAccountListParams to the
 * inherited request method with CoinRecordListLogic. A reply whose requestLogic equals that class
 * name reaches the view as a CoinRecordListResponse. Errors are forwarded unchanged to
 * handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CoinRecordListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CoinRecordWrapper;

public class CoinRecordListPresenter extends BasePresenter<CoinRecordWrapper.View> implements CoinRecordWrapper.Presenter {
    public CoinRecordListPresenter(Context context, CoinRecordWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getCoinRecordList(MyAccountListParams params) {
        // The params type is shared with the other account list presenters. CoinRecordListLogic
        // alone selects the coin records.
        request(params, CoinRecordListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Case-sensitive match, and unmatched names are ignored. A reply of another type throws
        // ClassCastException at the cast.
        if (CoinRecordListLogic.class.getName().equals(requestLogic)) {
            mView.handleCoinRecordList((CoinRecordListResponse)result);
        }
    }
}
