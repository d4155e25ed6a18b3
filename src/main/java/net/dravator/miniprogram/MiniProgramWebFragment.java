/*
 * Hosts an external web page in a WebView with its own title bar, progress bar and network-error
 * view. onSetup reads an MPWebBean and a title flag from the fragment arguments. onViewInflated
 * then binds views, picks title-bar buttons by the bean's type code, applies switches from the
 * URL's query parameters, builds a theme-colored progress drawable and loads the URL unless the
 * network type is 1. The page callbacks that follow (progress, ready, errors, URL and share
 * updates) adjust those same views, and onNavClick handles back, share and close taps.
 */
package net.dravator.miniprogram;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Set;

import net.dravator.miniprogram.beans.MPShareInfo;
import net.dravator.miniprogram.beans.MPWebBean;
import net.dravator.miniprogram.core.MiniProgramActivity;
import net.dravator.miniprogram.core.MiniProgramNavBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外链网页页面
 */
public class MiniProgramWebFragment extends BaseWebViewFragment2 {
    /**
     * Set only by onSetup from the "KEY_WEB_BEAN" argument. Its type, title and URL decide the
     * layout, and reloadPage and the share path read its URL again later.
     */
    public MPWebBean webBean;
    /**
     * Defaults to true when the "KEY_FLOW_WEB_TITLE" argument is absent; while it is true,
     * onUrlChanged writes each string it receives into the title view.
     */
    public boolean titleFromWeb;

    /**
     * May stay null; every use in this class checks it first.
     */
    public MiniProgramNavBar navBar;

    public RelativeLayout container;

    public ImageButton leftButton;    //返回按钮
    public TextView titleView;    //标题
    public ImageButton rightButton;    //右侧按钮
    public TextView rightTextView;    //右侧文本
    public ProgressBar progressBar;    // 加载进度条

    public FrameLayout topTitleLayout;
    public ImageButton shareButton;    //分享按钮
    public LinearLayout rightLayout;   //右侧按钮区
    public LinearLayout rightLayoutCapsule;    // 小程序提供的右侧胶囊按钮区
    public ImageView shareButtonCapsule;   // 小程序胶囊区域的分享按钮
    public ImageView rightButtonCapsule;   // 小程序胶囊区域的关闭按钮
    public LinearLayout emptyView; //网络加载异常view
    public boolean initialized = false;    //是否已初始化公共样式，注意页面会重建

    public MPShareInfo shareInfo;  //分享信息
    /**
     * Takes the hgWebShareTitle query value; an empty value leaves it unset.
     */
    public String webShareTitle;   //网页分享标题（优先使用）

    /**
     * 由 URL 参数控制的小程序按钮选项
     */
    public boolean hideMiniCapsule;    //隐藏小程序右侧按钮区域
    /**
     * Each of these four flags becomes true only when its query value is exactly "1". Any other
     * value, including an empty one, sets it false, and an absent key leaves it unchanged.
     */
    public boolean hideMiniShare;  //隐藏小程序分享 icon
    public boolean hideMiniClose;  //隐藏小程序右侧关闭按钮 icon
    public boolean disableMiniShare;   //禁用小程序分享

    @Override
    public final int getLayoutResId() {
        return R.layout.mp_fragment_url;
    }

