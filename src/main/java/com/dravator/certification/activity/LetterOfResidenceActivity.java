/*
 * Lets the user attach a photo of an official letter and carry its server id on to the
 * certification form. On start it reads a MediaDetailBean from the intent extras to show any
 * letter image already on file, and asks the presenter for a download link the user can copy. A
 * photo taken through the presenter's camera call comes back through onActivityResult or
 * handleOpenPictureSelector and is sent by uploadImage. handleUpLoadMissive then stores the
 * returned id and enables submit. Submitting adds that id to the same extras bundle and routes to
 * MCertificationActivity, while deleting clears the id and path so submit is ignored.
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ImageLoader4;
import cn.eltetor.LoadingDialog;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import net.dravator.miniprogram.UriUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.subscribe.MissivePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.List;

/**
 * 驻站证明页
 *
 */
@Route(path = "/mc/activity/LetterOfResidenceActivity")
public class LetterOfResidenceActivity extends BaseActivity<MissivePresenter> implements MissiveUrlWrapper.View {

    public ImageButton leftButton;
    public TextView titleView;
    public TextView copyLinkText;
    public ImageView officialImageView;
    public ImageView deleteImageView;
    public TextView submitButton;
    /**
     * Each click view below is looked up by the same id as one of the widgets above, so both
     * fields refer to the same view object.
     */
    public View backClickView;
    public View copyLinkClickView;
    public View submitClickView;
    public View officialPhotoClickView;
    public View deleteClickView;
    public View officialImageClickView;

    /**
     * Passed to openCamera and checked again in both result paths, onActivityResult and
     * handleOpenPictureSelector.
     */
    public static final int PICTURE_REQUEST_CODE = 10001;

    /**
     * Kept from the launching intent so onSubmitClick can add missive_id to it and forward
     * everything else unchanged; while null, submit does nothing.
     */
    public Bundle intentExtras;

    public MediaDetailBean mediaDetail;
    /**
     * Either the preloaded identityFileId1 or the id returned by an upload; reset to an empty
     * string on delete, which makes onSubmitClick return early.
     */
    public String missiveId;
    /**
     * Local file path or remote address of the image shown in officialImageView, also what
     * onOfficialImageClick opens; uploadImage overwrites it before the upload finishes.
     */
    public String imagePath;
    /**
     * Set only by handleMissiveUrl; until then onCopyLinkClick shows the request-error toast
     * instead of copying.
     */
    public String missiveUrl;

