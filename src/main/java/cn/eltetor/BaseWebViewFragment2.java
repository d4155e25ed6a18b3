/*
 * Hosts an HAdvancedWebView inside a titled fragment, with a back/refresh/forward bar, a load
 * progress bar, full-screen custom views from the chrome client, and a long-press flow that saves
 * web images. initData loads the bar's slide animations; initWidget wires the buttons, the code
 * analyzer, the web view clients and the scroll listener that plays those animations, so both must
 * have run before the page scrolls. A qualifying long press opens a CodeAnalyzeDialog; choosing
 * item 1 requests save permissions, then saveImage downloads with Glide on an io thread and copies
 * the file on the main thread. Pause, resume, activity results and destruction are forwarded to
 * the web view.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.HBaseTitleFragment;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import java.io.File;

/**
 * Subclasses supply P and may override isBlockNetworkImage, isLegacyBlockNetwork and
 * createCodeAnalyzer, which default to false, false and null; the fragment passes itself as click
 * listener and as the web view's listener interfaces.
 */
public abstract class BaseWebViewFragment2<P extends PresenterBase> extends HBaseTitleFragment<P> implements HAdvancedWebView.f, View.OnClickListener, X5AdvancedWebView.g {

    public LiveGSYVideoPlayer videoPlayer;
    public static final String STOP = "stop";
    public static final String DEFAULT_WAP_PLAY_TAG = "defultWapPlayTag";

    public static final String PLAYING = "playing";    //播放中
    public static final String PAUSED = "paused";    //已暂停
    public String playTag = DEFAULT_WAP_PLAY_TAG;
    public HAdvancedWebView webView;
    /**
     * Non-null exactly while a view from onShowCustomView is attached to contentContainer;
     * showCustomView refuses a second one until hideCustomView clears this field.
     */
    public View customView = null;
    /**
     * The activity's android.R.id.content frame, looked up in initWidget; it stays null if no
     * activity was attached then, which turns both custom-view methods into no-ops.
     */
    public FrameLayout contentContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public ProgressBar progressBar = null;

    /**
     * Set only through setBottomVisible; while false, the scroll listener never animates the bar.
     */
    public boolean bottomVisible = true;
    /**
     * Follows the animations rather than the view: set true when the hide animation starts and
     * false when the show one starts, so repeated scroll events do not restart the same animation.
     */
    public boolean bottomHidden = false;


    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton refreshButton;

    public View bottomView;
    public Animation showAnimation;
    public Animation hideAnimation;

    /**
     * Built in initWidget; onWebLongClick does nothing while this or its a() result is null.
     */
    public com.dravator.xinhuasdk.rqcode.c codeAnalyzer;
    /**
     * Created on the first qualifying long press and reused afterwards, with its settings
     * reapplied on each press.
     */
    public CodeAnalyzeDialog codeDialog = null;
    public FileCallback fileCallback;



    /**
     * Created lazily and shared by onQrCodeAction and j.
     */
    public PermissionHelper permissionRequester;