    @Override
    public final void onViewInflated(Bundle bundle) {
        // bindViews runs on every inflation, so the view fields and click listeners always point
        // at the current view tree. Everything after the flag check runs once, until onDestroyView
        // clears the flag.
        super.onViewInflated(bundle);
        bindViews(rootView);
        if (initialized) return;
        initialized = true;
        webView = rootView.findViewById(R.id.webView);
        // Tapping the error view retries through reloadPage.
        emptyView.setOnClickListener(this::reloadPage);

        ActivityUtils.addStatusBarPadding(context, topTitleLayout);

        // The back button starts hidden, and only type codes 1, 4, 13, 18 and 20 show it again.
        leftButton.setVisibility(View.INVISIBLE);
        leftButton.setImageResource(R.drawable.mp_ic_back_black);

        // Unlisted type codes keep the layout's default buttons apart from the hidden back button;
        // codes 3, 19 and 21 hide the whole title bar.
        switch (webBean.getType()) {
            case 1:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                break;
            case 3:
            case 19:
            case 21:
                topTitleLayout.setVisibility(View.GONE);
                break;
            case 14:
                leftButton.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                break;
            case 13:
                leftButton.setVisibility(View.VISIBLE);
                rightTextView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = titleView.getLayoutParams();
                // Type 13 widens the title to 320 dp, converted to pixels for the layout params.
                lp.width = ActivityUtils.dp2px(context, 320f);
                titleView.setLayoutParams(lp);
                shareButton.setVisibility(View.GONE);
                break;
            case 18:
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setImageResource(R.drawable.mp_icon_close_black);
                rightButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.GONE);
                break;
            case 4:
            case 20:
                rightButton.setImageResource(R.drawable.mp_icon_close_black);
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                break;
        }
        if (!TextUtils.isEmpty(webBean.getTitle())) {
            titleView.setText(webBean.getTitle());
            titleView.setVisibility(View.VISIBLE);
            // The share button is hidden for these two exact titles, whatever the type switch
            // chose.
            if (TextUtils.equals(webBean.getTitle(), "安全中心") || TextUtils.equals(webBean.getTitle(), "积分排行")) {
                shareButton.setVisibility(View.GONE);
            }
        }
        String url = webBean.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // For these URLs the fragment's own title bar, progress bar and error view are hidden.
            // A NavBarSetupAction bound to this fragment is registered on the WebView as its
            // mini-program page-start listener.
            if (AppPathUtils.isRedesignMicro(url)) {
                topTitleLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                webView.setMiniProgramPageStartListener(new NavBarSetupAction(this));
            }

