/*
 * Loads the user's burst list. requestBurstList sends MyBurstParams through the inherited request
 * method, tagged with RequestMyBurstLogic. A success carrying that logic's name is cast to
 * MyBurstResult and given to the view. Every error is forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.burst.RequestMyBurstLogic;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;

public class BurstListPresenter extends BasePresenter<BurstListWrapper.View> implements BurstListWrapper.Presenter {

    public BurstListPresenter(Context mContext, BurstListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        mView.handleError(_isConnected, logicNName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P param) {
        // The match is on RequestMyBurstLogic's fully qualified name, so the class used in
        // requestBurstList and this check must stay the same. Replies with other names are
        // dropped.
        if (RequestMyBurstLogic.class.getName().equals(logicName)) {
            mView.handleBurstListResult((MyBurstResult) baseResponse);
        }
    }

    @Override
    public void requestBurstList(MyBurstParams params) {
        // Paging values, if any, travel inside params, because this presenter keeps no page state
        // of its own.
        request(params, RequestMyBurstLogic.class);
    }
}
