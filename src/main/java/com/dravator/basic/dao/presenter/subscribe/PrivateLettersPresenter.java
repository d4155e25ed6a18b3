/*
 * Sends the requests for writing and answering letters: creating a message, answering a question
 * or message, editing those answers and uploading a voice recording. Each method passes its params
 * to the inherited request with one logic class. handleSuccessReply routes each reply to the view
 * callback for that class by comparing requestLogic with the class names, and errors go straight
 * to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.AnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.AnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.CreateMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;

public class PrivateLettersPresenter extends BasePresenter<PrivateLettersWrapper.View> implements PrivateLettersWrapper.Presenter {

    private String id;
    private int position;

    public PrivateLettersPresenter(Context context, PrivateLettersWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void answerMessage(AnswerMessageParams params) {
        request(params, AnswerMessageLogic.class);
    }

    @Override
    public void answerQuestion(AnswerQuestionParams params) {
        request(params, AnswerQuestionLogic.class);
    }

    @Override
    public void createMessage(CreateMessageParams params) {
        request(params, CreateMessageLogic.class);
    }

    /**
     * Edits use their own logic classes, so an edit reply never reaches the answer callbacks.
     */
    @Override
    public void editAnswerMsg(EditAnswerMessageParams params) {
        request(params, EditAnswerMessageLogic.class);
    }

    @Override
    public void editAnswerQuestion(EditAnswerQuestionParams params) {
        request(params, EditAnswerQuestionLogic.class);
    }

    @Override
    public void handleError(boolean isSuccess, String requestLogic, int errorCode, String errorMsg) {
        mView.handleError(isSuccess, requestLogic, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // No branch checks _success or any field, so each reply reaches its callback as is and the
        // view must judge it. A reply from a logic class not listed here is dropped.
        if (TextUtils.equals(CreateMessageLogic.class.getName(), requestLogic)) {
            mView.handleCreateMessage((CommonResponse) result);
        } else if (TextUtils.equals(AnswerQuestionLogic.class.getName(), requestLogic)) {
            // Answers to questions and to messages both come back as InputQuestionResponse but go
            // to separate callbacks, while edits of either come back as CommonResponse.
            mView.handleAnswerQuestion((InputQuestionResponse) result);
        } else if (TextUtils.equals(AnswerMessageLogic.class.getName(), requestLogic)) {
            mView.handleAnswerMessage((InputQuestionResponse) result);
        }else if (TextUtils.equals(EditAnswerQuestionLogic.class.getName(), requestLogic)) {
            mView.handleEditAnswerQuestion((CommonResponse) result);
        } else if (TextUtils.equals(EditAnswerMessageLogic.class.getName(), requestLogic)) {
            mView.handleEditAnswerMessage((CommonResponse) result);
        }else if (TextUtils.equals(requestLogic,UploadMediaVoiceLogic.class.getName())){
            mView.handleRecord((InputQuestionResponse) result);
        }
    }

    /**
     * The recording is sent through UploadMediaVoiceLogic, and its reply is handed to handleRecord
     * as an InputQuestionResponse.
     */
    @Override
    public void upLoadRecord(InputQuestionUploadFileParams params) {
        request(params, UploadMediaVoiceLogic.class);
    }


}
