/*
 * Abstract fragment that hosts an X5AdvancedWebView with a bottom back/refresh/forward bar, a load
 * progress bar, fullscreen video, and a long-press dialog that scans codes in images or saves
 * them. initData prepares the bar's slide animations, and initWidget then finds the views, builds
 * the code analyzer config, attaches the web clients and the scroll and long-press listeners.
 * Subclasses steer this through overridable hooks such as createCodeConfig, shouldLoadUrl and
 * onQrScanned. Saving an image downloads it with Glide on an io thread and copies it on the main
 * thread. Which copy path runs depends on the Android version. The web view is released in
 * onDestroyView or onDestroy, and later callers should use getWebView or check for null.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Emitter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.HBaseTitleFragment;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeConfig;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import java.io.File;

/**
 * xwebview基类
 */
public abstract class BaseX5WebFragment<P extends PresenterBase> extends HBaseTitleFragment<P> implements
        X5AdvancedWebView.Listener, View.OnClickListener, X5AdvancedWebView.PermissionSupport {

    public static final String STOP = "stop";
    /**
     * Default value of playTag.
     */
    public static final String PLAY_TAG = "defultX5WapPlayTag";
    public static final String PLAYING = "playing";
    public static final String PAUSED = "paused";
    /**
     * Set in initWidget and set to null again when the view or fragment is destroyed.
     */
    public X5AdvancedWebView webView;
    /**
     * The page's current fullscreen view, or null; showCustomView and hideCustomView use it as the
     * flag for whether one is showing.
     */
    public View fullScreenView = null;
    public ImageButton backButton, refreshButton, forwardButton;
    /**
     * True from initWidget until onDestroyView; while false, getWebView returns null.
     */
    public boolean webAlive;
    /**
     * The activity's content root that fullscreen views are added to; it stays null if no activity
     * was attached when initWidget ran, and then fullscreen requests are ignored.
     */
    public ViewGroup fullScreenContainer;
    /**
     * Saved together with fullScreenView and called by hideCustomView to tell the web view the
     * fullscreen view was closed.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public ProgressBar progressBar = null;
    public View bottomView;
    /**
     * Whether the bottom bar is in use at all; while false, scrolling never animates it.
     */
    public boolean bottomVisible = true;
    /**
     * Whether the bar is currently slid out; the scroll listener reads it so a second scroll in
     * the same direction does not restart the animation.
     */
    public boolean bottomHidden = false;
    public Animation hideAnimation;
    public Animation showAnimation;
    public LiveGSYVideoPlayer videoPlayer;
    /**
     * Created on the first long-press and reused; each use sets its image, flags and callbacks
     * again.
     */
    public CodeAnalyzeDialog codeDialog = null;
    public String playTag = PLAY_TAG;
    public FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Receives every URL reported to onUrlOpened; may be null.
     */
    public UrlCallback listener;
    /**
     * Created on first need and shared by the storage and web permission requests.
     */
    public PermissionHelper waitDialog;
    /**
     * Either the subclass config from createCodeConfig or the default one built in initWidget.
     */
    public CodeAnalyzeConfig codeAnalyzer;

    /**
     * 页面完成的回调
     */
    @Override
    public void onPageFinished(String url) {

    }

    /**
     * Subclass hook; if this or isQrPrimaryEnabled returns true, the default config built in
     * initWidget has QR code scanning turned on.
     */
    public boolean isQrSecondaryEnabled() {
        return false;
    }

    public boolean isQrPrimaryEnabled() {
        return false;
    }

    /**
     * A non-null result replaces the default config, so its own result callback is used instead of
     * onQrScanned.
     */
    public CodeAnalyzeConfig createCodeConfig() {
        return null;
    }

    /**
     * Passed to webView.applyConfig in initWidget when shouldLoadUrl returns true.
     */
    public boolean getDefaultUrl() {
        return false;
    }

    /**
     * Called with the decoded text through handleQrCode when the default config's result callback
     * fires; does nothing unless overridden.
     */
    public void onQrScanned(String result) {
    }

    /**
     * Shows the bar with a 0 to 100 range that matches the values given to onProgressChanged,
     * which hides it again at 100.
     */
    private void initProgressBar() {
        progressBar = findViewById(R.id.progressBarWeb);
        progressBar.setMax(100);
        progressBar
                .setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 处理二维码结果时做什么
     */
    private void handleQrCode(String result) {
        onQrScanned(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_x5webview;
    }

    @Override
    public void initTitle(View view) {
        super.initTitle(view);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Both animations keep their end state, so the bar stays off-screen after sliding out;
        // their listeners keep bottomHidden and the real visibility in step.
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Set when the slide starts rather than when it ends, so scroll events during the
                // slide already see the bar as hidden and don't start it again.
                bottomHidden = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Made GONE once the slide ends, so the hidden bar takes no space and gets no
                // touches.
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bottomHidden = false;
                // Made visible as the slide starts so the slide-in is actually drawn.
                bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The base class title bar and divider are hidden; navigation uses the bottom bar instead.
        titleBar.setVisibility(View.GONE);
        gradientDivider.setVisibility(View.GONE);
        webAlive = true;
        backButton = findViewById(R.id.wapBack);
        backButton.setOnClickListener(this);
        refreshButton = findViewById(R.id.wapRefresh);
        refreshButton.setOnClickListener(this);
        forwardButton = findViewById(R.id.wapForward);
        forwardButton.setOnClickListener(this);
        bottomView = findViewById(R.id.bottomView);


        // The activity's content view becomes the parent for fullscreen video.
        if (getActivity() != null && isAdded()) {
            fullScreenContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // A subclass config is used when given; otherwise scanning is on if either QR hook allows
        // it, and results go through handleQrCode to onQrScanned.
        codeAnalyzer = createCodeConfig();
        if (codeAnalyzer == null) {
            codeAnalyzer = CodeAnalyzeConfig.builder()
                    .setQrCodeEnable(isQrSecondaryEnabled() || isQrPrimaryEnabled())
                    .setResultCallback(result -> {
                        handleQrCode(result);
                    })
                    .build();
        }

        webView = findViewById(R.id.webView);
        webView.setListener(this, this);

        webView.setPermissionSupport(this);
        webView.initSettings();
        if (shouldLoadUrl()) {
            webView.applyConfig(getDefaultUrl(), false);
        }
        webView.setBlockNetworkImageEnabled(isBlockNetworkImage());
        webView.setWebViewClient(new WebViewClient() {

            //设置是否在当前WebView加载网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
                //返回false意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Refreshes the back and forward icons after each finished load, when the history
                // may have changed.
                updateNavButtons();
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            //定制视频全屏化
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Both overrides call super first and then pass the event to the fragment's own
                // fullscreen handling.
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                showCustomView(view, customViewCallback);
            }
        });
        // Only moves of more than 40 scroll units count: oldScrollY 500 to scrollY 440 (up 60)
        // shows the bar, 500 to 560 hides it, and 500 to 470 (30) does nothing; nothing happens
        // while bottomVisible is false.
        webView.setIScrollChangeListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (bottomVisible) {
                if (oldScrollY > scrollY && oldScrollY - scrollY > 40) {
                    //显示
                    if (bottomHidden) {
                        bottomView.startAnimation(showAnimation);
                    }

                } else if (oldScrollY < scrollY && scrollY - oldScrollY > 40) {
                    //隐藏
                    if (!bottomHidden) {
                        bottomView.startAnimation(hideAnimation);
                    }
                }
            }
        });
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (webView != null) {
                    // The dialog opens only if the config allows long-press,
                    // QrCodeUtils.canAnalyze accepts the current hit target, and the hit-test
                    // result carries a non-empty image URL.
                    if (codeAnalyzer != null && codeAnalyzer.getOptions() != null && codeAnalyzer.getOptions().isLongClickEnable() && QrCodeUtils.canAnalyze(webView)) {
                        final String picUrl = webView.getHitTestResult().getExtra();
                        boolean    saveImg = codeAnalyzer.getOptions().isSaveImageEnable();
                        boolean    showAll = codeAnalyzer.getOptions().isScanEnable();
                        if (TextUtils.isEmpty(picUrl)) {
                            return false;
                        }
                        if (codeDialog == null) {
                            codeDialog = new CodeAnalyzeDialog(getContext());
                        }
                        codeDialog.setWebView(webView);
                        codeDialog.setImageUrl(picUrl);
                        codeDialog.setScanEnable(showAll);
                        codeDialog.setSaveEnable(saveImg);
                        codeDialog.setResultCallback(codeAnalyzer.getOptions().getResultCallback());
                        codeDialog.setOnActionListener((dialog, which) -> {
                            dialog.dismiss();
                            // Action 1 asks for storage permission and saves the image through
                            // shareImage only if it is granted; any other action just closes the
                            // dialog.
                            if (which == 1) {
                                if (waitDialog == null) {
                                    waitDialog = new PermissionHelper(getActivity());
                                }
                                String[] permission = PermissionUtils2.getStoragePermissions(requireContext());
                                waitDialog.request(permission)
                                        .subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                shareImage(picUrl);
                                            }
                                        });
                            }

                        });
                        codeDialog.showDialog();
                    }
                }
                // Every path returns false, so the web view goes on with its own long-press
                // handling.
                return false;
            }
        });
        // The bar starts hidden and disabled; a subclass shows it and turns on scroll hiding with
        // setBottomVisible(true).
        setBottomVisible(false);
        initProgressBar();
    }

    /**
     * Returning false skips applyConfig in initWidget.
     */
    public boolean shouldLoadUrl() {
        return true;
    }

    /**
     * Read once in initWidget and passed to setBlockNetworkImageEnabled.
     */
    public boolean isBlockNetworkImage() {
        return false;
    }

    /**
     * Sets each button's icon to the enabled or disabled drawable from the current history; does
     * nothing once the web view has been released.
     */
    public void updateNavButtons() {
        if (webView == null) {
            return;
        }
        if (webView.canGoForward()) {
            forwardButton.setImageResource(R.drawable.default_wap_forward_press_enable);
        } else {
            forwardButton.setImageResource(R.drawable.default_wap_forward_press);
        }
        if (webView.canGoBack()) {
            backButton.setImageResource(R.drawable.default_wap_back_press_enable);
        } else {
            backButton.setImageResource(R.drawable.default_wap_back_press);
        }
    }

    public void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Only one fullscreen view at a time: if one is showing, the new one is rejected at once
        // through its own callback.
        if (fullScreenContainer == null) {
            return;
        }
        if (fullScreenView != null) {
            // Hide current custom view
            callback.onCustomViewHidden();
        } else {
            // Add the custom view to its container.
            fullScreenView = view;
            customViewCallback = callback;
            // The black background covers the page beneath wherever the video doesn't fill the
            // screen.
            fullScreenView.setBackgroundColor(Color.BLACK);
            fullScreenContainer.addView(fullScreenView, fullScreenParams);
        }
    }

    public void hideCustomView() {
        // Hide the custom view.
        if (fullScreenView == null || fullScreenContainer == null) {
            return;
        }
        // An exception from the callback is dropped so the view is still removed, and the reset of
        // fullScreenView lets the next showCustomView be accepted.
        try {
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
        } catch (Exception e) {
        }

        // Remove the custom view from its container.
        fullScreenContainer.removeView(fullScreenView);
        fullScreenView = null;
    }

    @Override
    public void onUrlChanged(String url) {
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, long contentLength, String mimeType, String contentDescription) {
        // context is cast to Activity before it is passed to the download handler.
        HAdvancedWebView.DownloadHandler.startDownload((Activity) context, url);
    }

    @Override
    public void onUrlOpened(String url) {
        if (listener != null) {
            listener.onUrl(url);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Once progress reaches exactly 100 the bar is hidden; only initProgressBar makes it
        // visible again.
        progressBar.setProgress(progress);
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestStoragePermission(X5AdvancedWebView.PermissionCallback h) {
        // Requests the web permissions and passes the granted flag to the web view's callback; the
        // subscription is not kept.
        if (waitDialog == null) {
            waitDialog = new PermissionHelper(getActivity());
        }
        String[] permission = PermissionUtils2.getWebPermissions(requireContext());
        waitDialog.request(permission)
                .subscribe(aBoolean -> {
                    notifyPermission(h, aBoolean);
                });
    }

    @SuppressLint("CheckResult")
    public void handleLongPress(WebView webView, MotionEvent ev) {

        // Same flow as the long-press listener in initWidget, but the web view comes in as an
        // argument, the dialog is built with getActivity(), and the motion event is not read.
        if (webView != null) {
            if (codeAnalyzer != null && codeAnalyzer.getOptions() != null && codeAnalyzer.getOptions().isLongClickEnable() && QrCodeUtils.canAnalyze(webView)) {
                final String picUrl = webView.getHitTestResult().getExtra();
                boolean    saveImg = codeAnalyzer.getOptions().isSaveImageEnable();
                boolean    showAll = codeAnalyzer.getOptions().isScanEnable();
                if (TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (codeDialog == null) {
                    codeDialog = new CodeAnalyzeDialog(getActivity());
                }
                codeDialog.setWebView(webView);
                codeDialog.setImageUrl(picUrl);
                codeDialog.setScanEnable(showAll);
                codeDialog.setSaveEnable(saveImg);
                codeDialog.setResultCallback(codeAnalyzer.getOptions().getResultCallback());
                codeDialog.setOnActionListener((dialog, which) -> {
                    dialog.dismiss();
                    if (which == 1) {
                        if (waitDialog == null) {
                            waitDialog = new PermissionHelper(getActivity());
                        }
                        String[] permission = PermissionUtils2.getStoragePermissions(requireContext());
                        waitDialog.request(permission)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        shareImage(picUrl);
                                    }
                                });
                    }

                });
                codeDialog.showDialog();
            }

        }
    }

    @SuppressLint("CheckResult")
    public void saveImage(String picUrl, Uri savePic) {
        if (TextUtils.isEmpty(picUrl)) {
            return;
        }
        // Android 10 (Q) and later only; shareImage sends older versions to downloadAndSave
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        // Taken before the async download so the copy uses the activity present at call time.
        Activity activity = getActivity();
        Observable.create(emitter -> downloadImageToStream(picUrl, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    saveImageToGallery(activity, savePic, (File) file);
                }, thro -> {
                    showSaveError(thro);
                });
    }

    @SuppressLint("CheckResult")
    public void downloadAndSave(String picUrl, String directoryPath) {
        // Pre-Q path: Glide fetches the original-size file on an io thread, then
        // saveDownloadedFile copies it into directoryPath on the main thread; any error shows the
        // failure toast.
        if (TextUtils.isEmpty(picUrl) || TextUtils.isEmpty(directoryPath)) {
            return;
        }
        Observable.create(emitter -> downloadImage(picUrl, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    saveDownloadedFile(directoryPath, picUrl, (File) file);
                }, thro -> {
                    showDownloadError(thro);
                });
    }

    @SuppressLint("CheckResult")
    public void shareImage(String picUrl) {
        if (TextUtils.isEmpty(picUrl)) {
            return;
        }
        // Before Q the image is copied into the picture directory path; from Q on it is written to
        // a new picture URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            downloadAndSave(picUrl, FileUtils2.getPictureDir(getContext(), true));
        } else {
            saveImage(picUrl, FileUtils2.createPictureUri(getContext()));
        }
    }

    public String buildImageFileName(String picUrl, String path) {
        if (!TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(path)) {
            // Only the header is decoded to read the MIME type: a GIF gets
            // FileNameUtils.toFileName(picUrl) plus ".gif", any other type ".jpg"; returns null if
            // either argument is empty.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (PictureMimeType.isGif(options.outMimeType)) {
                return FileNameUtils.toFileName(picUrl) + ".gif";
            } else {
                return FileNameUtils.toFileName(picUrl) + ".jpg";
            }
        }
        return null;
    }

    public void setBottomVisible(boolean bottomVisible) {
        // Sets both the flag and the view's visibility; it needs bottomView, so it must not be
        // called before initWidget has found it.
        this.bottomVisible = bottomVisible;
        if (bottomVisible) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the web view after the fragment's own handling.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // The web view is paused before super.onPause and resumed after super.onResume, so it is
        // not active while the fragment is paused.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroyView() {
        // From here on getWebView returns null, and the web view is released with the view.
        webAlive = false;
        // Set to null after release, so the same check in onDestroy does not release it a second
        // time.
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the fields set in initWidget.
        if (v == backButton) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        } else if (v == refreshButton) {
            if (webView != null) {
                webView.reload();
            }
        } else if (v == forwardButton) {
            if (webView != null && webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    private static void notifyPermission(X5AdvancedWebView.PermissionCallback h, Boolean aBoolean) throws Exception {
        // A null callback means the result is simply dropped.
        if (h != null) {
            h.onResult(aBoolean);
        }
    }

    @Override
    public void onFaviconReceived(String message, Bitmap bitmap) {
    }

    /**
     * The throwable is not read; every failure shows the same toast.
     */
    private static void showSaveError(Throwable thro) throws Exception {
        HToast.showShortText("保存失败,请检查网络是否正常");
    }

    private void downloadImage(String picUrl, Emitter emitter) throws Exception {
        // Blocking Glide get() for the original-size file, so it runs only through the
        // subscribeOn(io) callers; a failure throws into the Observable's error path.
        File file = Glide.with(context)
                .load(picUrl)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get();
        emitter.onNext(file);
        emitter.onComplete();
    }

    private void saveDownloadedFile(String path, String picUrl, File file) throws Exception {
        // A null file is reported as a failed save.
        if (file == null) {
            HToast.showShortText("保存失败,请检查网络是否正常");
        } else {
            File finalFile = new File(path, buildImageFileName(picUrl, file.getPath()));
            // The file name comes from the URL, so an existing file counts as already saved and is
            // not copied again; the toast reports success in both cases.
            if (finalFile.exists()) {
                HToast.showShortText("保存成功,请到相册查看");
            } else {
                FileUtils2.copyFile(file, finalFile);
                Activity activity = getActivity();
                if (activity != null) {
                    // The media scanner broadcast makes the new file show up in the gallery; it is
                    // skipped if the fragment has no activity by then.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(finalFile.getPath()))));
                }
                HToast.showShortText("保存成功,请到相册查看");
            }
        }
    }

    private static void showDownloadError(Throwable error) throws Exception {
        HToast.showShortText("保存失败,请检查网络是否正常");
    }

    private void downloadImageToStream(String picUrl, Emitter emitter) throws Exception {
        // Same blocking download as downloadImage, used by the Q-and-later saveImage path.
        File file = Glide.with(context)
                .load(picUrl)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get();
        emitter.onNext(file);
        emitter.onComplete();
    }

    private void saveImageToGallery(Activity activity, Uri savePic, File file) throws Exception {
        if (file == null) {
            HToast.showShortText("保存失败,请检查网络是否正常");
        } else {
            // The target path is resolved from the URI; if a file already exists there nothing is
            // copied.
            File finalFile = new File(PictureFileUtils.getPath(activity, savePic));
            if (finalFile.exists()) {
                HToast.showShortText("保存成功,请到相册查看");
            } else {
                FileUtils2.copyToUri(activity, file.getPath(), savePic);
                // Copies through the URI, then asks the media scanner to index the resolved path.
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(finalFile.getPath()))));
                HToast.showShortText("保存成功,请到相册查看");
            }
        }
    }

    /**
     * 获取webview
     */
    public X5AdvancedWebView getWebView() {
        return webAlive ? webView : null;
    }

    public void setListener(UrlCallback listener) {
        this.listener = listener;
    }

    /**
     * Implemented by callers that want every URL reported through onUrlOpened.
     */
    public interface UrlCallback {
        void onUrl(String url);
    }
}
