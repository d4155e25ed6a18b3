/*
 * Collects a feedback text, a type code and up to three images, then hands them to the presenter
 * for submission. initView2 binds the layout, and a text watcher then recolors the confirm button
 * and updates a character counter, while a grid adapter shows the selectedMedia list. Tapping the
 * add cell opens the gallery picker with request code 188. onActivityResult swaps in the picked
 * list and pushes it to the adapter. Confirm builds FeedBackParams from feedbackType, the file
 * paths and the text, starts the request and shows a loading dialog; the presenter answers through
 * handleFeedback, which closes the screen, or handleError, which dismisses the dialog.
 */
package com.dravator.basic.me.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ClickFilter;
import cn.eltetor.ChannelFlags;
import cn.eltetor.LoadingDialog;
import cn.eltetor.MediaAdapter;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.presenter.user.FeedBackPresent;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;
import com.dravator.basic.me.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/me/FeedBackActivity")
public class FeedBackActivity extends BaseActivity<FeedBackPresent> implements FeedBackWrapper.View {
    /**
     * Caps both the picker's selection and the adapter's item count, so the gallery and the grid
     * agree on three images.
     */
    public static final int MAX_IMAGE_COUNT = 3;

    /**
     * Passed as the grid manager's orientation argument; RecyclerView.VERTICAL also has the value
     * 1.
     */
    public static final int VERTICAL_ORIENTATION = 1;

    public TextView confirmButton;

    public EditText feedbackInput;

    public TextView lengthCounter;

    public RecyclerView pictureList;

    public MediaAdapter mediaAdapter;
    public int themeColor;
    public TextView feedbackTab;
    public TextView complaintTab;
    public TextView formalismTab;


    /**
     * Shared by the adapter, the picker and submitFeedback; onActivityResult replaces this object
     * rather than filling it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * The formalism tab also assigns 1, so only the complaint tab sends 2.
     */
    public int feedbackType = 1;  // 1=意见反馈, 2=投诉

