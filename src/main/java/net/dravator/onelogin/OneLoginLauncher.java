/*
 * Opens the one-tap login screen with a fixed theme and sends each button press and failure it
 * reports to the caller's callbacks or to another login page. startLogin receives the theme config
 * and an anonymous OneLoginView.Callback. That callback closes over the four Function0 arguments,
 * and any of them may be null. Agreement and privacy links all go through openWebPage, which
 * navigates to the in-app web route. When onAuthCreated is given, the fallback login page is
 * opened by route and that callback runs when navigation arrives. Otherwise the type of the
 * context decides which login helper opens the page.
 */
package net.dravator.onelogin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import cn.eltetor.DensityUtils4;
import cn.eltetor.HtmlLoader;
import cn.eltetor.LoginNavigator;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.dravator.basic.core.base.BaseActivityKt;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.client.ui.activity.AbsBaseActivityKt;

public class OneLoginLauncher {

    /**
     * Passes the URL unchanged to openWebPage.
     */
    public static void openAgreement(String url,Context context){
        openWebPage(url,context);
    }

    /**
     * Opens the URL in the page behind the "/main/url" route and asks that page to take its title
     * from the loaded HTML. Navigation starts from the given context and uses the open and un-anim
     * transitions.
     */
    public static void openWebPage(String url,Context context){
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", new WebBean(13, null, url))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(context);
    }

    public static void startOneLogin(Context context, Function0<Unit> onFinish, Function0<Unit> onError, Function0<Unit> onLoginFailed,
                                     Function0<Unit> onAuthCreated) {
        // Text size for the privacy clause: 14 is passed through DensityUtils4.convertSize, then
        // DensityUtils4.toInt, and used only by setPrivacyClauseView below.
        int toDp = DensityUtils4.toInt(DensityUtils4.convertSize(14.0F));
        // Every theme value is a literal. The clause text sets only one named agreement and its
        // URL, and onPrivacyClick compares against that same URL to choose its branch.
        OneLoginThemeConfig config = new OneLoginThemeConfig.Builder()
                .setStatusBar(Color.WHITE, UserInterfaceStyle.LIGHT, false)
                .setNavigationBar(Color.WHITE, UserInterfaceStyle.LIGHT, false)
                .setAuthNavReturnImgView("icon_close_black", 25, 25, false, 8)
                .setAuthNavTextView("一键登录", 0xFF333333, 18, false, "服务条款", 0xFF000000, 17)
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD,
                        Typeface.DEFAULT)
                .setLogoImgView("", 40, 40, false, 78, 0, 0)
                .setSloganView(0xFF999999, 12, 180, 0, 0)
                .setNumberView(0xFF333333, 32, 125, 0, 0)
                .setSwitchView("切换账号", 0xFF3973FF, 14, true, 290, 0, 0)
                .setLogBtnLayout("icon_btn_onelogin", "icon_btn_onelogin", 286, 55, 220, 0, 0)
                .setLogBtnTextView("本机号码一键登录", 0xFFFFFFFF, 16)
                .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)
                .setPrivacyLayout(300, 0, 20, 0, false)
                .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked",
                        false, 15, 15, 2, 2)
                .setPrivacyClauseText("", "", "用户服务协议",
                        "https://portal.example/html/agreement.html", "", "")
                .setPrivacyClauseView(0xFFA8A8A8, 0xFF003CA0, toDp)
                .build();
        // The context passed in is reused for every navigation in the callback. openOtherLoginPage
        // also checks its activity type.
        OneLoginView loginView = new OneLoginView(context);
        loginView.setListener(new OneLoginView.Callback() {
            // Picks one of two agreement URLs from the flag that HtmlLoader.checkUrl reports.
            // False opens the first address; true opens the address used in the theme's clause.
            public static void openPrivacyPage(Context context,boolean isYinXiang) {
                String userAgreeObjectUrl = !isYinXiang
                        ? "https://res.portal.example/html/agreement.html?siteId=YOUR_SITE_ID"
                        : "https://portal.example/html/agreement.html";
                openAgreement(userAgreeObjectUrl,context);
            }

            @Override
            public void onTokenFailed(String message) {
                // When the token request fails, the other login page opens with a null bundle, so
                // neither loginByCode nor ONE_LOGIN is set.
                openOtherLoginPage(null);
            }

            @Override
            public void onPrivacyClick(String privacyName, String privacyUrl) {
                // Only the agreement URL that the theme sets goes through HtmlLoader.checkUrl,
                // whose result decides which address opens. Any other clause URL opens directly.
                if (TextUtils.equals(privacyUrl, "https://portal.example/html/agreement.html")) {
                    HtmlLoader.checkUrl("https://portal.example/html/agreement.html", check -> openPrivacyPage(context, check));
                } else {
                    openAgreement(privacyUrl, context);
                }
            }

            @Override
            public void onOtherLogin() {
                Bundle bundle = new Bundle();
                // loginByCode is true on this path. onPassLogin sends the same two keys with
                // loginByCode false.
                bundle.putBoolean("loginByCode", true);
                bundle.putBoolean("ONE_LOGIN", true);
                openOtherLoginPage(bundle);
            }

            @Override
            public void onPassLogin() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("loginByCode", false);
                bundle.putBoolean("ONE_LOGIN", true);
                openOtherLoginPage(bundle);
            }

            @Override
            public void onAuthActivityCreate(Activity activity) {
                // Runs the interface's default handling before notifying the caller.
                OneLoginView.Callback.super.onAuthActivityCreate(activity);
                if (onAuthCreated != null) {
                    onAuthCreated.invoke();
                }
            }

            @Override
            public void onFinish() {
                if (onFinish != null) {
                    onFinish.invoke();
                }
            }

            @Override
            public void onLoginError(String message) {
                // A null or empty message falls back to a generic failure toast, shown before
                // onError runs.
                ToastUtils2.show(TextUtils.isEmpty(message) ? "登录失败!" : message);
                if (onError != null) {
                    onError.invoke();
                }
            }

            @Override
            public void onLoginFailed() {
                if (onLoginFailed != null) {
                    onLoginFailed.invoke();
                }

            }

            // When onAuthCreated is set, the login page opens through a route postcard and
            // onAuthCreated is invoked on arrival, as well as from onAuthActivityCreate. Without
            // it, a context of any type other than BaseActivityKt or AbsBaseActivityKt opens
            // nothing.
            public final void openOtherLoginPage(Bundle bundle) {
                if (onAuthCreated != null) {
                    Postcard postcard = RouteNavigator.buildLoginPostcard(bundle);
                    postcard.navigation(context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            onAuthCreated.invoke();
                        }
                    });
                } else {
                    if (context instanceof BaseActivityKt) {
                        LoginNavigator.loginForBaseActivity((BaseActivityKt) context, onFinish, onError, onLoginFailed, bundle);
                    } else if (context instanceof AbsBaseActivityKt) {
                        LoginNavigator.loginForAbsActivity((AbsBaseActivityKt) context, onFinish, onError, onLoginFailed, bundle);
                    }
                }
            }
        }).startLogin(config, false);

    }

}
