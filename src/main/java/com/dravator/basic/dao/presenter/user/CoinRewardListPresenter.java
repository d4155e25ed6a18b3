/*
 * Serves two lists for one view from the same MyAccountListParams type: the present list and the
 * present record list. Each public method passes its params and a distinct logic class to the
 * inherited request method. handleSuccessReply routes each reply by exact class-name match to
 * handlePresentList or handlePresentRecordList. Failures are forwarded unchanged to handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.CoinRewardListLogic;
import com.dravator.basic.dao.logic.user.PresentListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CoinRewardWrapper;

public class CoinRewardListPresenter extends BasePresenter<CoinRewardWrapper.View> implements CoinRewardWrapper.Presenter {
    public CoinRewardListPresenter(Context context, CoinRewardWrapper.View view) {
        super(context, view);
    }



    @Override
    public void getPresentList(MyAccountListParams params) {
        // PresentListLogic's reply is delivered as a PresentListResponse through
        // handlePresentList.
        request(params, PresentListLogic.class);
    }

    @Override
    public void getPresentRecordList(MyAccountListParams params) {
        // Despite the method name, this issues CoinRewardListLogic. Its reply reaches the view as
        // a CoinRewardListResponse through handlePresentRecordList.
        request(params, CoinRewardListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The logic class, not the params, tells the two replies apart, since both requests take
        // MyAccountListParams. Names matching neither branch are ignored.
        if (CoinRewardListLogic.class.getName().equals(requestLogic)) {
            mView.handlePresentRecordList((CoinRewardListResponse)result);
        } else if (PresentListLogic.class.getName().equals(requestLogic)) {
            mView.handlePresentList((PresentListResponse) result);
        }
    }
}
