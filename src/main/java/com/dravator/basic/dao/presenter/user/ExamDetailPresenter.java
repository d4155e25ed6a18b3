/*
 * Fetches one exam's details through ExamDetailLogic and hands the ExamDetailBean to the view.
 * Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamDetailLogic;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;

public class ExamDetailPresenter extends BasePresenter<ExamDetailWrapper.View> implements ExamDetailWrapper.Presenter {
    public ExamDetailPresenter(Context context, ExamDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The result is cast to ExamDetailBean, so ExamDetailLogic must reply with that type.
        if (ExamDetailLogic.class.getName().equals(requestLogic)){
            mView.handleGetExamDetails((ExamDetailBean) result);
        }
    }

    @Override
    public void getExamDetails(ExamParams params) {
        // Each call sends a new request; nothing here prevents duplicate requests.
        request(params, ExamDetailLogic.class);
    }
}
