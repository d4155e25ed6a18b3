/*
 * Publishes a post with pictures and manages the screen's picture picker and upload dialog.
 * setSelectMedia opens the image picker, and setCommunityPublicData sends NeighborPublicParams
 * tagged with CommunityUploadfoLogic. The callers open the loading dialog with setUpLoadDialog.
 * The dialog is held in mDialog and closed either by the success reply just before the view is
 * notified, or by dismissDialog. Errors are forwarded to the view without touching the dialog.
 */
package com.dravator.basic.dao.presenter.community;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcelable;

import cn.eltetor.LoadingDialog;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CommunityUploadfoLogic;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityPublicWrapper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class CommunityPublicPresenter extends BasePresenter<CommunityPublicWrapper.View> implements CommunityPublicWrapper.Presenter {


    /**
     * Holds the current loading dialog. It stays null until setUpLoadDialog first runs and keeps
     * its old reference after dismissal.
     */
    private Dialog mDialog;

    public CommunityPublicPresenter(Context mContext, CommunityPublicWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        mView.handleError(_isConnected, logicNName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P param) {
        if (CommunityUploadfoLogic.class.getName().equals(logicName)) {
            //发布小区
            CommonResponse bean = (CommonResponse) baseResponse;
            // The dialog is closed before the view hears of success, so the view never sees a
            // result while "uploading" is still on screen.
            if (mDialog != null) mDialog.dismiss();
            mView.handleSubmitBurstResult(bean);
        }
    }

    @Override
    public void handleUploadProcess(String action, long cur, long total, boolean isUpload) {
        // Only the base class's progress handling runs. No per-byte feedback is shown here.
        super.handleUploadProcess(action, cur, total, isUpload);

    }

    /**
     * Images only, with at least 1 and at most maxMedia picked, plus a camera shortcut and
     * compression. The chosen files come back to mActivity's onActivityResult, not to this
     * presenter.
     */
    public void setSelectMedia(Activity mActivity, int maxMedia) {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxMedia)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .selectionMode(2)//多选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)//是否压缩 true or false
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void setCommunityPublicData(NeighborPublicParams params) {
        // The upload is started independently of the dialog, so callers decide whether to call
        // setUpLoadDialog first.
        request(params, CommunityUploadfoLogic.class);
    }

    //显示上传图片进度条
    public void setUpLoadDialog() {
        // A new dialog is created only when none exists or the last one is hidden. Repeated calls
        // while it shows therefore do not stack dialogs.
        if (mDialog == null || !mDialog.isShowing()) {
            // The inherited context is cast to Activity, so this presenter must be built with an
            // Activity context for the dialog to open.
            mDialog = LoadingDialog.show((Activity) context, "正在上传...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    //对话框消失监听
                }
            });
        }
    }

    //dismiss 上传进度条
    public void dismissDialog() {
        // It is safe to call when no dialog was ever shown or when it is already closed.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }


}