            // Keys are matched exactly and case-sensitively, and unknown keys are ignored. Because
            // the map is a HashMap, the keys are handled in no fixed order.
            HashMap<String, String> urlParamsMap = parseQueryParams(url);
            Set<String> keys = urlParamsMap.keySet();
            for (String key : keys) {
                String value = urlParamsMap.get(key);
                if (TextUtils.equals(key, "hideTopView")) {
                    if (value != null) {
                        // Trimming lets a value such as "1 " still count as "1".
                        value = value.trim();
                    }
                    // Passing false to onFullscreenChanged hides the title bar. Any other value,
                    // or an empty one, makes the bar visible again, even if the type switch or the
                    // redesign check had hidden it.
                    if (TextUtils.equals("1", value)) {
                        onFullscreenChanged(false);
                    } else {
                        topTitleLayout.setVisibility(View.VISIBLE);
                    }

                    // These status-bar checks search the whole URL text, not just this key's
                    // value, and they run only when a hideTopView key is present.
                    if (url.contains("showStatusBar=1") || url.contains("showstatusbar=1")) {
                        ActivityUtils.addStatusBarPadding(context, container);
                    }
                    if (url.contains("statusBarStyle")) {
                        // statusBarStyle=2 turns the three status-bar flags off; any other
                        // statusBarStyle value turns all three on.
                        if (url.contains("statusBarStyle=2")) {
                            ActivityUtils.setStatusBarTransparent(getActivity(), false);
                            ActivityUtils.setStatusBarFullscreen(getActivity(), false);
                            ActivityUtils.setLightStatusBarFlag(getActivity(), false);
                        } else {
                            ActivityUtils.setStatusBarTransparent(getActivity(), true);
                            ActivityUtils.setStatusBarFullscreen(getActivity(), true);
                            ActivityUtils.setLightStatusBarFlag(getActivity(), true);
                        }
                    }
                } else if (TextUtils.equals(key, "showOutlinkMenu")) {
                    // Any value other than "1" hides the share button; it is left as it was only
                    // for "1" or when the key is absent.
                    if (!TextUtils.equals("1", value)) {
                        shareButton.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                    //内嵌H5的分享数据
                    if (!TextUtils.isEmpty(value)) {
                        webShareTitle = value;
                    }
                } else if (TextUtils.equals(key, "xhWebShareImage")) {
                    //内嵌H5的分享图标
                    if (!TextUtils.isEmpty(value)) {
                    }
                } else if (TextUtils.equals(key, "hideCloseButton")) {
                    // hideCloseButton and hideProgressBar act only on "1"; other values leave the
                    // button or bar as set above.
                    if (TextUtils.equals("1", value)) {
                        rightButton.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(key, "hideProgressBar")) {
                    if (TextUtils.equals("1", value)) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(key, "hideMiniCapsule")) {
                    hideMiniCapsule = TextUtils.equals("1", value);
                } else if (TextUtils.equals(key, "hideMiniClose")) {
                    hideMiniClose = TextUtils.equals("1", value);
                } else if (TextUtils.equals(key, "hideMiniShare")) {
                    hideMiniShare = TextUtils.equals("1", value);
                } else if (TextUtils.equals(key, "disableMiniShare")) {
                    disableMiniShare = TextUtils.equals("1", value);
                }
            }
        }
        int themeColor = CCMPSDK.getAppThemeColor();

        // Background層
        GradientDrawable layer1 = new GradientDrawable();
        layer1.setColor(Color.WHITE);
        layer1.setCornerRadius(0);

        // SecondaryProgress層
        GradientDrawable layer2 = new GradientDrawable();
        layer2.setColor(Color.WHITE);
        layer2.setCornerRadius(0);

        // Progress層（底層）
        GradientDrawable progressBase = new GradientDrawable();
        progressBase.setColor(themeColor);
        progressBase.setCornerRadius(0);

        // Progress層（裁剪後）
        ClipDrawable progressClip = new ClipDrawable(progressBase, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        // 組合
        Drawable[] layers = new Drawable[]{
                layer1, layer2, progressClip
        };
        // The three layers get the ids a ProgressBar looks up, so only the clipped theme-colored
        // layer scales with progress. For example, at progress 40 with a max of 100 the clip level
        // is 4000 of 10000, and the left 40% shows the theme color over white.
        LayerDrawable finalDrawable = new LayerDrawable(layers);
        finalDrawable.setId(0, android.R.id.background);
        finalDrawable.setId(1, android.R.id.secondaryProgress);
        finalDrawable.setId(2, android.R.id.progress);

        progressBar.setProgressDrawable(finalDrawable);
        String forumUrl = webBean.getUrl();
        // With no URL the error view is shown. With network type 1 it is also shown, and the
        // WebView and progress bar are hidden instead of loading.
        if (TextUtils.isEmpty(forumUrl)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (NetworkUtils.getNetworkType(activity) == 1) {
                webView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(forumUrl);
            }
        }
        // When hosted inside MiniProgramActivity, the status bar is made transparent, here and
        // again in onPageReady.
        if (activity instanceof MiniProgramActivity) {
            ActivityUtils.setStatusBarTransparent(activity, true);
        }
    }

    @Override
    public final void onPageReady() {
        progressBar.setVisibility(View.GONE);
        // Under network type 1 the error view stays up; otherwise it is hidden once the page is
        // ready.
        if (NetworkUtils.getNetworkType(activity) != 1) {
            emptyView.setVisibility(View.GONE);
        }
        if (activity instanceof MiniProgramActivity) {
            ActivityUtils.setStatusBarTransparent(getActivity(), true);
        }
    }

    @Override
    public final void onSetup() {
        // Needs arguments carrying a parcelable under "KEY_WEB_BEAN"; if getArguments() returns
        // null, this line throws.
        webBean = getArguments().getParcelable("KEY_WEB_BEAN");
        titleFromWeb = getArguments().getBoolean("KEY_FLOW_WEB_TITLE", true);
        webBean.getUrl();
    }

    @Override
    public final void onUrlChanged(String currentUrl) {
        // Skipped when the fragment has no activity or titleFromWeb is false; the nav bar title is
        // updated only when a nav bar exists.
        if (titleFromWeb && getActivity() != null) {
            titleView.setText(currentUrl);
            if (navBar != null) {
                navBar.setTitle(currentUrl);
            }
        }
    }

    @Override
    public final void onProgressChanged(int errorCode) {
        // Only host-lookup and connect failures swap the WebView for the error view; every other
        // code leaves the views as they are.
        if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT) {
            webView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds every view field and routes all six nav buttons to onNavClick. On each call it also
     * resets the plain right area to visible and the capsule area to hidden.
     */
    public final void bindViews(View rootView) {
        this.container = rootView.findViewById(R.id.container);
        this.leftButton = rootView.findViewById(R.id.left_btn);
        this.titleView = rootView.findViewById(R.id.title_tv);
        this.rightButton = rootView.findViewById(R.id.right_btn);
        this.rightTextView = rootView.findViewById(R.id.right_tv);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.topTitleLayout = rootView.findViewById(R.id.ll_top_title);
        this.shareButton = rootView.findViewById(R.id.share_btn);
        this.rightLayout = rootView.findViewById(R.id.right_layout);
        this.rightLayoutCapsule = rootView.findViewById(R.id.right_layout_capsule);
        rootView.findViewById(R.id.right_line_capsule);
        this.shareButtonCapsule = rootView.findViewById(R.id.share_btn_capsule);
        this.rightButtonCapsule = rootView.findViewById(R.id.right_btn_capsule);
        FrameLayout videoContainer = rootView.findViewById(R.id.fl_video);
        this.emptyView = this.rootView.findViewById(R.id.empty_view);
        ImageView emptyImg = this.rootView.findViewById(R.id.img_error_layout);
        TextView errorText = this.rootView.findViewById(R.id.tv_error_layout);

        this.rightButton.setOnClickListener(this::onNavClick);
        this.rightTextView.setOnClickListener(this::onNavClick);
        this.leftButton.setOnClickListener(this::onNavClick);
        this.shareButton.setOnClickListener(this::onNavClick);
        this.shareButtonCapsule.setOnClickListener(this::onNavClick);
        this.rightButtonCapsule.setOnClickListener(this::onNavClick);

        rightLayout.setVisibility(View.VISIBLE);
        rightLayoutCapsule.setVisibility(View.GONE);
    }

    @Override
    public final void finishActivity() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Does nothing without a WebView or a bean URL. Under network type 1 it keeps the error view
     * up; otherwise it reloads the bean's URL with an extra query parameter named by the current
     * milliseconds, so each reload requests a different URL.
     */
    public final void reloadPage(View view) {
        if (webView != null && !TextUtils.isEmpty(webBean.getUrl())) {
            if (NetworkUtils.getNetworkType(activity) == 1) {
                webView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                return;
            } else {
                webView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                String url = webBean.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // 追加时间戳参数后重新加载
                    StringBuilder builder = new StringBuilder();
                    builder.append(url);
                    if (url.contains("?")) {
                        builder.append('&');
                    } else {
                        if (url.lastIndexOf('/') <= 7) {
                            builder.append('/');
                        }
                        builder.append('?');
                    }
                    webView.loadUrl(builder.append(System.currentTimeMillis()).append("=1").toString());
                }
            }
        }
    }

    public final void onNavClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            // Back walks the WebView history first and closes the activity only when there is
            // nothing to go back to.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finishActivity();
            }
        } else if (id == R.id.share_btn || id == R.id.rightMore || id == R.id.share_btn_capsule) {
            if (webBean != null && activity != null) {
                MPShareInfo shareInfo = new MPShareInfo();
                if (this.shareInfo == null) {
                    String currUrl = webView.getUrl();
                    if (TextUtils.isEmpty(currUrl)) {
                        currUrl = webBean.getUrl();
                    }
                    shareInfo.setShareUrl(currUrl);
                    if (!TextUtils.isEmpty(webShareTitle)) {
                        shareInfo.setShareTitle(webShareTitle);
                    } else {
                        String webTitle = webView.getTitle();
                        if (TextUtils.isEmpty(webTitle) || currUrl.contains(webTitle)) {
                            shareInfo.setShareTitle(webBean.getTitle());
                        } else {
                            shareInfo.setShareTitle(webTitle);
                        }
                    }
                } else {
                    String shareUrl = this.shareInfo.getShareUrl();
                    if (TextUtils.isEmpty(shareUrl)) {
                        this.shareInfo.setShareUrl(webBean.getUrl());
                    }
                }
            }
        } else if (id == R.id.right_btn || id == R.id.right_btn_capsule) {
            // Both close buttons finish the host activity.
            activity.finish();
        }
    }

    /**
     * 更新H5分享数据
     */
    @Override
    public final void onShareInfoUpdated(MPShareInfo shareInfo) {
        // The first update is stored as given. Later ones copy the four common fields into the
        // stored object, and the two mini-program fields only when the new info's type is 1.
        if (this.shareInfo == null) {
            this.shareInfo = shareInfo;
        } else {
            this.shareInfo.sharePic = shareInfo.sharePic;
            this.shareInfo.shareTitle = shareInfo.shareTitle;
            this.shareInfo.shareSummary = shareInfo.shareSummary;
            this.shareInfo.shareUrl = shareInfo.shareUrl;
            if (shareInfo.type == 1) {
                //小程序信息更新
                this.shareInfo.miniIcon = shareInfo.miniIcon;
                this.shareInfo.miniIntroduction = shareInfo.miniIntroduction;
            }
        }
    }

    @Override
    public final void onPermissionChanged(boolean hasPermission) {
        MiniProgramNavBar navBar = this.navBar;
        if (navBar != null) {
            // Without permission, the nav bar back button is set to GONE, which removes it from
            // the layout rather than just hiding it.
            navBar.setBackVisibility(hasPermission ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onFullscreenChanged(boolean isFullscreen) {
        // True shows the title bar and false hides it; the hideTopView=1 query uses false to hide
        // it.
        topTitleLayout.setVisibility(isFullscreen ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载进度回调，只处理webView进度(部分页面会显示进度条)
     */
    @Override
    public final void onPageProgress(int progress) {
        // Progress is applied only while the bar is still visible and the network type is not 1.
        // Once a value of 100 hides the bar, later values are ignored, so a sequence of 30, 70,
        // 100, 20 ends with the bar hidden.
        if (NetworkUtils.getNetworkType(activity) != 1 && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setProgress(progress);
            progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final JSONObject getExtraData() {
        // Without a nav bar this returns null. Otherwise it reports the nav bar's right-container
        // bounds, converted from pixels through px2dp, with top and bottom shifted down by the
        // status bar height.
        if (navBar != null) {
            View rightView = navBar.getRightContainer();
            JSONObject params = new JSONObject();
            try {
                params.put("width", ActivityUtils.px2dp(context, rightView.getWidth()));
                params.put("height", ActivityUtils.px2dp(context, rightView.getHeight()));
                params.put("top", ActivityUtils.px2dp(context, rightView.getTop() + ActivityUtils.getStatusBarHeight()));
                params.put("right", ActivityUtils.px2dp(context, rightView.getRight()));
                params.put("bottom", ActivityUtils.px2dp(context, rightView.getBottom() + ActivityUtils.getStatusBarHeight()));
                params.put("left", ActivityUtils.px2dp(context, rightView.getLeft()));
                return params;
            } catch (JSONException e) {
                // A JSONException falls through and returns whatever keys were added before it.
                e.printStackTrace();
            }
            return params;
        }
        return null;
    }

    @Override
    public final Object getConfig() {
        // Returns the nav bar's app bean, or null when no nav bar is set.
        if (navBar != null) {
            return navBar.getAppBean();
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag makes the next onViewInflated run the full setup against the new view
        // tree.
        initialized = false;
    }

}
