/*
 * Hosts a MiniProgramWebView inside a fragment and sets it up as a mini-program container. On
 * inflation it registers every JSBridge action by name in the shared ActionDispatcher, exposes the
 * JsBridge and the video-end bridge to page scripts, and installs the clients, the download
 * handler and the long-press image handler. A long press on an image opens a bottom dialog
 * offering to save it, and the same image is sent for QR decoding through a registered
 * MPScanService or the DecodeQRCode action. showCustomView lays a fullscreen view over the window
 * content and exitFullscreen removes it; the two share customView, customViewCallback and the
 * hierarchy listener as state. Page permission requests become Android runtime permission prompts,
 * and wx.tenpay checkout URLs opened from file pages are reloaded with a Referer header.
 */
package net.dravator.miniprogram;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.dravator.miniprogram.beans.MPShareInfo;
import net.dravator.miniprogram.bridge.ActionDispatcher;
import net.dravator.miniprogram.bridge.actions.AppHandleEvent;
import net.dravator.miniprogram.bridge.actions.CanIUse;
import net.dravator.miniprogram.bridge.actions.CheckAppInstalled;
import net.dravator.miniprogram.bridge.actions.ChooseFile;
import net.dravator.miniprogram.bridge.actions.ChooseImage;
import net.dravator.miniprogram.bridge.actions.ChooseVideo;
import net.dravator.miniprogram.bridge.actions.CloseWindow;
import net.dravator.miniprogram.bridge.actions.GetApiUnParams;
import net.dravator.miniprogram.bridge.actions.GetBrightness;
import net.dravator.miniprogram.bridge.actions.GetClientSign;
import net.dravator.miniprogram.bridge.actions.GetLocation;
import net.dravator.miniprogram.bridge.actions.GetMenuButtonBoundingClientRect;
import net.dravator.miniprogram.bridge.actions.GetMiniProgramInfo;
import net.dravator.miniprogram.bridge.actions.GetSystemInfo;
import net.dravator.miniprogram.bridge.actions.GetTicket;
import net.dravator.miniprogram.bridge.actions.GetToken;
import net.dravator.miniprogram.bridge.actions.GetUserInfo;
import net.dravator.miniprogram.bridge.actions.GetUserProfile;
import net.dravator.miniprogram.bridge.actions.GoMapNavigation;
import net.dravator.miniprogram.bridge.actions.HideNativeNavigation;
import net.dravator.miniprogram.bridge.actions.LivenessFaceAuth;
import net.dravator.miniprogram.bridge.actions.LivenessFaceAuthWithFaceToken;
import net.dravator.miniprogram.bridge.actions.Loginapp;
import net.dravator.miniprogram.bridge.actions.MakeCall;
import net.dravator.miniprogram.bridge.actions.MiniProgramAction;
import net.dravator.miniprogram.bridge.actions.OnMenuSharePlatform;
import net.dravator.miniprogram.bridge.actions.OnMenuShareQQ;
import net.dravator.miniprogram.bridge.actions.OnMenuShareQZone;
import net.dravator.miniprogram.bridge.actions.OnMenuShareWechatSession;
import net.dravator.miniprogram.bridge.actions.OnMenuShareWeibo;
import net.dravator.miniprogram.bridge.actions.OpenAppSystemSetting;
import net.dravator.miniprogram.bridge.actions.OpenMiniApp;
import net.dravator.miniprogram.bridge.actions.OpenOutWindow;
import net.dravator.miniprogram.bridge.actions.OpenWindow;
import net.dravator.miniprogram.bridge.actions.PlayVoice;
import net.dravator.miniprogram.bridge.actions.PreviewImage;
import net.dravator.miniprogram.bridge.actions.RequestApi;
import net.dravator.miniprogram.bridge.actions.ScanQRCode;
import net.dravator.miniprogram.bridge.actions.SetBrightness;
import net.dravator.miniprogram.bridge.actions.ShowShareMenu;
import net.dravator.miniprogram.bridge.actions.StartRecord;
import net.dravator.miniprogram.bridge.actions.StopRecord;
import net.dravator.miniprogram.bridge.actions.TouchIntercept;
import net.dravator.miniprogram.bridge.actions.UpdateAppMessageShareData;
import net.dravator.miniprogram.bridge.actions.UpdateTimelineShareData;
import net.dravator.miniprogram.bridge.actions.VibrateFeedback;
import net.dravator.miniprogram.bridge.actions.WebViewGoBack;
import net.dravator.miniprogram.core.MiniProgramWebView;
import net.dravator.miniprogram.services.MPScanService;

