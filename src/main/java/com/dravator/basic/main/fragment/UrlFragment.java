/*
 * Hosts one web page, described by a parcelled WebBean, inside the base web-view fragment, and
 * shapes its native title bar, share, close and back controls from the bean's type and from flags
 * in its URL query. initBundle reads the arguments first, then initWidget binds the views once per
 * view. It styles the bar through applyTitleBarForType, which ends by applying the URL flags, and
 * then loadCurrentUrl either loads the page or shows a network error. When the web view reports a
 * mini-program page start, a MiniProgramNavBar replaces or overlays the title bar, and its share
 * data joins the share state that onNavButtonClick uses. EventBus handlers swap or reload the URL
 * and handle account cancellation, while the page callbacks toggle the progress bar and the empty
 * layout.
 */
package com.dravator.basic.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.eltetor.AnalyticsTracker;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AppInitializer;
import cn.eltetor.AssociationInfo;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;
import cn.eltetor.CityApi;
import cn.eltetor.CommonDialog;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ClickFilter;
import cn.eltetor.HtmlLoader;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.LinkSpan;
import cn.eltetor.LocationHelper;
import cn.eltetor.MicroAppPaths;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PreferenceStore;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.TaskRateCallback;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UrlParamParser;
import cn.eltetor.UserInfoManager;
import cn.eltetor.WebPageMonitor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.base.BaseWebViewFragment;
import net.dravator.miniprogram.beans.MPAppBean;
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramNavBar;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshUrlEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.main.guide.UrlActivity;
import com.dravator.basic.main.launch.SplashMainActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both newInstance factories build this same route path, so the path here and the path in those
 * builders must change together.
 */
@Route(path = "/main/UrlFragment")
public class UrlFragment extends BaseWebViewFragment {
    /**
     * Source of the URL, title and type used throughout; handleUrlParams, removeUrlParam and
     * RefreshUrlEvent can all rewrite its URL after initBundle has read it.
     */
    public WebBean webBean;
    /**
     * Set by any LoadUrlEvent and consumed in onResume, which loads it only once the user has both
     * an id and a phone.
     */
    public String pendingUrl;
    public TextView titleTv, rightTv;
    public ImageButton leftBtn, rightBtn;
    public ProgressBar progressBar;

    public RelativeLayout containerLayout;
    public FrameLayout videoContainer;
    public FrameLayout titleLayout;

    public ImageButton shareBtn;
    /**
     * Share data that updateShareData fills from the mini-program nav bar; when it is still null,
     * onNavButtonClick builds a fresh ShareInfo from the page instead.
     */
    public ShareInfo shareInfo;

    /**
     * Created lazily by showBackButton; while it is null, onCanGoBackChanged has nothing to
     * toggle.
     */
    public ImageView backButton;

    public EmptyLayout emptyLayout;

    /**
     * Puts the bean under "web_bean" but leaves "getHtmlTitle" unset, so initBundle reads false
     * and onTitleReceived will not copy page titles into the bar.
     */
    public static UrlFragment newInstance(WebBean webBean) {
        return (UrlFragment) ARouter.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .navigation();
    }

