/*
 * Contract for collecting media account details: sending a verification code, checking
 * registration, uploading an icon, opening a picture selector and fetching areas.
 * Presenter.openPictureSelector takes an Activity and an int request code.
 * View.handleOpenPictureSelector receives a Uri together with an int request code.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import android.app.Activity;
import android.net.Uri;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectMediaInfoWrapper {

    interface View extends IBaseView<CollectMediaInfoWrapper.Presenter> {
        void handleSendAuthCode(CommonResponse loginResponse);

        void handleCheckRegister(CheckRegisterResponse checkRegisterResponse);

        /**
         * The uploaded icon arrives as a plain String, while the other callbacks receive typed
         * objects.
         */
        void handleUploadMediaIcon(String url);

        void handleOpenPictureSelector(Uri uri, int requestCode);

        // 获取地区
        void handleGetArea(AreaListBean areaListBean);
    }

    interface Presenter extends IBasePresenter {
        // 发送验证码
        void requestSendAuthCode(MediaSendAuthCodeParams params);

        void checkHasRegister(MediaCheckRegisterParams registerBody);

        void requestUploadMediaIcon(UploadMissiveParams params);

        void openPictureSelector(Activity activity, int requestCode);

        // 获取地区
        void getArea();
    }
}
