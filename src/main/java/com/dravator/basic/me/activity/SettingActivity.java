/*
 * Settings screen with switches for push, Wi-Fi, night mode, recommendation and small video, plus
 * rows that open web pages or other routes. initView reads each switch's state from SpUtils, and
 * onCheckedChanged writes it back. initView2 sets the screen up in a fixed order: it creates the
 * presenter, binds views from contentView, fills the title bar, then applies channel flags,
 * feature flags and theme colours. Logout shows a loading dialog and asks the presenter to log
 * out. The success callback and an error from the logout API both clear cookies and saved user
 * info, post a LoginSuccessEvent with null, open login and finish.
 */
package com.dravator.basic.me.activity;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ActivityTracker;
import cn.eltetor.AppInitializer;
import cn.eltetor.AppConfigHelper;
import cn.eltetor.PageTracker;
import cn.eltetor.LoadingDialog;
import cn.eltetor.UserInfoManager;
import cn.eltetor.AppStateChecker;
import cn.eltetor.CacheManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.ChannelFlags;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.MessageCenter;
import cn.eltetor.CityApi;
import cn.eltetor.NightModeHelper;
import cn.eltetor.NightModeStore;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.WebViewUtil;
import cn.eltetor.HtmlLoader;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.LifecycleTransformers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.RecommendSwitchParam;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through ARouter by this route path. The class is its own toggle listener and also the
 * view side of ModifyUserInfoPresenter, which calls back into handleLoginOutResult or handleError.
 */
@Route(path = "/me/activity/SettingActivity")
public class SettingActivity extends BaseActivity implements MyToggleButton.OnCheckedChangeListener, ModifyUserInfoWrapper.View {

    public RelativeLayout rlRecommendSwitch;
    public MyToggleButton btnPushSwitch;
    public MyToggleButton btnWifiSwitch;

    public MyToggleButton btnNightSwitch;
    public MyToggleButton btnRecommendSwitch;
    public MyToggleButton btnSmallVideoSwitch;
    public RelativeLayout rlSmallVideoSwitch;
    public ImageButton leftBtn;
    public TextView titleTv;
    public TextView tvCleanCache;
    public TextView tvDefaultMainFragment;
    public Button btnLogout;
    public RelativeLayout rlPersonalInfo;
    public RelativeLayout rlShareThirdInfo;
    /**
     * Created in initView2; the logout click calls requestLoginOut on it.
     */
    public ModifyUserInfoPresenter modifyUserInfoPresenter;
    /**
     * Holds the raw PUSH_SWITCH value, so true means pushes are off and the toggle is shown
     * unchecked.
     */
    public boolean pushSwitchOff;
    public boolean wifiSwitchOn;
    /**
     * The inverse of the stored SMALL_VIDEO_SWITCH value, so it matches the toggle's checked
     * state.
     */
    public boolean smallVideoSwitchOn;
    public View rlCleanCache;
    public View rlAboutUs;
    public View rlBroadcastSetting;
    public View rlPersonalInfoExport;
    public View rlPrivacy;
    public View rlPrivacySetting;
    public View tvRelatedAgreements;
    public View rlDefaultMainFragment;