    @SuppressLint("CheckResult")
    public void saveImage(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //android 10以下
            saveImageToFile(imgUrl, FileUtils2.getPictureDir(getContext(), true));
        } else {
            saveImageToGallery(imgUrl, FileUtils2.createPictureUri(getContext()));
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    public void saveImageToFile(final String imgUrl, final String imgDir) {
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(imgDir)) {
            return;
        }
        // Glide's downloadOnly(...).get() blocks, so it runs on the io scheduler while the copy
        // and toasts run back on the main thread; any download error goes to showSaveError.
        Observable.<File>create(emitter -> {
                    //得到文件
                    File file = Glide.with(T).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    emitter.onNext(file);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> copyToFile(imgDir, imgUrl, file), throwable -> showSaveError(throwable));
    }

    /**
     * Same download pipeline as saveImageToFile for Android 10 and above; on older versions it
     * returns at once. The activity is captured before subscribing, so the main-thread callback
     * uses the one current at call time.
     */
    @SuppressLint("CheckResult")
    public void saveImageToGallery(final String imgUrl, final Uri imgUri) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        Activity activity = getActivity();
        Observable.<File>create(emitter -> {
                    //得到文件
                    File file = Glide.with(T).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    emitter.onNext(file);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> copyToGallery(activity, imgUri, file), throwable -> showSaveFailure(throwable));
    }


    /**
     * 保存图片到相册 android 10以上
     */
    public final void copyToGallery(Activity activity, Uri uri, File file) throws Exception {
        if (file == null) {
            HToast.G("保存失败,请检查网络是否正常");
            return;
        }
        // The destination path is resolved from the URI through PictureFileUtils; if a file is
        // already there, success is reported without copying.
        File file1 = new File(PictureFileUtils.getPath(activity, uri));
        if (file1.exists()) {
            HToast.G("保存成功,请到相册查看");
            return;
        }
        // Copies the downloaded bytes into the URI, then asks the media scanner to index the
        // resolved path so the gallery lists it.
        FileUtils2.copyToUri(activity, file.getPath(), uri);
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file1.getPath()))));
        HToast.G("保存成功,请到相册查看");
    }


    /**
     * 保存图片到相册 android 10以下
     */
    public final void copyToFile(String imgDir, String imgUrl, File file) throws Exception {
        if (file == null) {
            HToast.G("保存失败,请检查网络是否正常");
            return;
        }
        // The name comes from buildFileName, so a GIF source keeps a .gif extension; an existing
        // file with that name counts as already saved.
        File file1 = new File(imgDir, buildFileName(imgUrl, file.getPath()));
        if (file1.exists()) {
            HToast.G("保存成功,请到相册查看");
            return;
        }
        FileUtils2.copyFile(file, file1);
        // getActivity is null once the fragment is detached; the scan broadcast is then skipped
        // but the success toast still shows.
        Activity activity = getActivity();
        if (activity != null) {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(file1.getPath()))));
        }
        HToast.G("保存成功,请到相册查看");
    }

    /**
     * Decodes only the image header (inJustDecodeBounds) to learn the MIME type without loading
     * pixels, then appends .gif for GIFs and .jpg for anything else, so a PNG source also ends in
     * .jpg. Returns null when either argument is empty.
     */
    public String buildFileName(String imgUrl, String srcPath) {
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(srcPath)) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (PictureMimeType.isGif(options.outMimeType)) {
            return FileNameUtils.fromUrl(imgUrl) + ".gif";
        } else {
            return FileNameUtils.fromUrl(imgUrl) + ".jpg";
        }
    }

    @Override
    public int F0() {
        // Supplies fragment_base_webview as the layout this fragment inflates.
        return R.layout.fragment_base_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        // Fill-after keeps the bar at its slid-out position; onAnimationEnd then sets it GONE so
        // it stops taking space and touches.
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bottomHidden = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        // The start callback makes the bar VISIBLE so the slide-in is seen, and clears
        // bottomHidden.
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                bottomHidden = false;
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



    @SuppressLint({"CheckResult"})
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        Z.setVisibility(View.GONE);
        t0.setVisibility(View.GONE);

        // Marks the view as live for getWebView; onDestroyView clears it.
        webViewAttached = true;

        backButton = (ImageButton) findViewById(R.id.wapBack);
        backButton.setOnClickListener(this);

        refreshButton = (ImageButton) findViewById(R.id.wapRefresh);
        refreshButton.setOnClickListener(this);

        forwardButton = (ImageButton) findViewById(R.id.wapForward);
        forwardButton.setOnClickListener(this);

        bottomView = findViewById(R.id.bottomView);

        // Only looked up while attached to an activity; otherwise showCustomView and
        // hideCustomView return early.
        if (getActivity() != null && isAdded()) {
            contentContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // A subclass analyzer takes priority; the default one passes isLegacyBlockNetwork to both
        // m and j and routes decoded text to onQrCodeDecoded.
        codeAnalyzer = createCodeAnalyzer();
        if (codeAnalyzer == null) {
            codeAnalyzer = com.dravator.xinhuasdk.rqcode.c.b().m(isLegacyBlockNetwork())
                    .j(isLegacyBlockNetwork())
                    .b(this::onQrCodeDecoded)
                    .a();
        }


        webView = (HAdvancedWebView) findViewById(R.id.webView);
        webView.R(this, this);
        webView.setPermissionSupport(this);
        webView.h();
        // Subclasses enable network image blocking by overriding isBlockNetworkImage.
        webView.setBlockNetworkImageEnabled(isBlockNetworkImage());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView instead of handing
                // the URL to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Refreshes the back and forward icons after each page load so they match the new
                // history.
                updateNavigationButtons();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                hideCustomView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // Delegates to showCustomView, which lays the supplied view over the whole
                // activity content.
                showCustomView(view, callback);
            }
        });
        webView.setIScrollChangeListener(new HAdvancedWebView.e() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (bottomVisible) {
                    // A single scroll event must move more than 40 pixels to toggle the bar: with
                    // oldt 500 and t 440 the 60-pixel upward move shows a hidden bar, t 560 from
                    // 500 hides a visible one, and smaller moves change nothing.
                    if (oldt - t > 40) {
                        if (bottomHidden)
                            bottomView.startAnimation(showAnimation);
                    } else if (t - oldt > 40) {
                        if (!bottomHidden)
                            bottomView.startAnimation(hideAnimation);
                    }
                }
            }
        });
        webView.setOnLongClickListener(this::onWebLongClick);
        // Starts with the bar gone and bottomVisible false, so scrolling cannot reveal it until
        // setBottomVisible(true) is called.
        setBottomVisible(false);
        initProgressBar();
    }


    /**
     * Passes decoded text to onSaveFile, which does nothing unless overridden.
     */
    private void onQrCodeDecoded(final String content) {
        onSaveFile(content);
    }

    /**
     * Shows the dialog only when a().i() is true and a_2.q accepts the web view, taking the
     * hit-test extra as the image URL; an empty URL stops it. Every path returns false, so the
     * long press is never consumed by this listener.
     */
    private boolean onWebLongClick(View v) {
        if (webView == null || codeAnalyzer == null || codeAnalyzer.a() == null) {
            return false;
        }
        boolean recognitionChecked = codeAnalyzer.a().i();
        if (recognitionChecked && com.dravator.xinhuasdk.rqcode.a_2.q(webView)) {
            final String imgUrl = webView.getHitTestResult().getExtra();
            boolean intentChecked = codeAnalyzer.a().f();
            boolean qrCodeShare = codeAnalyzer.a().g();
            if (TextUtils.isEmpty(imgUrl)) {
                return false;
            }
            if (codeDialog == null) {
                codeDialog = new CodeAnalyzeDialog(getContext());
            }
            // The dialog is reused, so each setting is applied again on every press; the click
            // handler captures this press's imgUrl.
            codeDialog.u(webView);
            codeDialog.A(imgUrl);
            codeDialog.w(qrCodeShare);
            codeDialog.v(intentChecked);
            codeDialog.r(codeAnalyzer.a().d());
            codeDialog.t((dialog, which) -> onQrCodeAction(imgUrl, dialog, which));
            codeDialog.f();
        }
        return false;
    }

    private void onQrCodeAction(final String imgUrl, Dialog dialog, int which) {
        dialog.dismiss();
        // Dismisses first, then acts only on index 1, which requests save permissions and saves
        // the image if granted; other indices do nothing further here.
        if (which == 1) {
            //保存图片
            if (permissionRequester == null) {
                permissionRequester = new PermissionHelper(getActivity());
            }
            permissionRequester.request(PermissionUtils2.getSavePermissions(requireContext())).subscribe(aBoolean -> onPermissionResult(imgUrl, aBoolean));
        }
    }

    public final void onPermissionResult(String imgUrl, Boolean aBoolean) throws Exception {
        // A denied permission drops the save without a message.
        if (aBoolean) {
            saveImage(imgUrl);
        }
    }


    public boolean isBlockNetworkImage() {
        return false;
    }

    /**
     * Option passed to the QR code analyzer builder.
     */
    @Deprecated
    public boolean isLegacyBlockNetwork() {
        return false;
    }

    /**
     * Returning a non-null analyzer here replaces the default one built in initWidget.
     */
    public com.dravator.xinhuasdk.rqcode.c createCodeAnalyzer() {
        return null;
    }

    /**
     * Caps the bar at 100 to match the page progress values p0 receives, and shows it; p0 hides it
     * again on reaching 100.
     */
    public final void initProgressBar() {
        progressBar = (ProgressBar) findViewById(R.id.progressBarWeb);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources()
                .getDrawable(R.drawable.color_progressbar));
        progressBar.setVisibility(View.VISIBLE);
    }






    /**
     * Swaps each arrow between its enabled and plain drawable according to available history; a
     * null webView after onDestroy is ignored.
     */
    public void updateNavigationButtons() {
        if (webView == null) return;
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

    /**
     * Stores the flag the scroll listener checks and sets visibility directly without animation;
     * bottomHidden keeps its previous value.
     */
    public void setBottomVisible(boolean bottomVisible) {

        this.bottomVisible = bottomVisible;
        if (bottomVisible)
            bottomView.setVisibility(View.VISIBLE);
        else
            bottomView.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(String url) {

    }

    /**
     * Does nothing without contentContainer. If a custom view is already shown, the new request is
     * refused by calling its callback's onCustomViewHidden at once; otherwise the view gets a
     * black background and fills the content frame.
     */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        if (contentContainer == null) {
            return;
        }

        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        customView = view;
        customViewCallback = callback;

        customView.setVisibility(View.VISIBLE);
        customView.setBackgroundColor(Color.BLACK);
        contentContainer.addView(customView, fullscreenLayoutParams);
    }

    /**
     * Shared MATCH_PARENT parameters, created with the fragment, so showCustomView can always use
     * them.
     */
    public FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);



    public void hideCustomView() {
        if (customView == null || contentContainer == null) {
            return;
        }

        // Callback exceptions are ignored so the view is still removed and customView cleared,
        // letting the next showCustomView succeed.
        try {
            if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
        }

        customView.setVisibility(View.GONE);
        contentContainer.removeView(customView);
        customView = null;
    }


    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the three buttons; each action is guarded
        // for a null webView and, for back and forward, for available history.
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


    @Override
    public void b(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void a(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String filename) {
        // Hands only the URL to HAdvancedWebView.d.c, casting T to Activity; the remaining
        // download details are unused.
        HAdvancedWebView.d.c((Activity) T, url);
    }

    @Override
    public void B0(View title) {
        super.B0(title);
    }

    @Override
    public void e(String url, Bitmap favicon) {

    }

    @Override
    public void p0(WebView view, int newProgress) {
        // Mirrors page progress on the bar and hides it once progress reaches 100.
        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void d(String playState) {

    }

    @Override
    public void f(String fileId) {
        // Forwards the id to the registered FileCallback; with none registered it is dropped.
        if(fileCallback!=null){
            fileCallback.onFile(fileId);
        }
    }

    public interface FileCallback {
        void onFile(String fid);
    }

    @Deprecated
    public void onSaveFile(String fileId) {

    }

    @Override
    @SuppressLint("CheckResult")
    public void j(X5AdvancedWebView.h callbackHandler) {
        if (permissionRequester == null) {
            permissionRequester = new PermissionHelper(getActivity());
        }
        permissionRequester.request(PermissionUtils2.getWebViewPermissions(requireContext())).subscribe(aBoolean -> notifyResult(callbackHandler, aBoolean));
    }




    public static void notifyResult(X5AdvancedWebView.h callbackHandler, Boolean aBoolean) throws Exception {
        // A null handler is skipped, so the permission result is then discarded.
        if (callbackHandler != null) {
            callbackHandler.a(aBoolean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every activity result to webView.C after the base handling.
        webView.C(requestCode, resultCode, intent);
    }


    /**
     * Error consumer for saveImageToFile; the throwable is not logged, only a toast is shown.
     */
    public static void showSaveError(Throwable throwable) throws Exception {
        HToast.G("保存失败,请检查网络是否正常");
    }

    /**
     * Error consumer for saveImageToGallery, with the same toast as showSaveError.
     */
    public static void showSaveFailure(Throwable throwable) throws Exception {
        HToast.G("保存失败,请检查网络是否正常");

    }

    @Override
    public void onPause() {
        // The web view is paused before the base class and resumed after it, so it only runs while
        // the fragment is resumed.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    @Override
    public void onDestroy() {
        if (webView != null) {
            // Calls E and drops the reference, so later onClick and updateNavigationButtons calls
            // see null and do nothing.
            webView.E();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * True from initWidget until onDestroyView; getWebView checks it because the webView field is
     * only cleared later, in onDestroy.
     */
    public boolean webViewAttached;

    @Override
    public void onDestroyView() {
        webViewAttached = false;
        super.onDestroyView();
    }

    /**
     * Returns the webView while the view is attached, otherwise null.
     */
    public HAdvancedWebView getWebView() {
        if (webViewAttached) {
            return webView;
        }
        return null;
    }

    public void setFileCallback(FileCallback fileCallback) {
        // Replaces any earlier callback; passing null stops forwarding in f.
        this.fileCallback = fileCallback;
    }
}
