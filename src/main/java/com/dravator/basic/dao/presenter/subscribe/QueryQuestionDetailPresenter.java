/*
 * Fetches a question's detail and adds or removes a praise on it. Each call hands typed params and
 * a logic class to the base presenter's request. Each successful reply is routed back to the view
 * by comparing its logic name with those classes' fully qualified names, and errors go to the view
 * unchanged. A detail reply with an empty id becomes an error callback instead of a detail
 * callback, so the view renders only details that carry an id.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.QueryQuestionDetailLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;

public class QueryQuestionDetailPresenter extends BasePresenter<QueryQuestionDetailWrapper.View> implements QueryQuestionDetailWrapper.Presenter {
    public QueryQuestionDetailPresenter(Context context, QueryQuestionDetailWrapper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean bais, String url, int code, String errMsg) {
        mView.handleError(bais, url, code, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
        // TextUtils.equals is null-safe, so a null logicName matches no branch, and a name
        // matching none of the three branches leaves the view without a callback.
        if (TextUtils.equals(logicName, QueryQuestionDetailLogic.class.getName())) {
            QueryQuestionDetailResponse response = (QueryQuestionDetailResponse) result;
            // An empty or null id counts as a failed lookup even though the reply arrived as a
            // success. The reply's own success flag, code and message are forwarded, with the
            // logic name in the url slot.
            if (!TextUtils.isEmpty(response.getId())) {
                mView.handleQueryQuestionDetail(response);
            } else {
                mView.handleError(result._success, logicName, result._responseCode, result._response);
            }
        } else if (TextUtils.equals(QuestionDelPraiseLogic.class.getName(), logicName)) {
            mView.handleDelPraise((CommonResponse) result);
        } else if (TextUtils.equals(QuestionAddPraiseLogic.class.getName(), logicName)) {
            mView.handleAddPraise((QuestionPraiseResponse) result);
        }
    }

    @Override
    public void queryQuestionDetail(QueryQuestionDetailParams params) {
        request(params, QueryQuestionDetailLogic.class);
    }

    @Override
    public void editAnswerQuestion(EditAnswerQuestionParams params) {
        request(params, EditAnswerQuestionLogic.class);
    }

    @Override
    public void addPraise(QuestionPraiseParams params) {
        request(params, QuestionAddPraiseLogic.class);
    }

    @Override
    public void delPraise(QuestionPraiseParams params) {
        request(params, QuestionDelPraiseLogic.class);
    }

}