    /**
     * Looks up every row and switch under the given root and routes all clickable rows to
     * onViewClick. It then makes rows visible according to the channel flags; rows it does not
     * touch keep the visibility set in the layout.
     */
    private void bindViews(View view) {
        this.rlRecommendSwitch = view.findViewById(R.id.rl_recommend_switch);
        this.btnPushSwitch = view.findViewById(R.id.btn_push_switch);
        this.btnWifiSwitch = view.findViewById(R.id.btn_wifi_switch);
        this.btnNightSwitch = view.findViewById(R.id.btn_night_switch);
        this.btnRecommendSwitch = view.findViewById(R.id.btn_recommend_switch);
        this.btnSmallVideoSwitch = view.findViewById(R.id.btn_small_video_switch);
        this.rlSmallVideoSwitch = view.findViewById(R.id.rl_small_video_switch);
        this.leftBtn = view.findViewById(R.id.left_btn);
        this.titleTv = view.findViewById(R.id.title_tv);
        this.tvCleanCache = view.findViewById(R.id.tv_clean_cache);
        this.btnLogout = view.findViewById(R.id.btn_logout);
        this.rlCleanCache = view.findViewById(R.id.rl_clean_cache);
        this.rlDefaultMainFragment = view.findViewById(R.id.rl_default_main_fragment);
        this.tvDefaultMainFragment = view.findViewById(R.id.tv_default_main_fragment);
        this.rlAboutUs = view.findViewById(R.id.rl_about_us);
        this.rlBroadcastSetting = view.findViewById(R.id.rl_broadcast_setting);
        this.rlPersonalInfoExport = view.findViewById(R.id.rl_personal_info_export);
        this.rlPrivacy = view.findViewById(R.id.rl_privacy);
        this.rlPrivacySetting = view.findViewById(R.id.rl_privacy_setting);
        this.tvRelatedAgreements = view.findViewById(R.id.tv_related_agreements);
        this.rlPersonalInfo = view.findViewById(R.id.rl_personal_info);
        this.rlShareThirdInfo = view.findViewById(R.id.rl_share_third_info);

        this.leftBtn.setOnClickListener(this::onViewClick);
        this.rlCleanCache.setOnClickListener(this::onViewClick);
        this.rlAboutUs.setOnClickListener(this::onViewClick);
        this.rlBroadcastSetting.setOnClickListener(this::onViewClick);
        this.rlPersonalInfoExport.setOnClickListener(this::onViewClick);

        this.btnLogout.setOnClickListener(this::onViewClick);
        this.rlPrivacy.setOnClickListener(this::onViewClick);
        this.rlPrivacySetting.setOnClickListener(this::onViewClick);
        this.tvRelatedAgreements.setOnClickListener(this::onViewClick);
        this.rlDefaultMainFragment.setOnClickListener(this::onViewClick);
        this.tvRelatedAgreements.setOnClickListener(this::onViewClick);
        this.rlPersonalInfo.setOnClickListener(this::onViewClick);
        this.rlShareThirdInfo.setOnClickListener(this::onViewClick);
        // The flag checks here only make rows visible and never hide them.
        if (ChannelFlags.isProfileExportEnabled()) {
            this.rlPersonalInfoExport.setVisibility(View.VISIBLE);
        }
        if (ChannelFlags.isRelatedAgreementsEnabled()) {
            this.tvRelatedAgreements.setVisibility(View.VISIBLE);
        }
        if (ChannelFlags.isPersonalInfoListEnabled()) {
            this.rlPersonalInfo.setVisibility(View.VISIBLE);
            this.rlShareThirdInfo.setVisibility(View.VISIBLE);
        }
        // Only one of the privacy-setting row and the privacy-statement row is made visible,
        // chosen by AppFeatureSwitches.
        if (AppFeatureSwitches.isPrivacySettingEnabled()) {
            this.rlPrivacySetting.setVisibility(View.VISIBLE);
        } else {
            this.rlPrivacy.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar() {
        this.titleTv.setVisibility(View.VISIBLE);
        this.titleTv.setText(R.string.me_setting);
        this.leftBtn.setVisibility(View.VISIBLE);
    }


    /**
     * Picks an action from the clicked view's id; an id that is not listed does nothing. Web pages
     * open through RouteNavigator.openWebUrlSimple, except the privacy statement, which goes
     * through HtmlLoader.checkUrl and then openPrivacyStatement.
     */
    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.rl_clean_cache) {
            CacheManager.clearAllCache(this);
            ToastUtils2.show("清理完成");
            // The size is read again after clearing, so the label shows what is left rather than
            // the old size.
            this.tvCleanCache.setText(CacheManager.getTotalCacheSize(this));
        } else if (id == R.id.rl_about_us) {
            RouteNavigator.openWebUrlSimple(this, "MediaConvergenceXinhua-qmtUserCenter#/pages/about/about-us?hideTopView=1");
        } else if (id == R.id.rl_broadcast_setting) {
            RouteNavigator.navigateTo("/me/BroadcastSettingActivity");
        } else if (id == R.id.rl_personal_info_export) {
            RouteNavigator.openWebUrlSimple(this, "MediaConvergenceXinhua-QMTexportProfile#/page/index?hideTopView=1&login=1");
        } else if (id == R.id.btn_logout) {
            // The dialog is shown before the request is sent so it stays up until
            // handleLoginOutResult or handleError dismisses it.
            LoadingDialog.show(this, "正在退出", true, SettingActivity::onDialogCancel);
            this.modifyUserInfoPresenter.requestLoginOut();
            // Runs right after the request is sent, without waiting for its result.
            MessageCenter.getInstance().onLogout();
        } else if (id == R.id.rl_privacy_setting) {
            RouteNavigator.openWebUrlSimple(this.context, "MediaConvergenceXinhua-qmtUserCenter#/pages/privacy/privacy-setting?hideTopView=1");
        } else if (id == R.id.rl_privacy) {
            // checkUrl passes a boolean to openPrivacyStatement, which uses it to choose which
            // address to open.
            HtmlLoader.checkUrl("https://portal.example/html/privacyStatement.html", this::openPrivacyStatement);
        } else if (id == R.id.tv_related_agreements) {
            RouteNavigator.openWebUrlSimple(this.context, "https://docs.example/html/Relatedagreements.html");
        } else if (id == R.id.rl_default_main_fragment) {
            ARouter.getInstance().build("/main/SelectFirstActivity").withBoolean("isSetting", true).navigation(this.context);
        } else if (id == R.id.rl_personal_info) {
            // The collected-information page opens only for a user with a stored id; anyone else
            // gets a toast asking them to log in.
            if (UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openWebUrlSimple(this.context, "https://portal.example/html/informationGathering.html");
            } else {
                ToastUtils2.show("请登录后查看");
            }
        } else if (id == R.id.rl_share_third_info) {
            RouteNavigator.openWebUrlSimple(this.context, "https://portal.example/html/eventList.html");
        }
    }

