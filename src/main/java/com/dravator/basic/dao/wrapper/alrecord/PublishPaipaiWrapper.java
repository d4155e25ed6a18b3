/*
 * Declares the view and presenter contract for publishing: the presenter uploads screenshots,
 * files and videos, sets storage config, creates and publishes entries, and the view gets each
 * outcome through a handle method.
 */
package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PublishPaipaiWrapper {
    interface View extends IBaseView<PublishPaipaiWrapper.Presenter> {
        void handleUploadShot(CommonResponse2 result);

        void handleMediaConfigResult(MediaUploadResponse config);

        void handleOSSConfigResult(OSSConfigBean result);

        /**
         * Only this callback has a default empty body, so views that never get an uploaded URL can
         * skip it; every other View method must be implemented.
         */
        default void handleUploadPaiPaiUrl(String url){

        }
        void handlePublishPaiPai(CommonResponse commonResponse);
        void handleMediaUploadFile(InputFileResponse commonResponse);
        void handleCreatALPaipai(CreatPaipaiResponse result);

    }

    interface Presenter extends IBasePresenter {

        void uploadShotToActivity(UploadMaterialParams params);

        void mediaUpload(UploadFileParams param);
        /**
         * Takes a local file path string rather than a params object, unlike mediaUpload and
         * mediaUploadFile.
         */
        void uploadPaiPaiVideo(String path);

        /**
         * Both the upload path and the image value arrive as plain strings.
         */
        void setOSSConfig(String uploadPath, String img);
        void publishPaiPai(PublishPaipaiParams params);
        void mediaUploadFile(UploadFileParams param);
        void creatALPaipai(CreatALPaipaiParams param);
    }
}
