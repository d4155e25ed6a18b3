/*
 * Pairs four upload requests on the Presenter with four callbacks on the View, each callback typed
 * with the response class matching one request. A video upload is split into two calls,
 * uploadVideo and uploadVideoCallback, each with its own params and response type; an interface
 * cannot make callers run them in order. The material upload's callback takes the shared
 * CommonResponse2 rather than a dedicated response class.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of MaterialUploadPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MaterialUploadWrapper {

    interface View extends IBaseView<Presenter> {

        void uploadPictureSuccess(UploadPictureResponse result);

        void uploadVideoSuccess(UploadVideoResponse result);

        /**
         * Receives the reply to uploadVideoCallback, the second step of a video upload, as
         * UploadVideoCallbackResponse.
         */
        void handleVideoCallback(UploadVideoCallbackResponse result);

        void uploadMaterialSuccess(CommonResponse2 result);
    }

    interface Presenter extends IBasePresenter {

        void uploadMaterial(UploadMaterialParams params);

        void uploadPicture(UploadPictureParams params);

        void uploadVideo(UploadVideoParams params);

        /**
         * Takes UploadVideoCallbackParams, which is separate from the UploadVideoParams used for
         * the first video step.
         */
        void uploadVideoCallback(UploadVideoCallbackParams params);
    }
}
