/*
 * Edits one image: it reads an image path and tool flags from the launching intent, decodes the
 * image into currentBitmap, and shows only the requested tool buttons. Each tool button opens an
 * editing fragment over the frame layout, passing it a temporary Uri of the current bitmap and
 * hiding the top and bottom bars. The fragment reports back through bitmapEditFinish or
 * bitmapEditCancel. Finished bitmaps form an undo/redo list indexed by currentStep, and recorded
 * Uris go into uriHistory. Save writes the current bitmap as a PNG and returns its path as the
 * result; onDestroy recycles the bitmaps and deletes the recorded Uris.
 */
package com.lantavel.picture_edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.eltetor.BitmapEditListener;
import cn.eltetor.BitmapLoader;
import cn.eltetor.CropFragment;
import cn.eltetor.DoodleFragment;
import cn.eltetor.FileLoadCallback;
import cn.eltetor.FilterFragment;
import cn.eltetor.ImageAdjustFragment;
import cn.eltetor.ImageFileLoader;
import cn.eltetor.MosaicFragment;
import androidx.annotation.NonNull;
import cn.eltetor.TextFragment;
import cn.eltetor.WatermarkFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 *     desc   : 图片编辑功能
 * </pre>
 */
public class PictureEditActivity extends FragmentActivity
        implements View.OnClickListener, BitmapEditListener {

    public static final String TAG = "PictureEditActivity";

    /** 传入需要编辑的原图图片地址 */
    public static final String EXTRA_IMAGE_URI = "EXTRA_PIC_EDIT_IMAGE_URI";

    /** 以下是传入工具的参数，默认为全部不显示 */
    /** 是否显示调节 */
    public static final String PICTURE_EDIT_ADJUST = "PICTURE_EDIT_ADJUST";

    /** 是否显示水印 */
    public static final String PICTURE_EDIT_WATERMARK = "PICTURE_EDIT_WATERMARK";

    /** 是否显示马赛克 */
    public static final String PICTURE_EDIT_MOSAIC = "PICTURE_EDIT_MOSAIC";

    /** 是否开启编辑涂鸦模块 */
    public static final String PICTURE_EDIT_DOODLE = "PICTURE_EDIT_DOODLE";

    /** 是否显示添加文字 */
    public static final String PICTURE_EDIT_ADDTEXT = "PICTURE_EDIT_ADDTEXT";

    /** 是否显示剪裁 */
    public static final String PICTURE_EDIT_CROP = "PICTURE_EDIT_CROP";

    /** 是否显示滤镜 */
    public static final String PICTURE_EDIT_FILTER = "PICTURE_EDIT_FILTER";

    /** 请求码 */
    public static final int PICTURE_EDIT_REQUEST = 388;

    /** 用于回调结果 */
    public static final String PICTURE_EDIT_PATH = "XY_PICTURE_EDIT_RESULT";

    public static final int PICTURE_EDIT_RESULT = 388;

    /** 获取控件 顶部编辑功能布局 */
    public RelativeLayout topContainer;
    /**
     * Static accessors used from the image-load callback; the fields they read stay null until
     * initViews runs.
     */
    public static RelativeLayout getTopContainer(PictureEditActivity instance) {
        return instance.topContainer;
    }

    /** 获取控件 底部编辑功能布局 */
    public LinearLayout bottomContainer;
    public static LinearLayout getBottomContainer(PictureEditActivity instance) {
        return instance.bottomContainer;
    }

    /** 上一步 */
    public ImageButton backButton;

    /** 下一步 */
    public ImageButton forwardButton;

    public ImageButton adjustButton;

    public ImageButton watermarkButton;

    public ImageButton mosaicButton;

    public ImageButton doodleButton;

    public ImageButton textButton;

    public ImageButton cropButton;

    public ImageButton filterButton;

    /** 显示 fragment 容器 */
    public FrameLayout fragmentContainer;

    /**
     * Set to this activity in onCreate and passed to BitmapLoader when a temporary Uri is written.
     */
    public Context activityContext;

    /** 当前图片 */
    public Bitmap currentBitmap;

    /** 存放图片编辑步骤的bitmap集合 */
    public List<Bitmap> bitmapHistory;

    /** 当前处于第几个步骤 */
    public int currentStep = -1;

    /**
     * Set in onCreate; each fragment method also fetches it again if it is still null.
     */
    public FragmentManager fragmentManager;

    /** 编辑文字Fragment */
    public TextFragment textFragment;

    /**
     * The tool fragment last opened; onBackPressed removes it and clears this field, and only
     * while it is null does back leave the activity.
     */
    public Fragment currentFragment;

    /**
     * Adjust and filter fragments are reused while still added; crop, mosaic, watermark, doodle
     * and text fragments are made anew each time they are opened.
     */
    public FilterFragment filterFragment;

    /** 调色Fragment */
    public ImageAdjustFragment adjustFragment;
    public CropFragment cropFragment;
    public MosaicFragment mosaicFragment;
    public WatermarkFragment watermarkFragment;
    public DoodleFragment doodleFragment;

    /**
     * Uris recorded for deletion in onDestroy: the loaded file's Uri and each temporary Uri
     * written by saveBitmapToUri. It only grows; undo and trimming do not remove entries.
     */
    public List<Uri> uriHistory;

    public ImageView pictureView;

    /** 需要编辑的原图存放路径 */
    public String imagePath;

    /** 是否可以自由拉动裁剪框，默认true */
    public boolean freeStyleCropEnabled = true;

    /** 裁剪框比例参数 */
    public float cropAspectRatio = 0.0f;

    /**
     * Static bridge that the load callback uses to run setBitmapFromFile on the given instance.
     */
    public static void loadImageFromFile(PictureEditActivity instance, File file) {
        instance.setBitmapFromFile(file);
    }

    /** 解析 Uri资源 并记录 uri 为后面的删除臨時文件做準備 */
    public final Uri parseAndRecordUri(String uriString) {
        // A null or empty string returns null and leaves uriHistory untouched; otherwise the list
        // is created on first use.
        if (uriString == null || uriString.length() == 0) {
            return null;
        }
        if (uriHistory == null) {
            uriHistory = new ArrayList<>();
        }
        Uri uri = Uri.parse(uriString);
        if (uri != null) {
            uriHistory.add(uri);
        }
        return uri;
    }

    /**
     * 加载图片至view
     */
    public final void loadImage() {
        // With no path in the intent nothing is loaded, the history stays empty and currentStep
        // stays -1.
        if (imagePath == null) {
            return;
        }
        ImageFileLoader.INSTANCE.loadFile(this, imagePath, new FileLoadCallback() {
            @Override
            public void onFileReady(@NonNull File file) {
                PictureEditActivity.loadImageFromFile(PictureEditActivity.this, file);
                // The bars become visible only once the file is ready and its bitmap is in the
                // history, so tools cannot be opened before there is an image.
                if (getTopContainer(PictureEditActivity.this) != null) getTopContainer(PictureEditActivity.this).setVisibility(View.VISIBLE);
                if (getBottomContainer(PictureEditActivity.this) != null) getBottomContainer(PictureEditActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompletion() {
            }
        });
    }

    /**
     * 移除 指定下標之後的記錄
     */
    public final <T> List<T> trimHistory (List<T> list, int currentStep) {
        // Entries after index currentStep are dropped; for example, size 5 at step 2 removes
        // indices 4 and 3, leaving 3. A null list, a negative step or a step at or past the end
        // returns the list unchanged.
        if (list == null || currentStep < 0 || list.size() <= currentStep) {
            return list;
        }
        // Removing from the end downward keeps the lower indices valid while the list shrinks.
        for (int i = list.size() - 1; i > currentStep; i--) {
            list.remove(i);
        }
        return list;
    }

    /**
     * 根據传参設置 顯示哪些工具
     */
    public final void configureToolVisibility() {
        // Each tool is shown only when its boolean extra is true, and a missing extra hides it;
        // this must run after initViews has found the buttons.
        adjustButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_ADJUST, false)
                ? View.VISIBLE : View.GONE);

        watermarkButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_WATERMARK, false)
                ? View.VISIBLE : View.GONE);

        mosaicButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_MOSAIC, false)
                ? View.VISIBLE : View.GONE);

        textButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_ADDTEXT, false)
                ? View.VISIBLE : View.GONE);

        cropButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_CROP, false)
                ? View.VISIBLE : View.GONE);

        filterButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_FILTER, false)
                ? View.VISIBLE : View.GONE);

        doodleButton.setVisibility(getIntent().getBooleanExtra(PICTURE_EDIT_DOODLE, false)
                ? View.VISIBLE : View.GONE);
    }

    /** 展示 添加水印page */
    public final void showWatermarkFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (watermarkFragment != null) {
            watermarkFragment = null;
        }
        watermarkFragment = new WatermarkFragment();
        watermarkFragment.setListener(this);
        Bundle bundle = new Bundle();
        // Each open writes a new temporary Uri from currentBitmap and records it in uriHistory; a
        // null bitmap gives a null argument.
        bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
        watermarkFragment.setArguments(bundle);
        // The fragment is added over the frame layout rather than replacing it, and recorded as
        // currentFragment so a back press can remove it.
        fragmentTransaction.add(R.id.frameLayout, watermarkFragment);
        currentFragment = watermarkFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 展示 添加文字page */
    public final void showTextFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (textFragment != null) {
            textFragment = null;
        }
        textFragment = new TextFragment();
        textFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
        textFragment.setArguments(bundle);

        fragmentTransaction.add(R.id.frameLayout, textFragment);
        currentFragment = textFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 展示 调节page */
    public final void showAdjustFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reuse needs the old fragment to still be in the manager; after onBackPressed removes it,
        // isAdded is false and a new one with a fresh temporary Uri is made.
        if (adjustFragment == null || !adjustFragment.isAdded()) {
            adjustFragment = new ImageAdjustFragment();
            adjustFragment.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
            adjustFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.frameLayout, adjustFragment);
        } else {
            // The reused fragment gets the bitmap directly instead of a new temporary Uri.
            adjustFragment.setImage(currentBitmap);
            fragmentTransaction.show(adjustFragment);
        }
        currentFragment = adjustFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 展示 裁剪page */
    public final void showCropFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (cropFragment != null) {
            cropFragment = null;
        }
        cropFragment = new CropFragment();
        cropFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
        // Crop options from the intent are passed on under the same keys the activity read them
        // with.
        bundle.putBoolean("freeStyleCropEnabled", freeStyleCropEnabled);
        bundle.putFloat("USE_RATION", cropAspectRatio);
        cropFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.frameLayout, cropFragment);
        currentFragment = cropFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 展示 涂鸦page */
    public final void showDoodleFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (doodleFragment != null) {
            doodleFragment = null;
        }
        doodleFragment = new DoodleFragment();
        doodleFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
        doodleFragment.setArguments(bundle);

        fragmentTransaction.add(R.id.frameLayout, doodleFragment);
        currentFragment = doodleFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 展示 滤镜page */
    public final void showFilterFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (filterFragment == null || !filterFragment.isAdded()) {
            filterFragment = new FilterFragment();
            filterFragment.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
            filterFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.frameLayout, filterFragment);
        } else {
            filterFragment.setImage(currentBitmap);
            fragmentTransaction.show(filterFragment);
        }
        currentFragment = filterFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 显示某个 Fragment */
    public final void showFragment(Fragment fragment) {
        setToolbarVisible(false);
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragmentTransaction.add(R.id.frameLayout, fragment);
        } else {
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commit();
    }

    /** 展示 马赛克page */
    public final void showMosaicFragment() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mosaicFragment != null) {
            mosaicFragment = null;
        }
        mosaicFragment = new MosaicFragment();
        mosaicFragment.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_IMAGE_URI, saveBitmapToUri(currentBitmap));
        mosaicFragment.setArguments(bundle);

        fragmentTransaction.add(R.id.frameLayout, mosaicFragment);
        currentFragment = mosaicFragment;
        fragmentTransaction.commit();
        setToolbarVisible(false);
    }

    /** 添加完工具，顶部和底部显示/隐藏*/
    public final void setToolbarVisible(boolean isVisible) {
        // Both bars are hidden while a tool fragment is up and shown again when it ends.
        if (isVisible) {
            topContainer.setVisibility(View.VISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            topContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void bitmapEditCancel() {
        setToolbarVisible(true);
    }

    @Override
    public void bitmapEditFinish(Bitmap finalBitmap) {
        // The bars come back even when the edit produced nothing new.
        setToolbarVisible(true);
        if (finalBitmap == null) {
            return;
        }
        // Returning the same bitmap object counts as no edit, so no step is added.
        if (finalBitmap == currentBitmap) {
            return;
        }
        // Any redo entries are discarded first; for example, history A,B,C at step 0 becomes A,
        // then D is appended as step 1.
        bitmapHistory = trimHistory(bitmapHistory, currentStep);
        currentBitmap = finalBitmap;
        pictureView.setImageBitmap(currentBitmap);
        // After the increment currentStep indexes the bitmap appended next, so after any edit it
        // equals size minus one.
        currentStep +=1;

        bitmapHistory.add(currentBitmap);

        Uri uri = saveBitmapToUri(currentBitmap);

        uriHistory.add(uri);

        updateButtonStates();
        Log.d("pe_log", "mCurrentStep : " + currentStep + "           mBitmapListsize : " + bitmapHistory.size());
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the open tool and shows the bars; default back handling runs
        // only when no tool is recorded.
        if (currentFragment != null) {
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            removeFragment(currentFragment);
            currentFragment = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_picture_edit_cancel) {
            finish();
        } else if (v.getId() == R.id.ib_picture_edit_save) {
            // Saving does nothing when no image was loaded or the write failed; the activity then
            // stays open with no result set.
            if (currentBitmap == null) return;
            File file = saveImage(currentBitmap);
            if (file == null) return;
            Intent nuevaIntent = new Intent();
            nuevaIntent.putExtra(PICTURE_EDIT_PATH, file.getAbsolutePath());
            // The caller receives the absolute PNG path under PICTURE_EDIT_PATH.
            setResult(RESULT_OK, nuevaIntent);
            Log.d("picture_edit", "file path : " + file.getAbsolutePath());
            finish();
        } else if (v.getId() == R.id.ib_picture_edit_back) {
            // Undo and redo only move currentStep within bitmapHistory and show that entry; they
            // rely on updateButtonStates having disabled the button at either end.
            currentStep--;
            currentBitmap = bitmapHistory.get(currentStep);
            pictureView.setImageBitmap(currentBitmap);
            updateButtonStates();
        } else if (v.getId() == R.id.ib_picture_edit_forward) {
            currentStep++;
            currentBitmap = bitmapHistory.get(currentStep);
            pictureView.setImageBitmap(currentBitmap);
            updateButtonStates();
        } else if (v.getId() == R.id.ib_picture_edit_adjust) {
            showAdjustFragment();
        } else if (v.getId() == R.id.ib_picture_edit_watermark) {
            showWatermarkFragment();
        } else if (v.getId() == R.id.ib_picture_edit_mosaic) {
            showMosaicFragment();
        } else if (v.getId() == R.id.ib_picture_edit_doodle) {
            showDoodleFragment();
        } else if (v.getId() == R.id.ib_picture_edit_text) {
            showTextFragment();
        } else if (v.getId() == R.id.ib_picture_edit_crop) {
            showCropFragment();
        } else if (v.getId() == R.id.ib_picture_edit_filter) {
            showFilterFragment();
        }
    }

    public View statusBarView;

    public ImageButton cancelButton;

    public ImageButton saveButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar flag is set before the content is added; initViews then sizes the
        // status-bar spacer to the bar height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_edit);
        // When these extras are absent, the crop box is free and the ratio is 0.
        this.freeStyleCropEnabled = getIntent().getBooleanExtra("freeStyleCropEnabled", true);
        this.cropAspectRatio = getIntent().getFloatExtra("USE_RATION", 0.0f);
        this.imagePath = getIntent().getStringExtra(EXTRA_IMAGE_URI);
        // The lists exist before loadImage, whose callback appends to them, and activityContext is
        // set before any tool writes a temporary Uri.
        this.bitmapHistory = new ArrayList<>();
        this.uriHistory = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        this.activityContext = PictureEditActivity.this;
        initViews();
        loadImage();
        configureToolVisibility();
    }

    private void initViews() {
        statusBarView = findViewById(R.id.bg_status_bar);
        topContainer = findViewById(R.id.top_container);
        bottomContainer = findViewById(R.id.bottom_container);
        fragmentContainer = findViewById(R.id.frameLayout);
        pictureView = findViewById(R.id.iv_picture_edit);
        cancelButton = findViewById(R.id.ib_picture_edit_cancel);
        saveButton = findViewById(R.id.ib_picture_edit_save);
        backButton = findViewById(R.id.ib_picture_edit_back);
        forwardButton = findViewById(R.id.ib_picture_edit_forward);
        // Undo and redo start disabled; updateButtonStates enables them after the first edit.
        backButton.setEnabled(false);
        forwardButton.setEnabled(false);
        adjustButton = findViewById(R.id.ib_picture_edit_adjust);
        watermarkButton = findViewById(R.id.ib_picture_edit_watermark);
        mosaicButton = findViewById(R.id.ib_picture_edit_mosaic);
        textButton = findViewById(R.id.ib_picture_edit_text);
        cropButton = findViewById(R.id.ib_picture_edit_crop);
        filterButton = findViewById(R.id.ib_picture_edit_filter);
        doodleButton = findViewById(R.id.ib_picture_edit_doodle);
        cancelButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
        watermarkButton.setOnClickListener(this);
        mosaicButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        doodleButton.setOnClickListener(this);
        // Sets the spacer's height to the status bar height in pixels.
        statusBarView.getLayoutParams().height = getStatusBarHeight();
    }

    /**
     * 获得状态栏的高度
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status_bar_height dimension by name, so the value follows the
        // device.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    @Override
    public void onDestroy() {
        // currentBitmap is normally also in bitmapHistory; the isRecycled checks keep each bitmap
        // from being recycled twice.
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
        if (bitmapHistory != null) {
            for (Bitmap bitmap : bitmapHistory) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
        if (uriHistory != null && !uriHistory.isEmpty()) {
            deleteTempUris(uriHistory, getApplicationContext());
        }
        super.onDestroy();
    }

    /**
     * 修改按鈕的狀態
     */
    public final void updateButtonStates() {
        if (bitmapHistory == null && bitmapHistory.size() == 1) {
            return;
        } else if (bitmapHistory.size() - 1 == currentStep) {
            forwardButton.setEnabled(false);
            backButton.setEnabled(true);
        } else if (currentStep == 0) {
            forwardButton.setEnabled(true);
            backButton.setEnabled(false);
        } else {
            forwardButton.setEnabled(true);
            backButton.setEnabled(true);
        }
        Log.d("pe_log", "mCurrentStep : " + currentStep + "           mBitmapListsize : " + bitmapHistory.size());
    }

    /** 保存图片至外部存储 */
    @SuppressLint("WrongThread")
    public File saveImage(Bitmap bitmap) {
        // A millisecond timestamp names the file, so each save makes a new file in the app's
        // external pictures directory; any existing file with that name is deleted first.
        String name = "picture_" + new Date().getTime() + ".png";
        File myDir = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        if (myDir.exists()) {
            myDir.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(myDir);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A failure to open or write the file returns null, which onClick treats as nothing
            // saved.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return myDir;
    }

    /** 通过文件加载 bitmap */
    public final void setBitmapFromFile(File file) {
        currentBitmap = BitmapLoader.decodeFile(file);
        // On the first load currentStep moves from -1 to 0, making the decoded bitmap entry 0 of
        // the history.
        currentStep++;
        bitmapHistory.add(currentBitmap);
        pictureView.setImageBitmap(currentBitmap);
        // The source file's Uri also goes into uriHistory, so onDestroy passes it to
        // deleteTempUris along with the temporary Uris.
        uriHistory.add(Uri.fromFile(file));
        Log.d("pe_log", "mCurrentStep : " + currentStep + "           mBitmapListsize : " + bitmapHistory.size());
    }

    /** 删除 Uri及绑定对应的files */
    public final void deleteTempUris(List<Uri> uris, Context context) {
        if (uris != null || uris.size() > 0) {
            for (Uri uri : uris) {
                BitmapLoader.deleteUri(uri, context);
            }
        }
    }

    /** 移除某個fragment */
    public final void removeFragment(Fragment fragment) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removing rather than hiding means an adjust or filter fragment is rebuilt the next time
        // it is opened.
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
        setToolbarVisible(true);
    }

    /** 保存bitmap到Uri */
    public final Uri saveBitmapToUri(Bitmap bitmap) {
        // A null bitmap writes nothing and returns null.
        if (bitmap == null) return null;
        if (uriHistory == null) {
            uriHistory = new ArrayList<>();
        }
        // The bitmap is written through BitmapLoader; a null result is returned to the caller but
        // not recorded.
        Uri uri = BitmapLoader.saveToUri(activityContext, bitmap);
        if (uri != null) {
            uriHistory.add(uri);
        }
        return uri;
    }

}