    /**
     * Stays null until the first submit creates it, which is why handleError checks for null.
     */
    public Dialog progressDialog;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView2() {
        initViews(contentView);
        ARouter.getInstance().inject(this);
        // The formalism tab is made visible only in this variant; otherwise it keeps the
        // visibility the layout gives it.
        if(ChannelFlags.isVariant45()){
            formalismTab.setVisibility(View.VISIBLE);
        }
        // Read once here and reused by the text watcher and highlightTab; it goes straight to
        // setTextColor, so it is used as a color value.
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        feedbackTab.setTextColor(themeColor);
        // Starts grey because the input starts empty, matching the watcher's empty branch.
        confirmButton.setTextColor(ContextCompat.getColor(activity, R.color.color_99));
        // A presenter already set through setPresenter or the base class is kept; one is created
        // here only if none exists.
        if (presenter == null) {
            presenter = new FeedBackPresent(this,this);
        }
        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so deleting the last character turns the button grey again.
                if (s.length() > 0) {
                    confirmButton.setTextColor(themeColor);
                } else {
                    confirmButton.setTextColor(ContextCompat.getColor(FeedBackActivity.this, R.color.color_99));
                }
                // Shows the current length over a fixed 300, for example "12/300"; this line only
                // displays the limit and does not enforce it.
                lengthCounter.setText(String.format("%d/%d", s.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initRecyclerView();
    }

    private void initViews(View view) {
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        feedbackInput = (EditText) view.findViewById(R.id.et_feedback);
        lengthCounter = (TextView) view.findViewById(R.id.tv_feedback_length);
        pictureList = (RecyclerView) view.findViewById(R.id.recyclerView);
        feedbackTab = (TextView) view.findViewById(R.id.tv_feedback);
        complaintTab = (TextView) view.findViewById(R.id.tv_complaint);
        formalismTab = (TextView) view.findViewById(R.id.tv_formalism);

        View backBtn = view.findViewById(R.id.ib_back);
        // All five clickable views share onClick, which dispatches on the view id.
        confirmButton.setOnClickListener(v -> onClick(v));
        backBtn.setOnClickListener(v -> onClick(v));
        feedbackTab.setOnClickListener(v -> onClick(v));
        complaintTab.setOnClickListener(v -> onClick(v));
        formalismTab.setOnClickListener(v -> onClick(v));
    }

    /**
     * Hides the keyboard through the focused view's window token; with nothing focused, it does
     * nothing.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initRecyclerView() {
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(
                this, 3, VERTICAL_ORIENTATION, false);
        pictureList.setLayoutManager(gridLayoutManager);
        // The adapter receives the current list object; because onActivityResult later replaces
        // that object, it has to call setData again.
        mediaAdapter = new MediaAdapter(this, addPicClickListener);
        mediaAdapter.setData(selectedMedia);
        mediaAdapter.setMaxCount(MAX_IMAGE_COUNT);
        pictureList.setAdapter(mediaAdapter);
        mediaAdapter.setItemClickListener((position, view) -> onMediaItemClick(position, view));
    }

    /**
     * Field initializers run before initView2, so this listener already exists when
     * initRecyclerView passes it to the adapter.
     */
    public MediaAdapter.OnAddMediaListener addPicClickListener = () -> selectPictures();

    private void selectPictures() {
        openPictureSelector(PictureMimeType.ofImage(), MAX_IMAGE_COUNT, selectedMedia);
    }


    /**
     * Preselects selectedList in the gallery with camera and compression enabled; the picked items
     * come back through onActivityResult under request code 188.
     */
    private void openPictureSelector(int pictureType, int maxSelectNum, List<LocalMedia> selectedList) {
        PictureSelector.create(this)
                .openGallery(pictureType)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .selectionMedia(selectedList)
                .previewEggs(true)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)
                .forResult(188);
    }

    private void onClick(View view) {
        int viewId = view.getId();
        // Empty text is rejected before the fast-click filter, so an empty tap always shows the
        // toast.
        if (R.id.tv_confirm == viewId) {
            if (TextUtils.isEmpty(feedbackInput.getText().toString())) {
                ToastUtils2.show(getResources().getString(R.string.feedback));
                return;
            }
            // Taps on the confirm button that follow too quickly are dropped, so a burst of taps
            // sends one request.
            if (ClickFilter.isFastClick(viewId)) {
                return;
            }
            hideKeyboard();
            submitFeedback();
        } else if (viewId == R.id.ib_back) {
            finish();
        } else if (viewId == R.id.tv_feedback) {
            // Each tab branch sets the type, highlights the chosen tab and resets the other two.
            feedbackType = 1;
            highlightTab(feedbackTab);
            resetTab(complaintTab);
            resetTab(formalismTab);
            complaintTab.setTextColor(ContextCompat.getColor(this, R.color.black));
        } else if (viewId == R.id.tv_complaint) {
            feedbackType = 2;
            highlightTab(complaintTab);
            resetTab(feedbackTab);
            resetTab(formalismTab);
        } else if (viewId == R.id.tv_formalism) {
            feedbackType = 1;
            highlightTab(formalismTab);
            resetTab(feedbackTab);
            resetTab(complaintTab);
        }
    }

    public final void onMediaItemClick(int position, View view) {
        // Returns for positions outside the list, such as any tap when no media has been picked.
        if (selectedMedia.isEmpty() || position >= selectedMedia.size()) {
            return;
        }
        LocalMedia media = selectedMedia.get(position);
        // Any media kind other than the three handled cases is ignored.
        switch (PictureMimeType.getMimeType(media.getMimeType())) {
            case 1: // Image
                PictureSelector.create(this)
                        .externalPicturePreview(position, selectedMedia, 0);
                break;
            case 2: // Video
                PictureSelector.create(this).externalPictureVideo(media.getPath());
                break;
            case 3: // Audio
                PictureSelector.create(this).externalPictureAudio(media.getPath());
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(FeedBackWrapper.Presenter presenter) {
        // The cast requires the presenter to be a FeedBackPresent; any other implementation throws
        // ClassCastException.
        this.presenter = (FeedBackPresent) presenter;
    }

    @Override
    public void handleError(boolean isEnableRetry, String header, int type, String msg) {
        // 提交失败
        ToastUtils2.show(getResources().getString(R.string.opinion_failure));
        // The dialog is null if the error arrives before any submit has shown it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void handleFeedback(CommonResponse response) {
        // 提交成功
        ToastUtils2.show(getResources().getString(R.string.opinion_successful));
        // RESULT_OK tells a caller that started this screen for a result that the submission
        // succeeded.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Marks a tab with the theme color, bold text and a rounded white background; resetTab undoes
     * all three.
     */
    public final void highlightTab(TextView tab) {
        tab.setTextColor(themeColor);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        tab.setBackground(ContextCompat.getDrawable(this, R.drawable.radius4_white_bg));
    }


    public final void resetTab(TextView tab) {
        tab.setBackground(null);
        tab.setTypeface(Typeface.DEFAULT);
        tab.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    public final void submitFeedback() {
        FeedBackParams params = new FeedBackParams();
        params.setType(feedbackType);
        List<String> pathList = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            // Uses the compressed path when there is one; otherwise a content URI is converted to
            // a file path, and a plain path is passed on as is.
            if (media.isCompressed()) {
                pathList.add(media.getCompressPath());
            } else {
                String filePath = media.getPath();
                if (PictureMimeType.isContent(filePath)) {
                    filePath = PictureFileUtils.getPath(this, Uri.parse(filePath));
                }
                pathList.add(filePath);
            }
        }
        // With no images, files is left unset, so text-only feedback sends no file list.
        if (!pathList.isEmpty()) {
            params.setFiles(pathList);
        }
        params.setContent(feedbackInput.getText().toString());
        // The request starts before the dialog is shown.
        this.presenter.submitFeedback(params);
        // A new dialog is created only when none is showing, so repeated submits do not stack
        // dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = LoadingDialog.show(this,
                    "正在提交...",
                    true,
                    FeedBackActivity::onProgressCancel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for the picker's code 188 are handled; a cancelled pick keeps the
        // previous selection.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Replaces the list object; the adapter keeps the old one unless setData is called
            // below.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // An empty result returns before the adapter is updated, so the adapter keeps showing
            // the old list.
            if (selectedMedia.isEmpty()) {
                return;
            }
            for (LocalMedia media : selectedMedia) {
                // setData is called once per image item; it sets the same list each time, so the
                // repeats change nothing.
                if (PictureMimeType.getMimeType(media.getMimeType()) == PictureMimeType.ofImage()) {
                    mediaAdapter.setData(selectedMedia);
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The cancel callback has an empty body, so cancelling the dialog takes no action on the
     * request.
     */
    public static void onProgressCancel(DialogInterface dialogInterface) {
    }


}
