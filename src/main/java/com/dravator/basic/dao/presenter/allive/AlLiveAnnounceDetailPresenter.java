/*
 * Reports one view of an announcement through AddReadCountLogic and passes the plain
 * CommonResponse to the view; errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveAnnounceDetailWrapper;

public class AlLiveAnnounceDetailPresenter extends BasePresenter<AlLiveAnnounceDetailWrapper.View> implements AlLiveAnnounceDetailWrapper.Presenter {

    public AlLiveAnnounceDetailPresenter(Context context, AlLiveAnnounceDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // The compare is called on logicName itself, so a null logicName throws
        // NullPointerException here, unlike presenters that call it on the class name.
        if (logicName.equalsIgnoreCase(AddReadCountLogic.class.getName())) {
            CommonResponse result = (CommonResponse) response;
            mView.handleAddViewCount(result);
        }
    }

    @Override
    public void addViewCount(AddReadCountParams params) {
        // The params go to the logic unchanged; each call counts one view.
        request(params, AddReadCountLogic.class);
    }

}
