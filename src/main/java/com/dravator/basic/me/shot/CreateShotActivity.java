/*
 * Builds and submits a new shot report: a title, a description, an optional phone number and
 * location, and either up to nine images or a single video. The picker returns to
 * onActivityResult, which replaces mediaList and decides whether the image grid or the video panel
 * is visible. It also sets videoPath when a video is chosen. Text watchers keep the submit label's
 * colour in step with the two required fields. Submitting checks those fields and any video size,
 * then uploadShotData hands the parameters to UploadShotPresenter and shows a loading dialog.
 * handleSuccess or handleError closes that dialog.
 */
package com.dravator.basic.me.shot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ClickFilter;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LoadingDialog;
import cn.eltetor.MediaAdapter;
import androidx.annotation.NonNull;
import cn.eltetor.PermissionHelper;
import cn.eltetor.ToastUtils2;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.shot.UploadShotPresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;
import com.dravator.basic.me.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateShotActivity extends BaseActivity<UploadShotPresenter> implements UploadShotWrapper.View {

    /**
     * Intent extra key written by startAction(Context) with SUB_TYPE_DEFAULT.
     */
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int REQUEST_PERMISSIONS = 0x10;
    public static final int REQUEST_LOCATION_PERMISSION = 0x11;
    public static final int TYPE_IMAGE = 0x1;
    /**
     * Request code that onActivityResult matches to read the "Location" string extra into
     * tvLocation.
     */
    public static final int REQUEST_LOCATION = 0x12;
    /**
     * Cap passed to the adapter; it matches the 9 used when opening the image picker.
     */
    public static final int MAX_SELECT_NUM = 0x9;
    public static final int SUB_TYPE_DEFAULT = 0x0;


    /**
     * Current picker selection. onActivityResult reassigns it to a new list, and the delete-video
     * action clears it in place.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    public ImageButton leftBtn;
    public EditText etTitle;
    public ImageView clearTitleButton;
    public EditText etContent;
    public TextView tvLength;
    public RecyclerView recyclerView;
    public MediaAdapter mediaAdapter;
    public EditText etPhone;
    public ImageView clearPhoneButton;
    public TextView tvLocation;
    public TextView rightTv;
    public RelativeLayout rlVideoLayout;
    public ImageView ivVideo;

    /**
     * These generic View fields hold the same widgets as several typed fields (clear_phone,
     * clear_title, right_tv, tv_location, left_btn); they exist only to attach click listeners.
     */
    public View clearPhoneView;
    public View clearTitleView;
    public View submitView;
    public View locationView;
    public View delVideoView;
    public View playVideoView;
    public View addImageView;
    public View addVideoView;
    public View closeView;

    public Dialog loadingDialog;
    /**
     * Set only when the picker returned a video. When non-empty, uploadShotData sends this file
     * alone and ignores the image entries.
     */
    public String videoPath;


    /**
     * Plain launch: no result is delivered back to the caller.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, CreateShotActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * Launches with request code 0, so the calling activity receives the RESULT_OK that
     * handleSuccess sets before finishing.
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, CreateShotActivity.class);
        context.startActivityForResult(intent, 0);
    }

    /**
     * The adapter's add tile reopens the image picker, passing the current list so earlier picks
     * stay selected.
     */
    public MediaAdapter.OnAddMediaListener mediaAddListener = new MediaAdapter.OnAddMediaListener() {
        @Override
        public void onAddClick() {
            openGallery3(PictureMimeType.ofImage(), 9, mediaList);
        }
    };

    /**
     * Must run before any field is used; initView2 calls it first, and every click listener is
     * attached here.
     */
    private void bindViews(View contentView) {
        leftBtn = contentView.findViewById(R.id.left_btn);
        etTitle = contentView.findViewById(R.id.et_title);
        clearTitleButton = contentView.findViewById(R.id.clear_title);
        etContent = contentView.findViewById(R.id.et_content);
        tvLength = contentView.findViewById(R.id.tv_length);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        etPhone = contentView.findViewById(R.id.et_phone);
        clearPhoneButton = contentView.findViewById(R.id.clear_phone);
        tvLocation = contentView.findViewById(R.id.tv_location);
        rightTv = contentView.findViewById(R.id.right_tv);
        rlVideoLayout = contentView.findViewById(R.id.rl_video_layout);
        ivVideo = contentView.findViewById(R.id.iv_video);
        clearPhoneView = contentView.findViewById(R.id.clear_phone);
        clearTitleView = contentView.findViewById(R.id.clear_title);
        submitView = contentView.findViewById(R.id.right_tv);
        locationView = contentView.findViewById(R.id.tv_location);
        delVideoView = contentView.findViewById(R.id.iv_del_video);
        playVideoView = contentView.findViewById(R.id.iv_play_video);
        addImageView = contentView.findViewById(R.id.btn_img);
        addVideoView = contentView.findViewById(R.id.btn_video);
        closeView = contentView.findViewById(R.id.left_btn);

        clearPhoneView.setOnClickListener(view -> onClearPhoneClick(view));
        clearTitleView.setOnClickListener(view -> onClearTitleClick(view));
        submitView.setOnClickListener(view -> onSubmitClick(view));
        locationView.setOnClickListener(view -> onLocationClick(view));
        delVideoView.setOnClickListener(view -> onDelVideoClick(view));
        playVideoView.setOnClickListener(view -> onPlayVideoClick(view));
        addImageView.setOnClickListener(view -> onAddImageClick(view));
        addVideoView.setOnClickListener(view -> onAddVideoClick(view));
        closeView.setOnClickListener(view -> onLeftBtnClick(view));
    }

    private void onSubmitClick(View view) {
        submitForm(view);
    }

    private void onLocationClick(View view) {
        startLocationPicker();
    }

    private void onDelVideoClick(View view) {
        handleVideoAction(view);
    }

    private void onPlayVideoClick(View view) {
        handleVideoAction(view);
    }

    private void onAddImageClick(View view) {
        openImageGallery();
    }

    private void onAddVideoClick(View view) {
        openVideoGallery();
    }

    private void onLeftBtnClick(View view) {
        onCloseClick(view);
    }

    private void onClearPhoneClick(View view) {
        clearPhoneText(view);
    }

    private void onClearTitleClick(View view) {
        clearTitleText(view);
    }


    /**
     * Finishes only when the click came from left_btn, the one view wired to this handler.
     */
    private void onCloseClick(View view) {
        if (view.getId() == R.id.left_btn) finish();
    }

    public final void openImageGallery() {
        openGallery3(PictureMimeType.ofImage(), 9, mediaList);
    }

    /**
     * Video mode allows a single pick, which onActivityResult reads as mediaList.get(0).
     */
    public final void openVideoGallery() {
        openGallery3(PictureMimeType.ofVideo(), 1, mediaList);
    }

    /**
     * The picker result comes back through onActivityResult with request code 188. Passing
     * mediaList as selectionMedia pre-checks what was chosen before, and at least one item must be
     * picked.
     */
    private void openGallery3(int pictureImage, int max, List mediaList) {
        PictureSelector.create(CreateShotActivity.this)
                .openGallery(pictureImage)
                .maxSelectNum(max) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(2)
                .previewImage(true) // 是否可预览图片
                .previewVideo(true) // 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(mediaList)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(188);
    }

    /**
     * Both trimmed fields must be non-empty for the active colour. For example, a title of only
     * spaces plus any content still leaves the label grey. Only the colour changes here:
     * submitForm repeats its own checks.
     */
    private boolean isFormValid() {
        boolean formValid = false;
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            rightTv.setTextColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd));
            formValid = true;
        } else {
            rightTv.setTextColor(getResources().getColor(R.color.color_99));
        }
        return formValid;
    }

    private void startLocationPicker() {
        ClickFilter.check();
    }


    /**
     * Hides the keyboard only if some view has focus; with no focused view there is no window
     * token to pass.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public final void showVideo(String videoPath) {
        // Loads the video's preview into ivVideo; the leading 2 is passed through to ImageLoader4
        // unchanged.
        ImageLoader4.load(2, this, ivVideo, videoPath);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_create_shot;
    }

    /**
     * Sets up the header before initView: a close icon with 13dp left padding and 20dp on the
     * other sides, and a grey "提交" (submit) label that the watchers later recolour.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_close_black);
        int dp20 = ScreenUtils.dip2px(context, 20);
        leftBtn.setPadding(ScreenUtils.dip2px(context, 13), dp20, dp20, dp20);
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(ContextCompat.getColor(context, R.color.color_99));
        rightTv.setTextSize(18);
        rightTv.setText("提交");
        initView();
    }

    /**
     * Each missing field stops submission with its own toast; title is checked first. With no
     * media the upload starts at once, otherwise the video size check runs first and decides.
     */
    public final void submitForm(View view) {
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            ToastUtils2.show("标题未填写，请补充！");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils2.show("详细说明未填写，请补充！");
            return;
        }
        hideKeyboard();

        if (mediaList.size() == 0) {
            uploadShotData();
        } else {
            checkVideoSize();
        }
    }

    /**
     * Only entries whose path is an existing regular file with a video mime type are measured. A
     * path that is not a plain file, such as a content URI, is not checked. The limit 52428800
     * bytes is 50 × 1024 × 1024, matching the 50M in the toast. One oversized video aborts the
     * whole submission, and no upload happens.
     */
    public final void checkVideoSize() {
        for (int i = 0; i < mediaList.size(); i++) {
            File targetFile = new File(mediaList.get(i).getPath());
            if (targetFile.exists() && targetFile.isFile() && PictureMimeType.isHasVideo(mediaList.get(i).getMimeType())) {
                if (targetFile.length() > 52428800L) {
                    ToastUtils2.show("视频文件已超过50M,请重新选择");
                    return;
                }
            }
        }
        uploadShotData();
    }

    /**
     * Builds ShotSubmitParams and starts the request.
     */
    public final void uploadShotData() {
        ShotSubmitParams params = new ShotSubmitParams();
        //图片集合
        List<String> imageUrlList = new ArrayList<>();

        // The video path takes priority. A content URI is turned into a file path through
        // PictureFileUtils, and the result is written back to videoPath.
        if(!TextUtils.isEmpty(videoPath)) {
            if (imageUrlList.size() <= 0) {
                if (PictureMimeType.isContent(videoPath)) {
                    videoPath = PictureFileUtils.getPath(this, Uri.parse(videoPath));
                }
                imageUrlList.add(videoPath);
                params.setFiles(imageUrlList);
            }
        }else {
            // For images, the compressed copy is used when the picker produced one; otherwise the
            // original path is used, converted from a content URI if needed.
            for (LocalMedia localMedia : mediaList) {
                if (localMedia.isCompressed()) {
                    imageUrlList.add(localMedia.getCompressPath());
                } else {
                    String pathReal = localMedia.getPath();
                    if (PictureMimeType.isContent(pathReal)) {
                        pathReal = PictureFileUtils.getPath(this, Uri.parse(pathReal));
                    }
                    imageUrlList.add(pathReal);
                }
            }

            // setFiles is skipped when there are no images, so a text-only shot sends no file
            // list.
            if (imageUrlList.size() > 0) {
                params.setFiles(imageUrlList);
            }
        }

        // Phone and address are sent only when non-empty. Title and content are sent as typed,
        // untrimmed, even though validation trimmed them.
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            params.setPhone(etPhone.getText().toString());
        }
        params.setTitle(etTitle.getText().toString());
        params.setContent(etContent.getText().toString());
        if (!TextUtils.isEmpty(tvLocation.getText().toString())) {
            params.setAddress(tvLocation.getText().toString());
        }

        // The presenter is created on first upload if setPresenter never supplied one, and reused
        // afterwards.
        if (presenter == null) {
            presenter = new UploadShotPresenter(this,this);
        }
        presenter.start();
        presenter.uploadShot(params);
        // The dialog is shown after the request is dispatched, and only if none is showing, so
        // repeated submits do not stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.show(CreateShotActivity.this, "正在提交...", true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        }
    }

    @Override
    public void setPresenter(UploadShotWrapper.Presenter presenter) {
        this.presenter = (UploadShotPresenter) presenter;
    }

    /**
     * The dialog is dismissed and errMsg toasted, so the form stays open for another try.
     */
    @Override
    public void handleError(boolean isNetError, String res, int errCode, String errMsg) {
        ToastUtils2.show(errMsg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void handleSuccess(CommonResponse response) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Only status 200 sets RESULT_OK and finishes. Any other status only closes the dialog,
        // with no message.
        if (response.status == 200) {
            ToastUtils2.show(getResources().getString(R.string.submit_success));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Runs after bindViews: asks for coarse location at start, then attaches watchers and builds
     * the media grid.
     */
    public void initView() {
        requestLocationPermission();
        addTextWatchers();
        initRecyclerView();
    }

    private void addTextWatchers() {
        etTitle.addTextChangedListener(createTextWatcher());
        etContent.addTextChangedListener(createTextWatcher2());
        etPhone.addTextChangedListener(createTextWatcher3());
    }

    /**
     * Three-column grid, hidden until onActivityResult receives images. Item taps go to
     * onMediaItemClick.
     */
    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with the same list object as mediaList, but onActivityResult replaces
        // mediaList and calls setData again.
        mediaAdapter = new MediaAdapter(this, mediaAddListener);
        mediaAdapter.setData(mediaList);
        mediaAdapter.setMaxCount(MAX_SELECT_NUM);
        recyclerView.setAdapter(mediaAdapter);
        recyclerView.setVisibility(View.GONE); // 默认隐藏，根据需要显示
        mediaAdapter.setItemClickListener((position, v) -> {
            onMediaItemClick(position, v);
        });
    }

    /**
     * The media type decides the preview: 1 opens an image gallery at position, 2 plays a video, 3
     * plays audio.
     */
    private void onMediaItemClick(int position, View v) {
        // The size guard keeps a tap arriving while the list is empty from calling get on it.
        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(position);
            switch (PictureMimeType.getMimeType(media.getMimeType())) {
                case 1:
                    // Image preview opens at the tapped position within the whole selection, so
                    // the user can swipe through the other images.
                    PictureSelector.create(this)
                            .externalPicturePreview(position, mediaList, 0);
                    break;
                case 2:
                    PictureSelector.create(this)
                            .externalPictureVideo(media.getPath());
                    break;
                case 3:
                    PictureSelector.create(this)
                            .externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable editable) {
                checkFormValid();
            }
        };
    }

    /**
     * Besides revalidating, this watcher shows the description length out of 2000. For example, 15
     * characters display "15/2000". It only displays the count and does not limit input.
     */
    private TextWatcher createTextWatcher2() {
        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                checkFormValid();
                tvLength.setText(String.format("%d/%d", editable.length(), 2000));
            }
        };
    }

    /**
     * The phone field's watcher does nothing; the phone does not affect submit state.
     */
    private TextWatcher createTextWatcher3() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void checkFormValid() {
        isFormValid();
    }

    public final void clearPhoneText(View view) {
        etPhone.setText("");
    }

    public final void clearTitleText(View view) {
        etTitle.setText("");
    }

    /**
     * Shared by the delete and play icons and told apart by view id. Delete hides the video panel
     * and clears both videoPath and mediaList, so a later submit sends text only.
     */
    public final void handleVideoAction(View view) {
        if (view.getId() == R.id.iv_del_video) {
            rlVideoLayout.setVisibility(View.GONE);
            videoPath = null;
            mediaList.clear();
        } else if(view.getId() == R.id.iv_play_video){
            PictureSelector.create(this).externalPictureVideo(videoPath);
        }
    }

    private void requestLocationPermission() {
        if (!PermissionHelper.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_LOCATION_PERMISSION);
        }

    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker or location screen leaves the current
     * state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOCATION:
                    if (tvLocation != null) {
                        tvLocation.setText(data.getStringExtra("Location"));
                    }
                    break;
                case 188:
                    // 图片选择结果回调
                    mediaList = PictureSelector.obtainMultipleResult(data);
                    if (!mediaList.isEmpty()) {
                        // Visibility is set per entry, so the last image or video entry in the
                        // result decides which panel ends up shown.
                        for (LocalMedia media : mediaList) {
                            // Every image entry repeats the same setData and refresh for the whole
                            // list; the result does not change with more images.
                            if (PictureMimeType.getMimeType(media.getMimeType()) == PictureMimeType.ofImage()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                rlVideoLayout.setVisibility(View.GONE);
                                videoPath = null;
                                mediaAdapter.setData(mediaList);
                                mediaAdapter.notifyDataSetChanged();
                            } else if (PictureMimeType.getMimeType(media.getMimeType()) == PictureMimeType.ofVideo()) {
                                rlVideoLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                // The video branch takes the first entry's path and does not touch
                                // the adapter, leaving the grid's old data hidden.
                                videoPath = mediaList.get(0).getPath(); // 只能选择一个视频
                                showVideo(videoPath);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dismissing before super.onDestroy keeps the loading dialog from outliving the activity's
     * window.
     */
    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case REQUEST_PERMISSIONS:
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0];

                    int locationResult = grantResults[1];

                    int callPhoneResult = grantResults[2];
                }
                break;
        }
    }
}
