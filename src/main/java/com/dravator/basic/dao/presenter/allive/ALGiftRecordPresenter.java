/*
 * Fetches a page of the gift record through PresentListLogic and gives the view the typed reply;
 * errors pass straight to the view. Replies from other logics are ignored.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PresentListLogic;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRecordWrapper;

public class ALGiftRecordPresenter extends BasePresenter<ALGiftRecordWrapper.View> implements ALGiftRecordWrapper.Presenter {

    public ALGiftRecordPresenter(Context context, ALGiftRecordWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public void getGiftRecord(MyAccountListParams params) {
        // The params, of the account-list type, are passed on unchanged.
        request(params, PresentListLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // Matched case-insensitively by class name; the cast below relies on PresentListLogic
        // returning PresentListResponse, or it throws ClassCastException.
        if (PresentListLogic.class.getName().equalsIgnoreCase(logicName)) {
            PresentListResponse result = (PresentListResponse) response;
            mView.handleGiftRecord(result);
        }
    }

}
