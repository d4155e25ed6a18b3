/*
 * Runs the OneLogin one-tap authorization screen and a social-account fallback, then completes
 * sign-in against the app's backend. startLogin registers custom views with OneLoginHelper and
 * requests a token. oneLoginListener receives the SDK events, keeps the auth Activity and the
 * privacy-checkbox state, and on success sends the token to loginWithToken. Social buttons go
 * through authorize and requestPlatformInfo to umAuthListener, which calls thirdLogin. Both server
 * paths continue in fetchUserInfo and an optional TipDialog, navigateAfterLogin picks the next
 * screen, and each server failure branch calls dismissLoginDialog.
 */
package net.dravator.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.LoadingDialog;
import androidx.annotation.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.Logger2;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ConfigUtils;
import cn.eltetor.TipDialog;
import cn.eltetor.CityApi;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ThirdLoginParamsBuilder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginView {
    private Context context;
    public static final String TAG = "OneLoginView";
    /**
     * Only this class's getter and setter touch this value; callers set and read it.
     */
    private int loginType = 2;
    /**
     * The SDK's authorization screen, set in onAuthActivityCreate and null until then. The loading
     * dialog, the tip dialog, the share API and navigation all use it, so they need that screen to
     * exist first.
     */
    private Activity activity;
    /**
     * Created lazily on the first showLoadingDialog and reused afterwards.
     */
    private Dialog loadingDialog;
    //隐私条款是否勾选
    private boolean checked = false;
    //是否显示错误提示
    private boolean showErrorToast = false;

    /**
     * Optional: every call site null-checks it, so leaving it unset only drops the events.
     */
    private Callback listener;

    /**
     * Every method has an empty or false default, so an implementer overrides only the events it
     * cares about.
     */
    public interface Callback {


        default void onBackClick() {
        }

        /**
         * Within this class, this is always called with a null crashPageId.
         */
        default void onTokenFailed(String crashPageId) {
        }

        default void onPrivacyClick(String name, String url) {
        }

        default void onPrivacyCheckBoxChanged(boolean checked) {
        }

        default void onOtherLogin() {
        }

        default void onPassLogin() {
        }

        default boolean isLoginAllowed() {
            return false;
        }

        default void onLoginError(String msg) {
        }

        default void onLoginFailed() {
        }

        default void onSwitchAccount() {
        }

        default void onFinish() {
        }

        default void onAuthActivityCreate(Activity activity) {
        }

        default void onLoginButtonClick() {
        }
    }

    /**
     * The context is used for inflating views, reading manifest metadata, install checks and
     * toasts' string lookups.
     */
    public OneLoginView(Context context) {
        this.context = context;
    }

    /**
     * Bridges SDK events to the Callback and keeps the auth Activity, checkbox state and
     * error-toast flag up to date.
     */
    private AbstractOneLoginListener oneLoginListener = new AbstractOneLoginListener() {

        @Override
        public void onAuthActivityCreate(Activity activity) {
            // Kept so that later dialogs, the share API and route navigation can attach to the
            // auth screen.
            OneLoginView.this.activity = activity;
            if (listener != null) {
                listener.onAuthActivityCreate(activity);
            }
        }

        @Override
        public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
            super.onAuthActivityResult(requestCode, resultCode, data);
            // Forwards results to UMShareAPI so that a social authorization started from the auth
            // screen receives its result.
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onResult(JSONObject resultJson) {
            Logger2.debug(TAG, "onResult: " + resultJson);
            try {
                // On status 200, getString throws if process_id or token is missing, which lands
                // in the catch below; a missing authcode becomes an empty string through
                // optString.
                if (resultJson.getInt("status") == 200) {
                    //取号成功
                    String processId = resultJson.getString("process_id");
                    String token = resultJson.getString("token");
                    String authcode = resultJson.optString("authcode");
                    loginWithToken(processId, token, authcode);

                } else {
                    //取号失败
                    // 错误的类型
                    String errorCode = resultJson.getString("errorCode");
                    if (listener != null) {
                        // These two codes go to onLoginFailed with no toast. Any other code shows
                        // a toast only if the login button was tapped since startLogin, then calls
                        // onTokenFailed. With no listener, neither the toast nor a callback
                        // happens.
                        if (errorCode.equals("-20301") || errorCode.equals("-20302")) {
                            listener.onLoginFailed();
                        } else {
                            if (showErrorToast) {
                                ToastUtils2.showToast("取号失败");
                            }
                            listener.onTokenFailed(null);
                        }
                    }
                    // The auth screen is closed after any failed token request, whatever the error
                    // code.
                    OneLoginHelper.with().dismissAuthActivity();
                }
            } catch (JSONException e) {
                // Reached when the JSON lacks a required key or has a wrongly typed status.
                if (listener != null) {
                    listener.onLoginError("登录异常，请稍后重试！");
                }
                OneLoginHelper.with().dismissAuthActivity();
                e.printStackTrace();
            }
        }

        @Override
        public void onPrivacyCheckBoxClick(boolean checked) {
            // Stored so that authorize can refuse social login until the privacy box is ticked.
            OneLoginView.this.checked = checked;
            if (listener != null) {
                listener.onPrivacyCheckBoxChanged(checked);
            }
        }

        @Override
        public void onLoginButtonClick() {
            // Turns on the failure toast for this attempt; startLogin clears it again.
            showErrorToast = true;
            if (listener != null)
                listener.onLoginButtonClick();
        }

        @Override
        public void onBackButtonClick() {
            if (listener != null) {
                listener.onBackClick();
            }
        }

        @Override
        public void onSwitchButtonClick() {
            Logger2.info(TAG, "当前点击了切换账号按钮");
            if (listener != null) {
                listener.onSwitchAccount();
            }
        }

        @Override
        public void onPrivacyClick(String pageName, String url) {
            if (listener != null) {
                listener.onPrivacyClick(pageName, url);
            }
        }
    };


    /**
     * 开始取号
     */
    public void startLogin(@NonNull OneLoginThemeConfig config, boolean isDebug) {
        // The custom views are registered under fixed keys before the token is requested. Clearing
        // showErrorToast means a failure before any login-button tap shows no toast.
        addThirdLoginButtons();
        addChangeLoginView(isDebug);
        addLogoView();
        showErrorToast = false;
        OneLoginHelper.with().requestToken(config, oneLoginListener);
    }

    private void addThirdLoginButtons() {
        // On this channel variant the social-login row is never added.
        if (ChannelFlags.isVariant84()) {
            return;
        }
        RelativeLayout thirdLoginView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_third_login, null);
        RelativeLayout.LayoutParams semWelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        semWelLayoutParams.setMargins(0, 0, 0, DensityUtils3.dp2px(90f));
        semWelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        semWelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        thirdLoginView.setLayoutParams(semWelLayoutParams);

        LinearLayout wenxiLayout = thirdLoginView.findViewById(R.id.ll_login_by_wenxi);
        LinearLayout qqLayout = thirdLoginView.findViewById(R.id.ll_login_by_qq);
        LinearLayout sinaLayout = thirdLoginView.findViewById(R.id.ll_login_by_weibo);

        // Becomes true once any platform has a non-empty manifest key. If none do, the row is
        // inflated but never registered.
        boolean show = false;

        if (!TextUtils.isEmpty(ConfigUtils.getMetaData("QQ_APPID"))) {
            qqLayout.setVisibility(View.VISIBLE);
            show = true;
        } else {
            qqLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ConfigUtils.getMetaData("WECHAT_APPID"))) {
            wenxiLayout.setVisibility(View.VISIBLE);
            show = true;
        } else {
            wenxiLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ConfigUtils.getMetaData("WEIBO_APPKEY"))) {
            sinaLayout.setVisibility(View.VISIBLE);
            show = true;
        } else {
            sinaLayout.setVisibility(View.GONE);
        }
        wenxiLayout.setOnClickListener(view -> {
            onWeChatClick(view);
        });
        qqLayout.setOnClickListener(view -> {
            onQqClick(view);
        });
        sinaLayout.setOnClickListener(view -> {
            onWeiboClick(view);
        });
        // With no platform configured, the early return leaves the auth screen without the social
        // row.
        if (!show) {
            return;
        }
        OneLoginHelper.with().addOneLoginRegisterViewConfig("thid_login_button", new AuthRegisterViewConfig.Builder()
                .setView(thirdLoginView)
                .setRootViewId(0)
                .build());
    }


    /**
     * 预取号缓存结果是否有效
     *
     * @return true：有效 false：失效
     */
    private boolean isPreGetTokenValid() {
        boolean isValid = OneLoginHelper.with().isPreGetTokenResultValidate();
        if (isValid) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The listener is told first, then the auth screen is closed so the caller's password login
     * can take over.
     */
    private void onPassLoginClick(View view) {
        Callback listener = this.listener;
        if (listener != null) listener.onPassLogin();
        OneLoginHelper.with().dismissAuthActivity();

    }

    /**
     * Same order as onPassLoginClick, but for the other-login entry.
     */
    private void onOtherLoginClick(View view) {
        Callback listener = this.listener;
        if (listener != null) listener.onOtherLogin();
        OneLoginHelper.with().dismissAuthActivity();
    }

    /**
     * The app must be installed before authorization starts; otherwise only a toast is shown. The
     * QQ and Weibo handlers below work the same way.
     */
    private void onWeChatClick(View view) {
        if (DensityUtils.isAppInstalled(context, "com.tencent.mm")) {
            authorize(SHARE_MEDIA.WEIXIN);
        } else {
            ToastUtils2.showToast(R.string.check_we_chat);
        }
    }

    private void onQqClick(View view) {
        if (DensityUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            authorize(SHARE_MEDIA.QQ);
        } else {
            ToastUtils2.showToast(R.string.check_qq);
        }

    }

    private void onWeiboClick(View view) {
        if (DensityUtils.isAppInstalled(context, "com.sina.weibo")) {
            authorize(SHARE_MEDIA.SINA);
        } else {
            ToastUtils2.showToast(R.string.check_wb);
        }
    }

    /**
     * Sends the social-login parameters on the io scheduler and handles the reply on the main
     * thread. Success needs status 200 and a non-null user.
     */
    public void thirdLogin(ThirdLoginParams param) {
        RetrofitManager.getInstance().createService(CityApi.class).thirdLogoutWithResult(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThirdLoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThirdLoginResult result) {
                        if (result.status == 200 && result.getUser() != null) {
                            // Stored for navigateAfterLogin, which opens the invite page when this
                            // is true and the feature is on.
                            shouldInvite = result.getIsFirstLogin();
                            fetchUserInfo(result.getUser().getId(), result.getUs());
                            // This runs synchronously before fetchUserInfo's result can be
                            // delivered on the main thread. So when a lottery URL exists, the
                            // dialog is already showing and its dismissal, not fetchUserInfo,
                            // triggers navigation.
                            showTipDialog(result.getLotteryUrl());
                        } else {
                            // On failure the server message is shown and the loading dialog and
                            // auth screen are closed.
                            ToastUtils2.showToast(result.msg);
                            dismissLoginDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onLoginError(null);
                        }
                        dismissLoginDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the profile for the id and us returned by a login call. It saves the profile locally,
     * syncs it and posts LoginSuccessEvent before navigating.
     */
    private void fetchUserInfo(String userId, String us) {
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        params.us = us;
        RetrofitManager.getInstance().createService(CityApi.class).getMemberInfo(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        if (bean != null) {
                            // The us value from the login response is copied onto the bean before
                            // saving, so the stored profile carries it.
                            bean.setUs(params.us);
                            UserInfoManager.getInstance().saveUserInfo(bean);
                            PageInfoHelper.syncUser();
                            EventBusHelper.getInstance().post(new LoginSuccessEvent(bean.getId()));
                            // Navigates only if no tip dialog is showing. A showing dialog
                            // navigates on dismiss, 200 ms later, so the next screen opens once
                            // either way.
                            if (tipDialog == null || !tipDialog.isShowing()) {
                                navigateAfterLogin();
                            }
                        } else {
                            dismissLoginDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        dismissLoginDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns this so that construction and listener setup can be chained.
     */
    public OneLoginView setListener(Callback listener) {
        this.listener = listener;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void reset() {
    }

    /**
     * Adds a 60 dp square app icon, centered horizontally, 30 dp below the top of the auth screen.
     */
    private void addLogoView() {
        ImageView imageIcon = new ImageView(context);
        imageIcon.setImageResource(R.mipmap.icon);
        // 设置图片参数
        int icon_width_height = DensityUtils3.dp2px(60f);
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(icon_width_height, icon_width_height);
        logoLayoutParams.setMargins(0, DensityUtils3.dp2px(30f), 0, 0);
        logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageIcon.setLayoutParams(logoLayoutParams);
        AuthRegisterViewConfig logoView = new AuthRegisterViewConfig.Builder()
                .setView(imageIcon)
                .setRootViewId(0)
                .build();
        // 使用addOneLoginRegisterViewConfig 添加View项
        OneLoginHelper.with().addOneLoginRegisterViewConfig("logo_view", logoView);
    }

    private void showLoadingDialog() {
        // With no auth screen, or one that is finishing, no dialog is shown at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(activity == null ? (Activity) context : activity, "正在登录…", false, null);
        }
        loadingDialog.show();
    }

    /**
     * Closes the loading dialog only while the auth screen is alive. It then always stops the
     * SDK's loading state and dismisses the auth screen.
     */
    public void dismissLoginDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (activity == null || activity.isFinishing()) {
            } else
                loadingDialog.dismiss();
        }
        OneLoginHelper.with().stopLoading();
        OneLoginHelper.with().dismissAuthActivity();
    }

    /**
     * Wait after the tip dialog closes before navigateAfterLogin runs.
     */
    public static final int DISMISS_DELAY_MS = 200;
    String pendingText;

    private TipDialog tipDialog;
    private boolean shouldInvite;//首次登录邀请好友

    private void showTipDialog(String text) {
        // An empty lottery URL means no dialog, which leaves navigation to fetchUserInfo.
        if (TextUtils.isEmpty(text)) return;
        tipDialog = new TipDialog(activity, text);
        // The short post to the main looper lets the dialog finish dismissing before the next
        // screen is opened.
        tipDialog.setOnDismissListener(dialog -> {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    navigateAfterLogin();
                }
            }, DISMISS_DELAY_MS);
        });
        tipDialog.show();
    }

    private void authorize(SHARE_MEDIA platform) {
        // Blocks social login until the privacy checkbox has reported a ticked state.
        if (!checked) {
            ToastUtils2.showMessage(R.string.register_msg);
            return;
        }
        requestPlatformInfo(platform);
    }

    private void requestPlatformInfo(SHARE_MEDIA platform) {
        // The share API is configured and called with the auth Activity. Its result comes back
        // through onAuthActivityResult and then umAuthListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, umAuthListener);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The loading dialog is shown before the backend call, and every thirdLogin outcome
            // later dismisses it.
            showLoadingDialog();
            // The platform's returned key-value map is turned into backend parameters and sent to
            // thirdLogin.
            thirdLogin(ThirdLoginParamsBuilder.build(context, share_media, map));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils2.showToast("授权登录失败：" + throwable.getMessage());
            dismissLoginDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtils2.showToast(context.getString(R.string.string_cancel));
            dismissLoginDialog();
        }
    };

    /**
     * Builds the one-tap login request from BaseParam's map plus process_id, token, authcode and
     * the push client id. An empty client id is sent as an empty string.
     */
    private void loginWithToken(String processId, String token, String authcode) {
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("process_id", processId);
        map.put("token", token);
        map.put("authcode", authcode);
        String deviceToken = PushManager.getInstance().getClientid(context);
        map.put("deviceToken", TextUtils.isEmpty(deviceToken) ? "" : deviceToken);

        RetrofitManager.getInstance().createService(CityApi.class)
                .oneLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginResult result) {
                        // Success follows the same sequence as thirdLogin. On failure the server
                        // message goes to the listener before the screens are closed.
                        if (result.isSuccess()) {
                            shouldInvite = result.getIsFirstLogin();
                            fetchUserInfo(result.getId(), result.getUs());
                            showTipDialog(result.getLotteryUrl());
                        } else {
                            if (listener != null) {
                                listener.onLoginError(result.msg);
                            }
                            dismissLoginDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors give the listener a null message.
                        if (listener != null) {
                            listener.onLoginError(null);
                        }
                        dismissLoginDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Picks the post-login screen in priority order. A required phone binding for a user without
     * phone and id comes first, then the invite page on a first login, and otherwise the flow
     * finishes. For example, with binding forced and no phone saved, the bind-phone route opens
     * even on a first login.
     */
    public void navigateAfterLogin() {
        if (AppFeatureSwitches.isForceBindPhone() && !UserInfoManager.getInstance().hasPhoneAndId()) {
            ARouter.getInstance().build("/me/bindPhone")
                    .withBoolean("BIND_PHONE", false)
                    .withTransition(0, 0)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // Dismissal waits until the target page has arrived, so the auth
                            // screen stays up until then.
                            dismissLoginDialog();
                        }
                    });
        } else if (shouldInvite && AppFeatureSwitches.isInvitationCodeEnabled()) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(18, "邀请好友", "https://res.news.example/h5/InvitePage/index.html#/"))
                    .withBoolean("getHtmlTitle", false)
                    .navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            dismissLoginDialog();
                            // Also finishes the auth Activity captured in onAuthActivityCreate
                            // once the invite page is up.
                            activity.finish();
                        }
                    });
        } else {
            // In the default branch there is no new page: the screens close and the caller gets
            // onFinish.
            dismissLoginDialog();
            if (listener != null) {
                listener.onFinish();
            }
        }

    }


    /**
     * 切换账号按钮
     */
    private void addChangeLoginView(boolean isDebug) {
        // Adds the row holding password login and the other-login entry, full width, 290 dp from
        // the top.
        RelativeLayout changeLoginView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_change_login, null);
        RelativeLayout.LayoutParams semWelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        semWelLayoutParams.setMargins(0, DensityUtils3.dp2px(290f), 0, 0);
        semWelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        changeLoginView.setLayoutParams(semWelLayoutParams);
        TextView passLoginView = changeLoginView.findViewById(R.id.tv_pass_login);
        TextView otherLoginView = changeLoginView.findViewById(R.id.tv_other_login);

        // When SMS login is hidden by the theme, both the other-login entry and its divider are
        // hidden, leaving only password login.
        if (AppThemeInstance.getInstance().isHideSmsLogin()) {
            otherLoginView.setVisibility(View.GONE);
            changeLoginView.findViewById(R.id.view_divider).setVisibility(View.GONE);
        } else {
            otherLoginView.setVisibility(View.VISIBLE);
            changeLoginView.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
        }

        passLoginView.setOnClickListener(view -> {
            onPassLoginClick(view);
        });
        otherLoginView.setOnClickListener(view -> {
            onOtherLoginClick(view);
        });
        AuthRegisterViewConfig changeLoginButton = new AuthRegisterViewConfig.Builder()
                .setView(changeLoginView)
                .setRootViewId(0)
                .build();

        // 使用addOneLoginRegisterViewConfig 添加View项
        OneLoginHelper.with().addOneLoginRegisterViewConfig("change_login_button", changeLoginButton);
    }
}
