/*
 * Drives a question-and-answer detail screen. getQaDetail fetches one entry and setSatisfy sends a
 * satisfaction rating, both through the inherited request helper keyed by logic class. Successful
 * replies return through handleSuccessReply and reach the view callback that matches their logic
 * name; errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.politics.GetQaDetailLogic;
import com.dravator.basic.dao.logic.politics.SetSatisfyLogic;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticDetailWrapper;

public class PoliticDetailPresenter extends BasePresenter<PoliticDetailWrapper.View> implements PoliticDetailWrapper.Presenter {


    public PoliticDetailPresenter(Context context, PoliticDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * The detail reply is cast to GetQaDetailResponse, while the rating reply is passed on as a
     * CommonResponse. Replies whose logic name matches neither class's fully qualified name
     * produce no view call.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetQaDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleGetQaDetail((GetQaDetailResponse) t);
        } else if (SetSatisfyLogic.class.getName().equals(requestLogic)) {
            mView.handleSatisfy((CommonResponse) t);
        }
    }


    @Override
    public void getQaDetail(GetQaDetailParams params) {
        request(params, GetQaDetailLogic.class);
    }

    @Override
    public void setSatisfy(SetSatisfyParams params) {
        request(params, SetSatisfyLogic.class);
    }
}
