/*
 * Joins a View of six handlers to a Presenter of six void requests through IBaseView<Presenter>;
 * results reach the screen only as callbacks.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ReplyQuestionActivity, SendAndReplyMsgActivity and PrivateLettersPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PrivateLettersWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCreateMessage(CommonResponse result);

        /**
         * Answering a question or a message yields InputQuestionResponse, while the create-message
         * and both edit handlers take only CommonResponse.
         */
        void handleAnswerQuestion(InputQuestionResponse result);

        void handleAnswerMessage(InputQuestionResponse result);

        void handleEditAnswerQuestion(CommonResponse result);

        void handleEditAnswerMessage(CommonResponse result);

        /**
         * Same signature as InputQuestionWrapper's handleRecord, matching the shared upLoadRecord
         * request.
         */
        void handleRecord(InputQuestionResponse result);
    }

    interface Presenter extends IBasePresenter {

        void answerMessage(AnswerMessageParams params);

        /**
         * Takes the AnswerQuestionParams that InputQuestionWrapper.Presenter.answerQuestion also
         * takes.
         */
        void answerQuestion(AnswerQuestionParams params);

        void createMessage(CreateMessageParams params);

        /**
         * Edits use their own params types, EditAnswerMessageParams and EditAnswerQuestionParams,
         * rather than the create or answer ones.
         */
        void editAnswerMsg(EditAnswerMessageParams params);

        void editAnswerQuestion(EditAnswerQuestionParams params);

        void upLoadRecord(InputQuestionUploadFileParams params);
    }
}
