/*
 * Shows a news article in a web view, built from an ArticleDetailResult passed as
 * "article_detail_result"; newInstance creates the fragment through ARouter. initWidget binds the
 * views and styles the web view. It then calls initArticle, which hands article data to jsCallback
 * and jsObject, sets up the float button, and loads the URL. applyPageParams then reads query
 * flags from that URL for the title bar, status bar and progress bar. Most JS-bridge calls and web
 * view events are forwarded to the host activity when it is a NewsDetailActivity. Resume and pause
 * events schedule a delayed title read through AnalyticsTracker; when the article has no title,
 * the web page's own title is used instead.
 */
package com.dravator.basic.news.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.ChannelFlags;
import androidx.annotation.NonNull;
import cn.eltetor.MicroAppPaths;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.AnalyticsTracker;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ShareManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.detail.NewsDetailActivity;

import java.util.HashMap;

@Route(path = "/news/NewsDetailFragment")
public class NewsDetailFragment extends BaseWebViewFragment {

    /**
     * Callback for evaluateJavascript in setScrollY. The script's result is discarded.
     */
    public static void onScriptResult(String result) {

    }

    /**
     * 推荐信息入口
     */
    public ImageView floatButton;

    public RelativeLayout baseLayout;

    /**
     * 文章详情数据
     */
    public ArticleDetailResult articleDetail;

    /**
     * Becomes true on the first page-finished event. From then on, parseUrl opens URLs it does not
     * handle through RouteNavigator.
     */
    public boolean pageFinished;
    /**
     * Set when a title read found no article title. onTitleReceived checks it and calls
     * readTitleAloud(true) once a page title arrives.
     */
    public boolean readWhenTitleReady;
    /**
     * The web page title, stored by onTitleReceived only when the article data has no title of its
     * own. It stays empty until then.
     */
    public String fallbackTitle = "";

    /**
     * The web URL recorded just before each goBack in onBackPressed. It is compared with the
     * current URL on the next back press.
     */
    public String lastUrl;


    private void bindViews(View view) {
        floatButton = view.findViewById(R.id.btn_float);
        baseLayout = view.findViewById(R.id.base_layout);
    }

    /**
     * Prefers the article's title. Without one, it marks that a read is waiting and uses
     * fallbackTitle; if that is empty too, nothing is passed to the tracker.
     */
    private void readTitleAloud(boolean isSpeak) {
        if (articleDetail == null || TextUtils.isEmpty(articleDetail.getTitle())) {
            readWhenTitleReady = true;
            String title = fallbackTitle;
            if (!TextUtils.isEmpty(title)) {
                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(title, isSpeak);
            }
            return;
        }

        String title = articleDetail.getTitle();
        AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(title, isSpeak);
    }

    /**
     * Opens the recommendation list with the article id and the whole article as a parcelable.
     */
    private void onFloatButtonClick(View view) {
        ARouter.getInstance()
                .build("/subscribe/webDetailRecommendList")
                .withString("contentId", articleDetail.getId())
                .withParcelable("result", articleDetail)
                .navigation();
    }

    /**
     * Returns the fraction of the page seen: (scroll offset + visible height) / scroll range. For
     * example, offset 500, height 1000 and range 3000 gives 1500/3000 = 0.5. The result is 1 once
     * the viewport bottom reaches the range, or when there is no web view.
     */
    public double getScrollProp() {
        if (webView != null) {
            long currentScrollY = (long) (webView.computeVerticalScrollOffset() + getWebViewHeight());
            if (webView.computeVerticalScrollRange() - currentScrollY > 0) {
                return (float) currentScrollY / webView.computeVerticalScrollRange();
            }
        }
        return 1;
    }

    public int getWebViewHeight() {
        // The height never goes below 1, so an unmeasured view counts as 1 instead of 0.
        return webView != null ? Math.max(webView.getMeasuredHeight(), 1) : 1;
    }