    /**
     * Cancel callback for the logout dialog. Cancelling only closes the dialog and leaves the
     * logout request that was already sent running.
     */
    private static void onDialogCancel(DialogInterface dialogInterface) {
    }

    /**
     * Must run after bindViews because it uses the bound fields. It sets row visibility from the
     * flags, tints the switches for the theme, and restores each switch from stored values. Each
     * switch's listener is attached after its own setChecked call, so the restored state is
     * applied before this activity listens to that switch.
     */
    private void initView() {
        // Any one of these six flags is enough to hide the recommendation row.
        if (ChannelFlags.isProfileExportEnabled() || ChannelFlags.hidesRecommendSwitch() || ChannelFlags.lacksRecommendFeed()
                || ChannelFlags.disablesPersonalRecommend() || ChannelFlags.skipsRecommendSetting() || ChannelFlags.omitsRecommendOption()) {
            this.rlRecommendSwitch.setVisibility(View.GONE);
        }
        if (AppFeatureSwitches.isSmallVideoSwitchEnabled()) {
            this.rlSmallVideoSwitch.setVisibility(View.VISIBLE);
        }
        // The default-page row shows only when the feature is on and basic mode is not selected.
        // For example, feature on with basic mode selected gives GONE.
        this.rlDefaultMainFragment.setVisibility((!AppFeatureSwitches.isDefaultMainPageEnabled() || AppConfigHelper.isBasicModeSelected(this)) ? View.GONE : View.VISIBLE);
        // With the blue theme all five switches get a blue on-state colour; any other theme gets
        // red.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            this.btnWifiSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            this.btnPushSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            this.btnNightSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            this.btnRecommendSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            this.btnSmallVideoSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            this.btnWifiSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            this.btnPushSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            this.btnNightSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            this.btnRecommendSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            this.btnSmallVideoSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        // PUSH_SWITCH and SMALL_VIDEO_SWITCH store the opposite of the toggle state
        this.pushSwitchOff = SpUtils.getBoolean(this, "PUSH_SWITCH");
        this.wifiSwitchOn = SpUtils.getBoolean(this, "WIFI_SWITCH");
        // For example, a stored false gives smallVideoSwitchOn true, so the toggle starts checked.
        this.smallVideoSwitchOn = !SpUtils.getBoolean(this, "SMALL_VIDEO_SWITCH");
        // A stored PUSH_SWITCH of true means pushes are off, so the toggle starts unchecked.
        this.btnPushSwitch.setChecked(!this.pushSwitchOff);
        if (this.wifiSwitchOn) {
            this.btnWifiSwitch.setChecked(true);
        } else {
            this.btnWifiSwitch.setChecked(false);
        }
        // This row is looked up here rather than in bindViews because only its visibility is
        // changed.
        findViewById(R.id.rl_night_switch).setVisibility(AppThemeInstance.getInstance().isNightSwitchHidden() ? View.GONE : View.VISIBLE);
        this.btnNightSwitch.setChecked(NightModeStore.isNightMode(getApplicationContext()));
        // Passes true as the fallback, so recommendation starts checked when no value has been
        // stored.
        this.btnRecommendSwitch.setChecked(SpUtils.getBoolean(this, "RECOMMEND_SWITCH", true));
        this.btnNightSwitch.setOnCheckedChangeListener(this);
        this.btnSmallVideoSwitch.setChecked(this.smallVideoSwitchOn);
        this.btnSmallVideoSwitch.setOnCheckedChangeListener(this);
        this.btnPushSwitch.setOnCheckedChangeListener(this);
        this.btnWifiSwitch.setOnCheckedChangeListener(this);
        this.btnSmallVideoSwitch.setOnCheckedChangeListener(this);
        this.btnRecommendSwitch.setOnCheckedChangeListener(this);
        this.tvCleanCache.setText(CacheManager.getTotalCacheSize(this));
        // Logout appears only for a logged-in user when either flag is on. The background is cast
        // to GradientDrawable, so the button's background must be a shape drawable or the cast
        // throws ClassCastException.
        if ((ChannelFlags.isPersonalInfoListEnabled() || ChannelFlags.isLogoutButtonEnabled()) && UserInfoManager.getInstance().hasId()) {
            this.btnLogout.setVisibility(View.VISIBLE);
            ((GradientDrawable) this.btnLogout.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
        }
        if (AppConfigHelper.isBasicModeSelected(this)) {
            findViewById(R.id.rl_about_us).setVisibility(View.GONE);
        }
        // Called directly with null to fill the default-page label once at startup; the method
        // does not use its argument.
        setSelectPageName(null);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_setting;
    }

    @Override
    public String getStatusBarColor() {
        // Turns the colour int into hex text after '#'. Integer.toHexString keeps the alpha byte
        // and drops leading zeros, so an opaque 0xFF123456 gives #ff123456.
        return "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
    }

    @Override
    public void initView2() {
        // The steps below must keep this order: bindViews needs contentView, and initView needs
        // the fields that bindViews sets.
        ARouter.getInstance().inject(this);
        this.modifyUserInfoPresenter = new ModifyUserInfoPresenter(this.context, this);
        bindViews(this.contentView);
        initTitleBar();
        initView();
        PageTracker.getInstance().onPageShow("设置", false);
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse commonResponse, ModifyUserInfoParams modifyUserInfoParams) {
    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult uploadHeadImgResult) {
    }

    /**
     * Called by the presenter after the logout request, whatever the response holds. It dismisses
     * the dialog, clears cookies and stored user info, and posts a LoginSuccessEvent with null so
     * subscribers see no user. It then opens the login screen and closes this one.
     */
    @Override
    public void handleLoginOutResult(CommonResponse commonResponse) {
        LoadingDialog.dismiss();
        WebViewUtil.Companion.clearCookies();
        UserInfoManager.getInstance().saveUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        RouteNavigator.openLogin(this.activity);
        finish();
    }

    /**
     * Handles only errors whose apiName equals the LoginOutLogic class name, and runs the same
     * local logout as success, so the user is signed out even when the request fails. Errors from
     * other APIs are ignored here.
     */
    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        if (TextUtils.equals(LoginOutLogic.class.getName(), apiName)) {
            LoadingDialog.dismiss();
            WebViewUtil.Companion.clearCookies();
            UserInfoManager.getInstance().saveUserInfo(null);

            EventBus.getDefault().post(new LoginSuccessEvent(null));
            RouteNavigator.openLogin(this.activity);
            finish();
        }
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
    }

