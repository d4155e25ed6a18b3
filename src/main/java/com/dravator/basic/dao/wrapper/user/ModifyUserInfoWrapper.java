/*
 * Defines the profile editing contract. The Presenter sends codes, saves user info, uploads a head
 * image, logs out and cancels the reporter location, all without return values, while the View
 * implements four abstract result handlers.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ModifyUserInfoWrapper {


    interface View extends IBaseView<Presenter> {

        /**
         * Gets the ModifyUserInfoParams back together with the response, so the view can match the
         * response to the edit that was sent.
         */
        void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams modifyUserInfoParams);

        void handleUploadHeadImgResult(UploadHeadImgResult response);

        void handleSendCodeResult(CommonResponse response);

        void handleLoginOutResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void sendCode(SendCodeParams sendCodeParams);

        void modifyUserInfo(ModifyUserInfoParams params);

        void uploadHeadImg(UploadHeadImgParams uploadHeadImgParams);

        void requestLoginOut();

        /**
         * No View handler matches this call, so this interface reports no outcome for it.
         */
        void cancelReporterLocation(String longitude,String latitude,String cityName);

    }
}
