/*
 * Loads a list of common questions. getQuestionList sends its params under GetContentListLogic
 * through the inherited request helper, and the matching successful reply is cast to
 * GetContentListResponse and passed to the view. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetContentListLogic;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper;

public class PoliticCommonQuestionPresenter extends BasePresenter<PoliticCommonQuestionsWrapper.View>
        implements PoliticCommonQuestionsWrapper.Presenter {


    public PoliticCommonQuestionPresenter(Context context, PoliticCommonQuestionsWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * Matching uses GetContentListLogic's fully qualified class name, and a reply under any other
     * name causes no view call. A reply of another type under this name would fail the cast with a
     * ClassCastException.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetContentListLogic.class.getName().equals(requestLogic)) {
            mView.handleQuestionList((GetContentListResponse) t);
        }
    }

    @Override
    public void getQuestionList(GetContentListParams params) {
        request(params, GetContentListLogic.class);
    }

}
