/*
 * Hosts an X5 WebView inside a fragment and connects page callbacks, JavaScript interfaces,
 * full-screen video, web permission prompts, URL routing, long-press image analysis and lifecycle
 * cleanup. initWidget finds or creates the WebView, registers the bridge objects under the names
 * that page scripts call, and installs the chrome and web clients. Those clients call overridable
 * hooks such as onWebViewPageFinished, onTitleReceived, onProgressChanged and onCanGoBackChanged,
 * which subclasses fill in. Full-screen video adds the page's custom view to the activity content
 * container, and a hierarchy listener on that container switches window flags when the view is
 * added or removed. onPause, onResume and onDestroy send status codes to the player bridge and
 * release players and the WebView.
 */
package com.dravator.basic.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import cn.eltetor.WebResponseInterceptor;
import cn.eltetor.AppJsBridge;
import cn.eltetor.SmartWebViewJavascriptBridge;
import cn.eltetor.FontManager;
import cn.eltetor.WebViewEventClient;
import cn.eltetor.CommonDialog;
import cn.eltetor.EventClientExtension;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.Logger2;
import cn.eltetor.ChannelFlags;
import cn.eltetor.PermissionExtKtKt;
import cn.eltetor.EventBusHelper;
import androidx.annotation.NonNull;
import cn.eltetor.QrCodeScanHelper;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.WebJsObject;
import androidx.annotation.Nullable;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.VideoPlayerManager;
import cn.eltetor.ShareManager;
import cn.eltetor.WebViewUtil;
import cn.eltetor.WebJsBridge;
import cn.eltetor.FullScreenHelper;
import cn.eltetor.UrlRouter;
import cn.eltetor.WebFontSizeHelper;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.events.ChangeTextSizeEvent;
import com.dravator.basic.dao.model.events.EntryUserIdEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.client.ClientUtils;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import cn.eltetor.QrCodeUtils;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeConfig;