    /**
     * Looks up every widget and wires all click handlers; initView2 calls it first because the
     * code after it writes to these fields.
     */
    private void bindViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        titleView = view.findViewById(R.id.title_tv);
        copyLinkText = view.findViewById(R.id.tv_copy_download_link);
        officialImageView = view.findViewById(R.id.iv_official);
        deleteImageView = view.findViewById(R.id.iv_positive_delete);
        submitButton = view.findViewById(R.id.tv_btn);
        backClickView = view.findViewById(R.id.left_btn);
        copyLinkClickView = view.findViewById(R.id.tv_copy_download_link);
        submitClickView = view.findViewById(R.id.tv_btn);
        officialPhotoClickView = view.findViewById(R.id.tv_official_photo);
        deleteClickView = view.findViewById(R.id.iv_positive_delete);
        officialImageClickView = view.findViewById(R.id.iv_official);
        backClickView.setOnClickListener(this::onBackBtnClick);
        copyLinkClickView.setOnClickListener(this::onCopyLinkClick);
        submitClickView.setOnClickListener(this::onSubmitClick);
        officialPhotoClickView.setOnClickListener(this::onOfficialPhotoClick);
        deleteClickView.setOnClickListener(this::onDeleteClick);
        officialImageClickView.setOnClickListener(this::onOfficialImageClick);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_residence;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            intentExtras = getIntent().getExtras();
            if (intentExtras != null) {
                // The certification details arrive under the key authenticate_response; without
                // them no image is preloaded and the link keeps its layout styling.
                mediaDetail = intentExtras.getParcelable("authenticate_response");
            }
            if (mediaDetail != null) {
                imagePath = mediaDetail.getIdentityFile1();
                missiveId = mediaDetail.getIdentityFileId1();
                // The background is cast to GradientDrawable, so the layout must give this view a
                // shape drawable; the red stroke and text mark the link as usable.
                GradientDrawable drawable = (GradientDrawable) copyLinkText.getBackground();
                int strokeWidth = 1;
                // 描边颜色
                int strokeColor = ContextCompat.getColor(activity, R.color.color_F54D42);
                drawable.setStroke(strokeWidth, strokeColor);
                drawable.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
                copyLinkText.setTextColor(ContextCompat.getColor(activity, R.color.color_F54D42));

                // Submit is tinted with the theme colour and enabled only when an image is already
                // on file.
                if (!TextUtils.isEmpty(imagePath)) {
                    officialImageView.setVisibility(View.VISIBLE);
                    ImageLoader4.loadImage(0, activity, officialImageView, imagePath, R.drawable.vc_default_image_16_9);

                    ((GradientDrawable)submitButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
                    submitButton.setEnabled(true);
                }
            }
        } else {
            submitButton.setEnabled(false);
        }
        leftButton.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.mc_official_letter));
        // The reply arrives in handleMissiveUrl on success or in handleError tagged with
        // GetMissiveUrlLogic on failure.
        presenter.requestMissiveUrl(new CommonParams());
    }

    void onBackBtnClick(View v){
        finish();
    }

    void onCopyLinkClick(View v){
        if (!TextUtils.isEmpty(missiveUrl)) {
            ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", missiveUrl));
            ToastUtils2.show(R.string.mc_copy_success);
        } else {
            ToastUtils2.show(R.string.mc_link_request_error);
        }
    }

    /**
     * Both guards must pass: after a delete missiveId is empty and the click is ignored. The id is
     * written into the original extras, so MCertificationActivity receives everything the
     * launching intent carried plus missive_id.
     */
    void onSubmitClick(View v){
        if (intentExtras == null) return;
        if (TextUtils.isEmpty(missiveId)) return;
        intentExtras.putString("missive_id", missiveId);
        RouteNavigator.navigateWithBundle("/mc/activity/MCertificationActivity", intentExtras);
    }

    void onOfficialPhotoClick(View v){
        presenter.openCamera(activity, PICTURE_REQUEST_CODE);
    }

    /**
     * Undoes an upload or preload: hides both images, clears the id and path, and swaps the submit
     * background for the next_btn drawable instead of recolouring it.
     */
    void onDeleteClick(View v){
        officialImageView.setVisibility(View.GONE);
        deleteImageView.setVisibility(View.GONE);
        missiveId = "";
        imagePath = "";
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.drawable.next_btn);
    }

    void onOfficialImageClick(View v){
        if (TextUtils.isEmpty(imagePath)) return;
        // The viewer receives the single path as picString and opens at index 0.
        ARouter.getInstance().build("/news/photoDetail").withString("picString", imagePath).withInt("photo_index", 0).navigation();
    }

    /**
     * Shows a cancelable loading dialog whose cancel callback does nothing, then uploads the
     * chosen file. The dialog is closed by handleUpLoadMissive on success or by handleError with
     * the UploadMissiveLogic tag.
     */
    public final void uploadImage(String path) {
        LoadingDialog.show(activity, getString(R.string.missive_uploading), true, dialog -> {

        });
        imagePath = path;
        // A content-scheme path from the picker is resolved to a real file path here, because the
        // upload params take a file path string.
        if (PictureMimeType.isContent(imagePath)) {
            imagePath = PictureFileUtils.getPath(LetterOfResidenceActivity.this, Uri.parse(imagePath));
        }
        UploadMissiveParams params = new UploadMissiveParams();
        params.setFile(imagePath);
        presenter.uploadMissive(params);

    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICTURE_REQUEST_CODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected picture is uploaded, and an empty selection is ignored.
                if (selectList.size() > 0){
                    uploadImage(selectList.get(0).getPath());
                }
            }
        }
    }

    @Override
    public void handleMissiveUrl(String url) {
        // Restores the red, usable link style, undoing any grey style left by handleError.
        GradientDrawable drawable = (GradientDrawable) copyLinkText.getBackground();
        int strokeWidth = 1;
        // 描边颜色
        int strokeColor = ContextCompat.getColor(activity, R.color.color_F54D42);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
        copyLinkText.setTextColor(ContextCompat.getColor(activity, R.color.color_F54D42));
        missiveUrl = url;
    }

    @Override
    public void handleOpenPictureSelector(Uri uri, int reqeustCode) {
        // A null uri, or one that cannot be turned into a file, is dropped without any message.
        if (uri == null) return;

        File file = UriUtils.INSTANCE.getFileFromUri(uri);

        if (file == null) return;

        if (reqeustCode == PICTURE_REQUEST_CODE) {
            uploadImage(file.getPath());
        }
    }

    @Override
    public void handleUpLoadMissive(String missiveId) {
        LoadingDialog.dismiss();
        this.missiveId = missiveId;
        ImageLoader4.loadImage(0, activity, officialImageView, imagePath, R.drawable.vc_default_image_16_9);
        officialImageView.setVisibility(View.VISIBLE);
        deleteImageView.setVisibility(View.VISIBLE);

        ((GradientDrawable)submitButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
        submitButton.setEnabled(true);
    }

    @Override
    public void handleError(boolean b, String tag, int code, String msg) {
        // Failures are told apart by tag, the class name of the failing logic. A link failure
        // greys the copy link and shows the message, leaving missiveUrl unchanged. An upload
        // failure also closes the loading dialog, and errors with any other tag are ignored.
        if (TextUtils.equals(GetMissiveUrlLogic.class.getName(), tag)) {
            GradientDrawable drawable = (GradientDrawable) copyLinkText.getBackground();
            int strokeWidth = 1;
            // 描边颜色
            int strokeColor = ContextCompat.getColor(activity, R.color.color_dd);
            drawable.setStroke(strokeWidth, strokeColor);
            drawable.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
            copyLinkText.setTextColor(ContextCompat.getColor(activity, R.color.color_dd));
            ToastUtils2.show(msg);
        } else if (TextUtils.equals(UploadMissiveLogic.class.getName(), tag)) {
            LoadingDialog.dismiss();
            GradientDrawable drawable = (GradientDrawable) copyLinkText.getBackground();
            int strokeWidth = 1;
            // 描边颜色
            int strokeColor = ContextCompat.getColor(activity, R.color.color_dd);
            drawable.setStroke(strokeWidth, strokeColor);
            drawable.setColor(ContextCompat.getColor(activity, R.color.login_register_bg));
            copyLinkText.setTextColor(ContextCompat.getColor(activity, R.color.color_dd));
            ToastUtils2.show(msg);
        }
    }

    @Override
    public void setPresenter(MissiveUrlWrapper.Presenter presenter) {
        // The cast requires the injected presenter to be a MissivePresenter, otherwise a
        // ClassCastException is thrown.
        this.presenter = (MissivePresenter) presenter;
    }

}