    /**
     * Same as the other factory, but passes getHtmlTitle; true makes onTitleReceived write each
     * received HTML title into titleTv and the mini nav bar.
     */
    public static UrlFragment newInstance(WebBean webBean, boolean getHtmlTitle) {
        return (UrlFragment) ARouter.getInstance().build("/main/UrlFragment")
                .withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", getHtmlTitle)
                .navigation();
    }

    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        showLeftBack = args.getBoolean("SHOW_LEFT_BACK", false);
        webBean = getArguments().getParcelable("web_bean");
        fetchHtmlTitle = getArguments().getBoolean("getHtmlTitle");
        pendingValue = webBean.getUrl();
    }

    /**
     * Reset to false in onDestroyView, so a recreated view goes through the full setup below
     * again.
     */
    public boolean initialized; // 初始化标志

    @Override
    public void initWidget(Bundle args) {
        super.initWidget(args);
        // Runs before the guard, so view references and click listeners are rebound to the current
        // rootView even when the rest of setup is skipped.
        initViews(rootView);
        if (initialized) { // 避免重复初始化
            return;
        }
        initialized = true;

        webView = rootView.findViewById(R.id.webView);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        // Retry tap on the empty layout: it checks the network again; with none it stays in the
        // error state, otherwise it hides the error and reloads the bean URL. The a-map interface
        // is removed before that reload.
        emptyLayout.setOnLayoutClickListener(v -> {
            if (webView == null || TextUtils.isEmpty(webBean.getUrl())) {
                return;
            }
            NetWorkUtil.NetType netType = NetWorkUtil.getNetType(hostActivity);
            if (netType == NetWorkUtil.NetType.NONE) {
                webView.setVisibility(View.GONE);
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                progressBar.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                removeAMapInterface();
                webView.loadUrlWithOptions(webBean.getUrl(), true);
            }
        });

        // The floating back button is only offered when the caller asked for it and the URL lacks
        // one specific excluded marker string.
        if (showLeftBack && webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && !webBean.getUrl().contains("MediaConvergenceXinhua-ykb")) {
            showBackButton();
        }

        // Must run before loadCurrentUrl: it ends in handleUrlParams, which may rewrite webBean's
        // URL (the hideTopView swap or removeUrlParam), and loadCurrentUrl then loads that
        // rewritten URL.
        applyTitleBarForType();
        // The progress bar drawable follows the app theme, with one layer drawable for the blue
        // theme and another otherwise.
        progressBar.setProgressDrawable(ContextCompat.getDrawable(hostContext,
                AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.layer_web_color_progressbar_blue : R.drawable.layer_web_color_progressbar_red));


        initFontSize();
        loadCurrentUrl();

        if (hostActivity instanceof UrlActivity || hostActivity instanceof NewsActivity) {
            StatusBarHelper.applyStatusBarMode(hostActivity);
        }

        // Only the data-run page registers a task-rate callback. The reference is kept so
        // onDestroyView can unregister exactly this instance.
        if (webBean != null && webBean.getUrl() != null && webBean.getUrl().contains("https://res.city-news.example/h5/data-run/index.html#/")) {
            dataRunCallback = this::reportDataRunRate;
            AppStatisticUtils.getInstance().addTaskRateCallback(dataRunCallback);
        }
    }


    /**
     * Read once when the fragment is created. It decides whether the show/hide helpers below touch
     * the capsule views or the plain right-side buttons.
     */
    public boolean capsuleStyleEnabled = AppFeatureSwitches.isTopNavRightCapsule();
    public LinearLayout rightLayout, rightLayoutCapsule;
    public ImageView rightBtnCapsule, shareBtnCapsule;
    public View rightLineCapsule;

    /**
     * Binds every title-bar view and routes all six left, right and share buttons to
     * onNavButtonClick, which dispatches by view id.
     */
    private void initViews(View view) {

        containerLayout = view.findViewById(R.id.container);
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        rightBtn = view.findViewById(R.id.right_btn);
        rightTv = view.findViewById(R.id.right_tv);
        progressBar = view.findViewById(R.id.progress_bar);
        titleLayout = view.findViewById(R.id.ll_top_title);
        shareBtn = view.findViewById(R.id.share_btn);
        rightLayout = view.findViewById(R.id.right_layout);
        rightLayoutCapsule = view.findViewById(R.id.right_layout_capsule);
        rightLineCapsule = view.findViewById(R.id.right_line_capsule);
        shareBtnCapsule = view.findViewById(R.id.share_btn_capsule);
        rightBtnCapsule = view.findViewById(R.id.right_btn_capsule);
        videoContainer = view.findViewById(R.id.fl_video);

        rightBtn.setOnClickListener(this::onNavButtonClick);
        rightTv.setOnClickListener(this::onNavButtonClick);
        leftBtn.setOnClickListener(this::onNavButtonClick);
        shareBtn.setOnClickListener(this::onNavButtonClick);
        shareBtnCapsule.setOnClickListener(this::onNavButtonClick);
        rightBtnCapsule.setOnClickListener(this::onNavButtonClick);

        updateRightLayout();
    }

    /**
     * Keeps exactly one of the two right-side layouts visible, matching capsuleStyleEnabled.
     */
    public final void updateRightLayout() {
        if (capsuleStyleEnabled) {
            rightLayout.setVisibility(View.GONE);
            rightLayoutCapsule.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.VISIBLE);
            rightLayoutCapsule.setVisibility(View.GONE);
        }
    }

    /**
     * In capsule mode the divider line is shown together with the share button.
     */
    public final void showShareButtonView() {
        if (capsuleStyleEnabled) {
            shareBtnCapsule.setVisibility(View.VISIBLE);
            rightLineCapsule.setVisibility(View.VISIBLE);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding share in capsule mode also hides the shared divider line.
     */
    public final void hideShareButton() {
        if (capsuleStyleEnabled) {
            shareBtnCapsule.setVisibility(View.GONE);
            rightLineCapsule.setVisibility(View.GONE);
        } else {
            shareBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding close in capsule mode also hides the divider, the same as hideShareButton does.
     */
    public final void hideCloseButton() {
        if (capsuleStyleEnabled) {
            rightBtnCapsule.setVisibility(View.GONE);
            rightLineCapsule.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCanGoBackChanged(boolean canGoBack) {
        super.onCanGoBackChanged(canGoBack);
        if (backButton != null) {
            backButton.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        }
        if (miniProgramNavBar != null) {
            miniProgramNavBar.setBackVisibility(canGoBack ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns early if the button already exists, so repeated calls add no duplicate views. A tap
     * goes back in history, and when there is no history the button hides itself.
     */
    public void showBackButton() {
        if (backButton != null) return;
        backButton = new ImageView(hostContext);
        backButton.setImageResource(R.drawable.ic_back_link_channel);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (backButton != null) {
                        backButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        int w = -2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w);
        int leftMargin = DensityUtils3.dp2px(16);
        // The button sits at the bottom-left of the container with a 16dp left margin and a 20dp
        // bottom margin.
        layoutParams.setMargins(leftMargin, 0, 0, DensityUtils3.dp2px(20));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        containerLayout.addView(backButton, layoutParams);
        // Starts hidden; onCanGoBackChanged shows it only once the web view reports history.
        backButton.setVisibility(View.GONE);
    }

    /**
     * Rebuilt on each mini-program page start. The four mini flags below come from URL params or
     * configNavigationCapsule and are only applied when applyCapsuleStyle runs.
     */
    public MiniProgramNavBar miniProgramNavBar;
    public boolean miniShareDisabled;
    public boolean miniShareHidden;
    public boolean miniCloseHidden;
    public boolean miniCapsuleHidden;
    public CommonDialog privacyDialog;
    public boolean fetchHtmlTitle;
    public boolean showLeftBack;
    /**
     * Records the URL of the most recently finished page.
     */
    public String lastPageUrl = "";
    public String shareTitle;
    public String shareImage;
    /**
     * pendingTitle holds the HTML title when the bean has none. titlePending marks that
     * cacheShareTitle ran before any title existed, so onTitleReceived calls it again.
     */
    public String pendingTitle = "";
    public boolean titlePending;
    public TaskRateCallback dataRunCallback;

    /**
     * Applies mini-program setup and then one branch per recognised query key. The keys come from
     * a HashMap, so they are handled in no defined order.
     */
    public void handleUrlParams(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Live mini-program URLs (containing "-LIVE") get black backgrounds and a 220dp-wide
        // animated loading GIF in the empty layout while the page starts.
        if (MicroAppPaths.INSTANCE.isMicroUrl(url)) {
            hideShareButton();
            progressBar.setVisibility(View.GONE);
            if (url.contains("-LIVE")) {
                webView.setBackgroundColor(Color.BLACK);
                emptyLayout.setBackgroundColor(Color.BLACK);
                ImageView mImageView = emptyLayout.getImg();
                ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
                layoutParams.width = DensityUtils3.dp2px(220);
                mImageView.setLayoutParams(layoutParams);
                Glide.with(hostContext).asGif()
                        .load(R.drawable.client_loading_new_live)
                        .into(mImageView);
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDDEN);
            }
        }

        // For any mini-program URL the native title bar and progress bar are hidden; the nav bar
        // is built later, when the web view reports the page start.
        if (MicroAppPaths.INSTANCE.isMicroUrl(url)) {
            titleLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            webView.setMiniProgramPageStartListener(new Function1<MPAppBean, Unit>() {
                @Override
                public Unit invoke(MPAppBean bean) {
                    bindMiniProgram(UrlFragment.this, bean);
                    return null;
                }
            });
        }

        HashMap<String, String> hashMap = parseUrlParams(url);
        for (String key : hashMap.keySet()) {
            String val = hashMap.get(key);
            // 如果需要隐藏顶栏的按钮则hideTopView = 1
            if (TextUtils.equals(key, "hideTopView")) {
                // The value is trimmed, so " 1" also hides the bar, and any other value shows it.
                // On variant 54, one specific store URL has its flag rewritten to 0 in the bean.
                if (TextUtils.equals("1", val != null ? val.trim() : val)) {
                    hideTitleBar(false);
                    if (ChannelFlags.isVariant54()) {
                        if (url.contains("https://shop.partner-store.example/h5/index?unshow_tab=-1")) {
                            webBean.setUrl(url.replace("hideTopView=1", "hideTopView=0"));
                        }
                    }
                } else {
                    showTitleBar();
                }

                // h5沉浸式标题栏
                if (url.contains("showStatusBar=1") || (!ChannelFlags.isVariant42() && url.contains("showstatusbar=1"))) {
                    StatusBarHelper2.addStatusBarPadding(hostContext, containerLayout);
                }

                if (url.contains("statusBarStyle")) {
                    // statusBarStyle=2 selects a white status bar, and any other statusBarStyle
                    // value applies the default style.
                    if (url.contains("statusBarStyle=2")) {
                        StatusBarHelper.applyWhiteStatusBar(getActivity());
                    } else {
                        StatusBarHelper.applyStatusBar(getActivity());
                    }
                }

            }
            // 如果需要隐藏外链头部菜单按钮则showOutlinkMenu=0或不传，否则为1
            else if (TextUtils.equals(key, "showOutlinkMenu")) {
                // Only reached when the key is present; any value other than exactly "1" hides the
                // share button.
                if (!TextUtils.equals("1", val)) {
                    hideShareButton();
                }
            } else if (ChannelFlags.isVariant39() && TextUtils.equals(key, "gaze_control")) {
                // gaze_control is only interpreted on variant 39; on other channels the key falls
                // through to the later branches and matches none.
                applyGazeControl(val);
            } else if (TextUtils.equals(key, "showXHBack")) {
                // The flag is stripped from the bean URL afterwards, so later reloads built from
                // the bean no longer carry it.
                if (TextUtils.equals("1", val)) {
                    showBackButton();
                } else {
                    backButton = null;
                }
                removeUrlParam(key);
            } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                // An empty override value is ignored, but the key is still stripped from the URL.
                if (!TextUtils.isEmpty(val)) {
                    shareTitle = val;
                }
                removeUrlParam(key);
            } else if (TextUtils.equals(key, "xhWebShareImage")) {
                if (!TextUtils.isEmpty(val)) {
                    shareImage = val;
                }
                removeUrlParam(key);
            } else if (TextUtils.equals(key, "hideCloseButton")) {
                if (TextUtils.equals("1", val)) {
                    hideCloseButton();
                }
            } else if (TextUtils.equals(key, "hideProgressBar")) {
                if (TextUtils.equals("1", val)) {
                    hideProgressBar();
                }
            } else if (TextUtils.equals(key, "show_attention")) {
                // The privacy notice is keyed by the full URL string, so the same page with a
                // different query counts as a new page.
                if (TextUtils.equals("1", val)) {
                    showPrivacyStatement(url);
                }
            } else if (TextUtils.equals(key, "hideMiniCapsule")) {
                // These four only record state; they take effect when setupMiniProgramNav or
                // configNavigationCapsule calls applyCapsuleStyle.
                miniCapsuleHidden = TextUtils.equals("1", val);
            } else if (TextUtils.equals(key, "hideMiniClose")) {
                miniCloseHidden = TextUtils.equals("1", val);
            } else if (TextUtils.equals(key, "hideMiniShare")) {
                miniShareHidden = TextUtils.equals("1", val);
            } else if (TextUtils.equals(key, "disableMiniShare")) {
                miniShareDisabled = TextUtils.equals("1", val);
            }
        }
    }

    /**
     * Shows the third-party notice once per URL: confirming stores "openPage-"+url as true, so the
     * dialog never shows again for it. Cancelling calls finishActivity, which leaves a splash host
     * running.
     */
    public final void showPrivacyStatement(String url) {
        final String key = "openPage-" + url;
        PreferenceStore store = new PreferenceStore();
        if (!store.getBoolean(key, false)) {
            // The %s placeholder takes the app name from resources, and the message text ends with
            // the bracketed privacy-policy title that the link span targets.
            String msg = String.format("信息共享：当您使用服务板块里面的第三方链接时，%sapp仅提供第三方服务功能，不会收集您的相关信息，" +
                    "但不排除第三方服务链接存在收集个人信息的行为，您可以拒绝访问。 详见《隐私政策》。", getString(R.string.app_name));
            privacyDialog = new CommonDialog.CommonDialogBuilder(hostActivity)
                    .setTitle("温馨提示")
                    .setContent(msg)
                    .setConfirmText("同意")
                    .setListener(new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onConfirm() {
                            new PreferenceStore().putBoolean(key, true);
                        }

                        @Override
                        public void onCancel() {
                            finishActivity();
                        }

                        @Override
                        public void onInputChanged(String s) {

                        }
                    })
                    .setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            TextView textView = privacyDialog.getContentView();
                            SpannableString span = new SpannableString(msg);
                            int privacy = msg.lastIndexOf("隐私政策");
                            // lastIndexOf finds the start of 隐私政策 at index k. The span runs from
                            // k-1 to k+5 (end exclusive), covering the six characters 《隐私政策》,
                            // brackets included.
                            span.setSpan(new LinkSpan(getContextOf(UrlFragment.this), this::onLinkClick), privacy - 1, privacy + 5, 17);
                            textView.setText(span);
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            // A highlight colour of 0 is fully transparent, so tapping the link
                            // draws no highlight background.
                            textView.setHighlightColor(0);
                        }

                        // The online flag from HtmlLoader.checkUrl picks one of two privacy URLs.
                        // The page opens through the /main/url route as bean type 13, with HTML
                        // titles enabled.
                        public final void openPrivacyStatement(boolean online) {
                            String prUrl = online
                                    ? "https://www.city-news.example/html/privacyStatement.html"
                                    : "https://res.city-news.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
                            ARouter.getInstance().build("/main/url")
                                    .withParcelable("web_bean", new WebBean(13, null, prUrl))
                                    .withBoolean("getHtmlTitle", true)
                                    .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                                    .navigation(getContext());
                        }

                        public final void onLinkClick(View v) {
                            // Filters rapid repeat taps so that one tap opens one privacy page.
                            if (ClickFilter.isFastClick()) {
                                return;
                            }
                            HtmlLoader.checkUrl("https://www.city-news.example/html/privacyStatement.html", this::openPrivacyStatement);
                        }
                    })
                    .build();
            privacyDialog.showDialog();
        }
    }

    /**
     * Acts only on variant 63 and changes only the bean's URL, not the page already loaded. If
     * removal leaves "p?&id=5" it becomes "p?id=5", and a leftover trailing "?" as in "p?" becomes
     * "p".
     */
    public final void removeUrlParam(String key) {
        if (webBean != null && ChannelFlags.isVariant63()) {
            String newUrl = UrlParamParser.removeQueryParameter(webBean.getUrl(), key);
            if (newUrl.indexOf("?&") > 0) {
                newUrl = newUrl.replace("?&", "?");
            }
            if (newUrl.indexOf("?") == newUrl.length() - 1) {
                newUrl = newUrl.substring(0, newUrl.length() - 1);
            }
            webBean.setUrl(newUrl);
        }
    }

    /**
     * Sends the task action on the io scheduler and handles the result on the main thread, bound
     * to the host lifecycle. Success posts a RefreshEvent; errors are only printed.
     */
    public final void reportDataRunRate(int actionType, String contentId) {
        UploadTaskRateParam param = new UploadTaskRateParam();
        param.setActionType(actionType);
        param.setContentId(contentId);
        RetrofitManager.getInstance().createService(CityApi.class)
                .uploadTaskAction(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(hostContext))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse commonResponse) {
                        if (commonResponse.isSuccess()) {
                            EventBusHelper.getDefault().post(new RefreshEvent());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Passes the bean title, or else the HTML title saved in pendingTitle, to AnalyticsTracker.
     * With no bean title it sets titlePending, which nothing here resets, so every later received
     * title repeats the call.
     */
    public final void cacheShareTitle(boolean isBlur) {
        if (webBean != null && !TextUtils.isEmpty(webBean.getTitle())) {
            String queryName = webBean.getTitle();
            AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(queryName, isBlur);
        } else {
            titlePending = true;
            String visTitle = pendingTitle;
            if (!TextUtils.isEmpty(visTitle)) {
                AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot(visTitle, isBlur);
            }
        }
    }

    /**
     * Returns null without a bean, the original URL when one is set, and the current bean URL
     * otherwise.
     */
    public final String getOriginalOrCurrentUrl() {
        if (webBean == null) {
            return null;
        } else if (TextUtils.isEmpty(webBean.getOriginalUrl())) {
            return webBean.getUrl();
        }
        return webBean.getOriginalUrl();
    }

    /**
     * Sets the defaults first: status-bar padding on the bar and an INVISIBLE back button, which
     * keeps its space. Types not listed in the switch keep those defaults. Title rules come next,
     * and URL flags last, so query parameters override what the type chose.
     */
    public void applyTitleBarForType() {
        StatusBarHelper2.addStatusBarPadding(hostContext, titleLayout);
        leftBtn.setVisibility(View.INVISIBLE);
        leftBtn.setImageResource(R.drawable.ic_back_black);
        switch (webBean.getType()) {
            // Types 20 and 4 get identical setup: back, close icon and the plain share button, set
            // visible directly rather than through the capsule helper.
            case 20:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.icon_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);
                break;
            case 18:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.icon_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                hideShareButton();
                break;
            // Types 3, 21 and 19 drop the native title bar entirely.
            case 3:
            case 21:
            case 19:
                titleLayout.setVisibility(View.GONE);
                break;
            // Type 14 removes back without keeping its space (GONE) and hides both close and
            // share.
            case 14:
                leftBtn.setVisibility(View.GONE);
                hideCloseButton();
                hideShareButton();
                break;
            case 1:
                leftBtn.setVisibility(View.VISIBLE);
                hideCloseButton();
                break;
            case 4:
                leftBtn.setVisibility(View.VISIBLE);
                rightBtn.setImageResource(R.drawable.icon_close_black);
                rightBtn.setVisibility(View.VISIBLE);
                shareBtn.setVisibility(View.VISIBLE);
                break;
            // Type 13 shows rightTv, which opens the privacy-disagreement dialog, and widens the
            // title to 320dp.
            case 13:
                leftBtn.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = titleTv.getLayoutParams();
                layoutParams.width = DensityUtils3.dp2px(320);
                titleTv.setLayoutParams(layoutParams);
                hideShareButton();
                break;
        }
        if (!TextUtils.isEmpty(webBean.getTitle())) {
            titleTv.setText(webBean.getTitle());
            titleTv.setVisibility(View.VISIBLE);
            // The two titles matched here (a security-centre page and a points-ranking page) never
            // show the share button, whatever their type.
            if (TextUtils.equals(webBean.getTitle(), "安全中心") || TextUtils.equals(webBean.getTitle(), "积分排行")) {
                hideShareButton();
            }
        }

        handleUrlParams(webBean.getUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(LoadUrlEvent event) {
        if (event != null) {
            this.pendingUrl = event.getUrl();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(RefreshUrlEvent event) {
        if (event != null && event.getFragment() == this) {
            webBean.setUrl(event.getUrl());
            this.onRefresh(webBean);
        }
    }

    /**
     * Ignores a null bean or an empty URL; otherwise it loads the bean URL with the same options
     * as the first load.
     */
    public void onRefresh(WebBean webBean) {
        if (webBean == null || TextUtils.isEmpty(webBean.getUrl())) {
            return;
        }
        webView.loadUrlWithOptions(webBean.getUrl(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(RefreshEvent event) {
        if (event != null && event.page == this) {
            webView.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces 100% text zoom on every resume, overriding any zoom change made elsewhere.
        resetTextZoom();
        // A pending URL is loaded only once the user has both an id and a phone. Otherwise login
        // opens again. The URL is cleared once loaded, so later resumes do not load it again.
        if (!TextUtils.isEmpty(pendingUrl) && webView != null) {
            if (!UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openLogin(hostActivity);
            } else if (!UserInfoManager.getInstance().hasPhoneAndId()) {
                RouteNavigator.openLogin(hostActivity);
            } else {
                String url = pendingUrl;
                pendingUrl = null;
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        loadWhenResumed(true);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        loadWhenResumed(true);
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        loadWhenResumed(false);
    }

    /**
     * Waits 100ms, then asks AnalyticsTracker about the shareable URL. With no URL, or no
     * association info returned, it falls back to cacheShareTitle. The resume flag is passed
     * through unchanged.
     */
    public void loadWhenResumed(boolean resume) {
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                String queryUrl = getShareableUrl(UrlFragment.this);
                if (!TextUtils.isEmpty(queryUrl)) {
                    AnalyticsTracker.getInstance().queryAssociation(queryUrl, info -> onAssociationLoaded(resume, info));
                } else {
                    setTitleFromCache(UrlFragment.this, resume);
                }
            }

            public final void onAssociationLoaded(boolean r, AssociationInfo info) {
                if (info == null) {
                    setTitleFromCache(UrlFragment.this, r);
                } else {
                    AnalyticsTracker.getInstance().applyAssociation(info, r);
                }
            }
        }, 100);
    }

    /**
     * Static bridges so that anonymous inner classes reach the instance helpers through an
     * explicit fragment.
     */
    public static String getShareableUrl(UrlFragment fragment) {
        return fragment.getOriginalOrCurrentUrl();
    }

    public static void setTitleFromCache(UrlFragment fragment, boolean r) {
        fragment.cacheShareTitle(r);
    }

    /**
     * Reads up to three digits. Digit 0 hides share when it is '0' and shows it otherwise; digit 1
     * hides the bar when it is '2'. Digit 2 gives a transparent light bar for '2', transparent
     * dark for '3', else white light. So "120" shows share, hides the bar and makes the status bar
     * white.
     */
    public final void applyGazeControl(String val) {
        try {
            if (!TextUtils.isEmpty(val)) {
                showShareButton(!String.valueOf(val.charAt(0)).equals("0"));
                if (val.length() > 1) {
                    if (String.valueOf(val.charAt(1)).equals("2")) {
                        hideTitleBar(false);
                    } else {
                        showTitleBar();
                    }
                }
                if (val.length() > 2) {
                    String statusFlag = String.valueOf(val.charAt(2));
                    if (statusFlag.equals("2")) {
                        StatusBarHelper2.applyStatusBarColor(requireActivity(), 0);
                        StatusBarHelper2.setStatusBarLightMode(requireActivity());
                        // 沉浸式标题栏
                    } else if (statusFlag.equals("3")) {
                        StatusBarHelper2.applyStatusBarColor(requireActivity(), 0);
                        StatusBarHelper2.setStatusBarDarkMode(requireActivity());
                    } else {
                        StatusBarHelper2.applyStatusBarColor(requireActivity(), Color.WHITE);
                        StatusBarHelper2.setStatusBarLightMode(requireActivity());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the bean is missing or its title is empty; onTitleReceived uses it to decide
     * whether to keep HTML titles.
     */
    public boolean hasNoTitle() {
        return webBean == null || TextUtils.isEmpty(webBean.getTitle());
    }

    @Override
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> unit) {
        unit.invoke(false);
    }

    @Override
    public void jsBridgeSharePoster() {
        super.jsBridgeSharePoster();
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA media) {
        super.jsBridgeSingleShare(shareInfo, media);
        ShareManager.getInstance().setShareListener(shareListener);
        ShareManager.getInstance().shareToPlatform(hostActivity, shareInfo, media);
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_url;
    }

    /**
     * An empty URL shows a toast and finishes the host, except for a splash host. With no network
     * the error layout replaces the web view; otherwise the page loads.
     */
    public void loadCurrentUrl() {
        String url = webBean.getUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.showToast(R.string.url_empty);
            if (!(hostActivity instanceof SplashMainActivity)) {
                hostActivity.finish();
            }
        } else if (NetWorkUtil.getNetType(hostActivity) == NetWorkUtil.NetType.NONE) {
            webView.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            progressBar.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            removeAMapInterface();

            webView.loadUrlWithOptions(url, true);

            // For special-flavor builds and non-mini-program URLs other than type 21, a white
            // animated loading view replaces the progress bar, but only if the empty layout is not
            // already showing.
            if (AppFeatureSwitches.isSpecialFlavorSet() && !MicroAppPaths.INSTANCE.isMicroUrl(url)) {
                if (webBean.getType() != 21 && emptyLayout.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.GONE);
                    emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);
                    emptyLayout.setBackgroundColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * a-map 链接页面移除 jsInterface
     */
    public final void removeAMapInterface() {
        // For URLs containing the a-map host, the "jsInterface" bridge is removed before loading.
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && webBean.getUrl().contains("t1.a-map.link")) {
            webView.removeJavascriptInterface("jsInterface");
        }
    }

    @Override
    public JSONObject getMenuButtonBoundingClientRect() {
        if (miniProgramNavBar != null) {
            View rc = miniProgramNavBar.getRightContainer();
            JSONObject val = new JSONObject();
            try {
                val.put("width", DensityUtils3.px2dp(rc.getWidth()));
                val.put("height", DensityUtils3.px2dp(rc.getHeight()));
                val.put("top", DensityUtils3.px2dp(rc.getTop() + StatusBarHelper.getStatusBarHeight(hostContext)));
                val.put("right", DensityUtils3.px2dp(rc.getRight()));
                val.put("bottom", DensityUtils3.px2dp(rc.getBottom() + StatusBarHelper.getStatusBarHeight(hostContext)));
                val.put("left", DensityUtils3.px2dp(rc.getLeft()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return val;
        }
        return super.getMenuButtonBoundingClientRect();
    }


    public static void handleMiniShareClick(UrlFragment fragment, View v) {
        // Lets the mini nav bar's share control use the same dispatch as the native buttons.
        fragment.onNavButtonClick(v);
    }

    /**
     * Close buttons finish the host and left goes back until finish. right_tv opens the privacy
     * dialog. Share tries, in order: the native bridge's share info (variant 39), page-supplied
     * params for JS-share URLs, then locally built info.
     */
    public final void onNavButtonClick(View v) {
        if (v.getId() == R.id.right_btn || v.getId() == R.id.right_btn_capsule) {
            hostActivity.finish();
        } else if (v.getId() == R.id.left_btn) {
            goBackUntilFinish();
        } else if (v.getId() == R.id.share_btn || v.getId() == R.id.rightMore || v.getId() == R.id.share_btn_capsule) {
            if (ChannelFlags.isVariant39() && nativeBridge != null && nativeBridge.getShareInfo() != null) {
                ShareManager.getInstance().share(hostActivity, nativeBridge.getShareInfo(), false);
            } else if (AppFeatureSwitches.isJsShareUrl(webBean.getUrl())) {
                if (hostActivity != null) {
                    // The page's getShareParams() result is handled on the UI thread. Missing keys
                    // read as empty strings through optString; a result that is not a JSON object
                    // throws, the exception is printed, and no share happens.
                    webView.evaluateJavascript("javascript:getShareParams()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            getHostActivityForCallback(UrlFragment.this).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(value)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(value);
                                            String shareLink = jsonObject.optString("shareLink");
                                            String shareTitle = jsonObject.optString("shareTitle");
                                            String description = jsonObject.optString("description");
                                            String shareImage = jsonObject.optString("shareImage");
                                            ShareInfo shareInfo = new ShareInfo();
                                            shareInfo.setShareUrl(shareLink);
                                            shareInfo.setShareTitle(shareTitle);
                                            shareInfo.setShareSummary(description);
                                            shareInfo.setSharePic(shareImage);
                                            ShareManager.getInstance().setShareListener(shareListener);
                                            ShareManager.getInstance().share(getHostActivityForShare(UrlFragment.this), shareInfo, false);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                if (webBean == null || hostActivity == null) {
                    return;
                }
                ShareInfo shareInfo = new ShareInfo();
                // With no stored share info: the URL comes from getShareUrl, and the title is the
                // shareTitle override when set. Otherwise the page title is used, unless it is
                // empty or is contained in the URL (as when a page reports its URL as its title);
                // then the bean title is used.
                if (this.shareInfo == null) {
                    String shareableUrl = getShareUrl();
                    shareInfo.setShareUrl(shareableUrl);
                    if (TextUtils.isEmpty(shareTitle)) {
                        String title = webView.getTitle();
                        final String shareTitle =
                                TextUtils.isEmpty(title)
                                        || shareableUrl.contains(title)
                                ? webBean.getTitle() : title;
                        shareInfo.setShareTitle(shareTitle);
                    } else {
                        shareInfo.setShareTitle(shareTitle);
                    }
                } else {
                    // The stored ShareInfo object itself is reused, so filling in its URL from the
                    // bean also changes this.shareInfo.
                    shareInfo = this.shareInfo;
                    if (TextUtils.isEmpty(shareInfo.getShareUrl())) {
                        shareInfo.setShareUrl(webBean.getUrl());
                    }
                }
                ShareManager.getInstance().setShareListener(shareListener);
                ShareManager.getInstance().share(hostActivity, shareInfo, false);
            }
        } else if (v.getId() == R.id.right_tv) {
            showPrivacyDialog(hostContext);
        }
    }

    public static Context getContextOf(UrlFragment urlFragment) {
        return urlFragment.hostContext;
    }

    /**
     * Prefers the web view's current URL and falls back to the bean URL. A live mini-program URL
     * with the live scheme prefix is mapped to the web live-page prefix, so recipients get a
     * browsable link.
     */
    public final String getShareUrl() {
        String url = webView.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = webBean.getUrl();
        }

        if (MicroAppPaths.INSTANCE.isMicroUrl(url) && url.startsWith("MediaConvergenceXinhua-LIVE")) {
            url = url.replace("MediaConvergenceXinhua-LIVE", "https://www.city-news.example/statics/live-h5/index.html");
        }

        return url;
    }

    @Override
    public void hideTitleBar(boolean visible) {
        super.hideTitleBar(visible);
        titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showTitleBar() {
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A non-cancellable dialog: Cancel only dismisses it, and OK records the choice and restarts
     * at the main screen.
     */
    public final void showPrivacyDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.disagree_privacy_agreement_tip)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton("确定", (dialog, which) -> onPrivacyAgreed(context, dialog, which))
                .show();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void onPrivacyAgreed(Context context, DialogInterface dialog, int which) {
        // Records the privacy flag as false for this context before dismissing. Navigation is then
        // delayed 300ms on the main looper.
        AppInitializer.INSTANCE.setPrivacyAgreed(context, false);
        dialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(this::gotoMainAfterAdvert, 300);
    }

    /**
     * Opens the main route with the advert skipped. CLEAR_TOP plus SINGLE_TOP reuse an existing
     * main activity, and FinishCallback receives the navigation result.
     */
    public final void gotoMainAfterAdvert() {
        ARouter.getInstance()
                .build("/main/main")
                .withTransition(0, com.dravator.basic.core.R.anim.fade_out)
                .withBoolean("KEY_SKIP_ADVERT", true)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(getContext(), new FinishCallback(getContext()));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancellation(CancellationEvent event) {
        if (event != null) {
            reportDeviceLocation();
            UserInfoManager.getInstance().saveUserInfo(null);
            webView.postDelayed(this::gotoMainAfterCancel, 1000);
        }
    }

    /**
     * Only reporter and lessee channels report. The lessee channel adds an address and lessee id
     * and replaces the request with the lessee endpoint, so only one request is subscribed.
     */
    public final void reportDeviceLocation() {
        if (ChannelFlags.isReporterChannel() || ChannelFlags.isLesseeChannel()) {
            ReporterUploadParams params = new ReporterUploadParams();
            params.setDeviceToken(PushManager.getInstance().getClientid(hostContext));
            LocationHelper location = LocationHelper.INSTANCE;
            params.setLatitude(String.valueOf(location.getLatitude()));
            params.setLongitude(String.valueOf(location.getLongitude()));
            TokenInfoBean tokenInfo = UserInfoManager.getInstance().getUserInfo().getTokenInfo();
            if (tokenInfo != null) {
                params.setToken(tokenInfo.getToken());
            }
            Observable observable = RetrofitManager.getInstance().createService(CityApi.class).uploadReporterLocation(params.getMap());
            if (ChannelFlags.isLesseeChannel()) {
                // Set after the first getMap call, so only the lessee request carries the address
                // and lessee id.
                params.setAddress(location.getAddress());
                params.setLesseeId(AppThemeInstance.getInstance().getLesseeId());
                observable = RetrofitManager.getInstance().createService(CityApi.class).uploadLesseeReporterInfo(params.getMap());
            }
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> doNothing())
                    .subscribe(new BaseObserver<CommonResponse>() {
                        @Override
                        public void onNext(CommonResponse response) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                    });
        }
    }

    /**
     * Posts a LoginSuccessEvent with null so subscribers refresh for a logged-out user, then
     * reopens main with the cancellation flag and clears the activities above it.
     */
    public final void gotoMainAfterCancel() {
        EventBusHelper.getDefault().post(new LoginSuccessEvent(null));
        ARouter.getInstance()
                .build("/main/main")
                .withBoolean("cancellation", true)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(hostActivity, new FinishCallback(hostActivity));
    }

    /**
     * Only successful WEIXIN and WEIXIN_CIRCLE shares call the page's shareSuccessCallback; other
     * results and errors are ignored. The field is nulled in onDestroyView.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                webView.evaluateJavascript("javascript:shareSuccessCallback()", s -> ignore(s));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }


        // Empty consumer for the shareSuccessCallback result, which is not needed.
        private static void ignore(String s) {

        }
    };


    public final void resetTextZoom() {
        webView.getSettings().setTextZoom(100);
    }

    /**
     * Optional hook invoked at the start of every onWebViewPageFinished.
     */
    public void setOnLoadFinished(Function0<Unit> onLoadFinished) {
        this.onLoadFinished = onLoadFinished;
    }

    public Function0<Unit> onLoadFinished;

    /**
     * Hides the progress bar on each finish. With network, error state 24 hides the empty layout
     * after 2000ms if it is still visible, state 25 hides it at once if visible, and any other
     * state hides it directly.
     */
    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        WebPageMonitor.getInstance().onPageFinished(webView);
        if (onLoadFinished != null) {
            onLoadFinished.invoke();
        }
        progressBar.setVisibility(View.GONE);
        if (NetWorkUtil.getNetType(hostActivity) != NetWorkUtil.NetType.NONE) {
            if (emptyLayout.getErrorState() == 24) {
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (emptyLayout.getVisibility() == View.VISIBLE) {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
            } else {
                if (emptyLayout.getErrorState() == 25) {
                    if (emptyLayout.getVisibility() == View.VISIBLE) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        }
        // Inside UrlActivity the soft keyboard is closed after each page finishes.
        if (hostActivity instanceof UrlActivity) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        lastPageUrl = url;
    }

    /**
     * With fetchHtmlTitle the title goes to the bar and nav bar, skipped once detached. Titles are
     * saved into pendingTitle only when the bean has none; titlePending then repeats
     * cacheShareTitle.
     */
    @Override
    public void onTitleReceived(String s) {
        super.onTitleReceived(s);
        if (fetchHtmlTitle) {
            if (getActivity() == null) {
                return;
            }
            titleTv.setText(s);
            if (miniProgramNavBar != null) {
                miniProgramNavBar.setTitle(s);
            }
        }
        if (hasNoTitle() && !TextUtils.isEmpty(s)) {
            pendingTitle = s;
            if (titlePending) {
                cacheShareTitle(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
        shareListener = null;
        if (dataRunCallback != null) {
            AppStatisticUtils.getInstance().removeTaskRateCallback(dataRunCallback);
        }
    }

    @Override
    public void onReceivedError2(int errorCode) {
        super.onReceivedError2(errorCode);
        // Only codes -2 and -6 switch to the network-error layout; other codes are left to the
        // base handling.
        if (errorCode == -2
                || errorCode == -6) { //SHOW EmptyLayout
            webView.setVisibility(View.GONE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        if (NetWorkUtil.getNetType(hostActivity) != NetWorkUtil.NetType.NONE) {
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return false;
    }

    /**
     * Empty action for doFinally in reportDeviceLocation; it declares Exception to fit RxJava's
     * Action signature.
     */
    public static void doNothing() throws Exception {
    }

    @Override
    public void finishActivity() {
        if (!(hostActivity instanceof SplashMainActivity)) {
            super.finishActivity();
        }
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showShareButton(boolean isCustom) {
        super.showShareButton(isCustom);
        if (isCustom) {
            showShareButtonView();
        } else {
            hideShareButton();
        }
    }


    /**
     * The first call keeps the given object itself; later calls copy its four share fields. The
     * mini icon and introduction are copied only when the incoming type is 55.
     */
    public void updateShareData(ShareInfo shareInfo) {
        if (this.shareInfo == null) {
            this.shareInfo = shareInfo;
        } else {
            this.shareInfo.sharePic = shareInfo.sharePic;
            this.shareInfo.shareTitle = shareInfo.shareTitle;
            this.shareInfo.shareSummary = shareInfo.shareSummary;
            this.shareInfo.shareUrl = shareInfo.shareUrl;
            if (shareInfo.type == 55) {
                this.shareInfo.miniIcon = shareInfo.miniIcon;
                this.shareInfo.miniIntroduction = shareInfo.miniIntroduction;
            }
        }
    }

    public static Activity getHostActivityForShare(UrlFragment fragment) {
        return fragment.hostActivity;
    }

    public static Activity getHostActivityForCallback(UrlFragment fragment) {
        return fragment.hostActivity;
    }

    public static void bindMiniProgram(UrlFragment fragment, MPAppBean bean) {
        fragment.setupMiniProgramNav(bean);
    }

    /**
     * Detaches any previous nav bar before building a new one. Home clears history before loading,
     * so back cannot return past it. showNav 1 puts the bar in the title layout; otherwise it
     * overlays the container with status-bar padding.
     */
    public final void setupMiniProgramNav(MPAppBean info) {
        if (info != null && hostContext != null) {
            if (miniProgramNavBar != null && miniProgramNavBar.getParent() != null) {
                ((ViewGroup) miniProgramNavBar.getParent()).removeView(miniProgramNavBar);
            }
            miniProgramNavBar = new MiniProgramNavBar(hostContext);
            miniProgramNavBar.setBackClickListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    goBackUntilFinish();
                    return null;
                }
            });
            miniProgramNavBar.setHomeClickListener(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String url) {
                    webView.clearHistory();
                    webView.loadUrl(url);
                    return null;
                }
            });
            miniProgramNavBar.setAppBean(info);
            updateShareData(miniProgramNavBar.getShareInfo());

            miniProgramNavBar.setShareClickListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    handleMiniShareClick(UrlFragment.this, view);
                    return null;
                }
            });
            miniProgramNavBar.applyCapsuleStyle(info.getCapsuleStyle(), miniCapsuleHidden, miniCloseHidden, miniShareHidden, miniShareDisabled);
            if (info.getShowNav() == 1) {
                int n = 0;
                try {
                    // parseColor throws on invalid strings and the failure leaves n at 0, so bad
                    // colours, and a fully transparent 0, keep the existing background.
                    n = Color.parseColor(info.getBgColor());
                } catch (Exception ignored) {
                }
                if (n != 0) {
                    titleLayout.setBackgroundColor(n);
                }
                // Clears the title layout, so the native title widgets are replaced by the nav
                // bar, not stacked with it.
                titleLayout.removeAllViews();
                titleLayout.addView(miniProgramNavBar);
                titleLayout.setVisibility(View.VISIBLE);
            } else {
                StatusBarHelper2.addStatusBarPadding(hostContext, miniProgramNavBar);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                containerLayout.addView(miniProgramNavBar, layoutParams);
            }
        }
    }

    @Override
    public void configNavigationCapsule(@NonNull JSONObject val) {
        super.configNavigationCapsule(val);
        if (miniProgramNavBar == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) miniProgramNavBar.getParent();
        if (parent != null) {
            parent.removeView(miniProgramNavBar);
        }
        if (val.has("capsuleStyle")) {
            miniCapsuleHidden = TextUtils.equals("1", val.optString("hideMiniCapsule"));
            miniCloseHidden = TextUtils.equals("1", val.optString("hideMiniClose"));
            miniShareHidden = TextUtils.equals("1", val.optString("hideMiniShare"));
            miniShareDisabled = TextUtils.equals("1", val.optString("disableMiniShare"));

            miniProgramNavBar.applyCapsuleStyle(val.optInt("capsuleStyle"), miniCapsuleHidden, miniCloseHidden, miniShareHidden, miniShareDisabled);
        }
        if (val.has("showNav") && val.optInt("showNav") == 1) {
            int n = 0;
            try {
                n = Color.parseColor(val.optString("bgColor"));
            } catch (Exception ignored) {
            }
            if (n != 0) {
                titleLayout.setBackgroundColor(n);
            }
            // A bar taller than 44dp still carries overlay status-bar padding, which is removed
            // inside the title layout, which has its own padding.
            if (miniProgramNavBar.getHeight() > DensityUtils3.dp2px(44)) {
                StatusBarHelper2.removeStatusBarPadding(hostContext, miniProgramNavBar);
            }
            titleLayout.addView(miniProgramNavBar);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
            // Exactly 44dp means no padding yet, so it is added before the bar overlays the page
            // under the status bar.
            if (miniProgramNavBar.getHeight() == DensityUtils3.dp2px(44)) {
                StatusBarHelper2.addStatusBarPadding(hostContext, miniProgramNavBar);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            containerLayout.addView(miniProgramNavBar, layoutParams);
        }
    }

    @Override
    @Nullable
    public Object getMiniProgramInfo() {
        // Returns the current nav bar's app bean, or null when no mini-program page has started.
        return miniProgramNavBar != null ? miniProgramNavBar.getAppBean() : null;
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // The null check covers calls that arrive before initWidget has bound the empty layout.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

}
