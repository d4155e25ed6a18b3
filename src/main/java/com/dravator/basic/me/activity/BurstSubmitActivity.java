/*
 * Screen for writing and sending a report (爆料): a title, detail text, an optional phone number and
 * location, and either images or a single video. initView2 binds the views and wires the click,
 * text and list listeners. Picker results arrive in onActivityResult under request code 188 and
 * replace selectedMedia. selectedMedia is the shared state: the adapter displays it, the pick
 * buttons check it to keep images and videos apart, and submitBurst turns it into file paths. A
 * submit click validates the title and content, checks the video size when media is present, then
 * posts the params through the presenter while a loading dialog is shown; the presenter callbacks
 * dismiss that dialog.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ClearableTouchListener;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LoadingDialog;
import cn.eltetor.MediaAdapter;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.PermissionDialog;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.burst.BurstSubmitPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;
import com.dravator.basic.me.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 爆料提交页面
 */
@Route(path = "/me/BurstSubmitActivity")
public class BurstSubmitActivity extends BaseActivity<BurstSubmitPresenter> implements BurstSubmitWrapper.View {

    public static final int MAX_PREVIEW_COUNT = 18;
    /**
     * Cap passed to both the picker and the adapter for images; the image button also refuses to
     * reopen the picker when selectedMedia already holds exactly this many.
     */
    public static final int MAX_IMAGE_COUNT = 9;
    /**
     * Video mode allows one file, so later code can read the video as the first entry of
     * selectedMedia.
     */
    public static final int MAX_VIDEO_COUNT = 1;

    /**
     * Intent extra key, set only by the Context overload of startAction.
     */
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int SUB_TYPE_DEFAULT = 0; //爆料


    public ImageButton backButton;
    public TextView titleText;
    public EditText titleEdit;
    public ImageView clearTitleButton;
    public EditText contentEdit;
    public TextView lengthCounter;
    public RecyclerView recyclerView;
    public EditText phoneEdit;
    public ImageView clearPhoneButton;
    public EditText locationEdit;
    public TextView submitButton;

    public RelativeLayout videoLayout;
    public ImageView videoThumb;

    public MediaAdapter mediaAdapter;
    /**
     * Current picked media, shared by the adapter, the pick buttons and submitBurst.
     * onActivityResult replaces this list object with the picker result, which is why the adapter
     * is handed the list again there.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public View delVideoView;
    public View playVideoView;
    public View clearTitleView;
    public View clearPhoneView;
    public View videoButtonView;
    public View imageButtonView;
    public View submitView;
    public View backView;

    // 已选视频时继续选视频，否则继续选图片
    public MediaAdapter.OnAddMediaListener onAddPicClickListener = new MediaAdapter.OnAddMediaListener() {
        @Override
        public void onAddClick() {
            // Every item is scanned, so a video anywhere in the list decides the picker mode. The
            // current selection is passed so the picker opens with it already chosen.
            boolean hasVideo = false;
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (PictureMimeType.isHasVideo(selectedMedia.get(i).getMimeType())) {
                    hasVideo = true;
                }
            }
            if (hasVideo) {
                openPictureSelector(PictureMimeType.ofVideo(), MAX_VIDEO_COUNT, selectedMedia);
            } else {
                openPictureSelector(PictureMimeType.ofImage(), MAX_IMAGE_COUNT, selectedMedia);
            }
        }
    };

    /**
     * Launches for a result with request code 0, so the caller receives RESULT_OK after a
     * successful submit; no SUB_TYPE extra is added here.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, BurstSubmitActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Starts without a result and tags the intent with the default sub type.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, BurstSubmitActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_burst_submit;
    }

    @Override
    public void initView2() {
        // bindViews must run first, because every line below dereferences the fields it assigns.
        bindViews(contentView);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.icon_close_black);
        // The submit label starts grey; updateSubmitButton switches its colour once both the title
        // and the content are filled.
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("提交");
        submitButton.setTextColor(getResources().getColor(R.color.color_tit_99_66));
        initView();

        contentEdit.setOnTouchListener(new ClearableTouchListener(contentEdit));
    }

    /**
     * Looks up each view in the given root. Some ids are fetched twice: clear_title, clear_phone,
     * right_tv and left_btn each fill two fields that point to the same view. Every clickable view
     * is routed to handleViewClick, which dispatches by id.
     */
    private void bindViews(View view) {
        backButton = (ImageButton) view.findViewById(R.id.left_btn);
        titleText = (TextView) view.findViewById(R.id.title_tv);
        titleEdit = (EditText) view.findViewById(R.id.et_title);
        clearTitleButton = (ImageView) view.findViewById(R.id.clear_title);
        contentEdit = (EditText) view.findViewById(R.id.et_content);
        lengthCounter = (TextView) view.findViewById(R.id.tv_length);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        phoneEdit = (EditText) view.findViewById(R.id.et_phone);
        clearPhoneButton = (ImageView) view.findViewById(R.id.clear_phone);
        locationEdit = (EditText) view.findViewById(R.id.et_location);
        submitButton = (TextView) view.findViewById(R.id.right_tv);
        videoLayout = (RelativeLayout) view.findViewById(R.id.rl_video_layout);
        videoThumb = (ImageView) view.findViewById(R.id.iv_video);
        delVideoView = view.findViewById(R.id.iv_del_video);
        playVideoView = view.findViewById(R.id.iv_play_video);
        clearTitleView = view.findViewById(R.id.clear_title);
        clearPhoneView = view.findViewById(R.id.clear_phone);
        videoButtonView = view.findViewById(R.id.btn_video);
        imageButtonView = view.findViewById(R.id.btn_img);
        submitView = view.findViewById(R.id.right_tv);
        backView = view.findViewById(R.id.left_btn);
        delVideoView.setOnClickListener(clicked -> handleViewClick(clicked));
        playVideoView.setOnClickListener(clicked -> handleViewClick(clicked));
        clearTitleView.setOnClickListener(clicked -> handleViewClick(clicked));
        clearPhoneView.setOnClickListener(clicked -> handleViewClick(clicked));
        videoButtonView.setOnClickListener(clicked -> handleViewClick(clicked));
        imageButtonView.setOnClickListener(clicked -> handleViewClick(clicked));
        submitView.setOnClickListener(clicked -> handleViewClick(clicked));
        backView.setOnClickListener(clicked -> handleViewClick(clicked));
    }

