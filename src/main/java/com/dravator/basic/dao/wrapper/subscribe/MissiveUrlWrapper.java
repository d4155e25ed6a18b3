/*
 * Missive image contract: requesting its URL, uploading one and opening the camera. View receives
 * image URLs as Strings and, for the picture selector, a Uri with an int request code like the int
 * taken by openCamera.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;
import android.net.Uri;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MissiveUrlWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMissiveUrl(String imgUrl);
        void handleUpLoadMissive(String imgurl);
        void handleOpenPictureSelector(Uri uri,int requestCode);
    }

    interface Presenter extends IBasePresenter {
        void requestMissiveUrl(CommonParams params);
        void uploadMissive(UploadMissiveParams body);
        void openCamera(Activity activity,int requestCode);
    }
}
