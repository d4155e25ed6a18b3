/*
 * Hosts an X5 WebView page with a bottom back/forward/refresh bar, a load progress bar, fullscreen
 * custom views laid over the activity content, and a long-press dialog that scans or saves the
 * pressed image. initData loads the slide animations, and the scroll listener that initWidget
 * installs plays them on the bottom bar. initWidget also finds the views, wires the WebView
 * clients and listeners, and starts with the bar hidden. Saving an image first requests
 * permission, then runs a Glide download on the io scheduler, then copies the file on the main
 * thread. Below Android Q the copy goes into a picture directory, and from Q on it goes into a
 * content Uri. webViewReady is true from initWidget until onDestroyView, and getActiveWebView
 * returns the WebView only in that window.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.VBaseTitleFragment;
import com.dravator.xinhuasdk.databinding.FragmentBaseX5webviewBinding;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeConfig;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import java.io.File;

/**
 * 继承此类可以使网页支持后退、前进和刷新操作
 */
public abstract class BaseX5WebFragment2<P extends PresenterBase> extends VBaseTitleFragment<FragmentBaseX5webviewBinding, P>
    implements X5AdvancedWebView.Listener, View.OnClickListener, X5AdvancedWebView.PermissionSupport {

  public static final String PLAYING_STATE = "playing";
  public static final String PAUSED_STATE = "paused";
  public static final String STOP_STATE = "stop";
  public static final String DEFAULT_TAG = "defultX5WapPlayTag";

  public LiveGSYVideoPlayer liveVideoPlayer;
  public String playTag = DEFAULT_TAG;

  public X5AdvancedWebView webView;
  /**
   * Non-null while a fullscreen view is attached to contentContainer; showCustomView refuses a
   * second view until hideCustomView clears this.
   */
  public View customView = null;
  /**
   * The activity's android.R.id.content view; it stays null when the fragment was not attached
   * during initWidget, and then fullscreen show and hide do nothing.
   */
  public ViewGroup contentContainer;
  public IX5WebChromeClient.CustomViewCallback customViewCallback;
  public ProgressBar progressBar = null;
  public ImageButton wapBackButton;
  public ImageButton wapForwardButton;
  public ImageButton wapRefreshButton;
  public boolean bottomViewEnabled = true;
  /**
   * Set when an animation starts rather than when it ends, so scroll events during the animation
   * do not start the same animation again.
   */
  public boolean bottomHidden = false;
  public View bottomView;
  public UrlListener urlListener;
  /**
   * Created lazily by whichever permission path runs first, then shared by both.
   */
  public PermissionHelper mPermissionHelper;
  public GestureDetector gestureDetector;
  /**
   * Created on the first long press and reused; every press sets its WebView, image address, flags
   * and callbacks again.
   */
  public CodeAnalyzeDialog codeDialog = null;
  public CodeAnalyzeConfig qrAnalyzer;
  /**
   * Loaded in initData with fillAfter, so the bar keeps the end position of the last animation
   * played.
   */
  public Animation hideAnimation, showAnimation;
  public FrameLayout.LayoutParams customViewParams = new FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
  //这个参数很重要，可以用于判断Fragment是否处于可用状态
  public boolean webViewReady;

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // 加载动画
    hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    hideAnimation.setFillAfter(true);
    hideAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        bottomHidden = true;
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // After sliding out, the bar is taken out of the layout with GONE.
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
        // Made visible before the slide-in starts, because the hide animation left it GONE.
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
    // The inherited title bar and divider are hidden; navigation uses the bottom bar instead.
    titleBar.setVisibility(View.GONE);
    gradientDivider.setVisibility(View.GONE);
    webViewReady = true;
    wapBackButton = (ImageButton) findViewById(R.id.wapBack);
    wapBackButton.setOnClickListener(this);
    wapRefreshButton = (ImageButton) findViewById(R.id.wapRefresh);
    wapRefreshButton.setOnClickListener(this);
    wapForwardButton = (ImageButton) findViewById(R.id.wapForward);
    wapForwardButton.setOnClickListener(this);
    bottomView = findViewById(R.id.bottomView);
    // Only an attached fragment has a window to reach; otherwise contentContainer remains null.
    if (getActivity() != null && isAdded()) {
      contentContainer = ((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content));
    }

    // Subclasses may supply their own config. The default one enables QR decoding per
    // isQrAnalyzeEnabled and sends results through onQrCodeScanned to onScanResult.
    qrAnalyzer = createCodeAnalyzer();
    if (qrAnalyzer == null) {
      qrAnalyzer = CodeAnalyzeConfig.builder()
          .setQrCodeEnable(isQrAnalyzeEnabled())
          .setResultCallback(code -> onQrCodeScanned(code))
          .build();
    }

    webView = (X5AdvancedWebView) findViewById(R.id.webView);
    webView.setListener(this, this);
    webView.setPermissionSupport(this);
    webView.initSettings();
    // applyConfig runs only when isWebViewEnabled allows it, with image loading taken from
    // isImageLoadEnabled, which defaults to false.
    if(isWebViewEnabled()){
      webView.applyConfig(isImageLoadEnabled(),false);
    }
    webView.setBlockNetworkImageEnabled(isNetworkImageBlocked());
    // Returning false keeps every link loading inside this WebView; onPageFinished refreshes the
    // back and forward icons after each load.
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        updateNavigationButtons();
      }
    });
    // 处理全屏视图的显示与隐藏
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onHideCustomView() {
        super.onHideCustomView();
        hideCustomView();
      }

      @Override
      public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        showCustomView(view, customViewCallback);
      }
    });
    // Scroll changes drive the show and hide animations of the bottom bar.
    webView.setIScrollChangeListener((scrollX, scrollY, clampedX, clampedY) -> {
      onScrollBottomToggle(scrollX, scrollY, clampedX, clampedY);
    });

    webView.setOnTouchListener((v, event) -> {
      return onWebViewTouch(v,event);
    });

    // Only long presses are handled; they open the scan-or-save dialog for the element under the
    // finger.
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

      @Override
      public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        showQrDialogOnLongPress(webView,e);
      }
    });

    //默认把底部隐藏掉
    setBottomViewEnabled(false);
    initProgressBar();
  }

  /**
   * The range 0 to 100 matches the values passed to onProgressChanged, which hides the bar at 100.
   */
  private void initProgressBar() {
    progressBar = (ProgressBar) findViewById(R.id.progressBarWeb);
    progressBar.setMax(100);
    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
    progressBar.setVisibility(View.VISIBLE);
  }

  @SuppressLint("CheckResult")
  @Override
  public void requestStoragePermission(X5AdvancedWebView.PermissionCallback listener) {
    if (mPermissionHelper == null) {
      mPermissionHelper = new PermissionHelper(getActivity());
    }
    String[] permissions = PermissionUtils2.getStoragePermissions(requireContext());
    mPermissionHelper
        .request(permissions)
        .subscribe(agreePermission -> notifyPermissionResult(listener, agreePermission));

  }

  private void onQrCodeScanned(String code) {
    // 二维码扫描结果
    onScanResult(code);
  }

  /**
   * 获取二维码扫描Analyzer
   *
   * @return the analyzer
   */
  public CodeAnalyzeConfig createCodeAnalyzer() {
    //为null则使用默认的解析
    return null;
  }

  @SuppressLint("CheckResult")
  public void showQrDialogOnLongPress(WebView webView, MotionEvent event) {
    if (webView == null || qrAnalyzer == null || qrAnalyzer.getOptions() == null) {
      return;
    }
    if (!qrAnalyzer.getOptions().isLongClickEnable() || !QrCodeUtils.canAnalyze(webView)) {
      return;
    }
    // The hit-test extra holds the address of the pressed element; it is empty when nothing usable
    // is under the press.
    String imablePath = webView.getHitTestResult().getExtra();
    boolean isAnalyze = qrAnalyzer.getOptions().isScanEnable();
    boolean isSave = qrAnalyzer.getOptions().isSaveImageEnable();
    if (TextUtils.isEmpty(imablePath)) {
      return;
    }
    if (codeDialog == null) {
      codeDialog = new CodeAnalyzeDialog(getActivity());
    }
    codeDialog.setWebView(webView);
    codeDialog.setImageUrl(imablePath);
    codeDialog.setSaveEnable(isSave);
    codeDialog.setScanEnable(isAnalyze);
    codeDialog.setResultCallback(qrAnalyzer.getOptions().getResultCallback());
    codeDialog.setOnActionListener((dialog, popIndex) -> {
      dialog.dismiss();
      // Only action index 1 leads to saving, and only after save permissions are granted; any
      // other action just closes the dialog.
      if (popIndex == 1) {
        if (mPermissionHelper == null) {
          mPermissionHelper = new PermissionHelper(getActivity());
        }
        String[] permissions = PermissionUtils2.getSavePermissions(requireContext());
        mPermissionHelper
            .request(permissions)
            .subscribe(agreePermission -> saveFileAfterPermission(imablePath, agreePermission));
      }
    });
    codeDialog.showDialog();
  }

  /**
   * A denied permission ends the save silently.
   */
  private void saveFileAfterPermission(String imablePath, Boolean agreePermission) throws Exception {
    if (agreePermission) {
      saveImage(imablePath);
    }
  }

  @Deprecated
  public void onScanResult(String result) {
  }

  @Override
  public void onPageFinished(String url) {
  }

  @Override
  public void onUrlChanged(String url) {
  }

  @Override
  public void onPageError(int errorCode, String description, String failingUrl) {
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, long contentLength,
      String mimetype, String fileType) {

    ((HAdvancedWebView.DownloadHandler) null).startDownload((Activity) context, url);
  }

  @Override
  public void onProgressChanged(final WebView view, final int progress) {
    progressBar.setProgress(progress);
    if (progress == 100) {
      progressBar.setVisibility(View.GONE);
    }
  }

  public void setUrlListener(UrlListener listener) {
    urlListener = listener;
  }

  /**
   * 设置可否处理webview的网页后退、前进按钮等
   */
  public void setBottomViewEnabled(boolean enabled) {
    bottomViewEnabled = enabled;
    if (bottomViewEnabled) {
      bottomView.setVisibility(View.VISIBLE);
    } else {
      bottomView.setVisibility(View.GONE);
    }
  }

  private boolean onWebViewTouch(View v, MotionEvent event) {
    // Every touch goes to gestureDetector so long presses are seen. Returning true keeps the event
    // from the WebView's own touch handling.
    return gestureDetector.onTouchEvent(event);
  }

  /**
   * Compares clampedY with scrollY and ignores gaps of 40 or less. With scrollY 100 and clampedY
   * 150, the gap of 50 plays the show animation if the bar is hidden. With scrollY 200 and
   * clampedY 150, it plays the hide animation if the bar is shown.
   */
  private void onScrollBottomToggle(int scrollX, int scrollY, int clampedX, int clampedY) {
    if (!bottomViewEnabled) {
      return;
    }
    if (clampedY > scrollY && clampedY - scrollY > 40) {
      if (bottomHidden) {
        bottomView.startAnimation(showAnimation);
      }
    } else if (clampedY < scrollY && scrollY - clampedY > 40) {
      if (!bottomHidden) {
        bottomView.startAnimation(hideAnimation);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // Buttons are matched by identity. Back and forward act only when history allows, and their
    // icons refresh later in onPageFinished.
    if (v == wapBackButton) {
      if (webView != null && webView.canGoBack()) {
        webView.goBack();
      }
    } else if (v == wapRefreshButton) {
      if (webView != null) {
        webView.reload();
      }
    } else if (v == wapForwardButton) {
      if (webView != null && webView.canGoForward()) {
        webView.goForward();
      }
    }
  }

  /**
   * 隐藏webview自定义视图并复原
   */
  public void hideCustomView() {
    // Exceptions from the callback are swallowed so the view is still removed; customViewCallback
    // keeps its old value.
    if (customView != null && contentContainer != null) {
      try {
        if (customViewCallback != null) {
          customViewCallback.onCustomViewHidden();
        }
      } catch (Exception e) {
      }
      contentContainer.removeView(customView);
      customView = null;
    }
  }

  public void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    // Without a container the request is dropped and the callback is not told.
    if (contentContainer == null) {
      return;
    }
    // While one view is shown, a new request is refused by telling its callback at once that the
    // view is hidden.
    if (customView != null) {
      callback.onCustomViewHidden();
      return;
    }
    customView = view;
    customViewCallback = callback;
    // The black background and match-parent params make the view cover the whole content area.
    customView.setBackgroundColor(Color.BLACK);
    contentContainer.addView(customView, customViewParams);
  }

  /**
   * 更新wapForward、wapBack按钮状态
   */
  public void updateNavigationButtons() {
    if (webView == null) {
      return;
    }
    // The _enable drawables mark a direction that history allows.
    if (webView.canGoForward()) {
      wapForwardButton.setImageResource(R.drawable.default_wap_forward_press_enable);
    } else {
      wapForwardButton.setImageResource(R.drawable.default_wap_forward_press);
    }
    if (webView.canGoBack()) {
      wapBackButton.setImageResource(R.drawable.default_wap_back_press_enable);
    } else {
      wapBackButton.setImageResource(R.drawable.default_wap_back_press);
    }
  }

  /**
   * 根据图片地址生成保存的文件名
   */
  public String buildImageFileName(String imablePath, String path) {
    if (TextUtils.isEmpty(imablePath) || TextUtils.isEmpty(path)) {
      return null;
    }

    //如果是gif，照旧，其它格式统一保存成jpg格式
    BitmapFactory.Options options = new BitmapFactory.Options();
    // inJustDecodeBounds reads only the image header, so outMimeType is filled without decoding
    // pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    String fileName = FileNameUtils.toFileName(imablePath);
    // The name comes from the source address. A type that PictureMimeType.isGif accepts gets .gif,
    // and every other type gets .jpg.
    if (PictureMimeType.isGif(options.outMimeType)) {
      fileName += ".gif";
    } else {
      fileName += ".jpg";
    }
    return fileName;
  }

  /**
   * 根据path保存图片
   *
   * @param filePath 目标地址
   */
  @SuppressLint("CheckResult")
  public void saveImageFromUrl(String path, String filePath) {
    if (TextUtils.isEmpty(path) || TextUtils.isEmpty(filePath)) {
      return;
    }

    // Glide's blocking download runs on the io scheduler, while the copy and the toasts run on the
    // main thread; any download error shows the failure toast.
    Observable.create(e -> fetchFileForPath(path, e))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(file -> saveFileToDirectory(filePath, path, (File) file), throwable -> showSaveErrorFromDownload(throwable));
  }

  private void fetchFileForPath(String path, Emitter e) throws Exception {
    // Integer.MIN_VALUE for both sizes is Glide's original-size value. get() blocks until the file
    // is cached, which is why this runs off the main thread.
    e.onNext(Glide.with(context)
        .load(path)
        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .get());
    e.onComplete();
  }

  private static void notifyPermissionResult(X5AdvancedWebView.PermissionCallback listener, Boolean agree) throws Exception {
    if (listener != null) {
      listener.onResult(agree);
    }
  }

  private static void showSaveErrorFromDownload(Throwable throwable) throws Exception {
    HToast.showShortText("保存失败,请检查网络是否正常");
  }

  /**
   * An existing target counts as already saved. Otherwise the cached file is copied, and a
   * media-scanner broadcast lets the gallery index it.
   */
  private void saveFileToDirectory(String filePath, String path, File file) throws Exception {
    if (file == null) {
      HToast.showShortText("保存失败,请检查网络是否正常");
      return;
    }
    // The cached file is inspected for its type, while the source address gives the name.
    File targetFile = new File(filePath, buildImageFileName(path, file.getPath()));
    if (targetFile.exists()) {
      HToast.showShortText("保存成功,请到相册查看");
      return;
    }
    FileUtils2.copyFile(file, targetFile);
    Activity activity = getActivity();
    if (activity != null) {
      activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
          Uri.fromFile(new File(targetFile.getPath()))));
    }
    HToast.showShortText("保存成功,请到相册查看");
  }

  /**
   * 根据uri保存图片（android 10）
   *
   * @param path 源地址
   * @param uri  保存地址
   */
  @SuppressLint("CheckResult")
  public void saveImageFromUri(String path, Uri uri) {
    if (TextUtils.isEmpty(path)) {
      return;
    }
    // Only Android Q and later are handled here; saveImage routes older versions to
    // saveImageFromUrl.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      return;
    }

    // The activity is captured now, before the asynchronous download finishes.
    Activity activity = getActivity();
    Observable.create(e -> fetchFileForUri(path, e))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(file -> saveFileToMediaStore(activity, uri, (File) file), throwable -> showSaveErrorFromGlide(throwable));
  }

  private void fetchFileForUri(String path, Emitter e) throws Exception {
    e.onNext(Glide.with(context)
        .load(path)
        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .get());
    e.onComplete();
  }

  private static void showSaveErrorFromGlide(Throwable throwable) throws Exception {
    HToast.showShortText("保存失败,请检查网络是否正常");
  }

  private void saveFileToMediaStore(Activity activity, Uri uri, File file) throws Exception {
    if (file == null) {
      HToast.showShortText("保存失败,请检查网络是否正常");
      return;
    }
    // The Uri is resolved to a file path; an existing file there counts as already saved, and
    // nothing is copied.
    File targetFile = new File(PictureFileUtils.getPath(activity, uri));
    if (targetFile.exists()) {
      HToast.showShortText("保存成功,请到相册查看");
      return;
    }
    FileUtils2.copyToUri(activity, file.getPath(), uri);
    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        Uri.fromFile(new File(targetFile.getPath()))));
    HToast.showShortText("保存成功,请到相册查看");
  }

  @SuppressLint("CheckResult")
  public void saveImage(String path) {
    if (TextUtils.isEmpty(path)) {
      return;
    }
    // Below Android Q the image goes into the picture directory from FileUtils2; from Q on it is
    // copied into a new Uri from FileUtils2.createPictureUri.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      saveImageFromUrl(path, FileUtils2.getPictureDir(getContext(), true));
    } else {
      saveImageFromUri(path, FileUtils2.createPictureUri(getContext()));
    }

  }

  @Override
  public void onDestroyView() {
    // Cleared before super, so getActiveWebView returns null from here on; the WebView itself is
    // destroyed only in onDestroy.
    webViewReady = false;
    super.onDestroyView();
  }

  /**
   * 获取WebView，该方法会根据webView的状态判断是否可用
   * @return 可用状态下的webView，不可用返回null
   */
  public X5AdvancedWebView getActiveWebView() {
    return webViewReady ? webView : null;
  }

  @Override
  public void onDestroy() {
    // Destroys the WebView and drops the reference.
    if (webView != null) {
      webView.onDestroy();
      webView = null;
    }
    super.onDestroy();
  }

  /**
   * Subclass hook: returning false skips applyConfig in initWidget.
   */
  public boolean isWebViewEnabled() {
    return true;
  }

  /**
   * Subclass hook passed to applyConfig; image loading is off by default.
   */
  public boolean isImageLoadEnabled(){
    return false;
  }

  /**
   * Subclass hook passed to setBlockNetworkImageEnabled.
   */
  public boolean isNetworkImageBlocked(){
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Activity results are passed on to the WebView as well.
    webView.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onUrlOpened(String url) {
    // URL openings reach the listener set by setUrlListener, if one is set.
    if (urlListener != null) {
      urlListener.onUrl(url);
    }
  }

  @Override
  public void onPause() {
    // The WebView is paused before super here and resumed after super in onResume, so it is active
    // only while the fragment is resumed.
    webView.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    webView.onResume();
  }

  @Override
  public void onFaviconReceived(String url, Bitmap favicon) {

  }

  public <T extends View> T findViewById(int id) {
    // Looks views up inside the binding root rather than the activity; the result is cast to
    // whatever type the caller expects.
    return viewBinding.getRoot().findViewById(id);
  }

  public interface UrlListener {
    void onUrl(String url);
  }

  @Deprecated
  public boolean isQrAnalyzeEnabled() {
    return false;
  }
}
