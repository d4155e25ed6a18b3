/*
 * Shows a web page in a WebView fragment and answers the page's native requests for sharing,
 * login, QR scanning, task navigation and the calls dispatched in jsCallNative. Arguments from the
 * factories are read in onCreateView, which the fragment lifecycle runs before onViewCreated,
 * where checkLoadingAnimationParam reads url. When login judging is on and a user id exists, the
 * URL goes through O2oTokenRequester before loadUrl. The fragment stays registered on the event
 * bus from onCreateView to onDestroy, so a login event can reload the page. The loading overlay
 * and finishOnBlank are state shared between page callbacks.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.R;
import com.dravator.basic.core.js.XhJsCallback2;
import com.dravator.basic.core.utils.XuanChengUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.client.ClientUtils;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.auto.SignInAddIntegral;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OAsyncUIDCallback;
import com.dravator.client.callback.O2OPostImageCallback;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.net.URLDecoder;

import net.dravator.jssdk.JsDefaultCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientUrlFragments extends AbsClientFragment {

    public static final String URL_KEY = "KEY_URL";
    public static final String JUDGE_KEY = "KEY_JUDGE";
    public static final String LAZY_LOAD_KEY = "KEY_LAZY_LOAD";
    /**
     * Set from JUDGE_KEY; when true, a logged-in user's URL loads through the token requester, and
     * login events reload the page.
     */
    public boolean judgeEnabled = true;
    /**
     * Set from LAZY_LOAD_KEY; when false, onViewCreated starts the base load at once and the
     * onLazyLoadResume override returns without doing anything.
     */
    public boolean lazyLoadEnabled = true;
    // 需要改变字体的标记，避免重复改变
    public boolean fontSizePending = true;
    public String url;
    public FrameLayout loadingView;
    public ShareInfo shareInfo;

    public final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only WEIXIN and WEIXIN_CIRCLE results notify the page, by calling its global
            // shareSuccessCallback; the script's return value is ignored.
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                getWebView().evaluateJavascript("javascript:shareSuccessCallback()", s -> {

                });
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    public static final String BLANK_PAGE_PATH = "/pages/blank/blank";
    /**
     * Set by onBackPressed and consumed by the next onPageFinished, which closes the activity only
     * if that page is the blank page.
     */
    public boolean finishOnBlank = false;

    public static ClientUrlFragments newInstance(String url) {
        return newInstanceWithJudge(url, true);
    }

    public static ClientUrlFragments newInstanceWithJudge(String url, boolean judgeLogin) {
        return newInstanceWithFlags(url, judgeLogin, true);
    }

    /**
     * All factories end here; newInstance passes true for both flags.
     */
    public static ClientUrlFragments newInstanceWithFlags(String url, boolean judgeLogin, boolean lazyLoad) {
        ClientUrlFragments fragment = new ClientUrlFragments();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(JUDGE_KEY, judgeLogin);
        args.putBoolean(LAZY_LOAD_KEY, lazyLoad);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on url having been read from the arguments in onCreateView.
        checkLoadingAnimationParam();
        JsInterfaceBridge jsInterfaceBridge = new JsInterfaceBridge(this, context, null);

        /// 注入js接口
        webView.addJavascriptInterface(jsInterfaceBridge, "jsInterface");
        /// 使用默认缓存模式
        webView.getSettings().setCacheMode(-1);
        /// 在chrome中对webview的debug配置，这里不开启
        WebView.setWebContentsDebuggingEnabled(false);
        // Calls the base method directly because this class's override returns early when lazy
        // loading is off, so this path skips the token load and initFontSize.
        if (!lazyLoadEnabled) {
            super.onLazyLoadResume();
        }
    }

    @Override
    public void share(@NonNull ShareData shareData, @Nullable O2OPostImageCallback callback) {
        // O2O pages get share info that carries the image callback and no listener; other pages
        // register umShareListener so that a completed share is reported to the page.
        if (ClientUtils.isClientO2OUrl(getUrl())) {
            shareInfo = ShareInfo.getShareInfo(shareData, callback);
            ShareManager.getInstance().share((Activity) context, shareInfo);
        } else {
            shareInfo = ShareInfo.getShareInfo(shareData);
            ShareManager.getInstance().setShareListener(umShareListener);
            ShareManager.getInstance().share((Activity) context, shareInfo, false);
        }
    }

    @Override
    public String getUserAgent() {
        return AppFeatureSwitches.getSheQuUaString() + " MediaConvergenceClient currentSiteId/" + AppThemeInstance.getInstance().getSiteId2() + " currentSiteVersion/" + DensityUtils.getAppVersionName(getContext()) + " xyApp";
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getThemeColor() {
        return context.getString(R.string.o2o_theme_color);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; false leaves it to the caller.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            // This is the inherited isUseInstanceMode field, not the method below; when it is set,
            // the page reached by going back may be the blank page, which ends the activity.
            if (isUseInstanceMode) {
                finishOnBlank = true;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getUserId(@NonNull O2OAsyncUIDCallback callback) {
        callback.setUserId(UserInfoManager.getInstance().getUserId());
    }

    @Override
    public void doLogin(AutoLoginParams params) {
        // Without a user id the login screen opens first, and its callback loads the redirect
        // afterwards; otherwise the redirect loads at once.
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLoginWithCallback(context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    openLoginRedirect(ClientUrlFragments.this, params.getRyredirect());
                    return null;
                }
            });
        } else {
            loadUrlInContext(params.getRyredirect());
        }
    }

    public static void openLoginRedirect(ClientUrlFragments clientUrlFragments, String url) {
        clientUrlFragments.loadUrlInContext(url);
    }

    public final void loadUrlInContext(String url) {
        // Passes this fragment's loadUrl as the callback, so the WebView load happens only through
        // O2oTokenRequester.
        O2oTokenRequester.openO2OUrl(this.context, url, this::loadUrl);
    }

    public String getCurrentUrl() {
        return webView == null ? null : webView.getUrl();
    }

    public String getInstanceEmptyUrl() {
        return instanceEmptyUrl;
    }

    @Override
    public void openNewPage(String url) {
        UrlRouter.Companion urlRouter = UrlRouter.Companion;
        // Opens a plain web page only when UrlRouter does not handle the URL.
        if (!urlRouter.route(context, url)) {
            RouteNavigator.openWebUrlSimple(context, url);
        }
    }

    @Override
    public void skipDuiBa(String url) {
        O2oTokenRequester.openDuiBaUrl(context, url);
    }

    @Override
    public void skipSignInTask(String params) {
        // Example: {"parameters":{"id":"7"}} stores 7 as the sign-in activity id and opens the
        // news tool; an empty id opens the news tool without storing it. Empty params, or a
        // missing parameters or id, open the main page instead.
        if (!TextUtils.isEmpty(params)) {
            JsonObject jsonObject = JsonParser.parseString(params).getAsJsonObject();
            if (jsonObject.has("parameters")) {
                JsonObject object = jsonObject.getAsJsonObject("parameters");
                if (object.has("id")) {
                    String id = object.get("id").getAsString();
                    if (TextUtils.isEmpty(id)) {
                        RouteNavigator.openToolType(context, AppTheme.ToolType.news);
                    } else {
                        SignInAddIntegral.activityId = id;
                        RouteNavigator.openToolType(context, AppTheme.ToolType.news);
                    }
                    return;
                }
            }
        }
        openMainPage();
    }

    public final void openMainPage() {
        Bundle bundle = new Bundle();
        bundle.putInt("first_navigation_position", 0);
        // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and drops the
        // activities above it, rather than starting another one.
        ARouter.getInstance().build("/main/main")
                .with(bundle)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    @Override
    public void skipFinishTask(String params) {
        // Stays false unless a channel or label page opens; any other outcome, including an
        // unknown finishType, falls back to the news tool.
        boolean success = false;
        if (!TextUtils.isEmpty(params)) {
            JsonObject jsonObject = JsonParser.parseString(params).getAsJsonObject();
            if (jsonObject.has("parameters")) {
                JsonObject object = jsonObject.getAsJsonObject("parameters");
                if (object.has("finishType")) {
                    if (object.has("finishId")) {
                        // finishId is stored before the type is checked, so it is kept even when
                        // the fallback runs.
                        SignInAddIntegral.activityId = object.get("finishId").getAsString();
                    }
                    int finishType = object.get("finishType").getAsInt();
                    // Example: {"parameters":{"finishType":2,"finishLabel":""}} has an empty
                    // label, so nothing opens here and the news tool opens below.
                    if (finishType == 1) {
                        if (object.has("finishChannelCode")) {
                            String finishChannelCode = object.get("finishChannelCode").getAsString();
                            if (!TextUtils.isEmpty(finishChannelCode)) {
                                RouteNavigator.openChannelByCode(context, finishChannelCode);
                                success = true;
                            }
                        }
                    } else if (finishType == 2) {
                        if (object.has("finishLabel")) {
                            String finishLabel = object.get("finishLabel").getAsString();
                            if (!TextUtils.isEmpty(finishLabel)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_NEWS_LABEL", finishLabel);
                                RouteNavigator.navigateWithBundle("/main/LabelNewsActivity", bundle);
                                success = true;
                            }
                        }
                    }
                }
            }
        }
        if (!success) {
            RouteNavigator.openToolType(context, AppTheme.ToolType.news);
        }
    }

    @Override
    public void scanQRCode() {
        // The scan value reaches the page only if o2OJsInterface exists; onScanResult returns the
        // Unit value the Kotlin callback expects.
        QrCodeScanHelper.Companion.requestScanFromFragment(this, s -> ClientUrlFragments.this.onScanResult(s));
    }

    public final Unit onScanResult(String value) {
        if (o2OJsInterface != null) {
            o2OJsInterface.callGetScanResultJs(value);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; the check avoids unregistering a subscriber
        // that is not registered.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ryLoginSuccess(LoginSuccessEvent event) {
        // Reloads only when judging is on, a WebView exists and the event carries a non-empty user
        // id.
        if (!judgeEnabled) {
            return;
        }
        boolean hasId = event != null && !TextUtils.isEmpty(event.getUserId());
        if (hasId && null != webView) {
            webView.reload();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: both flags true and url null.
        if (getArguments() != null) {
            judgeEnabled = getArguments().getBoolean(JUDGE_KEY);
            lazyLoadEnabled = getArguments().getBoolean(LAZY_LOAD_KEY);
            url = getArguments().getString(URL_KEY);
        }
        // onCreateView can run again for the same fragment while the registration lasts until
        // onDestroy, so the check prevents a second registration.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLazyLoadResume() {
        if (!lazyLoadEnabled) {
            return;
        }
        // Logged-in users with judging on load through the token requester, and all others get the
        // base lazy load; the font size is applied after either.
        if (judgeEnabled && UserInfoManager.getInstance().hasId()) {
            loadUrlInContext(getUrl());
        } else {
            super.onLazyLoadResume();
        }
        initFontSize();
    }

    public void initFontSize() {
        // The body runs at most once per fragment: fontSizePending is cleared even when the brand
        // check below skips applying the size. WORD_SIZE defaults to 2.
        if (ChannelFlags.isVariant64()
                && SpUtils.getBoolean(context, "KEY_AGING_VERSION", false)
                && fontSizePending) {
            fontSizePending = false;
            int wordSize = SpUtils.getInt(getContext(), "WORD_SIZE", 2);
            if (AppFeatureSwitches.isNotHonorBrand()) {
                WebFontSizeHelper.setFontSize(wordSize, webView, context);
            }
        }
    }

    @Override
    public boolean isUseInstanceMode() {
        // Stores the instance empty URL as a side effect on every call, then reports false.
        instanceEmptyUrl = "https://o2o.example/statics/cloud-application-o2o-user-h5/pages/blank/blank";
        return false;
    }

    @Override
    public void onPageFinished(String url) {
        super.onPageFinished(url);
        hideLoadingViewDelayed();
        // The flag is cleared on the first finished page whatever its URL, so only the page right
        // after a back press can close the activity.
        if (finishOnBlank) {
            finishOnBlank = false;
            if (url.contains(BLANK_PAGE_PATH) && getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void jsCallNative(String funcName, String params) {
        super.jsCallNative(funcName, params);
        JSONObject jsonParams;
        JSONObject jsonObject;
        try {
            // A params string that is not JSON, or that lacks parameters, surfaces as an unchecked
            // exception.
            jsonObject = new JSONObject(params);
            jsonParams = (JSONObject) jsonObject.get("parameters");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // These cases run after the base handler, and each callback receives the whole request
        // object rather than just parameters; other names do nothing more here.
        switch (funcName) {
            case "cloudGetToken":
                XhJsCallback2.Companion.cloudGetToken(webView, jsonParams, new JsDefaultCallback(jsonObject));
                break;
            case "getUserInfo":
                XhJsCallback2.Companion.getUserInfo(this, webView, jsonParams, new JsDefaultCallback(jsonObject));
                break;
            case "payOrderByWallet":
                XuanChengUtils.INSTANCE.payOrderByWallet(context, jsonParams);
                break;
            default:
        }
    }

    @Override
    public void loadingFinished() {
        super.loadingFinished();
        hideLoadingView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any sign-in activity id left by the task handlers each time this fragment
        // resumes.
        SignInAddIntegral.activityId = null;
    }

    public final void checkLoadingAnimationParam() {
        // Example: a raw loadingAnimation=1 shows the overlay at once, while an encoded
        // loadingAnimation%3D1 matches only after decoding. A decoding failure leaves decodeUrl
        // empty, so no overlay is shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 需要展示动画
        if (url.contains("loadingAnimation=1")) {
            showLoadingView();
        } else {
            //解码处理
            String decodeUrl = "";
            try {
                decodeUrl = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(decodeUrl) && decodeUrl.contains("loadingAnimation=1")) {
                showLoadingView();
            }
        }
    }

    public final void hideLoadingViewDelayed() {
        if (loadingView != null) {
            // Keeps the overlay 2000 ms after a page finishes; hideLoadingView checks for null, so
            // the delayed call does nothing if loadingFinished already removed the overlay.
            loadingView.postDelayed(ClientUrlFragments.this::hideLoadingView, 2000L);
        }
    }

    private void hideLoadingView() {
        if (rootView != null && loadingView != null) {
            rootView.removeView(loadingView);
            // Clearing the field makes repeated hides do nothing and lets showLoadingView build a
            // new overlay later.
            loadingView = null;
        }
    }

    public final void showLoadingView() {
        // Adds at most one overlay: a white layer filling rootView, with a GIF centered in it at a
        // width of 220 dp.
        if (loadingView == null && rootView != null) {
            loadingView = new FrameLayout(context);
            loadingView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            ImageView imageView = new ImageView(context);
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.ic_empty)
                    .into(imageView);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DeviceUtils.dpToPx(context, 220), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            loadingView.addView(imageView, layoutParams);
            rootView.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void sharePostImage(@NonNull Bitmap bitmap) {
        // Reuses the share info from the last share call if there is one, so the bitmap is added
        // to that content; otherwise a new info of type 1004 is created.
        if (shareInfo == null) {
            shareInfo = new ShareInfo();
            shareInfo.setType(1004);
        }
        shareInfo.setBitmap(bitmap);
        ShareManager.getInstance().share(requireActivity(), shareInfo);
    }

    @Override
    public WebResourceResponse shouldInterceptWebViewRequest(WebView webView, String s, WebResourceResponse webResourceResponse) {
        // Each WebView resource request is answered with whatever FontManager returns for its URL
        // and the proposed response.
        return FontManager.getInstance().interceptRequest(context, webResourceResponse, s);
    }
}
