/*
 * Login screen that signs a user in with a phone number plus either an SMS verification code or a
 * password, then passes the intent extras on to JxAuthActivity or the /me/bindPhone route.
 * codeLoginMode drives the screen: refreshLoginMode reshapes the second field and the find_pwd
 * label, afterTextChanged gates the login button, and submitLogin calls loginByCode or
 * loginByPhone on the presenter. Results come back through the LoginWrapper.View callbacks. A 200
 * status fetches user info and may show a lottery dialog, and navigateAfterLogin runs once user
 * info is saved, or after that dialog closes if it is still showing. A 60-second CountDownTimer
 * started after a code is sent blocks resending, and its remaining time is mirrored in
 * countdownMillis so a mode switch can restore the label.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.UarTracker;
import cn.eltetor.LoadingDialog;
import cn.eltetor.UserInfoManager;
import cn.eltetor.FontManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.EventBusHelper;
import cn.eltetor.LotteryDialog;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.PageInfoHelper;
import androidx.annotation.Nullable;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.PasswordInputFilter;
import cn.eltetor.ClickFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMShareAPI;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;

public class JxLoginActivity extends BaseActivity<LoginPresenter> implements LoginWrapper.View, TextWatcher, View.OnClickListener {

    /**
     * Decides which field initView2 focuses last; onNewIntent sets it from the phone field's
     * current focus, so a re-delivered intent keeps the cursor where it was.
     */
    public boolean focusPhoneFirst = true;
    public ClearableEditText phoneEdit;
    public ClearableEditText passwordEdit;

    public Button loginButton;
    public TextView registerText;
    public TextView oneLoginText;
    public TextView findPwdText;
    public View registerDivider;
    public TextView titleText;
    /**
     * 关闭
     */
    public ImageButton closeButton;

    public ImageView wechatIcon, qqIcon, weiboIcon;
    public RelativeLayout containerLayout;

    /**
     * 是否显示注册方式
     */
    public boolean showRegisterOptions;

    /**
     * 绑定手机号
     */
    public boolean bindPhoneEnabled;
    /**
     * 倒计时剩余毫秒数
     */
    public long countdownMillis = 0;

    /**
     * 登陆方式
     */
    public boolean codeLoginMode = true;
    /**
     * Theme color read from AppThemeInstance in initView2 and applied to the two mode-switch texts
     * in refreshLoginMode.
     */
    public int themeColor;
    /**
     * Created lazily by showProgressDialog and reused; it stays up from submit until an error, a
     * non-200 result or navigateAfterLogin.
     */
    public Dialog progressDialog;

    /**
     * Counts down 60000 ms in 1000 ms ticks once handleSendCodeResult starts it; each tick stores
     * the remaining time in countdownMillis so refreshLoginMode can rebuild the label after a mode
     * switch.
     */
    public CountDownTimer myTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks are ignored while the label view is not bound.
            if (findPwdText == null) {
                return;
            }
            countdownMillis = millisUntilFinished;
            // In code mode the send label stays unclickable until onFinish; in password mode the
            // same view is the find-password link, so it must stay usable while the timer runs.
            findPwdText.setClickable(!codeLoginMode);
            if (codeLoginMode) {
                // Shows whole seconds left, e.g. 37400 ms remaining gives (37s).
                findPwdText.setText(activity.getString(R.string.pay_send_code) + "(" + millisUntilFinished / 1000 + "s)");
                findPwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_b7_99));
                SpannableString styledText = new SpannableString(findPwdText.getText());
                styledText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_b7_99)), 4, styledText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                findPwdText.setText(styledText);
            } else {
                findPwdText.setText(getString(R.string.me_find_password));
                findPwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_22_99));
            }

        }

        @Override
        public void onFinish() {
            // With no bound label there is nothing to reset, so the activity is closed instead.
            if (findPwdText == null) {
                finish();
            } else {
                findPwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_22_99));
                findPwdText.setText(codeLoginMode ? getString(R.string.me_send_validate_code) : getString(R.string.me_find_password));
                // Sending becomes possible again once the countdown ends, whichever mode is
                // active.
                findPwdText.setClickable(true);
            }
        }
    };

    /**
     * Assigned only when a login result carries a non-empty lottery URL; handleUserInfo checks it
     * to decide whether navigation must wait for the dialog to close.
     */
    public LotteryDialog lotteryDialog;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_jx_login;
    }

    public String getPageTitle() {
        return null;
    }

    /**
     * Full screen setup. It runs again on every mode toggle and in onNewIntent, so each run clears
     * the second field and resets the login button to disabled.
     */
    @Override
    public void initView2() {
        initView();
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        passwordEdit.setText("");
        // The isRegistered check stops repeated calls from registering this subscriber twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        titleText.setText(getString(R.string.app_name));
        loginButton.setEnabled(false);
        ((GradientDrawable) loginButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        showCloseButton();
        // Code mode needs the send label clickable at once; refreshLoginMode below may disable it
        // again if a countdown is still running.
        if (codeLoginMode) {
            findPwdText.setClickable(true);
        }
        phoneEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        refreshLoginMode();
        // refreshLoginMode always focuses the phone field first, so this branch sets the final
        // focus.
        if (focusPhoneFirst) {
            phoneEdit.requestFocus();
        } else {
            passwordEdit.requestFocus();
        }
    }

    /**
     * 登录模式布局
     */
    private void refreshLoginMode() {
        phoneEdit.requestFocus();
        registerText.setTextColor(themeColor);
        oneLoginText.setTextColor(themeColor);
        // registerText offers the other mode, so in code mode it shows password login and in
        // password mode it shows code login.
        registerText.setText(getString(codeLoginMode ? R.string.string_login_by_pass : R.string.string_login_by_code));
        // More than one second left means the countdown is still running, so the label is restored
        // in its disabled, counting state; e.g. switching back at 42000 ms shows (42s).
        if (codeLoginMode && countdownMillis > 1000) {
            findPwdText.setText(activity.getString(R.string.pay_send_code) + "(" + countdownMillis / 1000 + "s)");
            findPwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_b7_99));
            findPwdText.setClickable(false);
        } else {
            findPwdText.setClickable(true);
            findPwdText.setText(codeLoginMode ? getString(R.string.me_send_validate_code) : getString(R.string.me_find_password));
        }
        passwordEdit.setHint(codeLoginMode ? getString(R.string.me_write_code) : getString(R.string.me_password));
        if (codeLoginMode) {
            // Codes are numeric and at most 6 digits, which matches the 4 to 6 range that
            // afterTextChanged accepts.
            passwordEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            passwordEdit.setTypeface(FontManager.getInstance().getTypeface());
            passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            findPwdText.setTextColor(ContextCompat.getColor(activity, R.color.color_22_99));
            InputFilter filter = (source, start, end, dest, dstart, dend) -> filterChinese(source, start, end, dest, dstart, dend);
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // setFilters replaces the whole array, so switching modes drops the 6-character limit;
            // every insertion then passes through PasswordInputFilter, the CJK filter and the
            // emoji filter in turn.
            passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE), new PasswordInputFilter(), filter, getInputFilterProhibitEmoji()});
        }

        // These views are only ever shown here; this method never hides them.
        if (showRegisterOptions) {
            oneLoginText.setVisibility(View.VISIBLE);
            registerDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setImageResource(R.drawable.icon_close_black);
    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = phoneEdit.getText().toString();
        String code = passwordEdit.getText().toString();
        // The phone must be exactly 11 characters; the second field needs 4 to 6 characters in
        // code mode or at least 6 in password mode. E.g. an 11-digit phone with code 1234 enables
        // the button, while password abc12 (5 characters) keeps it disabled.
        if (phone != null && phone.length() == 11 && code != null && ((6 >= code.length() && codeLoginMode && code.length() >= 4) || (!codeLoginMode && code.length() >= 6))) {
            loginButton.setEnabled(true);
            ((GradientDrawable) loginButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
        } else {
            loginButton.setEnabled(false);
            ((GradientDrawable) loginButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence centerText, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 禁止输入汉字的过滤器
     */
    private static CharSequence filterChinese(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, returning an empty string rejects the whole insertion
        // and null keeps it unchanged, so pasting ab中 inserts nothing rather than ab.
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isChinese(c)) {//含汉字时丢弃输入
                return "";
            }
        }
        return null;
    }

    /**
     * 判断字符是否是中文
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock currentBlock = Character.UnicodeBlock.of(c);
        // Besides CJK ideographs, the general punctuation, CJK symbol and halfwidth/fullwidth
        // blocks also count, so a fullwidth comma or an em dash is rejected as well.
        return currentBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || currentBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || currentBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || currentBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || currentBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || currentBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * The keyboard is hidden and the progress dialog shown before the request; a result or error
     * callback dismisses the dialog later.
     */
    private void submitLogin() {
        KeyboardUtils.hideSoftInput(JxLoginActivity.this);
        showProgressDialog();

        if (!codeLoginMode) {
            LoginParams params = new LoginParams();
            // The trimmed password goes through two different AppFeatureSwitches transforms, sent
            // as password and oldPassword, while the phone is sent untrimmed.
            params.setPassword(AppFeatureSwitches.hashPassword(passwordEdit.getText().toString().trim()));
            params.setOldPassword(AppFeatureSwitches.encryptPassword(passwordEdit.getText().toString().trim()));
            params.setPhone(phoneEdit.getText().toString());
            // Both request types carry the push client id as the device token.
            params.setDeviceToken(PushManager.getInstance().getClientid(context));
            presenter.loginByPhone(params);
        } else {
            LoginByCodeParams params = new LoginByCodeParams();
            // The code is sent as typed; the length filter already capped it at 6 and
            // afterTextChanged checked it.
            params.setAuthCode(passwordEdit.getText().toString());
            params.setPhone(phoneEdit.getText().toString());
            params.setDeviceToken(PushManager.getInstance().getClientid(context));
            presenter.loginByCode(params);
        }

    }

    /**
     * Binds the views and routes every click to onClick; initView2 calls it first because every
     * later step uses these fields.
     */
    private void initView() {
        closeButton = findViewById(R.id.right_btn);
        phoneEdit = findViewById(R.id.et_user_phone);
        passwordEdit = findViewById(R.id.et_user_pwd);
        loginButton = findViewById(R.id.btn_login);
        registerText = findViewById(R.id.tv_register);
        oneLoginText = findViewById(R.id.tv_one_login);
        findPwdText = findViewById(R.id.find_pwd);
        titleText = findViewById(R.id.tv_title);
        registerDivider = findViewById(R.id.v_register_divider);
        wechatIcon = findViewById(R.id.iv_login_wechat);
        qqIcon = findViewById(R.id.iv_login_qq);
        weiboIcon = findViewById(R.id.iv_login_weibo);
        containerLayout = findViewById(R.id.rl_container);

        closeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        wechatIcon.setOnClickListener(this);
        qqIcon.setOnClickListener(this);
        weiboIcon.setOnClickListener(this);
        findPwdText.setOnClickListener(this);
        oneLoginText.setOnClickListener(this);
        containerLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_container) {//隐藏键盘
            KeyboardUtils.hideSoftInput(JxLoginActivity.this);
        } else if (id == R.id.right_btn) {//关闭
            finish();
        } else if (id == R.id.btn_login) {//登录校验
            // Repeated taps in quick succession are dropped, so one press sends one login request.
            if (ClickFilter.isFastClick()) {
                return;
            }
            submitLogin();
        } else if (id == R.id.tv_register) {//切换登录方式
            // Toggling re-runs initView2, which clears the second field and rebuilds its hint,
            // input type, filters and labels for the new mode.
            codeLoginMode = !codeLoginMode;
            initView2();
        } else if (id == R.id.find_pwd) {//发送验证码或找回密码
            if (!codeLoginMode) {
                ARouter.getInstance().build("/me/FindPwdActivity").navigation(this);
            } else if (phoneEdit.getText() == null || phoneEdit.getText().length() != 11) {
                ToastUtils2.show(getString(R.string.input_right_phone));
            } else {
                SendCodeParams params = new SendCodeParams();
                params.setPhone(phoneEdit.getText().toString());
                // The countdown starts only in handleSendCodeResult, so a send that never succeeds
                // leaves the label clickable.
                presenter.sendCode(params);
            }
        }
    }

    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        // The cast requires a LoginPresenter; any other Presenter implementation throws
        // ClassCastException.
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {

        dismissProgressDialog();
        loginButton.setEnabled(true);
        ToastUtils2.show(message);
        // Only failures of the two login calls set result code -2 on the current intent; other API
        // errors just show their message.
        if (TextUtils.equals(LoginLogic.class.getName(), apiName) || TextUtils.equals(LoginByCodeLogic.class.getName(), apiName)) {
            setResult(-2, this.getIntent());
        }
    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult requestSiteInfoResult) {

    }

    @Override
    public void handleLoginResult(LoginResult loginResponse) {
        // Only status 200 goes on: user info is requested and the lottery dialog is shown at once,
        // and the progress dialog stays up until navigateAfterLogin.
        if (loginResponse.status == 200) {
            fetchUserInfo(loginResponse.getId(), loginResponse.getUs());
            showLotteryDialog(loginResponse.getLotteryUrl());
        } else {
            dismissProgressDialog();
            loginButton.setEnabled(true);
            ToastUtils2.show(loginResponse.msg);
        }
    }

    @Override
    public void handleUserInfo(UserInfoBean userInfoBean) {

        phoneEdit.clearFocus();
        passwordEdit.clearFocus();
        // The user is stored and LoginSuccessEvent posted before any navigation, so subscribers
        // see the logged-in state even while the lottery dialog is open.
        UserInfoManager.getInstance().saveUserInfo(userInfoBean);
        PageInfoHelper.syncUser();
        EventBusHelper.getDefault().post(new LoginSuccessEvent(userInfoBean.getId()));
        // If the lottery dialog is still showing, its dismiss listener handles navigation;
        // otherwise navigation happens now.
        if (null != lotteryDialog && lotteryDialog.isShowing()) {
            return;
        }
        navigateAfterLogin();
    }

    /**
     * Shared by phone, code and third-party login; the presenter answers through handleUserInfo.
     */
    private void fetchUserInfo(String userId, String us) {
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        params.us = us;
        presenter.getUserInfoDetail(params);
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResult) {

    }

    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> personalIntegralResult) {

    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse res) {

    }

    @Override
    public void handleSendCodeResult(CommonResponse res) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        // Starting the timer here makes onTick block resending for 60 seconds.
        myTimer.start();
    }

    @Override
    public void handleFindByVerifyPhone(Boolean aBoolean) {

    }

    @Override
    public void handleThirdLoginResult(ThirdLoginResult result) {
        // Same flow as handleLoginResult, except that the user id comes from the nested user
        // object.
        if (result.status == 200) {
            fetchUserInfo(result.getUser().getId(), result.getUs());
            showLotteryDialog(result.getLotteryUrl());
        } else {
            dismissProgressDialog();
            ToastUtils2.show(result.msg);
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.create(this, "正在登录…", false, null);
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public InputFilter getInputFilterProhibitEmoji() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    // A surrogate pair's high half falls outside the accepted ranges, so it is
                    // flagged and i++ drops its low half as well.
                    if (!getIsEmoji(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        i++;
                    }
                }
                // Spans from the source are copied onto the filtered text so styled input keeps
                // its styling.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }

    public InputFilter getInputFilterProhibitSP() {
        return (source, start, end, dest, dstart, dend) -> filterSpaces(source, start, end, dest, dstart, dend);

    }

    /**
     * Same scan as the emoji filter, driven by getIsSp instead of getIsEmoji.
     */
    private CharSequence filterSpaces(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuffer buffer = new StringBuffer();
        for (int i = start; i < end; i++) {
            char codePoint = source.charAt(i);
            if (!getIsSp(codePoint)) {
                buffer.append(codePoint);
            } else {
                i++;
            }
        }
        if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(buffer);
            TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
            return sp;
        } else {
            return buffer;
        }
    }

    public boolean getIsEmoji(char codePoint) {
        // Returns true for any char other than NUL, tab, newline, carriage return and the ranges
        // 0x20 to 0xD7FF and 0xE000 to 0xFFFD; e.g. 'A' (0x41) passes, while control char 0x1 or
        // surrogate 0xD83D is flagged.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    public boolean getIsSp(char type) {
        // Types above LETTER_NUMBER (10) cover other numbers, separators, controls, format,
        // private-use and surrogate chars, punctuation and symbols; e.g. ' ' (SPACE_SEPARATOR, 12)
        // gives true, while 'a' (2) and '5' (9) give false.
        if (Character.getType(type) > 10) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so it can handle results of activities it
        // started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the extras read in navigateAfterLogin,
        // see the new intent.
        setIntent(intent);
        // Read before initView2 runs, because refreshLoginMode moves focus to the phone field.
        focusPhoneFirst = phoneEdit.hasFocus();
        initView2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myTimer != null) {
            // onFinish is called directly to put the label back to its idle text, then cancel
            // stops further ticks.
            myTimer.onFinish();
            myTimer.cancel();
            myTimer = null;
        }
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe
    public void onRegisterSuccess(RegisterResult result) {

        //注册成功后回填手机号
        if (!TextUtils.isEmpty(result.getPhone())) {
            // Subscribed through EventBus; the phone field is filled only when the event carries a
            // phone number.
            phoneEdit.setText(result.getPhone());
            //保存注册信息
            saveRegisterInfo(result);
        }
    }

    private void saveRegisterInfo(RegisterResult result) {
        UarTracker.setUser(result.getId(), result.getUsername(), result.getPhone(), result.getSex());
    }

    public final void showLotteryDialog(String lotteryUrl) {
        // With no URL no dialog is created, and lotteryDialog keeps whatever it held before.
        if (TextUtils.isEmpty(lotteryUrl)) {
            return;
        }
        lotteryDialog = LotteryDialog.newInstance(lotteryUrl);
        lotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Navigation runs 200 ms after the dismissal, posted on the login button.
                loginButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateAfterLogin();
                    }
                }, 200);
            }
        });
        lotteryDialog.showDialog(getSupportFragmentManager());
    }

    private void navigateAfterLogin() {
        dismissProgressDialog();
        // The progress dialog is closed first. This activity's extras then go to the bind-phone
        // route when bindPhoneEnabled is set and UserInfoManager lacks a phone or id; otherwise
        // they go to JxAuthActivity and this screen finishes.
        if (bindPhoneEnabled && !UserInfoManager.getInstance().hasPhoneAndId()) {
            // 需要绑定手机号，跳转绑定手机号页面 /me/bindPhone
            Bundle extras = getIntent().getExtras();
            ARouter.getInstance().build("/me/bindPhone").with(extras).navigation(this, new FinishCallback(this));
        } else {
            // 不需要绑定，或者已有手机号，跳转授权页
            Intent intent = new Intent(this, JxAuthActivity.class);
            intent.putExtras(getIntent().getExtras());
            this.startActivity(intent);
            finish();
        }
    }
}