import org.json.JSONObject;

public abstract class BaseWebViewFragment2 extends BaseFragment2 {

    /**
     * Set in onAttach by casting the attach context, so the host must be an Activity. It is used
     * for image loading, dialogs and finishActivity.
     */
    public Activity activity;
    public boolean isLoaded = false;
    public MiniProgramWebView webView;
    public FullscreenContainer fullscreenContainer;
    /**
     * This is the window's android.R.id.content view. It is assigned only in onViewInflated while
     * the fragment is added, and while it is null showCustomView and exitFullscreen do nothing.
     */
    public ViewGroup contentContainer;
    /**
     * Both clients are built with this fragment when the fragment is constructed, before any view
     * exists, and are attached to the WebView in onViewInflated.
     */
    public final FullscreenChromeClient chromeClient = new FullscreenChromeClient(this);
    public final MiniWebViewClient webViewClient = new MiniWebViewClient(this);
    public View customView = null;//包括视频和SurfacaView
    public boolean isVideoPlaying;
    public int displayMode;

    /**
     * Created on the first showCustomView and reused after that; exitFullscreen drops the
     * reference, so the next fullscreen entry makes a new one.
     */
    public FullScreenListener hierarchyChangeListener;
    /**
     * Holds the callback from the last accepted showCustomView call. exitFullscreen invokes it
     * once and then clears it, so it is not signalled twice.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Empty default hooks; subclasses override only the ones they need.
     */
    public void onFullscreenChanged(boolean isFullscreen) {

    }

    public void onUrlChanged(String url) {

    }

    public abstract void onPageReady();

    public abstract void onPageProgress(int progress);

    public void onProgressChanged(int progress) {

    }

    public void onPermissionChanged(boolean micEnable) {

    }

