/*
 * Runs a two-step password reset. Launched without USER_PHONE, the screen shows only a phone field
 * and a "next" button that is enabled at exactly 11 characters; that button opens this same route
 * with the phone under request code 1. Launched with a phone, it shows the code and password
 * fields. Send-code requests an SMS code either at once or after a sliding captcha that returns on
 * 10002, and submit sends the hashed new password with the code. When the second screen finishes
 * with RESULT_OK, the first one sees request code 1 and finishes too.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.SmsCodeCountDownTimer;
import cn.eltetor.ClickFilter;
import androidx.annotation.Nullable;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.FindPwdPresenter;
import com.dravator.basic.dao.wrapper.user.FindPwdWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/FindPwdActivity")
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdWrapper.View, TextWatcher {
    public static final String TAG = "FindPwdActivity";
    /**
     * Intent extra used by the ARouter launch and both startAction helpers; whether it is present
     * selects the second step.
     */
    public static final String USER_PHONE_KEY = "USER_PHONE";
    /**
     * Request code for launching the second step, matched in onActivityResult.
     */
    public static final int SUCCESS = 1;

    public TextView rightText;
    public ImageButton rightButton;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public TextView pageTitle;
    public TextView leftText;
    public ImageButton leftButton;
    public TextView toolbarTitle;
    public ClearableEditText phoneEdit;
    public ClearableEditText codeEdit;
    public TextView sendCodeButton;
    public LinearLayout phoneLayout;
    public ClearableEditText pwdEdit;
    public Button submitButton;
    public View sendCodeView;
    public View submitView;
    public View rightBtnView;
    /**
     * Null means the first step; initViewState loads it from the intent.
     */
    public String phone = null;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initView2() {
        Window window = getWindow();
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        bindViews(contentView);
        ARouter.getInstance().inject(this);
        // Submit starts disabled and grey until afterTextChanged accepts the input.
        submitButton.setEnabled(false);
        ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        initViewState();
    }

    private void bindViews(View view) {
        leftText = view.findViewById(R.id.left_tv);
        leftButton = view.findViewById(R.id.left_btn);
        toolbarTitle = view.findViewById(R.id.title_tv);
        rightText = view.findViewById(R.id.right_tv);
        rightButton = view.findViewById(R.id.right_btn);
        toolbar = view.findViewById(R.id.toolbar);
        appBarLayout = view.findViewById(R.id.appbar_layout);
        pageTitle = view.findViewById(R.id.tv_title);
        phoneEdit = view.findViewById(R.id.et_user_phone);
        codeEdit = view.findViewById(R.id.et_user_code);
        sendCodeButton = view.findViewById(R.id.tv_send_code);
        phoneLayout = view.findViewById(R.id.ll_phone);
        pwdEdit = view.findViewById(R.id.et_user_pwd);
        submitButton = view.findViewById(R.id.btn_regist);
        // sendCodeView, submitView and rightBtnView point to the same views as sendCodeButton,
        // submitButton and rightButton; the listeners are attached through them.
        sendCodeView = view.findViewById(R.id.tv_send_code);
        submitView = view.findViewById(R.id.btn_regist);
        rightBtnView = view.findViewById(R.id.right_btn);
        sendCodeView.setOnClickListener(v -> onSendCodeClick(v));
        submitView.setOnClickListener(v -> onSubmitClick(v));
        rightBtnView.setOnClickListener(v -> onBackClick(v));
    }

    private void initViewState() {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.icon_close_black);
        Intent intent = getIntent();
        phone = intent.getStringExtra(USER_PHONE_KEY);
        // The step decides which fields show and the button label.
        if (phone == null) {
            phoneEdit.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.GONE);
            pwdEdit.setVisibility(View.GONE);
            submitButton.setText("下一步");
        } else {
            phoneEdit.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
            pwdEdit.setVisibility(View.VISIBLE);
            submitButton.setText("提交");
        }
        // All three fields share this activity as their one watcher, so any edit re-evaluates the
        // whole form.
        addTextWatchers();
    }

    private void onSendCodeClick(View v) {
        handleClick(v);
    }

    private void onSubmitClick(View v) {
        handleClick(v);
    }

    private void onBackClick(View v) {
        handleClick(v);
    }

    private void handleClick(View view) {
        // The keyboard is hidden before any action, including close.
        KeyboardUtils.hideSoftInput(this);
        int viewId = view.getId();
        if (R.id.tv_send_code == viewId) {
            sendCode(phone);
        } else if (R.id.btn_regist == viewId) {
            // First step: the trimmed phone is passed to a new instance of this screen, which
            // answers under request code 1.
            if (phone == null) {
                ARouter.getInstance()
                        .build("/me/FindPwdActivity")
                        .withString(USER_PHONE_KEY, phoneEdit.getText().toString().trim())
                        .navigation(this, 1);
            } else {
                submitNewPassword();
            }
        } else if (R.id.right_btn == viewId) {
            finish();
        }
    }

    private void sendCode(String phone) {
        // Taps that follow too quickly are dropped, so a burst of taps sends one code request.
        if (ClickFilter.isFastClick()) {
            return;
        }
        // With slide verification on, the code request waits until the captcha screen returns on
        // 10002 with its id.
        if (AppFeatureSwitches.isSlideVerifyCode()) {
            KeyboardUtils.hideSoftInput(this);
            RouteNavigator.navigateForResult(this, "/me/activity/SlidingVerifyActivity", null,
                    10002);
        } else {
            SendCodeParams params = new SendCodeParams();
            params.setPhone(phone);
            // In variant 74 the forgot-password code request is used; otherwise the login-code
            // request is used.
            if (ChannelFlags.isVariant74()) {
                presenter.sendForgotPwdCode(params);
            }else {
                presenter.sendLoginCode(params);
            }
        }
    }

    /**
     * Starts the screen for a result, delivered to the given activity under requestCode; the
     * Context overload starts it without a result.
     */
    public static void startAction(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, FindPwdActivity.class);
        intent.putExtra(USER_PHONE_KEY, phone);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAction(Context context, String phone) {
        Intent intent = new Intent(context, FindPwdActivity.class);
        intent.putExtra(USER_PHONE_KEY, phone);
        context.startActivity(intent);
    }

    public final void addTextWatchers() {
        phoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        pwdEdit.addTextChangedListener(this);
    }

    public final void submitNewPassword() {
        // An invalid password shows a toast and sends nothing.
        if (!NumberFormatUtils.isValidPassword(pwdEdit.getText().toString())) {
            ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        RetrievePwdParams params = new RetrievePwdParams();
        params.setPhone(phone);
        // The validity check above runs on the untrimmed text, while the hash is taken of the
        // trimmed text; the SMS code goes in the nonce field.
        String newPwd = AppFeatureSwitches.hashPassword(pwdEdit.getText().toString().trim());
        params.setPass(newPwd);
        params.setNonce(codeEdit.getText().toString().trim());
        this.presenter.retrievePwd(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views from the window's decor view once the base onCreate has run, which also
        // attaches the click listeners again.
        bindViews(getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful second step also closes the first step, so both screens go away.
        if (resultCode == RESULT_OK && requestCode == SUCCESS) {
            finish();
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            // With no data, no code is requested.
            if (data == null) {
                return;
            }
            // The captcha id from the sliding screen is sent along with the code request.
            String captchaId = data.getStringExtra("slidingVerifyId");
            SendCodeParams params = new SendCodeParams();
            params.setPhone(phone);
            params.setCaptchaId(captchaId);
            if (ChannelFlags.isVariant74()) {
                presenter.sendForgotPwdCode(params);
            }else {
                presenter.sendLoginCode(params);
            }
        }
    }

    @Override
    public void handleError(boolean isEnableRetry, String header, int type, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleRetrieveResult(CommonResponse commonResponse) {
        // Only status 200 sets RESULT_OK and finishes; the server's message is shown as a toast in
        // every case.
        if (commonResponse.status == 200) {
            setResult(RESULT_OK);
            finish();
        }
        ToastUtils2.show(commonResponse.msg);
    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {
        // The success toast appears before the status is checked, so it shows for non-200 replies
        // too; only status 200 starts the countdown.
        ToastUtils2.show(getString(R.string.string_code_send_success));
        if (commonResponse.status == 200) {
            // Counts down 60 seconds on the send-code button, ticking once a second.
            SmsCodeCountDownTimer timeCount = new SmsCodeCountDownTimer(this,
                    sendCodeButton,
                    60000L,
                    1000L);
            timeCount.start();
        }
    }

    @Override
    public void handleSendForgotPwdCodeResult(CommonResponse response) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        if (response.status == 200) {
            SmsCodeCountDownTimer timeCount = new SmsCodeCountDownTimer(this,
                    sendCodeButton,
                    60000L,
                    1000L);
            timeCount.start();
        }
    }

    @Override
    public void setPresenter(FindPwdWrapper.Presenter presenter) {
        this.presenter = (FindPwdPresenter) presenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (phone == null) {
            // First step: the button is enabled only at exactly 11 trimmed characters; 10 or 12
            // keep it disabled.
            if (phoneEdit.getText().toString().trim().length() == 11) {
                submitButton.setEnabled(true);
                ((GradientDrawable) submitButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
            } else {
                submitButton.setEnabled(false);
                ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            }
        } else {
            String pwd = pwdEdit.getText().toString();
            String code = codeEdit.getText().toString();
            // Second step: the password must be 6 to 20 characters long inclusive and the code at
            // least one character; a 5-character password keeps the button disabled.
            if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6 && pwd.length() <= 20 && code != null && code.length() >= 1) {
                submitButton.setEnabled(true);
                ((GradientDrawable) submitButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
            } else {
                // The disabled color here is color_99, while the first step uses
                // login_btn_unselect.
                submitButton.setEnabled(false);
                ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.color_99));
            }
        }
    }
}
