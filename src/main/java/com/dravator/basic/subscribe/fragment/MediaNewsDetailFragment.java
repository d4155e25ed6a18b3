/*
 * Displays a MediaBean's URL in an X5 web view and passes page and JS bridge events on to the
 * hosting MediaNewsDetailActivity. initWidget reads the routed arguments, copies the bean's
 * related topics and news into an ArticleDetailResult for the float button, seeds jsObject with a
 * NewsItemBean and then calls loadContent. For link type 0 the font size is applied once: before
 * loading when AppFeatureSwitches.isNotHonorBrand() is true, otherwise on page finish, with
 * fontSizeApplied stopping a second run. pageFinished, set by the first finished page, decides
 * whether parseUrl hands declined URLs to RouteNavigator.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ClickUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaNewsDetailActivity;

/**
 * 媒体详情
 */
@Route(path = "/subscribe/fragment/MediaNewsDetailFragment")
public class MediaNewsDetailFragment extends BaseWebViewFragment {

    public String contentId;
    public MediaBean mediaBean;
    public ArticleDetailResult articleDetail;
    public ImageView floatButton;
    /**
     * False until the first page finishes; after that, parseUrl opens URLs the base class declines
     * instead of letting the web view load them.
     */
    public boolean pageFinished;
    /**
     * Shared by loadContent and onWebViewPageFinished so initFontSize runs at most once.
     */
    public boolean fontSizeApplied;

    private void initFloatButton(View root) {
        floatButton = root.findViewById(R.id.btn_float);
    }

    private void loadContent() {
        // The pre-load font path; the other brand case waits for onWebViewPageFinished.
        if (mediaBean.getLinkType() == 0 && AppFeatureSwitches.isNotHonorBrand()) {
            fontSizeApplied = true;
            initFontSize();
        }
        webView.loadUrl(mediaBean.getUrl());
    }

    /**
     * initWidget reads contentId and media_bean back under these same keys.
     */
    public static MediaNewsDetailFragment newInstance(String contentId, String mediaId, MediaBean mediaBean) {
        return (MediaNewsDetailFragment) ARouter.getInstance()
                .build("/subscribe/fragment/MediaNewsDetailFragment")
                .withString("contentId", contentId)
                .withString("cId", mediaId)
                .withParcelable("media_bean", mediaBean)
                .navigation();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_media_news_detail;
    }

    /**
     * Fraction of the page seen down to the viewport's bottom edge. Example: offset 500, height
     * 1000 and range 3000 give total 1500, and 1500 / 3000 = 0.5. With no web view, or when the
     * viewport reaches the end of the range, the result stays 1.
     */
    public double getScrollProp() {
        double scrollProp = 1;
        if (webView != null) {
            long total = webView.computeVerticalScrollOffset() + getWebViewHeight();
            if (webView.computeVerticalScrollRange() - total > 0) {
                scrollProp = (float) total / webView.computeVerticalScrollRange();
            }
        }
        return scrollProp;
    }

    public int getWebViewHeight() {
        // At least 1, so an unmeasured view of height 0 still counts one pixel.
        return Math.max(webView.getMeasuredHeight(), 1);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initFloatButton(rootView);
        webView = (X5WebView) rootView.findViewById(R.id.webView);
        webView.setBackgroundColor(0); // 设置背景色
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
        hostActivity = getActivity();

        // Arguments must be set, as newInstance does; the bean itself may be absent.
        contentId = getArguments().getString("contentId");
        mediaBean = getArguments().getParcelable("media_bean");
        // Without a bean nothing is loaded and articleDetail stays null.
        if (mediaBean == null) {
            return;
        }
        articleDetail = new ArticleDetailResult();
        articleDetail.setRelateTopic(mediaBean.getRelateTopic());
        articleDetail.setRelateNews(mediaBean.getRelateNews());
        setNewPaperReset(mediaBean.getLinkType() == 0);
        // Visibility only changes when there is related content: link type 0 hides the button and
        // other types show it. Both related lists must be non-null here.
        if (articleDetail.getRelateNews().size() > 0 || articleDetail.getRelateTopic().size() > 0) {
            floatButton.setVisibility(mediaBean.getLinkType() == 0 ? View.GONE : View.VISIBLE);
        }
        ClickUtils.setOnClickListener(floatButton, v -> ARouter.getInstance()
                .build("/subscribe/webDetailRecommendList")
                .withString("contentId", contentId)
                .withParcelable("result", articleDetail)
                .navigation());

        if (jsObject != null) {
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(mediaBean.getContentType());
            newsItemBean.setId(mediaBean.getId());
            if (newsItemBean.getContentType() == 11) {
                // This local shadows the field, hence this.mediaBean for the source; content type
                // 11 gets a trimmed copy holding cover, id, type and title.
                MediaBean mediaBean = new MediaBean();
                mediaBean.setCoverImg_s(this.mediaBean.getCoverImg_s());
                mediaBean.setId(this.mediaBean.getId());
                mediaBean.setContentType(this.mediaBean.getContentType());
                mediaBean.setTitle(this.mediaBean.getTitle());
                newsItemBean.setMediaBean(mediaBean);
            }
            jsObject.setNewsItem(newsItemBean);
            // The local copy is out of scope here, so this reads the field.
            jsObject.setSiteId(mediaBean.getSiteId());
        }
        loadContent();
    }

    @Override
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, Unit> callback) {
        super.jsBridgeReadNewsDetailByVoice(callback);
        // Forwarded only when the host is that activity; other hosts get just the base behaviour.
        if (hostActivity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) hostActivity).jsBridgeReadNewsDetailByVoice(callback);
        }
    }

    @Override
    public void jsBridgeUpdateVisitCount(@NonNull String contentId, int count) {
        super.jsBridgeUpdateVisitCount(contentId, count);
        if (hostActivity instanceof MediaNewsDetailActivity) {
            ((MediaNewsDetailActivity) hostActivity).jsBridgeUpdateVisitCount(contentId, count);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through web history first and finishes the activity only when there is no
        // earlier page; the press is always reported as consumed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getActivity().finish();
        }
        return true;
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        if (getActivity() == null) {
            return;
        }
        // Second font path: link type 0 while isNotHonorBrand() is false, skipped if already
        // applied. The host cast below requires a MediaNewsDetailActivity host.
        if (mediaBean != null && mediaBean.getLinkType() == 0 && !AppFeatureSwitches.isNotHonorBrand() && !fontSizeApplied) {
            fontSizeApplied = true;
            initFontSize();
        }
        ((MediaNewsDetailActivity) hostActivity).onWebViewPageFinished();
        // Only moves from false to true, so later page loads leave it set.
        if (!pageFinished) {
            pageFinished = true;
        }
    }

    @Override
    public boolean parseUrl(WebView webView, String urls) {
        boolean flag = super.parseUrl(webView, urls);
        // Before the first finish a declined URL returns false and the web view loads it itself;
        // afterwards it opens through RouteNavigator and counts as handled.
        if (!flag && pageFinished) {
            RouteNavigator.openWebUrlSimple(hostContext, urls);
            flag = true;
        }
        return flag;
    }

    /**
     * Every load error is reported to the host, which must be a MediaNewsDetailActivity for the
     * cast to succeed.
     */
    @Override
    public void onReceivedError2(int errorCode) {
        ((MediaNewsDetailActivity) hostActivity).onWebViewPageError();
    }
}
