/*
 * Serves three exam queries: the exam list, a special list, and the score list with questions and
 * answers. Each query is sent through its own logic class. handleSuccessReply picks the view
 * callback by comparing the reply's logic class name. That lets the three requests be in flight
 * together and still reach the right method.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.ExamListLogic;
import com.dravator.basic.dao.logic.user.ExamScoreListLogic;
import com.dravator.basic.dao.logic.user.ExamSpecialListLogic;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ExamListWrapper;

public class ExamListPresenter extends BasePresenter<ExamListWrapper.View> implements ExamListWrapper.Presenter {
    public ExamListPresenter(Context context, ExamListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Each branch casts to the bean its logic returns. A new query needs a matching branch
        // here, or its reply is ignored.
        if (ExamListLogic.class.getName().equals(requestLogic)){
            mView.handleExamList((ExamListBean) result);
        }else if(ExamSpecialListLogic.class.getName().equals(requestLogic)){
            mView.handleExamSpecialList((ExamSpecialListBean)result);
        }else if(ExamScoreListLogic.class.getName().equals(requestLogic)){
            mView.handleQuestionAndAnswer((ExamScoreListBean)result);
        }
    }

    @Override
    public void getExamList(ExamListParams params) {
        request(params, ExamListLogic.class);
    }

    @Override
    public void getExamSpecialList(ExamParams params) {
        // Takes ExamParams, unlike the other two queries, which take ExamListParams.
        request(params,ExamSpecialListLogic.class);
    }

    @Override
    public void getQuestionAndAnswer(ExamListParams params) {
        // Uses the same ExamListParams as getExamList but goes to ExamScoreListLogic, so the reply
        // reaches handleQuestionAndAnswer.
        request(params,ExamScoreListLogic.class);
    }
}
