/*
 * Joins a View of three handlers, all taking InputQuestionResponse, to a Presenter of six void
 * calls through IBaseView<Presenter>.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of InputQuestionPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface InputQuestionWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * All three handlers share one type, so the method called tells creation, upload and
         * recording apart.
         */
        void handleCreateQuestion(InputQuestionResponse result);

        void handleUploadFile(InputQuestionResponse result);

        void handleRecord(InputQuestionResponse result);
    }

    interface Presenter extends IBasePresenter {

        void answerQuestion(AnswerQuestionParams params);

        void createQuestion(CreateQuestionParams params);

        /**
         * Takes an Android Activity; the overload below also takes picture-library LocalMedia
         * items, and no View handler receives picked media.
         */
        void selectPic(Activity activity);

        void selectPic(Activity activity, List<LocalMedia> mList);

        void uploadFile(InputQuestionUploadFileParams params);

        /**
         * Shares InputQuestionUploadFileParams with uploadFile; PrivateLettersWrapper declares the
         * same upLoadRecord signature.
         */
        void upLoadRecord(InputQuestionUploadFileParams params);
    }
}