    @Override
    public void onViewInflated(Bundle bundle) {

        // Uses the layout's webView when the layout has one; otherwise a new instance is built
        // from the fragment's context.
        if ((webView = (MiniProgramWebView) rootView.findViewById(R.id.webView)) == null) {
            webView = new MiniProgramWebView(context);
        }

        // Actions built with create(this) hold a reference to this fragment, while the others are
        // shared INSTANCE objects.
        MiniProgramAction[] actions = {GetToken.INSTANCE, GetTicket.INSTANCE, Loginapp.INSTANCE,
                LivenessFaceAuthWithFaceToken.INSTANCE, LivenessFaceAuth.INSTANCE, CheckAppInstalled.INSTANCE,
                GetApiUnParams.INSTANCE, GetClientSign.INSTANCE, OpenAppSystemSetting.INSTANCE, OpenOutWindow.INSTANCE,
                RequestApi.INSTANCE, TouchIntercept.create(this), HideNativeNavigation.create(this),
                WebViewGoBack.create(this), AppHandleEvent.INSTANCE, ScanQRCode.INSTANCE,
                OpenWindow.INSTANCE, CloseWindow.INSTANCE, GetMenuButtonBoundingClientRect.create(this),
                GetMiniProgramInfo.create(this), OnMenuSharePlatform.INSTANCE,
                OnMenuShareQQ.INSTANCE, OnMenuShareQZone.INSTANCE, OnMenuShareWeibo.INSTANCE,
                OnMenuShareWechatSession.INSTANCE, UpdateTimelineShareData.INSTANCE,
                UpdateAppMessageShareData.create(this), ShowShareMenu.INSTANCE,
                OpenMiniApp.INSTANCE, GetSystemInfo.INSTANCE, GetUserInfo.INSTANCE, GetUserProfile.create(this),
                PreviewImage.INSTANCE, MakeCall.INSTANCE, VibrateFeedback.INSTANCE, GoMapNavigation.INSTANCE,
                GetBrightness.INSTANCE, SetBrightness.INSTANCE, StopRecord.INSTANCE, PlayVoice.INSTANCE,
                ChooseFile.create(this), ChooseImage.create(this), ChooseVideo.create(this),
                GetLocation.create(this), StartRecord.create(this), CanIUse.INSTANCE};
        // 按名称注册所有 JSBridge 动作
        for (MiniProgramAction action : actions) {
            // The dispatcher map is shared. put replaces any entry with the same name, so each
            // inflation rebinds the fragment-bound actions to the latest fragment, and a later
            // array entry with a repeated name would win.
            ActionDispatcher.INSTANCE.getActions().put(action.getName(), action);
        }

        // 模板页所有的JSBridge入口
        final JsBridge bridge = new JsBridge(activity, webView, new Gson());
        // Page scripts reach the bridge as window.xhAppJSBridge; renaming it breaks every page
        // that calls it.
        webView.addJavascriptInterface(bridge, "xhAppJSBridge");

        // This name must match the _VideoEnabledWebView.notifyVideoEnd() call in the script that
        // showCustomView injects.
        webView.addJavascriptInterface(new VideoEndBridge(this), "_VideoEnabledWebView");
        webView.setGeolocationEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        // If the fragment is not attached yet, contentContainer stays null and fullscreen handling
        // becomes a no-op.
        if (getActivity() != null && isAdded()) {
            //noinspection ConstantConditions
            contentContainer = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // Downloads are not fetched in-app. The URL goes to whichever activity handles a browsable
        // VIEW intent, and a failure such as no matching activity is only logged.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Returning true consumes the long press so the WebView's default handling does not also
        // run. Non-image hits and empty image URLs return false.
        webView.setOnLongClickListener(view -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            //获取图片 URL
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                String imageUrl = result.getExtra();
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    showSaveImageDialog(imageUrl);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Shows a two-row dialog (save, cancel) at once and starts QR decoding of the same image
     * alongside it; the decode result goes to a callback that holds the dialog. The activity must
     * be a FragmentActivity, because the cast supplies the fragment manager.
     */
    public final void showSaveImageDialog(String imageUrl) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        BottomListDialog dialog = new BottomListDialog();
        // The activity's simple class name serves both as the dialog title and as the fragment tag
        // passed to show.
        dialog.title = fragmentActivity.getClass().getSimpleName();
        dialog.fragmentManager = fragmentActivity.getSupportFragmentManager();
        DialogItem saveItem = new DialogItem("保存图片");
        if (dialog.items == null) {
            dialog.items = new ArrayList<>();
        }
        dialog.items.add(saveItem);
        DialogItem cancelItem = new DialogItem("取消");
        if (dialog.items == null) {
            dialog.items = new ArrayList<>();
        }
        dialog.items.add(cancelItem);
        dialog.dividerInset = 1;
        // onDialogItemClick matches rows by their label text, so the save label here must stay
        // identical to the one checked there.
        dialog.itemClickListener = (adapter, view, position) -> onDialogItemClick(imageUrl, adapter, view, position);
        MPScanService scanService = ServiceLocator.getService(MPScanService.class);
        if (scanService != null) {
            // Hardware bitmaps are turned off so the scanner can read the decoded pixels in
            // software.
            new ImageLoader.Builder(activity).build().enqueue(new ImageRequest.Builder(activity).data(imageUrl).allowHardware(false).target(new ScanBitmapCallback(this, scanService, dialog)).build());
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("imageUrl", imageUrl);
            // Without a registered scan service, decoding goes to whatever action is registered
            // under DecodeQRCode, which receives the URL as imageUrl.
            ActionDispatcher.INSTANCE.dispatch(context, "DecodeQRCode", jsonObject, new BridgeResultCallback(this, dialog));
        }

        dialog.show(dialog.fragmentManager, dialog.title);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy. removeAllViews on the parent
        // also removes any sibling views. super.onDestroy runs last, after the view is torn down.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null) {
            // Pause and resume are forwarded so the WebView follows the fragment's lifecycle.
            webView.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Needs both a shown customView and contentContainer; otherwise nothing happens.
     */
    public final void exitFullscreen() {
        if (customView != null && contentContainer != null) {
            try {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();

                    customViewCallback = null;
                }
            } catch (Exception e) {
                //回调异常时仍需移除全屏视图
            }
            contentContainer.removeView(customView);
            // With both references dropped, the next showCustomView builds a fresh container and
            // listener.
            fullscreenContainer = null;
            hierarchyChangeListener = null;
        }
    }

    /**
     * Only the save row has an action; cancel and any other label do nothing. The adapter is cast
     * to DialogItemAdapter, so the dialog must use that adapter.
     */
    public final void onDialogItemClick(String imageUrl, RecyclerView.Adapter adapter, View view, int position) {
        DialogItemAdapter adp;
        adp = (DialogItemAdapter) adapter;
        DialogItem item = position >= 0 && position < adp.items.size() ? adp.items.get(position) : null;
        String label = item.label;
        if ("保存图片".equals(label)) {
            // The image is fetched again with hardware bitmaps off and handed to
            // ImageSaveCallback, which therefore gets a software bitmap.
            new ImageLoader.Builder(activity).build().enqueue(new ImageRequest.Builder(activity).data(imageUrl).allowHardware(false).target(new ImageSaveCallback(this)).build());
        }
    }

    /**
     * pv requests the camera and pa requests audio; when both are set, one prompt covers camera
     * and microphone. On S and later, BLUETOOTH_CONNECT is added whenever audio is requested. If
     * neither flag is set, nothing is requested here. Each branch passes the request and its
     * resources to its own handler class.
     */
    public final void requestMediaPermissions(boolean pv, boolean pa, PermissionRequest request, String[] requestedResources) {
        if (pv && pa) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
            } else {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            }
            PermissionHelper.requestPermissions(this, permissions, "使用此功能需要先授予相机权限、录音权限和附件的设备权限", new PermissionGrantHandler(request, requestedResources));
        } else if (pv) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, "使用此功能需要先授予相机权限", new PermissionGrantListener(request, requestedResources));
        } else if (pa) {
            String[] permissions;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
            } else {
                permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            }
            PermissionHelper.requestPermissions(this, permissions, "使用此功能需要先授予录音权限和附件的设备权限", new PermissionGrantResponder(request, requestedResources));
        }
    }

    /**
     * 当redirect_url是http[s]时 将其改为referer
     */
    public static boolean handleTenpayRedirect(WebView view, String url) {
        /*
         * wx.tenpay.com 的 H5 支付需要 Referer：取自 redirect_url 的 scheme://host，
         * 若带有合法的 appReferer 参数则改用 appReferer。
         */
        if (!url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            // Any other URL makes the method return false.
            return false;
        }
        String currentUrl = view.getUrl();
        if (TextUtils.isEmpty(currentUrl) || !currentUrl.startsWith("file://")) {
            return false;
        }
        String referer = "";
        final HashMap<String, String> stringStringHashMap = parseQueryParams(url);

        if (stringStringHashMap.containsKey("redirect_url")) {
            String redirectUrl = stringStringHashMap.get("redirect_url");
            if (!TextUtils.isEmpty(redirectUrl) && URLUtil.isNetworkUrl(redirectUrl)) {
                try {
                    URI uri = new URI(URLDecoder.decode(redirectUrl, "UTF-8"));
                    referer = uri.getScheme() + "://" + uri.getHost();
                } catch (Exception e) {
                    // A value that fails to decode or to parse as a URI is only logged, and
                    // referer stays unchanged.
                    e.printStackTrace();
                }
            }
        }
        // appReferer is checked after redirect_url, so an appReferer that is a network URL
        // replaces the derived value in full. Otherwise referer keeps the redirect-derived value
        // or stays empty.
        if (stringStringHashMap.containsKey("appReferer")) {
            String anotherRef = stringStringHashMap.get("appReferer");
            //非空且是URL
            if (!TextUtils.isEmpty(anotherRef) && URLUtil.isNetworkUrl(anotherRef)) {
                referer = stringStringHashMap.get("appReferer");
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("Referer", referer);
        // The WebView loads the URL itself with the extra header, and true signals that this
        // method started the load.
        view.loadUrl(url, params);
        return true;
    }

    /**
     * A null URL is parsed as an empty string and gives an empty map. Unregistered parameters are
     * accepted with the all-but-NUL value sanitizer, so only NUL counts as illegal. With the
     * sanitizer's default settings, a repeated name keeps its last value.
     */
    public static HashMap<String, String> parseQueryParams(String url) {
        HashMap<String, String> params = new HashMap<>();
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
        sanitizer.parseUrl(url == null ? "" : url);
        Set<String> parameterNames = sanitizer.getParameterSet();
        if (!parameterNames.isEmpty()) {
            for (String name : new TreeSet<>(parameterNames)) {
                params.put(name, sanitizer.getValue(name));
            }
        }
        return params;
    }

    public abstract int getLayoutResId();

    @Override
    public final int getLayoutId() {
        // A subclass that returns 0 gets the default mp_fragment_base_webview layout.
        // getLayoutResId is called twice here, so it must return the same value each time.
        return getLayoutResId() == 0 ? R.layout.mp_fragment_base_webview : getLayoutResId();
    }

    /**
     * Does nothing without contentContainer. A second view arriving while one is shown is refused
     * at once by signalling its callback as hidden. Otherwise the view is laid over the window
     * content at full size on black, end and error handling is attached, and the page is asked for
     * the size of its playing video.
     */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (contentContainer != null) {
            if (customView != null) {
                // Only allow one view at a time
                callback.onCustomViewHidden();
                return;
            }

            if (fullscreenContainer == null) {
                // Create fullscreen container for custom view
                fullscreenContainer = new FullscreenContainer(activity);
            }
            customView = view;
            customViewCallback = callback;
            view.setBackgroundColor(Color.BLACK);
            // The listener is created on first use and kept in hierarchyChangeListener, so
            // repeated entries reuse the same instance until exitFullscreen clears it.
            contentContainer.setOnHierarchyChangeListener(hierarchyChangeListener == null ? hierarchyChangeListener = new FullScreenListener(this) : hierarchyChangeListener);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            contentContainer.addView(customView, layoutParams);
            // A native VideoView reports completion and errors through its own listeners; for
            // other views the page's video events are used instead.
            if (view instanceof VideoView) {
                VideoView videoView = (VideoView) view;
                videoView.setOnCompletionListener(new MediaCompletionListener(this));
                videoView.setOnErrorListener(new MediaErrorListener(this));
            } else {
                if (webView != null && webView.getSettings().getJavaScriptEnabled()) {
                    // For a SurfaceView, the script hooks the first video element's ended event to
                    // the _VideoEnabledWebView bridge. The _last variable keeps the same element
                    // from getting a second listener on later entries, because redeclaring a
                    // global var does not reset it.
                    if (view instanceof SurfaceView) {
                        webView.loadUrl("javascript:" +
                                "var _ytrp_html5_video_last;" +
                                "var _ytrp_html5_video = document.getElementsByTagName('video')[0];" +
                                "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {" +
                                "_ytrp_html5_video_last = _ytrp_html5_video;" +
                                "function _ytrp_html5_video_ended() {" +
                                "_VideoEnabledWebView.notifyVideoEnd();" +
                                "}" +
                                "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);" +
                                "}");
                    }
                }
            }
            if (webView != null && activity != null) {
                // The script picks the first video that is playing with readyState at least 2 and
                // returns its videoWidth and videoHeight as JSON, or a JSON error message.
                // evaluateJavascript hands ImageSizeCallback that string JSON-encoded, so it
                // arrives as a quoted string literal.
                webView.evaluateJavascript(
                        "(function() { " +
                                "const videos = document.querySelectorAll('video');" +
                                "let playingVideo = null;" +
                                "for (const video of videos) {" +
                                "    if (!video.paused && video.readyState >= 2) {" +
                                "        playingVideo = video;" +
                                "        break;" +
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
                                "})();",
                        new ImageSizeCallback(this)
                );
            }
        }
    }

    public void finishActivity() {
        // No-op until onAttach has set activity.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Default hooks return null; subclasses override them to supply extra data and config.
     */
    public JSONObject getExtraData() {
        return null;
    }

    public Object getConfig() {
        return null;
    }

    public void onShareInfoUpdated(MPShareInfo data) {
    }
}