import java.net.URI;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.dravator.jssdk.JsBridge2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebViewFragment extends BaseFragment {
    /**
     * Built from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Set in onAttach and reset to null in onDetach.
     */
    public Activity hostActivity;
    public X5WebView webView;
    public WebJsObject jsObject;
    public AppJsBridge appBridge;
    public JsBridge2 jsBridge;
    /**
     * Receives page status codes from the lifecycle: 0 in onPause, 1 about 100 ms after onResume,
     * and 2 in onDestroy just before it is released.
     */
    public SmartWebViewJavascriptBridge playerHelper;
    public XhJsCallback2 jsCallback;
    /**
     * 原生 JS Bridge
     */
    public WebJsBridge nativeBridge;
    public String pendingValue;
    /**
     * Only when this is true does JsResizeBridge apply the page-reported height to the WebView's
     * layout params.
     */
    public boolean newPaperReset;
    /**
     * 页面加载进度是否已结束
     * */
    public boolean progressFinished = false;
    //是否已允许定位权限
    public boolean geolocationGranted;
    /**
     * Non-null only while the dialog is showing, because its dismiss listener clears it;
     * onBackPressed uses that to close it first.
     */
    public CommonDialog backDialog;
    /**
     * True means the font setup has not run yet; initFontSize sets it to false so the setup runs
     * once unless a subclass resets it.
     */
    public boolean fontSizeInitialized = true;
    /**
     * Read through isTouchInterceptEnabled only inside initWidget, so it has to be set before that
     * runs to change which clients get installed.
     */
    public boolean touchIntercept = true;
    /**
     * Created lazily on the first qualifying long press and then reused, with its settings
     * reapplied on every show.
     */
    public CodeAnalyzeDialog codeDialog = null;
    public CodeAnalyzeConfig codeAnalyzeConfig;
    /**
     * Captured in onPause so that onResume resumes the shared player only if something was playing
     * when the page was paused.
     */
    public boolean wasVideoPlaying = false;
    /**
     * The activity's android.R.id.content view; while it is null, enterFullScreen does nothing.
     */
    public ViewGroup contentContainer;
    /**
     * Non-null while a full-screen custom view is attached; enterFullScreen turns away a second
     * view during that time.
     */
    public View customView = null;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    public ViewGroup.OnHierarchyChangeListener hierarchyListener;
    /**
     * System UI visibility saved when the full-screen view is added and handed back to showNavKey
     * when it is removed.
     */
    public int savedUiVisibility;
    /**
     * Created lazily in enterFullScreen and reset to null in exitFullScreen, so each full-screen
     * session starts with a new helper.
     */
    public FullScreenHelper fullScreenHelper;

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (getActivity() == null) {
                return;
            }
            // The subclass receives every progress value before the completion check below runs.
            BaseWebViewFragment.this.onProgressChanged(newProgress);
            // Progress of 99 or more counts as loaded. For example, 99 then 100 produce one
            // onWebViewPageFinished call with an empty url, and a drop to 40 allows the next one.
            // onPageFinished also calls the same hook with the real url, so subclasses can see it
            // twice for one load.
            if (newProgress >= 99) {
                if (!progressFinished) {
                    progressFinished = true;
                    onWebViewPageFinished(view, "");
                }
            } else {
                progressFinished = false;
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (TextUtils.isEmpty(title)) {
                onTitleReceived("");
            } else {
                if (!TextUtils.isEmpty(view.getUrl())) {
                    if (view.getUrl().contains(title)) {
                        //标题为网址时置空
                        onTitleReceived("");
                    } else {
                        onTitleReceived(title);
                    }
                } else {
                    onTitleReceived(title);
                }
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims the chooser request; when a WebView is present, the callback
            // and params are handed to WebViewUtil to deliver the selection.
            if (webView == null) {
                return true;
            }
            WebViewUtil.Companion.onShowFileChooser(BaseWebViewFragment.this, filePathCallback, fileChooserParams);
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            if (geolocationGranted) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                // The lambda only records the grant; the helper answers the geolocation callback
                // for this prompt itself.
                WebViewUtil.Companion.requestGeolocationPermission(BaseWebViewFragment.this, origin, callback, () -> {
                    geolocationGranted = true;
                    return null;
                });
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // The prompt text names the camera, the microphone or both from the requested
            // resources. A request for neither shows only the origin and the prefix.
            String[] resources = request.getResources();
            List<String> resourcesList = Arrays.asList(resources);
            boolean video = resourcesList.contains("android.webkit.resource.VIDEO_CAPTURE");
            boolean audio = resourcesList.contains("android.webkit.resource.AUDIO_CAPTURE");
            Uri origin = request.getOrigin();
            String str = (origin != null ? origin.toString() : "") + "\t\t申请使用你的";
            if (video && audio) {
                str += "摄像头和麦克风";
            } else if (video) {
                str += "摄像头";
            } else if (audio) {
                str += "麦克风";
            }
            // Because the dialog is not cancelable, it can only close through the agree or reject
            // button.
            new AlertDialog.Builder(hostActivity)
                    .setMessage(str)
                    .setCancelable(false)
                    .setPositiveButton("同意", (dialog, which) -> grantPermission(video, audio, request, resources, dialog, which))
                    .setNegativeButton("拒绝", (dialog, which) -> denyPermission(request, dialog, which)).show();
        }

        // Agreeing only starts the runtime permission request; the web request is granted later,
        // and only if the system permission is granted.
        private void grantPermission(boolean video, boolean audio, PermissionRequest request, String[] resources, DialogInterface dialog, int which) {
            dialog.dismiss();
            handlePermissionRequest(video, audio, request, resources);
        }

        private void denyPermission(PermissionRequest request, DialogInterface dialog, int which) {
            dialog.dismiss();
            request.deny();
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
        }

        @Override
        public void onShowCustomView(View view, final IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            enterFullScreen(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            exitFullScreen();
        }

        // For local file pages, and for URLs that contain the given marker, a 10x10 ARGB_8888
        // bitmap (created blank, so fully transparent) replaces the default video poster.
        @Override
        public Bitmap getDefaultVideoPoster() {
            String url = webView.getUrl();
            if (url.startsWith("file://") || url.contains("xhmm-live-h5")) {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }
            return super.getDefaultVideoPoster();
        }
    };

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            // Focus and the enabled state are restored on the view that finished loading before
            // the hooks below run.
            view.requestFocus(View.FOCUS_DOWN);
            view.setEnabled(true);
            Logger2.info(BaseWebViewFragment.this.TAG, "onPageFinished: " + url);
            super.onPageFinished(view, url);
            // Passes the fragment's webView field rather than the callback's view, then asks the
            // page to report its height so that JsResizeBridge can resize the view.
            onWebViewPageFinished(webView, url);
            resizeWebViewContent();
            onCanGoBackChanged(webView.canGoBack());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger2.info(BaseWebViewFragment.this.TAG, "onPageStarted: " + url);
            // Players and JS object state from the previous page are released as soon as a new
            // page starts, so none of them carry over.
            onCanGoBackChanged(view.canGoBack());
            VideoPlayerManager.getInstance().releaseAll();
            if (jsObject != null) {
                jsObject.clear();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            onReceivedError2(errorCode);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The response passes through a chain: the default response goes to
            // WebResponseInterceptor, and its result goes to FontManager, which returns the final
            // response.
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            WebResourceResponse intercepted = WebResponseInterceptor.Companion.intercept(response, url);
            return FontManager.getInstance().interceptRequest(hostContext, intercepted, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Each overridden navigation allows the progress-based finish hook to fire again.
            progressFinished = false;
            if (request != null) {
                Uri url = request.getUrl();
                if (url != null) {
                    // Network URLs report that going back is possible before the new page has
                    // loaded.
                    if (!TextUtils.isEmpty(url.toString()) && URLUtil.isNetworkUrl(url.toString())) {
                        onCanGoBackChanged(true);
                    }
                    // parseUrl returning true means the app handled the URL and the WebView does
                    // not load it.
                    return BaseWebViewFragment.this.parseUrl(view, url.toString());
                }
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.info(BaseWebViewFragment.this.TAG, "shouldOverrideUrlLoading: " + url);
            if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                onCanGoBackChanged(true);
            }
            return BaseWebViewFragment.this.parseUrl(view, url);
        }
    };

    /**
     * This and the two helpers below do the same thing. A true result grants the whole requested
     * resource array and false denies it. Each returns null to satisfy the Kotlin Unit return type
     * of the permission callbacks.
     */
    public static Unit onBothPermissionsResult(PermissionRequest request, String[] resources, Boolean granted) {
        if (granted) {
            request.grant(resources);
        } else {
            request.deny();
        }
        return null;
    }

    /**
     * Used for camera-only requests.
     */
    public static Unit onVideoPermissionResult(PermissionRequest request, String[] resources, Boolean granted) {
        if (granted) {
            request.grant(resources);
        } else {
            request.deny();
        }
        return null;
    }

    /**
     * Used for microphone-only requests.
     */
    public static Unit onAudioPermissionResult(PermissionRequest request, String[] resources, Boolean granted) {
        if (granted) {
            request.grant(resources);
        } else {
            request.deny();
        }
        return null;
    }

    /**
     * Picks the single runtime request that matches the resources: both permissions together,
     * camera only, or microphone only.
     */
    public final void handlePermissionRequest(boolean video, boolean audio, PermissionRequest request, String[] resources) {
        if (video && audio) {
            PermissionExtKtKt.requestCameraAndAudio(hostContext, granted -> onBothPermissionsResult(request, resources, granted));
        } else if (video) {
            PermissionExtKtKt.requestCamera(hostContext, granted -> onVideoPermissionResult(request, resources, granted));
        } else if (audio) {
            PermissionExtKtKt.requestAudio(hostContext, granted -> onAudioPermissionResult(request, resources, granted));
        }
    }

    /**
     * A native VideoView gets completion and error listeners that leave full screen. For a
     * SurfaceView with JavaScript enabled, a script is injected instead: it hooks the first video
     * element's 'ended' event to call _VideoEnabledWebView.notifyVideoEnd, the name VideoEndBridge
     * is registered under in initWidget. The _last variable keeps the listener from being added
     * twice to the same element.
     */
    public final void hookVideoView(View view) {
        if (view instanceof VideoView) {
            ((VideoView) view).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaplayer) {
                    exitFullScreen();
                }
            });
            ((VideoView) view).setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    exitFullScreen();
                    // Returning false makes MediaPlayer also call the completion listener, so
                    // exitFullScreen can run twice; by the second call the hierarchy listener has
                    // already cleared customView, so it returns false.
                    return false;
                }
            });
        } else
            //网页视频结束时通知原生退出全屏
            if (webView != null && webView.getSettings().getJavaScriptEnabled()) {
                if (view instanceof SurfaceView) {
                    String js = "javascript:";
                    js += "var _ytrp_html5_video_last;";
                    js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                    js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                    {
                        js += "_ytrp_html5_video_last = _ytrp_html5_video;";
                        js += "function _ytrp_html5_video_ended() {";
                        {
                            js += "_VideoEnabledWebView.notifyVideoEnd();"; // Must match Javascript
                            // interface name and
                            // method of VideoEndBridge
                        }
                        js += "}";
                        js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                    }
                    js += "}";
                    webView.loadUrl(js);
                }
            }
    }

    //退出全屏,返回true退出了全屏
    public boolean exitFullScreen() {
        // Exceptions from the callback are swallowed so the view is still removed. Removing it
        // triggers onChildViewRemoved, which restores the window and clears customView.
        if (customView != null && contentContainer != null) {
            try {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
            } catch (Exception ignored) {

            }
            // This has to happen before fullScreenHelper is cleared, because onChildViewRemoved
            // calls into the helper while the view is being removed.
            contentContainer.removeView(customView);
            fullScreenHelper = null;
            hierarchyListener = null;
            return true;
        }
        return false;
    }

    //进入全屏
    public void enterFullScreen(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // A new custom view that arrives while one is already shown is dismissed at once through
        // its own callback.
        if (contentContainer == null) {
            return;
        }
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        if (null == fullScreenHelper) {
            fullScreenHelper = new FullScreenHelper(hostActivity);
        }

        //将视频视图加入全屏容器
        customView = view;
        customViewCallback = callback;
        customView.setBackgroundColor(Color.BLACK);
        // The listener is installed before addView so that onChildViewAdded fires for this view
        // and applies the full-screen window flags.
        contentContainer.setOnHierarchyChangeListener(getHierarchyListener());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentContainer.addView(customView, layoutParams);

        hookVideoView(view);

        // Orientation is chosen after the view is attached, from the size of whatever video is
        // playing at that moment.
        checkPlayingVideoSize();
    }


    /**
     * Runs a script that returns a JSON string with the first video that is not paused and has
     * readyState of at least 2, or an error object. evaluateJavascript delivers that string
     * JSON-encoded, so the callback unwraps it before parsing and then applies the orientation.
     */
    public final void checkPlayingVideoSize() {
        if (webView == null || hostActivity == null) {
            // Ensure essential components are available
            return;
        }

        // JavaScript code to get width and height of a *playing* video element
        String javascriptCode = "(function() { " +
                "const videos = document.querySelectorAll('video');" +
                "let playingVideo = null;" +
                "for (const video of videos) {" +
                "    if (!video.paused && video.readyState >= 2) {" + // Check if it's playing and has data
                "        playingVideo = video;" +
                "        break;" + // Found the playing video
                "    }" +
                "}" +
                "if (playingVideo) {" +
                "    const width = playingVideo.videoWidth;" +
                "    const height = playingVideo.videoHeight;" +
                "    if (width > 0 && height > 0) {" +
                "        return JSON.stringify({ width: width, height: height });" +
                "    } else {" +
                "        return JSON.stringify({ error: 'Playing video found, but dimensions are invalid (<=0).' });" +
                "    }" +
                "} else {" +
                "    return JSON.stringify({ error: 'No actively playing video found.' });" +
                "}" +
                "})();";

        // Execute the JavaScript and get the result via callback
        webView.evaluateJavascript(javascriptCode, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String jsonStringResult) {
                Logger2.debug("VideoCheck", "JS Result: " + jsonStringResult);
                try {
                    // The result from evaluateJavascript may be wrapped in extra quotes.
                    if (jsonStringResult != null && jsonStringResult.startsWith("\"") && jsonStringResult.endsWith("\"")) {
                        jsonStringResult = jsonStringResult.substring(1, jsonStringResult.length() - 1);
                        // Unescape potential quotes within the JSON
                        jsonStringResult = jsonStringResult.replace("\\\"", "\"");
                    }

                    JSONObject result = new JSONObject(jsonStringResult);

                    // An error object only logs a warning and leaves the orientation unchanged.
                    if (result.has("error")) {
                        Logger2.warn("VideoCheck", "Error from JS: " + result.getString("error"));
                    } else if (result.has("width") && result.has("height")) {
                        int width = result.getInt("width");
                        int height = result.getInt("height");
                        Logger2.debug("VideoCheck", "Received dimensions: " + width + "x" + height);
                        applyVideoOrientation(width, height);
                    }

                } catch (JSONException e) {
                    Logger2.info("VideoCheck", "Failed to parse JSON result from JS: " + jsonStringResult, e);
                } catch (NullPointerException e) {
                    Logger2.info("VideoCheck", "Received null value from JS", e);
                }
            }
        });
    }

    /**
     * Dimensions that are not positive are ignored. A width-to-height ratio above 1 picks sensor
     * landscape and anything else picks sensor portrait. For example, 1280x720 (ratio 1.78) gives
     * landscape and screen mode 1, while 720x1280 or a square 720x720 gives portrait and mode 0.
     */
    public final void applyVideoOrientation(int width, int height) {
        if (height > 0 && width > 0) {
            Activity activity = hostActivity;
            if (activity != null) {
                // 宽高比大于1为横屏，否则为竖屏
                final int screenOrientation = (float) width / height > 1.0f
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                activity.setRequestedOrientation(screenOrientation);
                int landscape = screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ? 1 : 0;
                fullScreenHelper.setLandscape(landscape != 0);
                fullScreenHelper.setScreenMode(landscape);
            }
        }
    }

    public void onCustomViewShown(View customView) {

    }

    @Override
    public int getLayoutId() {
        // A getContentView value of 0 falls back to the default WebView layout.
        return getContentView() == 0 ? R.layout.fragment_base_webview : getContentView();
    }

    public boolean isNewPaperReset() {
        return newPaperReset;
    }

    //文件播放结束时会调用
    public class VideoEndBridge {
        /**
         * Called by the script that hookVideoView injects when the page's video ends;
         * exitFullScreen is posted to the main looper because it removes views.
         */
        @JavascriptInterface
        public void notifyVideoEnd() {
            // This code is not executed in the UI thread, so we must force it to be
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    exitFullScreen();
                }
            });
        }
    }

    /**
     * The listener is cached until exitFullScreen clears it. On add, it saves the UI visibility,
     * sets the fullscreen and keep-screen-on flags, and hides the action bar and navigation keys.
     * On remove, it detaches itself and reverses each of those steps.
     */
    public final ViewGroup.OnHierarchyChangeListener getHierarchyListener() {
        if (hierarchyListener != null) {
            return hierarchyListener;
        }

        return hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                //1.初始化变量
                savedUiVisibility = hostActivity.getWindow().getDecorView().getSystemUiVisibility();

                //2.隐藏部分界面
                WindowManager.LayoutParams params = hostActivity.getWindow().getAttributes();
                // Bitwise OR adds the two flags and keeps the other window flags as they were.
                params.flags |= (WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                hostActivity.getWindow().setAttributes(params);
                CommonUtil.hideSupportActionBar(hostActivity, true, true);

                //3.隐藏导航键
                CommonUtil.hideNavKey(hostActivity);

                //4.状态改变
                fullScreenHelper.setFullScreen(true);
            }

            @Override
            public void onChildViewRemoved(final View parent, View child) {
                //1.移除监听
                ((ViewGroup) parent).setOnHierarchyChangeListener(null);

                //2.恢复显示部分界面
                WindowManager.LayoutParams params = hostActivity.getWindow().getAttributes();
                // AND with the complement clears only these two flags.
                params.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                hostActivity.getWindow().setAttributes(params);
                // Clearing customView here is what allows a later enterFullScreen call to attach a
                // new view.
                customView = null;

                //3.已经退出全屏，状态改变
                fullScreenHelper.setFullScreen(false);
                fullScreenHelper.restore();
                CommonUtil.showSupportActionBar(hostActivity, true, true);
                CommonUtil.showNavKey(hostActivity, savedUiVisibility);

                //4.恢复状态栏
                StatusBarHelper.refreshStatusBar(hostActivity);
            }
        };
    }

    public boolean isTouchInterceptEnabled() {
        return touchIntercept;
    }

    public void configNavigationCapsule(@NonNull JSONObject jsonObject) {
    }

    /**
     * Called with an empty url from the progress callback and with the real url from
     * onPageFinished.
     */
    public abstract void onWebViewPageFinished(WebView view, String url);

    /**
     * 设置是否需要分发手势
     *
     * @param enable
     */
    public void setNeedTouchIntercept(boolean enable) {
        touchIntercept = enable;
    }

    /**
     * 设置是否为新报业版本
     *
     * @param isNewPaperReset true表示为新报业版本
     */
    public void setNewPaperReset(boolean isNewPaperReset) {
        this.newPaperReset = isNewPaperReset;
    }

    public abstract int getContentView();

    /**
     * The callback receives 0 on cancel and 1 on confirm; its String result is not used. The
     * dismiss listener clears backDialog so the back handling stops closing it.
     */
    public void showBackDialog(String title, String content, String confirmText, Function1<Integer, String> callback) {
        this.backDialog = new CommonDialog.CommonDialogBuilder(hostActivity)
                .setTitle(title)
                .setContent(content)
                .setConfirmText(confirmText)
                .setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onCancel() {
                        callback.invoke(0);
                    }

                    @Override
                    public void onConfirm() {
                        callback.invoke(1);
                    }

                    @Override
                    public void onInputChanged(String value) {
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backDialog = null;
                    }
                })
                .build();
        this.backDialog.showDialog();

    }


    /**
     * 处理后退事件
     *
     * @return 若返回true就表示希望消费事件，不再向上传递
     * 返回false就相当于不处理事件，让上层调用者做相应的处理
     */
    @Override
    public boolean onBackPressed() {
        // Back is resolved in a fixed order: the audio player's full-window mode, an open back
        // dialog, video full screen, then WebView history. Only when none of these applies is
        // false returned to the host.
        if (AudioPlayerManager.backFromWindowFull(hostContext)) {
            return true;
        }

        if (null != backDialog) {
            backDialog.dismiss();
            return true;
        }

        if (exitFullScreen()) {
            return true;
        }

        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            //拦截事件, 表示不再向上级传递事件, 这意味着WebView自行消费掉了后退事件
            return true;
        }

        return false;
    }

    public void goBackUntilFinish() {
        // Goes back one history entry, or finishes the host activity once there is no history
        // left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finishActivity();
        }
    }

    public void finishActivity() {
        Activity activity = hostActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    //url解析
    public boolean parseUrl(WebView view, String url) {

        // Client URLs that contain "payment" return false at once, so the WebView loads them
        // itself.
        if (ClientUtils.isClientUrl(url)) {
            if (url.contains("payment")) {
                // 非外部支付协议地址在这里加载
                return false;
            }
        }

        if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            String upLevelUrl = view.getUrl();
            if (TextUtils.isEmpty(upLevelUrl) || !upLevelUrl.startsWith("file://")) {
                // 不是源自于自身 APP 的微信支付不处理
                return false;
            }
            UrlRouter.Companion companion = UrlRouter.Companion;
            HashMap<String, String> params = companion.parseParams(url);
            String appReferer = "";
            if (params.containsKey("redirect_url")) {
                String redirectUrl = params.get("redirect_url");
                if (!TextUtils.isEmpty(redirectUrl) && URLUtil.isNetworkUrl(redirectUrl)) {
                    try {
                        redirectUrl = URLDecoder.decode(redirectUrl, "UTF-8");
                        URI uri = new URI(redirectUrl);
                        appReferer = uri.getScheme() + "://" + uri.getHost();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (params.containsKey("appReferer")) {
                if (!TextUtils.isEmpty(params.get("appReferer"))) {
                    String ref = params.get("appReferer");
                    if (!TextUtils.isEmpty(ref) && URLUtil.isNetworkUrl(ref)) {
                        appReferer = params.get("appReferer");
                    }
                }
            }
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", appReferer);
            // After this explicit load the method reaches the final return true, so the WebView
            // does not also load the original request.
            view.loadUrl(url, extraHeaders);
        } else if (url.contains("/safeCenter/cancellationAccount")) {
            view.loadUrl(url);
        } else if (url.contains("https://cdn.xylink.com/h5/meeting/mobile-members/mobile-members.html")) {
            view.loadUrl(url);
        } else if (url.contains("/ugc/html/media/orgDisclaimer")) {
            // The disclaimer opens as a separate web page, and the current WebView stays where it
            // is.
            RouteNavigator.openWebUrlSimple(hostContext, url);
            return true;
        } else {
            // Client URLs without "nory=5" are left to the WebView while the SDK switch has not
            // removed that SDK.
            if (ClientUtils.isClientUrl(url) && !AppFeatureSwitches.isRemoveXinYiCloudSdk() && !url.contains("nory=5")) {
                //新云
                return false;
            }
            // UrlRouter gets the next chance to claim the URL. Any remaining non-http(s) scheme
            // goes to openExternalIntent, and plain http(s) URLs return false to load in place.
            if (UrlRouter.Companion.handleUrl(hostContext, url)) {
                return true;
            }

            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                return openExternalIntent(url);
            }
            return false;
        }
        return true;
    }

    //scheme
    public final boolean openExternalIntent(String url) {
        // Parses an intent: URI, then clears the component and selector so that only implicit
        // resolution can pick a target. The method returns true on every path, even when parsing
        // throws, so the WebView never tries to load the scheme itself.
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // 网页传入的 intent 不允许指定具体组件
            intent.setComponent(null);
            intent.setSelector(null);
            if (intent.resolveActivity(hostContext.getPackageManager()) != null) {
                // setFlags replaces any flags parsed from the URI with FLAG_ACTIVITY_NEW_TASK
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                hostContext.startActivity(intent);
            } else {
                // When no activity can handle the intent, the subclass hook receives the raw URL.
                onOpenUrlFallback(url);
            }
        } catch (Exception ignored) {

        }
        return true;
    }

    /**
     * 下载链接交给浏览器打开
     */
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            // Only the URL is used: it opens in an ACTION_VIEW activity in the browsable category,
            // and a failure to start one is printed.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public final void onCodeDialogAction(String url, Dialog dialog, int type) {
        // The dialog is always dismissed. Action type 1 loads the image as a bitmap, with
        // SaveImageListener reporting a failed load and SaveImageTarget writing the album.
        dialog.dismiss();
        if (type == 1) {
            Glide.with(hostContext).asBitmap().load(url).listener(new SaveImageListener(this))
                    .into(new SaveImageTarget(this));
        }
    }

    //二维码识别
    public final boolean onLongClick(View v) {
        // Requires a config whose options allow long clicks and a hit that QrCodeUtils can
        // analyze; the hit-test extra is used as the image URL. An empty extra, or one that
        // contains "no_long_click=1", is skipped. Every path returns false, so the long press is
        // not consumed.
        if (webView != null) {
            if (codeAnalyzeConfig != null && codeAnalyzeConfig.getOptions() != null && codeAnalyzeConfig.getOptions().isLongClickEnable()) {
                if (QrCodeUtils.canAnalyze(webView)) {
                    final String data = webView.getHitTestResult().getExtra();
                    final boolean saveImageEnable = codeAnalyzeConfig.getOptions().isSaveImageEnable();
                    final boolean scanEnable = codeAnalyzeConfig.getOptions().isScanEnable();
                    if (TextUtils.isEmpty(data)) {
                        return false;
                    }
                    if (data.contains("no_long_click=1")) {
                        return false;
                    }
                    if (codeDialog == null) {
                        codeDialog = new CodeAnalyzeDialog(getContext());
                    }
                    codeDialog.setCancelable(true);
                    codeDialog.setCanceledOnTouchOutside(true);
                    codeDialog.setWebView(webView);
                    codeDialog.setImageUrl(data);
                    codeDialog.setScanEnable(scanEnable);
                    codeDialog.setSaveEnable(saveImageEnable);
                    codeDialog.setResultCallback(codeAnalyzeConfig.getOptions().getResultCallback());
                    // The action lambda captures this press's URL, because the reused dialog gets
                    // a new listener on each show.
                    codeDialog.setOnActionListener((dialog, type) -> onCodeDialogAction(data, dialog, type));
                    codeDialog.showDialog();
                }
            }
        }
        return false;
    }

    //=====================JS方法=================

    public class JsResizeBridge {

        /**
         * The page calls this through the "Resize" interface with a CSS-pixel height, so it runs
         * off the UI thread and is re-posted. The activity check repeats inside the runnable
         * because the fragment may detach before it runs.
         */
        @JavascriptInterface
        public void resize(final float height) {
            if (shouldSkipResize()) {
                return;
            }
            if (getActivity() == null || !isAdded()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        if (webView != null && isNewPaperReset()) {
                            float density = webView.getContext().getResources().getDisplayMetrics().density;
                            // Converts to device pixels with rounding. For example, a height of
                            // 301 at density 2.75 gives 827.75 + 0.5 = 828.25, which truncates to
                            // 828.
                            int newHeight = (int) (height * density + 0.5f);
                            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.height = newHeight;
                                webView.setLayoutParams(layoutParams);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Subclasses return true to ignore every resize report from the page.
     */
    public boolean shouldSkipResize() {
        return false;
    }

    public void showLoading(boolean show) {
    }

    public void hideLoadingView() {
    }

    public void hideProgressBar() {
    }

    public void hideTitleBar(boolean b) {
    }

    public void showShareButton(boolean show) {
    }

    /**
     * Receives the raw URL when openExternalIntent finds no activity for it.
     */
    public void onOpenUrlFallback(String url) {
    }

    /**
     * Receives only the error code from onReceivedError.
     */
    public void onReceivedError2(final int errorCode) {
    }

    public void onTitleReceived(String title) {
    }

    /**
     * Receives the history state on page start and finish, and true before each network-URL
     * navigation.
     */
    public void onCanGoBackChanged(boolean canGoBack) {
    }

    public abstract void onProgressChanged(int newProgress);

    /**
     * Returning null makes initWidget build the default configuration with copy, text selection
     * and QR scanning turned on.
     */
    public CodeAnalyzeConfig createCodeConfig() {
        return null;
    }


    public final void configureX5Extension() {
        // The video parameters are passed only when the X5 extension object exists. initSettings
        // runs either way, and any exception is printed.
        try {
            if (webView.getX5WebViewExtension() != null) {
                Bundle data = new Bundle();
                data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
            webView.initSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleQrResult(String content) {
        // Scanned content is opened as a web URL as it stands.
        RouteNavigator.openWebUrlSimple(hostContext, content);
    }

    public void onViewReady(View rootView) {

    }

    /**
     * Read once in initWidget to decide whether the long-press listener is installed.
     */
    public boolean isLongClickEnabled() {
        return true;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadHtmlData(String htmlData) {
        // Loads the HTML with no base URL, so relative links have nothing to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    public void initFontSize() {
        // Reads WORD_SIZE (default 2) and the WIFI_SWITCH flag, applies the native font size, then
        // calls the page's initJs. For example, size 2 with the switch on runs
        // "javascript:initJs(2,1)".
        if (!fontSizeInitialized) {
            return;
        }
        fontSizeInitialized = false;
        int wordSize = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
        WebFontSizeHelper.setFontSize(wordSize, webView, hostContext);

        boolean wifiSwitch = SpUtils.getBoolean(getContext(), "WIFI_SWITCH");
        int swithi = wifiSwitch ? 1 : 0;
        webView.evaluateJavascript("javascript:initJs(" + wordSize + "," + swithi + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                onInitJsResult(value);
            }
        });
    }

    /**
     * 当调用JS方法 initJs（wordSize, wifiSwitch）之后的回调
     *
     * @param value 返回结果
     */
    public static void onInitJsResult(String value) {

    }

    //================Activity生命周期===========================
    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // getActivity is already non-null at attach time, so this keeps a reference for the
        // callbacks that run while attached.
        hostActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The layout's webView view is used if it exists; otherwise a new X5WebView is created
        // that is not attached to any layout.
        if ((webView = (X5WebView) rootView.findViewById(R.id.webView)) == null) {
            webView = new X5WebView(getContext());
        }

        // Bridge objects are created only when null, so a second initWidget reuses the existing
        // instances.
        if (jsObject == null) {
            jsObject = new WebJsObject(getContext(), webView);
        }
        webView.addJavascriptInterface(jsObject, "");


        if (appBridge == null) {
            appBridge = new AppJsBridge(this);
        }

        if (playerHelper == null) {
            playerHelper = new SmartWebViewJavascriptBridge(this);
        }

        if (jsBridge == null) {
            if (jsCallback == null) {
                jsCallback = new XhJsCallback2(this);
            }
            jsBridge = new JsBridge2(hostActivity, jsCallback);
        }

        webView.addJavascriptInterface(appBridge, "appJSBridge");
        // These interface names must match the scripts: "Resize" is called by resizeWebViewContent
        // and "_VideoEnabledWebView" by the script injected in hookVideoView.
        webView.addJavascriptInterface(new JsResizeBridge(), "Resize");
        webView.addJavascriptInterface(jsBridge, "xhAppJSBridge");
        webView.addJavascriptInterface(new VideoEndBridge(), "_VideoEnabledWebView");
        // The native bridge exists only for this channel variant, and onDestroy releases it.
        if (ChannelFlags.isVariant39()) {
            nativeBridge = new WebJsBridge(requireContext(), this, webView);
            webView.addJavascriptInterface(nativeBridge, "JSBridgeNative");
        }
        configureX5Extension();
        //添加权限
        webView.getSettings().setGeolocationEnabled(true);
        // 设置WebViewClient和WebChromeClient
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // The touch callback client and its extension are installed only when touch intercept is
        // enabled at this point.
        if (isTouchInterceptEnabled()) {
            WebViewEventClient eventClient = new WebViewEventClient(webView);
            webView.setWebViewCallbackClient(eventClient);
            webView.setWebViewClientExtension(new EventClientExtension(eventClient));
        }

        // The full-screen container is looked up only while attached to an activity; if the lookup
        // is skipped, full-screen video stays off.
        if (getActivity() != null && isAdded()) {
            contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }

        codeAnalyzeConfig = createCodeConfig();
        if (codeAnalyzeConfig == null) {
            codeAnalyzeConfig = CodeAnalyzeConfig.builder()
                    .setCopyEnable(true)
                    .setTextSelectEnable(true)
                    .setQrCodeEnable(true)
                    .setResultCallback(content -> handleQrResult(content)) //二维码识别结果返回
                    .build();
        }

        // Downloads go to onDownloadStart, which passes the URL to an external activity.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                BaseWebViewFragment.this.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength));

        if (isLongClickEnabled()) {
            webView.setOnLongClickListener(v -> BaseWebViewFragment.this.onLongClick(v));
        }
    }

    @Override
    public void onDestroy() {
        // The shared player is released only if its current tag belongs to this page type.
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
        VideoPlayerManager.getInstance().releaseAll();
        if (jsObject != null) {
            jsObject.clear();
            jsObject = null;
        }
        if (jsBridge != null) {
            jsBridge = null;
        }
        if (jsCallback != null) {
            jsCallback.stopTtsIfPlaying();
            jsCallback = null;
        }
        // Status 2 is sent before the callbacks are detached, so the page can still receive it.
        if (playerHelper != null) {
            playerHelper.sendStatus(2);
            playerHelper.setStatusCallback(null, null);
            playerHelper = null;
        }
        if (webView != null) {
            // The WebView is detached from its parent before destroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        if (nativeBridge != null) {
            nativeBridge.release();
        }
        super.onDestroy();
    }

    //=====================fragment相关===============================
    @Override
    public void onDestroyView() {
        // Unregistration happens only when this fragment is actually registered as an EventBus
        // subscriber.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerManager p = AudioPlayerManager.getInstance();
        // wasVideoPlaying records whether the shared player is playing at all, but the player is
        // paused only when its tag matches this page.
        wasVideoPlaying = p.isPlaying();
        if (wasVideoPlaying) {
            if (p.getPlayTag().equals(getVideoPlayerTag())) {
                AudioPlayerManager.onPause();
            }
        }
        if (webView != null) {
            webView.onPause();
        }

        if (playerHelper != null) {
            playerHelper.sendStatus(0);
        }
        if (jsObject != null) {
            jsObject.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasVideoPlaying) {
            if (AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
                AudioPlayerManager.onResume();
            }
        }
        if (webView != null) {
            webView.onResume();
            // The resume status is delayed by 100 ms after the WebView resumes.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyPageResumed();
                }
            }, 100);
        }
    }

    /**
     * 通知前端页面已恢复
     */
    public final void notifyPageResumed() {
        // Sends status 1 (resumed) to the player bridge when it exists.
        if (playerHelper != null) {
            playerHelper.sendStatus(1);
        }
    }

    /**
     * The argument is the whole script to run, not just a function name; nothing happens when
     * there is no WebView.
     */
    public void evaluateJavascript(String methodName) {
        if (webView != null) {
            webView.evaluateJavascript(methodName, null);
        }
    }

    public void evaluateJavascript(String methodName, ValueCallback<String> resultCallback) {
        if (webView != null) {
            webView.evaluateJavascript(methodName, resultCallback);
        }
    }

    public HashMap<String, String> parseUrlParams(String url) {
        // Collects every query parameter with values passed through the all-but-NUL sanitizer. For
        // example, "p?b=2&a=1" gives {a=1, b=2}, and a null url is parsed as "" and gives an empty
        // map.
        HashMap<String, String> params = new HashMap<>();
        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
        urlQuerySanitizer.setAllowUnregisteredParamaters(true);
        UrlQuerySanitizer.ValueSanitizer valueSanitizer = UrlQuerySanitizer.getAllButNulLegal();
        urlQuerySanitizer.setUnregisteredParameterValueSanitizer(valueSanitizer);
        urlQuerySanitizer.parseUrl(url != null ? url : "");
        Set<String> keys = urlQuerySanitizer.getParameterSet();
        if (!keys.isEmpty()) {
            TreeSet<String> sortKeys = new TreeSet<>(keys);
            for (String key : sortKeys) {
                String value = urlQuerySanitizer.getValue(key);
                params.put(key, value);
            }
        }
        return params;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(ChangeTextSizeEvent event) {
        if (webView == null) {
            return;
        }
        int mTWord = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
        if (AppFeatureSwitches.isNotHonorBrand()) {
            WebFontSizeHelper.setFontSize(mTWord, webView, hostContext);
            resizeWebViewContent();
            return;
        }
        int wifiSwitch = SpUtils.getBoolean(getContext(), "WIFI_SWITCH") ? 1 : 0;
        webView.evaluateJavascript("javascript:initJs(" + mTWord + "," + wifiSwitch + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Logger2.log("fontSize=" + webView.getContentHeight() + "js回调成功---" + value);
                resizeWebViewContent();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTextSize(EntryUserIdEvent event) {
        // The event values are placed inside single-quoted JS string literals in the reloadData
        // call.
        String js = "javascript:reloadData('" + event.getParam() + "','" + event.getUserId() + "')";
        webView.evaluateJavascript(js, null);

    }

    /**
     * 通知JS重新计算页面高度
     */
    public final void resizeWebViewContent() {
        // The page measures its body and calls Resize.resize, which JsResizeBridge receives.
        if (webView == null) {
            return;
        }
        webView.evaluateJavascript("javascript:Resize.resize(document.body.getBoundingClientRect().height)", null);
    }

    /**
     * 将扫码结果回传给 JS 桥
     */
    public final Unit notifyAppBridge(String msgBody) {
        // Returns null as the Kotlin Unit that the scan callback expects.
        if (appBridge != null) {
            appBridge.onScanResult(msgBody);
        }
        return null;
    }

    // 播放器输出的Tag，用于区分不同的页面的播放器
    public String getVideoPlayerTag() {
        // Compared with the shared player's tag in onPause, onResume and onDestroy, so that pages
        // only control the playback they started.
        return "Js-Video";
    }

    public void jsBridgeScan() {
        // The scan result is sent back to the page through notifyAppBridge.
        QrCodeScanHelper.Companion.requestScan(requireActivity(), content ->
            notifyAppBridge(content));
    }

    public void jsBridgeShare(ShareData data) {
        // The bridge data is converted to a ShareInfo before being passed to the share manager.
        ShareInfo shareInfo = ShareInfo.getShareInfo(data);
        ShareManager.getInstance().share(requireActivity(), shareInfo, false, false);
    }

    public String jsBridgeCopyShareUrl() {
        return null;
    }

    @Nullable
    public JSONObject getMenuButtonBoundingClientRect() {
        return null;
    }

    public void jsBridgeUpdateVisitCount(@NonNull String currentUrl, int visitCount) {
    }

    public void jsBridgeSharePoster() {
    }

    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> block) {
    }

    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
    }

    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> block) {
    }

    @Nullable
    public Object getMiniProgramInfo() {
        return null;
    }
}
