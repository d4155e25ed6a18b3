/*
 * Drives material uploads for the view. Each of the four public methods sends its params through
 * the inherited request method with its own logic class. handleSuccessReply then matches the
 * returned logic name to pick the view callback and the response type to cast to. Nothing here
 * links the calls, so any order among picture, video, video callback and material upload is left
 * to the view. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.logic.material.UploadMaterialLogic;
import com.dravator.basic.dao.logic.material.UploadPictureLogic;
import com.dravator.basic.dao.logic.material.UploadVideoCallbackLogic;
import com.dravator.basic.dao.logic.material.UploadVideoLogic;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.MaterialUploadWrapper;

public class MaterialUploadPresenter extends BasePresenter<MaterialUploadWrapper.View> implements MaterialUploadWrapper.Presenter {

    public MaterialUploadPresenter(Context context, MaterialUploadWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(
            final String requestLogic, final T result, P param) {
        // Each branch pairs one logic class with one response type: picture gives
        // UploadPictureResponse, video gives UploadVideoResponse, the video callback gives
        // UploadVideoCallbackResponse and the material upload gives CommonResponse2. An unmatched
        // name is ignored.
        if (UploadPictureLogic.class.getName().equals(requestLogic)) {
            mView.uploadPictureSuccess((UploadPictureResponse) result);
        } else if (UploadVideoLogic.class.getName().equals(requestLogic)) {
            mView.uploadVideoSuccess((UploadVideoResponse) result);
        } else if (UploadVideoCallbackLogic.class.getName().equals(requestLogic)) {
            mView.handleVideoCallback((UploadVideoCallbackResponse) result);
        } else if (UploadMaterialLogic.class.getName().equals(requestLogic)) {
            mView.uploadMaterialSuccess((CommonResponse2) result);
        }
    }


    @Override
    public void uploadMaterial(UploadMaterialParams params) {
        request(params, UploadMaterialLogic.class);
    }

    @Override
    public void uploadPicture(UploadPictureParams params) {
        request(params, UploadPictureLogic.class);
    }

    @Override
    public void uploadVideo(UploadVideoParams params) {
        request(params, UploadVideoLogic.class);
    }

    /**
     * The reply to this request reaches the view through handleVideoCallback rather than through a
     * method named like the other success callbacks.
     */
    @Override
    public void uploadVideoCallback(UploadVideoCallbackParams params) {
        request(params, UploadVideoCallbackLogic.class);
    }
}
