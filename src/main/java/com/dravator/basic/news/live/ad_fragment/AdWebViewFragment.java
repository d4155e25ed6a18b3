/*
 * Shows an ad inside a WebView, either as inline HTML (ad type 2) or by loading the ad's link URL.
 * getInstance puts the ADDetailResponse into the fragment arguments. initWidget reads it back,
 * binds the views, configures the WebView and its clients, then picks one of the two load paths.
 * The empty layout shows loading until progress passes 95 or the page finishes, and shows a
 * network error when the ad, its HTML or its link is missing. onBackPressed steps back through
 * page history and otherwise tears the WebView down.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.eltetor.AppConfig;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils2;
import cn.eltetor.WebJsObject;
import cn.eltetor.Logger2;
import cn.eltetor.ShareManager;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.news.R;

/**
 * 广告外链页面
 */
public class AdWebViewFragment extends BasePresenterFragment {

    /**
     * Overlay over the page: loading while the page loads, network error when nothing can be
     * shown, hidden once the page is done.
     */
    public EmptyLayout emptyLayout;
    public ProgressBar progressBar;
    public ImageButton leftButton;
    public ImageButton rightButton;
    public ImageButton shareButton;
    public TextView titleView;
    public WebView webView;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Read from the arguments in initWidget. It is null before that, and stays null when the
     * arguments do not hold an ad.
     */
    public ADDetailResponse adDetail;
    /**
     * These look up the same ids as the left, right and share buttons; the click listeners are
     * attached through them.
     */
    public View leftView;
    public View rightView;
    public View shareView;

    /**
     * Nothing is fetched here; all loading starts in initWidget.
     */
    @Override
    public void loadData2() {

    }