    /**
     * 请求出错
     */
    @Override
    public void handleError(boolean useCache, String cacheKey, int pageIndex, String msg) {
        // Re-enables the submit button that submitBurst disabled while the loading dialog was up,
        // so the user can retry.
        ToastUtils2.show(msg);
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        submitButton.setClickable(true);
    }

    /**
     * 提交结果
     */
    @Override
    public void handleSubmitBurstResult(CommonResponse response) {
        // The dialog and button are restored before the status check, so any response leaves the
        // form usable; only status 200 closes the screen with RESULT_OK.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        submitButton.setClickable(true);
        if (response.status == 200) {
            ToastUtils2.show("报料已成功提交");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 提交参数
     */
    public final void submitBurst() {
        // Compressed items contribute their compressed path; others use the original path, with
        // content URIs first resolved to a file path. With no media, files is left unset on params
        // instead of being an empty list.
        UploadBurstInfoParams params = new UploadBurstInfoParams();
        List<String> files = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            if (media.isCompressed()) {
                files.add(media.getCompressPath());
            } else {
                String path = media.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(this, Uri.parse(path));
                }
                files.add(path);
            }
        }
        if (files.size() > 0) {
            params.setFiles(files);
        }

        // An empty phone is allowed and omitted. A non-empty one that fails the phone check aborts
        // before the presenter is touched, and the button stays clickable.
        String phone = phoneEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            if (!NumberFormatUtils.isPhoneNumber(phone)) {
                ToastUtils2.show(getString(R.string.string_input_right_num));
                return;
            }
            params.setPhone(phone);
        }
        params.setTitle(titleEdit.getText().toString().trim());
        params.setContent(contentEdit.getText().toString().trim());
        // Area and lonLat are attached only when the trimmed location text is non-empty.
        if(!TextUtils.isEmpty(locationEdit.getText().toString().trim())) {
            params.setArea(locationEdit.getText().toString().trim());
            params.setLonLat(lonLat);
        }
        // The presenter is created lazily if setPresenter was never called, and start() runs
        // before every request.
        if (null == presenter) {
            presenter = new BurstSubmitPresenter(this, this);
        }

        presenter.start();
        presenter.submitBurst(params);

