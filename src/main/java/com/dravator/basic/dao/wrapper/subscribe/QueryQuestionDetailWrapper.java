/*
 * Joins a View of three handlers to a Presenter of four void requests through
 * IBaseView<Presenter>.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of QueryQuestionDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface QueryQuestionDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryQuestionDetail(QueryQuestionDetailResponse response);

        /**
         * The delete-praise handler takes a plain CommonResponse while the add-praise one takes
         * QuestionPraiseResponse, though both requests share QuestionPraiseParams.
         */
        void handleDelPraise(CommonResponse result);

        void handleAddPraise(QuestionPraiseResponse result);
    }

    interface Presenter extends IBasePresenter {

        void queryQuestionDetail(QueryQuestionDetailParams params);

        /**
         * No View handler here takes an edit result, so this call has no dedicated callback;
         * PrivateLettersWrapper declares the same signature.
         */
        void editAnswerQuestion(EditAnswerQuestionParams params);

        void addPraise(QuestionPraiseParams params);

        void delPraise(QuestionPraiseParams params);
    }
}