    /**
     * Saves each switch under its own key and applies its side effects. Push and small video store
     * the inverse of isChecked, while Wi-Fi and recommendation store it unchanged.
     */
    @Override
    public void onCheckedChanged(MyToggleButton myToggleButton, boolean isChecked) {
        if (myToggleButton.getId() == R.id.btn_push_switch) {
            // For example, turning push on stores false; initView later reads that as
            // pushSwitchOff false and shows the toggle checked.
            SpUtils.putBoolean(this, "PUSH_SWITCH", !isChecked);
            if (isChecked) {
                PushManager.getInstance().turnOnPush(this);
            } else {
                PushManager.getInstance().turnOffPush(this);
            }
        } else if (myToggleButton.getId() == R.id.btn_wifi_switch) {
            SpUtils.putBoolean(this, "WIFI_SWITCH", isChecked);
        } else if (myToggleButton.getId() == R.id.btn_night_switch) {
            // The theme is switched before the new mode is saved, and the same value isChecked is
            // passed to both calls.
            NightModeHelper.setNightMode(this, isChecked);
            NightModeStore.setNightMode(this, isChecked);
        } else if (myToggleButton.getId() == R.id.btn_small_video_switch) {
            // Turning small video off releases every playing video and closes the floating window
            // before the new value is saved.
            if (!isChecked) {
                AudioPlayerManager.releaseAllVideos();
                AppStateChecker.closeFloatWindow();
            }
            SpUtils.putBoolean(this, "SMALL_VIDEO_SWITCH", !isChecked);
        } else if (myToggleButton.getId() == R.id.btn_recommend_switch) {
            // The value is saved locally first, then sent to the server as 1 or 0.
            SpUtils.putBoolean(this, "RECOMMEND_SWITCH", isChecked);
            RecommendSwitchParam recommendSwitchParam = new RecommendSwitchParam(isChecked ? 1 : 0);
            // The request runs on the IO scheduler, delivers on the main thread and is tied to the
            // lifecycle through LifecycleTransformers. Its result is ignored except that errors
            // are printed, so the local value stays even if the call fails.
            RetrofitManager.getInstance().createService(CityApi.class).openOrCloseRecommend("https://assets.example/", recommendSwitchParam.getMapNotNull()).subscribeOn(Schedulers.io()).compose(LifecycleTransformers.bindToLifecycle(this.context)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds this activity to ActivityTracker only when AppInitializer reports no open activity
        // with this simple class name.
        if (!AppInitializer.INSTANCE.isActivityOpenByName(SettingActivity.class.getSimpleName())) {
            ActivityTracker.INSTANCE.addActivity(this);
        }
    }

    /**
     * Runs on the main thread as an EventBus handler and is also called directly from initView. A
     * stored selectFragmentType of 0, which is also the fallback, shows the news label; any other
     * value shows the service label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectPageName(SelectMainPageEvent selectMainPageEvent) {
        if (SpUtils.getInt(this, "selectFragmentType", 0) == 0) {
            this.tvDefaultMainFragment.setText(getString(R.string.string_news_fragment));
        } else {
            this.tvDefaultMainFragment.setText(getString(R.string.string_service_fragment));
        }
    }

    private void openWebPage(String url) {
        // Opens the URL on the /main/url route with a WebBean of type 13, with getHtmlTitle and
        // isBack both set to true, using the open and exit animations given here.
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, url)).withBoolean("getHtmlTitle", true).withBoolean("isBack", true).withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(this.activity);
    }

    /**
     * When portalAvailable is false the page opens with a site ID parameter, and when it is true it
     * opens the portal page.
     */
    public final void openPrivacyStatement(boolean portalAvailable) {
        openWebPage(!portalAvailable ? "https://assets.example/html/privacyStatement.html?siteId=YOUR_SITE_ID" : "https://portal.example/html/privacyStatement.html");
    }
}
