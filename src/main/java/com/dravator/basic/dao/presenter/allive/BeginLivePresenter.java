/*
 * Presenter for the screen that starts a live broadcast. uploadCover and creatLive each pass the
 * caller's params, with their logic class, to the inherited request. Replies are routed by logic
 * class name: the upload reply goes to handleUploadCover as an InputFileResponse, and the create
 * reply goes to handleCreatLive as a CreateLiveResponse.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.CreatLiveLogic;
import com.dravator.basic.dao.logic.allive.UploadFileLogic;
import com.dravator.basic.dao.model.params.allive.CreatLiveParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.BeginLiveWrapper;

public class BeginLivePresenter extends BasePresenter<BeginLiveWrapper.View> implements BeginLiveWrapper.Presenter {

    public BeginLivePresenter(Context context, BeginLiveWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void uploadCover(UploadFileParams uploadCoverParams) {
        request(uploadCoverParams, UploadFileLogic.class);
    }

    @Override
    public void creatLive(CreatLiveParams creatLiveParams) {
        request(creatLiveParams, CreatLiveLogic.class);
    }

    /**
     * Passes error details through unchanged, so the view can tell a failed cover upload from a
     * failed creation by logicName.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Names are compared without regard to case, and the test is safe for a null name; a name
        // matching neither logic class gets no callback.
        if (UploadFileLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleUploadCover((InputFileResponse) result);
        } else if (CreatLiveLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCreatLive((CreateLiveResponse) result);
        } else if (CreatLiveLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCreatLive((CreateLiveResponse) result);
        }
    }


}
