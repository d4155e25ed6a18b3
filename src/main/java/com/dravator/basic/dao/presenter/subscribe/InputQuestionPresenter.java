/*
 * Presenter for a question-input screen. It sends create-question, answer, image-upload and
 * voice-upload requests through the inherited request call, tagging each with a logic class, and
 * it opens a gallery picker for images. Success replies come back to handleSuccessReply, which
 * picks the view callback by comparing the request-logic name with each logic class's fully
 * qualified name. Errors pass to the view unchanged. Picked images return to the calling activity
 * under request code 188, not through this presenter.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.CreateQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.InputQuestionUploadFileLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class InputQuestionPresenter extends BasePresenter<InputQuestionWrapper.View> implements InputQuestionWrapper.Presenter {
    public InputQuestionPresenter(Context context, InputQuestionWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String errorInfo) {
        // Every failure is forwarded as is, so the view must tell requests apart by requestLogic
        // itself.
        mView.handleError(_success,requestLogic, responseCode, errorInfo);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The class name is never null, so a null requestLogic matches no branch and no view
        // method runs.
        if(TextUtils.equals(requestLogic, CreateQuestionLogic.class.getName())){
            mView.handleCreateQuestion((InputQuestionResponse) result);
        }else if(TextUtils.equals(requestLogic, CreateQuestionFeeLogic.class.getName())){
            // Both the plain and the fee-based create-question replies go to the same view
            // callback and are cast to InputQuestionResponse. Both logic classes must therefore
            // produce that type, or the cast throws ClassCastException.
            mView.handleCreateQuestion((InputQuestionResponse) result);
        }else if(TextUtils.equals(requestLogic, InputQuestionUploadFileLogic.class.getName())){
            mView.handleUploadFile((InputQuestionResponse)result);
        }else if(TextUtils.equals(requestLogic, UploadMediaVoiceLogic.class.getName())){
            // Voice uploads use the same params type as file uploads. Only the logic class
            // differs, and it alone decides whether handleUploadFile or handleRecord runs.
            mView.handleRecord((InputQuestionResponse)result);
        }
    }

    @Override
    public void answerQuestion(AnswerQuestionParams params) {
        request(params, AnswerQuestionLogic.class);
    }

    @Override
    public void createQuestion(CreateQuestionParams params) {
        request(params, CreateQuestionLogic.class);
    }

    @Override
    public void selectPic(Activity activity) {
        // Opens a multi-select image gallery that allows one to three images, with a camera button
        // and compression for images of 100 KB or more. The choice is delivered to the activity's
        // result handler under request code 188, so that code must match there.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .imageFormat(".png")// 保存的图片格式
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步 true 或异步 false 压缩
                .hideBottomControls(true)// 是否显示uCrop工具
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖
                .previewEggs(true)// 预览时是否启用彩蛋效果
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调 code
    }

    @Override
    public void selectPic(Activity activity, List<LocalMedia> mList) {
        // Uses the same picker setup as the one-argument overload, except that selectionMedia
        // marks the images in mList as already chosen, so reopening the picker shows the earlier
        // selection.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .maxSelectNum(3)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .imageFormat(".png")// 保存的图片格式
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(mList)
                .synOrAsy(true)// 同步 true 或异步 false 压缩
                .hideBottomControls(true)// 是否显示uCrop工具
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖
                .previewEggs(true)// 预览时是否启用彩蛋效果
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调 code
    }

    @Override
    public void uploadFile(InputQuestionUploadFileParams params) {
        request(params, InputQuestionUploadFileLogic.class);
    }

    @Override
    public void upLoadRecord(InputQuestionUploadFileParams params) {
        request(params, UploadMediaVoiceLogic.class);
    }
}