        // A dialog is shown only if none is visible, so repeated taps do not stack dialogs. The
        // button is disabled while the dialog shows, and the callback given to the dialog
        // re-enables it.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            submitButton.setClickable(false);
            loadingDialog = LoadingDialog.show(this, "正在提交...", true, (dialogInterface) -> {
                submitButton.setClickable(true);
            });
        }

        // The statistic event carries only the title and content, read back from params, and it is
        // reported before the request result is known.
        HashMap<String, String> map = new HashMap<>();
        map.put("title",params.getTitle());
        map.put("comment_content",params.getContent());
        AppStatisticUtils.getInstance().reportCardEvent(map);

    }

    /**
     * 检查视频大小
     */
    public final void checkVideoSizeAndSubmit() {
        // Skips entries whose path is not an existing regular file or whose mime type has no
        // video, so only real video files are size-checked. 500 * 1024 * 1024 is 524,288,000
        // bytes; a file one byte over that blocks the whole submit with a toast.
        File videoFile;
        for (int i = 0; i < selectedMedia.size(); i++) {
            videoFile = new File(selectedMedia.get(i).getPath());
            if (!videoFile.exists() || !videoFile.isFile() || !PictureMimeType.isHasVideo(selectedMedia.get(i).getMimeType())) {
                continue;
            }
            if (videoFile.length() > 500 * 1024 * 1024) {
                ToastUtils2.show("视频文件已超过500M,请重新选择");
                return;
            }
        }
        // Reached only when no video exceeds the limit.
        submitBurst();
    }

    public void initView() {
        bindTextWatchers();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Three-column vertical grid. The list starts hidden, and onActivityResult reveals it when
        // an image is picked.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mediaAdapter = new MediaAdapter(this, onAddPicClickListener);
        mediaAdapter.setData(selectedMedia);
        mediaAdapter.setMaxCount(MAX_IMAGE_COUNT);
        recyclerView.setAdapter(mediaAdapter);
        recyclerView.setVisibility(View.GONE);
        mediaAdapter.setItemClickListener((position, view) -> onMediaItemClick(position, view));
    }

    /**
     * The size check guards the get, and position comes from the adapter over the same list. Any
     * type code other than the three handled cases does nothing. Video and audio previews release
     * other playback first.
     */
    public final void onMediaItemClick(int position, View view) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            switch (pictureType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, selectedMedia, 0);
                    break;
                case 2:
                    // 预览视频
                    AudioPlayerManager.releaseAllVideos();
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    AudioPlayerManager.releaseAllVideos();
                    PictureSelector.create(this).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }

    public final void bindTextWatchers() {
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        // The filter is installed before the watcher, so text pasted beyond 10000 characters is
        // cut before afterTextChanged counts it.
        contentEdit.setFilters(new InputFilter[]{new LengthFilter(10000)});
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                // The counter shows the trimmed length, so it can read below the cap at full size.
                // For example, 10000 raw characters with two spaces at the ends show 9998/10000.
                lengthCounter.setText(String.format("%d/%d", s.toString().trim().length(), 10000));
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Inner filter that caps the total text length and shows a toast whenever an edit would exceed
     * it.
     */
    public class LengthFilter implements InputFilter {
        public int maxLength;

        public LengthFilter(int maxLength) {
            super();
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 还能输入的字数
            int keep = maxLength - (dest.length() - (dend - dstart));
            int srcLength = end - start;
            // 输入字数超限
            if (keep < srcLength) {
                ToastUtils2.show("字数超过限制");
            }
            // Returning an empty string rejects the insertion entirely; returning null keeps the
            // source unchanged.
            if (keep <= 0) {
                return "";
            }
            // 字数没有超限直接返回原本的值
            if (keep >= srcLength) {
                return null;
            }
            // Partial fit: with keep = 4 and a 6-character source, only the first four source
            // characters are inserted.
            return source.subSequence(start, keep + start);

        }
    }

    /**
     * 根据标题和详细说明是否已填写，更新“提交”按钮颜色
     */
    public final boolean updateSubmitButton() {
        // The return value reports readiness, but the text watchers use only the colour change;
        // the submit click re-checks the fields itself.
        boolean isReady = false;
        String title = titleEdit.getText().toString().trim();
        String detail = contentEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(detail)) {
            // 满足要求
            submitButton.setTextColor(getResources().getColor(R.color.color_text_28_dd));
            isReady = true;
        } else {
            // 不满足要求
            submitButton.setTextColor(getResources().getColor(R.color.color_tit_99_66));
        }

        return isReady;
    }

    /**
     * 收起键盘
     */
    public final void hideSoftKeyboard() {
        // Needs a focused view for its window token; with no focus, nothing happens.
        View view = getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with code 188, the code openPictureSelector uses, are handled; a
        // cancelled pick keeps the previous selection.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 视频选择结果回调
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (!selectedMedia.isEmpty()) {
                        for (LocalMedia media : selectedMedia) {
                            // This runs for each item, so with several images the adapter is reset
                            // and refreshed once per image, with the same final result.
                            if (PictureMimeType.getMimeType(media.getMimeType()) == PictureMimeType.ofImage()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                mediaAdapter.setData(selectedMedia);
                                mediaAdapter.notifyDataSetChanged();
                            }
                            if (PictureMimeType.getMimeType(media.getMimeType()) == PictureMimeType.ofVideo()) {
                                // Any video whose mime type is not exactly video/mp4 discards the
                                // whole selection and returns before the video layout or thumbnail
                                // is touched.
                                if (!media.getMimeType().equals("video/mp4")) {
                                    ToastUtils2.show("只支持MP4、MOV 格式视频，请重新选择!");
                                    selectedMedia.clear();
                                    return;
                                }
                                videoLayout.setVisibility(View.VISIBLE);
                                // Thumbnail and playback use the first item's path; video mode
                                // holds a single item, so that item is the video.
                                videoPath = selectedMedia.get(0).getPath();
                                ImageLoader4.load(2, this, videoThumb, videoPath);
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

    @Override
    public void onDestroy() {
        // Dismisses the dialog so it does not outlive the activity's window.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void setPresenter(BurstSubmitWrapper.Presenter presenter) {
        // The cast requires the wrapper to hand over a BurstSubmitPresenter.
        this.presenter = (BurstSubmitPresenter) presenter;
    }

    /**
     * Set by submitBurst and dismissed by both presenter callbacks and by onDestroy.
     */
    public Dialog loadingDialog;

    /**
     * Path of the picked video, used by the play button and cleared by the delete button.
     */
    public String videoPath;
    public String lonLat;


    /**
     * Opens the gallery filtered by choiceMode, capped at maxNum with at least one pick. The
     * result returns to onActivityResult under code 188. Images under 1000 KB skip compression,
     * and camera recording stops at 60 seconds.
     */
    private void openPictureSelector(int choiceMode, int maxNum, List<LocalMedia> selectionMedia) {
        // 进入相册
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(choiceMode)
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true) //同步压缩
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(selectionMedia)// 传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .recordVideoSecond(60);
        selectionModel.forResult(188);

    }

    private void handleViewClick(View view) {
        // Deleting the video clears the entire selection, which in video mode holds only that
        // video, and hides its preview.
        if (view.getId() == R.id.iv_del_video) {
            videoLayout.setVisibility(View.GONE);
            videoPath = null;
            selectedMedia.clear();
        } else if (view.getId() == R.id.iv_play_video) {
            PictureSelector.create(this).externalPictureVideo(videoPath);
        } else if (view.getId() == R.id.clear_title) {
            titleEdit.setText("");
        } else if (view.getId() == R.id.clear_phone) {
            phoneEdit.setText("");
        } else if (view.getId() == R.id.btn_video) {
            // Type code 1 is the image case, as in onMediaItemClick; any image in the selection
            // blocks switching to video.
            boolean hasImage = false;
            for (int i = 0; i < selectedMedia.size(); i++) {
                int ptType = PictureMimeType.getMimeType(selectedMedia.get(i).getMimeType());
                if (ptType == 1) hasImage = true;
            }
            //有图片时点击后toast:“不能同时选择图片或者视频”
            if (hasImage) {
                ToastUtils2.show("不能同时选择图片或者视频");
            } else {
                //选择视频
                openPictureSelector(PictureMimeType.ofVideo(), MAX_VIDEO_COUNT, selectedMedia);
            }
        } else if (view.getId() == R.id.btn_img) {
            boolean hasVideo = false;
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (PictureMimeType.isHasVideo(selectedMedia.get(i).getMimeType()))
                    hasVideo = true;
            }
            //有视频时点击后toast:“不能同时选择图片或者视频”
            if (hasVideo) {
                ToastUtils2.show("不能同时选择图片或者视频");
            } else {
                // Exactly nine images blocks reopening the picker with a toast; below that, the
                // picker itself also caps at nine.
                if (selectedMedia.size() == MAX_IMAGE_COUNT) {
                    ToastUtils2.show("图片数量已达到" + MAX_IMAGE_COUNT + "张");
                    return;
                }
                openPictureSelector(PictureMimeType.ofImage(), MAX_IMAGE_COUNT, selectedMedia);
            }
        } else if (view.getId() == R.id.right_tv) {
            // The title and content are checked here, each with its own toast, rather than by
            // relying on the button colour.
            String title = titleEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils2.show(getString(R.string.string_input_title));
                return;
            }
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils2.show("详细说明未填写，请补充");
                return;
            }
            hideSoftKeyboard();
            // With no media, the size check is skipped and the request goes straight out.
            if (selectedMedia.size() == 0) {
                submitBurst();
                return;
            }
            checkVideoSizeAndSubmit();
        } else if (view.getId() == R.id.left_btn) {
            // Closes without setting a result, so a caller that used the Activity overload
            // receives the default cancelled result.
            finish();
        }
    }

    public final void requestLocationPermission() {
        PermissionDialog.request(this, "定位", new PermissionDialog.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {

            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onCancel() {

            }
        }, "android.permission.ACCESS_COARSE_LOCATION");
    }
}
