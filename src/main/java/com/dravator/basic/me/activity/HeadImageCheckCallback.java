/*
 * Handles the result of the image content scan that HeadImageUploadCallback starts, always on the
 * activity's UI thread. A rejection or an error closes the loading dialog and shows a toast. An
 * acceptance passes the same upload params to the activity's presenter, which then does the real
 * avatar upload. The activity and the params are read through the upload callback passed in at
 * construction.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.ContentScanCallback;
import cn.eltetor.LoadingDialog;
import cn.eltetor.ToastUtils2;

import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;

public class HeadImageCheckCallback implements ContentScanCallback {

    public final HeadImageUploadCallback uploadCallback;

    public HeadImageCheckCallback(HeadImageUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void onUploadRejected(String uuid, String requestUrl) {
        //  违规
        uploadCallback.activity.runOnUiThread(HeadImageCheckCallback::showUploadRejected);
    }

    @Override
    public void onUploadError(String uuid, String requestUrl) {
        // The toast shows the uuid that the scan service passed back, not a fixed message.
        uploadCallback.activity.runOnUiThread(() -> showUploadError(uuid));
    }

    @Override
    public void onUploadAccepted(String requestUrl) {
        //  沒有違規
        uploadCallback.activity.runOnUiThread(() -> uploadHeadImage(uploadCallback.params));
    }

    private static void showUploadError(String uuid) {
        LoadingDialog.dismiss();
        //  上传失败
        ToastUtils2.show(uuid);
    }

    public final void uploadHeadImage(UploadHeadImgParams uploadParams) {
        //  执行上传图片
        ((ModifyUserInfoPresenter) uploadCallback.activity.getModifyPresenter()).uploadHeadImg(uploadParams);
    }

    private static void showUploadRejected() {
        LoadingDialog.dismiss();
        ToastUtils2.show("图片违规，请更换后再试！");
    }
}