    /**
     * The key is the class name of ADDetailResponse, which is the key initWidget reads back. A
     * null ad leads to the error state there.
     */
    public static AdWebViewFragment getInstance(ADDetailResponse adDetail) {
        AdWebViewFragment fragment = new AdWebViewFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ADDetailResponse.class.getName(), adDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews(View view) {
        emptyLayout = view.findViewById(R.id.empty_view);
        progressBar = view.findViewById(R.id.progress_bar);
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        webView = view.findViewById(R.id.web_view);
        shareButton = view.findViewById(R.id.share_btn);
        titleView = view.findViewById(R.id.tv_title);
        leftView = view.findViewById(R.id.left_btn);
        rightView = view.findViewById(R.id.right_btn);
        shareView = view.findViewById(R.id.share_btn);

        leftView.setOnClickListener(this::onLeftClick);
        rightView.setOnClickListener(this::onRightClick);
        shareView.setOnClickListener(this::onShareClick);
    }

    /**
     * Dispatches on the view id. Left and right both close the hosting activity, and share hands
     * the page's current URL and title to ShareManager. Share returns early when the WebView is
     * null, which happens after onBackPressed has destroyed it, or when the context is null.
     */
    private void handleClick(View v) {

        if (R.id.left_btn == v.getId()) {
            getActivity().finish();
        } else if (R.id.right_btn == v.getId()) {
            getActivity().finish();
        } else if (R.id.share_btn == v.getId()) {
            if (webView == null || context == null) {
                return;
            }
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(webView.getUrl());
            shareInfo.setShareTitle(webView.getTitle());
            ShareManager.getInstance().share(context, shareInfo, false);
        }
    }

    /**
     * Each of the three listeners forwards to handleClick, which tells the buttons apart by id.
     */
    private void onLeftClick(View v) {
        handleClick(v);
    }

    private void onRightClick(View v) {
        handleClick(v);
    }

    private void onShareClick(View v) {
        handleClick(v);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Views are bound before the argument check because the error branch needs emptyLayout.
        initViews(rootView);
        // Missing arguments or a missing ad show the network-error state and leave the WebView
        // unconfigured and empty.
        if (getArguments() == null || getArguments().getParcelable(ADDetailResponse.class.getName()) == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            return;
        }

        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        adDetail = getArguments().getParcelable(ADDetailResponse.class.getName());
        // JavaScript must be on so pages can call the WebJsObject bridge under the name App, and
        // so the image script in onPageFinished can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebJsObject(context, null), "App");

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);//不按比例缩放大小
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(false);  //水平不显示小方块
        webView.setVerticalScrollBarEnabled(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Skips the work once the fragment is detached from its activity.
                if (getActivity() == null) {
                    return;
                }
                // For inline HTML ads, a script caps every img at the page width with automatic
                // height. Both branches then hide the loading overlay.
                if (adDetail.getAdType() == 2) {
                    webView.loadUrl(
                            "javascript:(function(){"
                                    + "var objs = document.getElementsByTagName('img'); "
                                    + "for(var i=0;i<objs.length;i++)  "
                                    + "{"
                                    + "var img = objs[i];       "
                                    + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                                    + "}" + "})()");
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                } else {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                }
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (getActivity() == null) {
                    return;
                }
                // Values up to 95 show and advance the bar. Any higher value hides the bar and the
                // overlay, so 96 already counts as loaded even before onPageFinished arrives.
                if (newProgress <= 95) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                    if (emptyLayout != null) {
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(title)) {

                } else {
                }
                // The title is written whether or not it is empty, so an empty title clears the
                // title view.
                titleView.setText(title);
            }
        });

        if (adDetail != null) {
            // Type 2 carries its HTML in getImgText. An empty value shows the error state and
            // nothing is loaded.
            if (adDetail.getAdType() == 2) {
                rightButton.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(adDetail.getImgText())) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                    return;
                }
                String userId = UserInfoManager.getInstance().getUserId();
                WebSettings settings = webView.getSettings();
                // Checking for the marker keeps the suffix from being appended twice when the
                // settings already carry it. The suffix adds the device id, user id and site id.
                // The feature-switch string is appended as well unless it equals the marker.
                if (!settings.getUserAgentString().contains("dravator MediaConvergenceXinhua xyApp")) {
                    Logger2.log(settings.getUserAgentString());
                    settings.setUserAgentString(settings.getUserAgentString()
                            + " dravator MediaConvergenceXinhua xyApp appId/" + AppConfig.getDeviceId()
                            + " userId/" + userId + " currentSiteId/" + AppThemeInstance.getInstance().getSiteId2());
                    if (!TextUtils.equals(AppFeatureSwitches.getSheQuUaString(), "dravator MediaConvergenceXinhua xyApp")) {
                        settings.setUserAgentString(settings.getUserAgentString() + " " + AppFeatureSwitches.getSheQuUaString());
                    }
                }
                String css = "<style type=\"text/css\"> img {width:100%;height:auto;}body {margin-top:15px;margin-left:25px;margin-right:25px;"
                        +
                        "font-size:" + DensityUtils2.toPx(12.0F) + "px;" + "word-wrap:break-word;}</style>";
                StringBuffer content = new StringBuffer();
                content.append(
                        "<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
                content.append("<meta charset='utf-8' content='1'>"
                        + css + "</head><body style='color: black'><p></p>");

                content.append(adDetail.getImgText());
                content.append("</body></html>");
                webView.getSettings().setSupportZoom(false);
                // Loads the ad's HTML text directly as UTF-8, with no base URL and no history URL.
                webView.loadDataWithBaseURL(null, adDetail.getImgText(), "text/html", "utf-8", null);
            } else {
                // Share shows only for a well-formed link URL, while the right button always shows
                // for link ads. An empty link shows the error state and stops before loading.
                shareButton.setVisibility(URLUtil.isValidUrl(adDetail.getLinkUrl()) ? View.VISIBLE : View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(adDetail.getLinkUrl())) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                    return;
                }
                webView.loadUrl(adDetail.getLinkUrl());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad_web;
    }

    /**
     * 返回true 则消费事件 返回false 不消费事件
     */
    @Override
    public boolean onBackPressed() {
        // Returning true after goBack consumes the press. Otherwise the WebView is destroyed and
        // false lets the host handle back.
        if (webView.canGoBack()) {
            webView.goBack(); //返回上一页面
            return true;
        } else {

            //界面销毁
            if (webView != null) {
                // Removing the parent's children detaches the WebView before destroy. Nulling the
                // clients drops the WebView's references to the anonymous clients, which hold this
                // fragment.
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeAllViews();
                }
                webView.clearFormData();
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.stopLoading();
                webView.clearHistory();
                webView.setWebChromeClient(null);
                webView.setDownloadListener(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
                // After this, handleClick's share branch returns early.
                webView = null;
            }
        }
        return false;
    }
}
