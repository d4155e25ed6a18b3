/*
 * A bridge WebView that adds its own user agent details and view setup. Both constructors call
 * configureView, which turns on clickability, a transparent background and, when conditions allow,
 * a hardware layer. Every loadUrl goes through loadUrlWithOptions with the agent step on, and
 * applyUserAgent rebuilds the agent string from the saved original before the URL is loaded. An
 * empty name passed to addJavascriptInterface is replaced with a fixed one.
 */
package com.dravator.basic.core.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.URLUtil;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.SignUtils;
import cn.eltetor.AppConfig;
import cn.eltetor.Logger2;
import com.blankj.utilcode.util.AppUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.HardwareAccelUtil;

import com.tencent.smtt.sdk.WebSettings;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.client.ClientUtils;

public class X5WebView extends X5BridgeWebView {
    /**
     * The agent string as it was before the app suffix was first added. Each later rebuild starts
     * from it, so the extra fields are never appended twice.
     */
    private String baseUserAgent;

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
    }

    public X5WebView(Context context) {
        super(context);
        configureView();
    }


    @Override
    public void loadUrlWithOptions(String url, boolean withAgent) {
        // The agent is updated before the empty check, so even a rejected empty URL changes the
        // settings.
        if (withAgent) {
            applyUserAgent(url);
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.show("链接有误");
            return;
        }
        // This calls the parent's loadUrl directly, so the override below is not re-entered.
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        loadUrlWithOptions(url, true);
    }

    public final void applyUserAgent(String url) {
        WebSettings settings = getSettings();
        String curAgent = settings.getUserAgentString();
        // 防止重复添加UA
        if (curAgent.contains(AppFeatureSwitches.getUserAgentSuffix())) {
            // A script run in the loaded page keeps that page's user agent.
            if (baseUserAgent == null || URLUtil.isJavaScriptUrl(url)) {
                return;
            }
            curAgent = baseUserAgent;
        } else {
            baseUserAgent = curAgent;
        }
        Logger2.log(curAgent);
        // 客户端积分页面需要添加签名参数
        boolean uaIsNeedAdd = ClientUtils.isClientIntegralUrl(url);
        String sign = "";
        if (uaIsNeedAdd) {
            long timesTamp = System.currentTimeMillis();
            sign = " timesTamp/" + timesTamp
                    + " openId/" + UserInfoManager.getInstance().getOpenId2()
                    + " sign/" + SignUtils.getSign(timesTamp,
                    UserInfoManager.getInstance().getOpenId2());
        }
        String mediaIds = UserInfoManager.getInstance().getMediaIdsJoined();
        // If mediaIds is empty, mediaList keeps that raw value. Otherwise it gains a " mediaList/"
        // prefix.
        String mediaList = mediaIds;
        if (!TextUtils.isEmpty(mediaIds)) {
            mediaList = " mediaList/" + mediaIds;
        }
        String userId = "";
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserId())) {
            userId = UserInfoManager.getInstance().getUserId();
        }

        // 计算状态栏高度
        int statusHeight = StatusBarHelper.getStatusBarHeight(CommonUtil.scanForActivity(getContext()));

        // The media list appears only when its feature switch is on. The suffix always follows, so
        // the next call can spot that the agent was already extended.
        settings.setUserAgent(curAgent + sign +
                (AppFeatureSwitches.isUaAddMediaList() ? mediaList : "") +
                " " + AppFeatureSwitches.getUserAgentSuffix() +
                " appId/" + AppConfig.getDeviceId() +
                " userId/" + userId +
                " DV/" + 12 +
                " currentSiteId/" + AppThemeInstance.getInstance().getSiteId2() +
                " currentSiteVersion/" + AppUtils.getAppVersionName() +
                " statusBarHeight/" + statusHeight +
                " subjectColor/" + AppThemeInstance.getInstance().getThemeColorHex());
    }

    public final void configureView() {
        getView().setClickable(true);

        // 0 is a fully transparent colour, so whatever is behind the view shows through until the
        // page paints.
        setBackgroundColor(0);

        // 初始化硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!HardwareAccelUtil.isEmulator(getContext())) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object, String name) {
        // An empty or null name is registered as "jsInterface".
        super.addJavascriptInterface(object, TextUtils.isEmpty(name) ? "jsInterface" : name);
    }
}