    @Override
    public void hideTitleBar(boolean hide) {
        super.hideTitleBar(hide);
        if (hostActivity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) hostActivity).hideTitleBar(hide);
        }
    }

    /**
     * ARouter navigation to a fragment path returns the fragment instance. The arguments set here
     * are the ones initArticle reads.
     */
    public static NewsDetailFragment newInstance(ArticleDetailResult articleDetailResult, String feedId) {
        return (NewsDetailFragment) ARouter.getInstance().build("/news/NewsDetailFragment")
                .withParcelable("article_detail_result", articleDetailResult)
                .withString("channelId", feedId)
                .navigation();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        // When the switch is on, the web view fades in from transparent over 1200 ms.
        if (AppFeatureSwitches.isLegacyFeatureOff()) {
            webView.setAlpha(0);
            webView.animate()
                    .alpha(1f)
                    .setDuration(1200L);
        }
        // hostActivity is set before initArticle, because applyPageParams may call hideTitleBar,
        // which checks it.
        hostActivity = getActivity();
        initArticle();
    }

    @Override
    public boolean shouldSkipResize() {
        if (hostActivity instanceof NewsDetailActivity) {
            return ((NewsDetailActivity) hostActivity).isNrrNews();
        }
        return false;
    }

    /**
     * Copies the share URL to the clipboard, shows a toast, opens sharing and returns the URL. It
     * returns null when the host is not a NewsDetailActivity or has no share info.
     */
    @Override
    public String jsBridgeCopyShareUrl() {
        if (!(hostActivity instanceof NewsDetailActivity)) {
            return null;
        }

        ShareInfo shareInfo = ((NewsDetailActivity) hostActivity).getNewsDetailShareInfo();
        if (shareInfo == null) {
            return null;
        }

        ClipboardManager cm = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("text", shareInfo.getShareUrl());
        cm.setPrimaryClip(cd);

        ToastUtils2.show(hostActivity.getString(com.dravator.basic.core.R.string.copied));
        ShareManager.getInstance().share(hostActivity, shareInfo);
        return shareInfo.getShareUrl();
    }

    /**
     * This and the bridge overrides that follow pass the call on to a NewsDetailActivity host.
     * When the host is any other activity, nothing beyond the superclass call happens.
     */
    @Override
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> callback) {
        super.jsBridgeReadNewsDetailByVoice(callback);
        if (hostActivity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) hostActivity).jsBridgeReadNewsDetailByVoice(callback);
        }
    }

    @Override
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> callback) {
        if (hostActivity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) hostActivity).jsBridgeShareNeedPoster(callback);
        }
    }

    @Override
    public void jsBridgeSharePoster() {
        super.jsBridgeSharePoster();
        if (hostActivity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) hostActivity).jsBridgeSharePoster();
        }
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareMedia) {
        super.jsBridgeSingleShare(shareInfo, shareMedia);
        if (hostActivity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) hostActivity).jsBridgeSingleShare(shareInfo, shareMedia);
        }
    }

    @Override
    public void jsBridgeUpdateVisitCount(@NonNull String contentId, int visitCount) {
        super.jsBridgeUpdateVisitCount(contentId, visitCount);
        if (hostActivity instanceof NewsDetailActivity) {
            ((NewsDetailActivity) hostActivity).jsBridgeUpdateVisitCount(contentId, visitCount);
        }
    }

    /**
     * Always consumes the back press. With web history and the variant15 flag on, a press that
     * finds the same URL as the one recorded before the previous goBack closes the page. For
     * example, if going back from B lands on B again, the next press finishes the activity.
     * Otherwise the URL is recorded and the web view goes back. With no history, the activity
     * finishes.
     */
    @Override
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            if (ChannelFlags.isVariant15() && !TextUtils.isEmpty(lastUrl) && TextUtils.equals(lastUrl,
                    webView.getUrl())) {
                // 返回后仍停留在同一地址时直接关闭页面
                finishActivity();
            } else {
                lastUrl = webView.getUrl();
                webView.goBack();
            }
        } else {
            getActivity().finish();
        }
        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Resume events schedule a read with speech on; onPauseLoaded uses false.
        scheduleTitleRead(true);
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        scheduleTitleRead(false);
    }

    /**
     * Waits 100 ms, then asks the tracker for an association for the article URL. A null answer
     * falls back to the title read, and any other answer is applied directly. Without an article
     * URL, the title read happens at once.
     */
    private void scheduleTitleRead(boolean isSpeak) {
        rootView.postDelayed(() -> {
            if (articleDetail != null && !TextUtils.isEmpty(articleDetail.getUrl())) {
                AnalyticsTracker.getInstance().queryAssociation(articleDetail.getUrl(),
                        res -> {
                            if (res == null) {
                                readTitleAloud(isSpeak);
                            } else {
                                AnalyticsTracker.getInstance().applyAssociation(res,
                                        isSpeak);
                            }
                        });
            } else {
                readTitleAloud(isSpeak);
            }

        }, 100L);

    }


    @Override
    public boolean parseUrl(WebView view, String url) {
        // The base class gets the first chance to handle the URL. Only after the first page has
        // finished are unhandled URLs opened through RouteNavigator and reported as handled.
        boolean b = super.parseUrl(view, url);
        if (!b && pageFinished) {
            RouteNavigator.openWebUrlSimple(hostContext, url);
            b = true;
        }
        return b;
    }

    @Override
    public void onProgressChanged(int newProgress) {
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        scheduleTitleRead(true);
    }


    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        // Stores the web title only while the article has no title of its own. If a read was
        // waiting for it, the read happens now with speech on.
        if (hasNoTitle() && !TextUtils.isEmpty(title)) {
            fallbackTitle = title;
            if (readWhenTitleReady) {
                readTitleAloud(true);
            }
        }
    }

    /**
     * 接口数据中是否没有标题
     */
    public boolean hasNoTitle() {
        return articleDetail == null || TextUtils.isEmpty(articleDetail.getTitle());
    }

    @Override
    public void onWebViewPageFinished(WebView view, String url) {
        // Font size is applied again after loading for articles with link type 0, unless the brand
        // switch reports true. The activity is always notified.
        if (articleDetail != null && articleDetail.getLinkType() == 0 && !AppFeatureSwitches.isNotHonorBrand()) {
            initFontSize();
        }
        ((NewsDetailActivity) hostActivity).onWebViewPageFinished();
        if (!pageFinished) {
            pageFinished = true;
        }
    }

    @Override
    public void onReceivedError2(int errorCode) {
        super.onReceivedError2(errorCode);
        ((NewsDetailActivity) hostActivity).onWebViewPageError();
    }

    /**
     * Returns early with no article, leaving the float button without a listener and no URL
     * loaded.
     */
    public void initArticle() {
        articleDetail = getArguments().getParcelable("article_detail_result");
        if (articleDetail == null) {
            return;
        }
        if (jsCallback != null) {
            String channelId = getArguments().getString("channelId");
            jsCallback.setChannelId(channelId);
        }
        setNewPaperReset(articleDetail.getLinkType() == 0);
        // The float button changes only when related news or topics exist: it is hidden for link
        // type 0 and shown otherwise. With no related items, it keeps its layout default.
        if (!articleDetail.getRelateNews().isEmpty() || !articleDetail.getRelateTopic().isEmpty()) {
            floatButton.setVisibility(articleDetail.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        ClickUtils.setOnClickListener(floatButton, this::onFloatButtonClick);

        // Content type 1 gets an article bean and type 11 a media bean. Any other type sends only
        // the id and the type.
        if (jsObject != null) {
            NewsItemBean result = new NewsItemBean();
            result.setContentType(articleDetail.getContentType());
            result.setId(articleDetail.getId());
            if (result.getContentType() == 1) {
                NewsArticleBean articleBean = new NewsArticleBean();
                articleBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                articleBean.setId(articleDetail.getId());
                articleBean.setContentType(articleDetail.getContentType());
                articleBean.setTitle(articleDetail.getTitle());
                result.setArticleBean(articleBean);
            } else if (result.getContentType() == 11) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(articleDetail.getMCoverImg_s());
                mediaBean.setId(articleDetail.getId());
                mediaBean.setContentType(articleDetail.getContentType());
                mediaBean.setTitle(articleDetail.getTitle());
                result.setMediaBean(mediaBean);
            }
            jsObject.setNewsItem(result);
            jsObject.setSiteId(articleDetail.getSiteId());
        }
        loadArticleUrl();
    }

    public final void loadArticleUrl() {
        // Font size is set before loadUrl for link type 0. The same URL is then scanned for page
        // flags.
        if (articleDetail.getLinkType() == 0) {
            initFontSize();
        }
        webView.loadUrl(articleDetail.getUrl());
        applyPageParams(articleDetail.getUrl());
    }

    /**
     * Does nothing for an empty URL. A micro-app URL hides the progress bar. hideTopView=1 calls
     * hideTitleBar(false), and any other value calls hideTitleBar(true). Status bar padding is
     * checked only inside the hideTopView branch: it needs showStatusBar=1, or the lowercase form
     * when the variant42 flag is off. For example, "?hideTopView=1&showStatusBar=1" gives
     * hideTitleBar(false) plus padding. hideProgressBar=1 hides the progress bar.
     */
    public void applyPageParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (MicroAppPaths.INSTANCE.isMicroUrl(url)) {
            hideProgressBar();
        }


        HashMap<String, String> params = parseUrlParams(url);
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (TextUtils.equals(key, "hideTopView")) {
                if (TextUtils.equals("1", value)) {
                    hideTitleBar(false);
                } else {
                    hideTitleBar(true);
                }
                if (url.contains("showStatusBar=1") || (!ChannelFlags.isVariant42() && url.contains(
                        "showstatusbar=1"))) {
                    StatusBarHelper2.addStatusBarPadding(hostContext, baseLayout);
                }
            } else if (TextUtils.equals(key, "hideProgressBar")) {
                if (TextUtils.equals("1", value)) {
                    hideProgressBar();
                }
            }
        }
    }

    public void setScrollY(int scrollY) {
        if (webView != null) {
            // Calls the page's giveScrollHeight function with the given value. Nothing happens
            // when there is no web view.
            webView.evaluateJavascript("javascript:giveScrollHeight(" + scrollY + ")",
                    NewsDetailFragment::onScriptResult);
        }
    }


}
