/*
 * Lets the view fetch a missive URL, upload a missive and pick one image. The two network calls go
 * through the inherited request and come back in handleSuccessReply, which checks the one field
 * each reply must have before calling the view. Image picking takes one of two paths chosen by
 * AppFeatureSwitches: a file chooser whose callback reaches the view directly, or a
 * PictureSelector gallery whose result returns to the activity under the given request code.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChooseFileHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class MissivePresenter extends BasePresenter<MissiveUrlWrapper.View> implements MissiveUrlWrapper.Presenter {

    public MissivePresenter(Context context, MissiveUrlWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSuccess, String requestLogic, int errorCode, String errorMsg) {
        mView.handleError(isSuccess, requestLogic, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Both replies are read as GetMissiveUrlResponse, and the URL reply needs a non-empty url.
        // TextUtils.isEmpty treats null and an empty string alike, and the error forwards
        // result._success unchanged. The view can therefore get handleError with isSuccess true
        // when the server reported success but sent no url.
        if (equalClass(requestLogic,GetMissiveUrlLogic.class)){
            GetMissiveUrlResponse response = (GetMissiveUrlResponse) result;
            if (!TextUtils.isEmpty(response.getUrl())) {
                mView.handleMissiveUrl(response.getUrl());
            } else {
                mView.handleError(result._success, requestLogic, response._responseCode,response._response);
            }
        }else if (equalClass(requestLogic,UploadMissiveLogic.class)){
            GetMissiveUrlResponse response = (GetMissiveUrlResponse) result;
            // The upload reply is judged by its id instead of its url.
            if (!TextUtils.isEmpty(response.getId())) {
                mView.handleUpLoadMissive(response.getId());
            } else {
                mView.handleError(result._success, requestLogic, response._responseCode,response._response);
            }
        }
    }

    @Override
    public void openCamera(Activity activity,int requestCode) {
        // With the switch on, activity must be a FragmentActivity or the cast throws
        // ClassCastException. requestCode starts nothing on this path and is only passed back to
        // the view along with the chosen Uri.
        if (AppFeatureSwitches.isChooseLocalFileUseSaf()) {
            ChooseFileHelper.instance.chooseFile((FragmentActivity) activity, new Function1<Uri, Unit>() {
                @Override
                public Unit invoke(Uri uri) {
                    mView.handleOpenPictureSelector(uri, requestCode);
                    // The callback implements Kotlin's Function1 from Java, so the Unit return
                    // value is given as null.
                    return null;
                }
            });
        } else {
            // Unlike the chooser path, nothing here calls mView, so the caller must read the
            // picked image from the activity's result for requestCode.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .cropWH(320, 180)// 裁剪宽高比
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .isGif(false)// 是否显示gif图片
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .recordVideoSecond(10)//视频秒数录制
                    .forResult(requestCode);//结果回调onActivityResult code

        }
    }

    @Override
    public void requestMissiveUrl(CommonParams params) {
        request(params, GetMissiveUrlLogic.class);
    }

    @Override
    public void uploadMissive(UploadMissiveParams params) {
        request(params, UploadMissiveLogic.class);
    }


}
