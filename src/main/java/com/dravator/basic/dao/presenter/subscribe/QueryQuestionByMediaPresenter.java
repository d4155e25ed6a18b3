/*
 * Fetches the list of questions for a media through QueryQuestionByMediaLogic and hands it to the
 * view. A reply without a list is turned into an error, and network errors pass straight to the
 * view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionByMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;

public class QueryQuestionByMediaPresenter extends BasePresenter<QueryQuestionByMediaWrapper.View> implements QueryQuestionByMediaWrapper.Presenter {

    public QueryQuestionByMediaPresenter(Context context, QueryQuestionByMediaWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSuccess, String requestLogic, int errorCode, String errorMsg) {
        mView.handleError(isSuccess, requestLogic, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Unlike MediaPLettersListPresenter, this checks only the list and not _success, so a
        // reply with a list reaches handleQueryQuestionByMedia whatever its success flag. A null
        // list becomes an error with the server's code and message.
        if (TextUtils.equals(requestLogic, QueryQuestionByMediaLogic.class.getName())) {
            QueryQuestionByCodeBean response = (QueryQuestionByCodeBean) result;
            if (response.getList() != null) {
                mView.handleQueryQuestionByMedia(response);
            } else {
                mView.handleError(result._success, requestLogic, result._responseCode, result._response);
            }
        }
    }

    @Override
    public void queryQuestionByMedia(QueryQuestionByMediaParams params) {
        // requestLogic in the reply names this class, which is how the branch in
        // handleSuccessReply matches it.
        request(params, QueryQuestionByMediaLogic.class);
    }

}
