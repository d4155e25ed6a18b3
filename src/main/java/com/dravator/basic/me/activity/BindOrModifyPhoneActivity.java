/*
 * Lets a user bind a phone number to the account or change the one already bound, chosen by the
 * BIND_PHONE extra. afterTextChanged enables the submit button once an 11-character phone, a code
 * and, on variant 74, a password are entered. Sending a code either goes straight to the presenter
 * or first through a slide-verify screen, whose result in onActivityResult supplies a captcha id.
 * Binding first asks the presenter whether the number is registered and may confirm through a
 * dialog before submitPhone, while changing submits directly. Presenter callbacks save user info,
 * post event-bus events and close the screen through the overridden finish.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.EditTextUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.CommonDialog;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ClickFilter;
import androidx.annotation.Nullable;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SmsCodeCountDownTimer;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.BindOrModifyPhonePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.jxlogin.JxAuthActivity;

@Route(path = "/me/bindPhone")
public class BindOrModifyPhoneActivity extends BaseActivity<BindOrModifyPhonePresenter> implements BindOrModifyPhoneWrapper.View, TextWatcher {

    public LinearLayout passwordLayout;
    public ImageButton closeButton;
    public ClearableEditText phoneEdit;
    public TextView sendCodeView;
    public ClearableEditText codeEdit;
    public ClearableEditText passwordEdit;
    public Button registerButton;
    public TextView passportView;
    public TextView titleView;
    /**
     * True when the BIND_PHONE extra is true: the screen then changes an existing number through
     * modifyPhone with no registration check. False binds a first number through isNeedMerge and
     * then bindPhone.
     */
    public boolean bindMode;
    /**
     * Set from IS_JX_AUTH; after a successful bind the user is sent on to JxAuthActivity instead
     * of the screen just closing.
     */
    public boolean fromJxAuth;
    /**
     * Started only by handleSendCodeResult, so the countdown on the send-code view runs only after
     * the server accepts the request; cancelled in onDestroy.
     */
    public SmsCodeCountDownTimer countDownTimer;

    private void bindViews(View view) {
        passwordLayout = view.findViewById(R.id.ll_password);
        closeButton = view.findViewById(R.id.right_btn);
        phoneEdit = view.findViewById(R.id.et_user_phone);
        sendCodeView = view.findViewById(R.id.tv_send_code);
        codeEdit = view.findViewById(R.id.et_user_code);
        passwordEdit = view.findViewById(R.id.et_password);
        registerButton = view.findViewById(R.id.btn_register);
        passportView = view.findViewById(R.id.tv_passport);
        titleView = view.findViewById(R.id.tv_title);
        // The forgot-password link is wired here directly, not through onViewClick.
        view.findViewById(R.id.tv_forgot_password).setOnClickListener(this::onForgotPasswordClick);
        closeButton.setOnClickListener(this::onViewClick);
        sendCodeView.setOnClickListener(this::onViewClick);
        registerButton.setOnClickListener(this::onViewClick);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setImageResource(R.drawable.icon_close_black);
    }

    private void onForgotPasswordClick(View v) {
        LocalDataManager localDataManager = new LocalDataManager(this);
        UserInfoBean userInfo = localDataManager.getUserInfo();
        String phone = userInfo.getPhone();
        // Opens the find-password screen with the phone from locally stored user info, not the
        // typed one; request code 1 has no branch in onActivityResult.
        ARouter.getInstance().build("/me/FindPwdActivity").withString("USER_PHONE", phone).navigation(this, 1);
    }

    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.tv_send_code) {
            // The format check applies only to sending a code; the submit button is gated by
            // length alone in afterTextChanged.
            if (!NumberFormatUtils.isPhoneNumber(phoneEdit.getText().toString())) {
                ToastUtils2.show(getString(R.string.me_input_right_phone));
                return;
            }

            sendVerifyCode(EditTextUtil.getText(phoneEdit));
        } else if (id == R.id.btn_register) {
            // Binding first checks whether the number is already registered; changing goes
            // straight to submitPhone.
            if (!bindMode) {
                checkPhoneRegistered();
            } else {
                submitPhone();
            }
        }
    }

    /**
     * @param context
     * @param bind    true：更换 false：绑定
     */
    public static void startAction(Context context, boolean bind) {
        // Only BIND_PHONE is set, so IS_JX_AUTH and GHOST_REQUEST_FLAG read as false on screens
        // opened this way.
        Intent intent = new Intent(context, BindOrModifyPhoneActivity.class);
        intent.putExtra("BIND_PHONE", bind);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView2() {
        ARouter.getInstance().inject(this);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while phone,
        // code and password are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        bindViews(contentView);
        showCloseButton();
        bindMode = getIntent().getBooleanExtra("BIND_PHONE", false);
        fromJxAuth = getIntent().getBooleanExtra("IS_JX_AUTH", false);
        // The button starts disabled and grey, and afterTextChanged is the only place that enables
        // it; the cast requires the layout background to be a GradientDrawable.
        registerButton.setEnabled(false);
        GradientDrawable drawable = (GradientDrawable) registerButton.getBackground();
        drawable.setColor(ContextCompat.getColor(this, R.color.login_btn_unselect));
        // The label is the binding text in both modes; only the title follows bindMode.
        registerButton.setText(R.string.me_binding);
        titleView.setText(bindMode ? R.string.me_chang_phone : R.string.me_binding_phone);
        if (ChannelFlags.isFlagEnabled()) {
            passportView.setVisibility(View.VISIBLE);
        }
        if (ChannelFlags.isVariant74()) {
            passwordLayout.setVisibility(View.VISIBLE);
            // The password field joins the watcher only on variant 74, matching isPasswordFilled,
            // which requires it only there.
            passwordEdit.addTextChangedListener(this);
        }
        phoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        // 60000 and 1000 are the total and step handed to SmsCodeCountDownTimer together with the
        // view it updates.
        countDownTimer = new SmsCodeCountDownTimer(this, sendCodeView, 60000, 1000);
    }

    /**
     * Called from the button in change mode and from handleIsNeedMergeResult in bind mode, so
     * bindMode picks the request. Bind mode sends bindPhone with the phone and code. Change mode
     * sends modifyPhone, which on variant 74 also carries the password hashed by
     * AppFeatureSwitches.hashPassword.
     */
    public final void submitPhone() {
        if (!bindMode) {
            BindPhoneParams bindPhoneParams = new BindPhoneParams();
            bindPhoneParams.setNonce(codeEdit.getText().toString().trim());
            bindPhoneParams.setPhone(phoneEdit.getText().toString().trim());
            presenter.bindPhone(bindPhoneParams);
        } else {
            ChangePhoneParams changePhoneParams = new ChangePhoneParams();
            changePhoneParams.setNonce(codeEdit.getText().toString().trim());
            changePhoneParams.setPhone(phoneEdit.getText().toString().trim());
            if (ChannelFlags.isVariant74()) {
                changePhoneParams.setPassword(AppFeatureSwitches.hashPassword(passwordEdit.getText().toString().trim()));
            }
            //如果是换绑接口
            presenter.modifyPhone(changePhoneParams);
        }
    }

    /**
     * Returns true when no password is required, so outside variant 74 the check in
     * afterTextChanged reduces to phone and code.
     */
    public final boolean isPasswordFilled() {
        if (ChannelFlags.isVariant74()) {
            return !TextUtils.isEmpty(EditTextUtil.getText(passwordEdit));
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // All fields are re-read on any edit, since this one watcher serves phone, code and
        // password. Example: a 10-character phone with a code keeps the button grey, and an
        // eleventh digit enables it and paints it in the theme's login-button color.
        String phone = EditTextUtil.getText(phoneEdit);
        // pwd holds the SMS code field, not the password field.
        String pwd = EditTextUtil.getText(codeEdit);
        if (phone.length() == 11 && !TextUtils.isEmpty(pwd) && isPasswordFilled()) {
            registerButton.setEnabled(true);
            GradientDrawable drawable = (GradientDrawable) registerButton.getBackground();
            drawable.setColor(ResourceUtils.getColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
        } else {
            registerButton.setEnabled(false);
            GradientDrawable drawable = (GradientDrawable) registerButton.getBackground();
            drawable.setColor(ContextCompat.getColor(this, R.color.login_btn_unselect));
        }
    }


    /**
     * 检查该手机是否注册过
     */
    public final void checkPhoneRegistered() {
        // The answer arrives in handleIsNeedMergeResult, which decides whether to submit.
        IsNeedMergeParams parms = new IsNeedMergeParams();
        parms.setPhone(EditTextUtil.getText(phoneEdit));
        presenter.isNeedMerge(parms);
    }

    public final void sendVerifyCode(String phone) {
        // Quick repeated taps are dropped before any request or navigation.
        if (ClickFilter.isFastClick()) {
            return;
        }
        // With slide verification on, no code is requested here. The slider opens with request
        // code 10002, and onActivityResult makes the request with its captcha id.
        if (AppFeatureSwitches.isSlideVerifyCode()) {
            KeyboardUtils.hideSoftInput(this);
            RouteNavigator.navigateForResult(this, "/me/activity/SlidingVerifyActivity", null, 10002);
        } else {
            SendCodeParams params = new SendCodeParams();
            params.setPhone(phone);
            // Variant 74 uses the change-phone code endpoint in both modes; the same split repeats
            // in onActivityResult.
            if (ChannelFlags.isVariant74()) {
                presenter.sendChangePhoneCode(params);
            } else {
                presenter.sendCode(params);
            }
        }
    }

    public final void jumpToJxAuth() {
        Intent intent = new Intent(this, JxAuthActivity.class);
        // Forwards all of this screen's extras. getExtras is non-null here because fromJxAuth can
        // only be true when IS_JX_AUTH was supplied.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }

    @Override
    public void finish() {
        // Every close passes here, including the close button, the success paths and jumpToJxAuth.
        // When phone binding is forced and a user with an id still lacks a phone, leaving clears
        // the saved user info and posts a LoginSuccessEvent carrying null.
        if (AppFeatureSwitches.isForceBindPhone() && UserInfoManager.getInstance().hasId() && !UserInfoManager.getInstance().hasPhoneAndId()) {
            // 强制绑定的情况下关闭了绑定页面，清掉共享数据并发送event
            UserInfoManager.getInstance().saveUserInfo(null);
            EventBusHelper.getDefault().post(new LoginSuccessEvent(null));
        }
        // The result must be set before super.finish for the caller to receive RESULT_OK, and it
        // is set only when the caller passed this flag.
        if (getIntent().getBooleanExtra("GHOST_REQUEST_FLAG", false)) {
            setResult(Activity.RESULT_OK);
        }

        super.finish();

    }


    @Override
    public void setPresenter(BindOrModifyPhoneWrapper.Presenter presenter) {
        // The cast assumes the concrete presenter type; any other implementation throws
        // ClassCastException.
        this.presenter = (BindOrModifyPhonePresenter) presenter;
    }

    @Override
    public void handleBindPhoneResult(BindPhoneResult result) {
        // Both status 200 and a user object are required; otherwise only the server message is
        // shown and the screen stays open.
        if (result.status == 200 && result.getUserInfo() != null) {
            // The stored user takes the typed phone and the result's us value, and BindPhoneEvent
            // then carries the same phone.
            result.getUserInfo().setPhone(EditTextUtil.getText(phoneEdit));
            UserInfoBean userInfoBean = result.getUserInfo();
            userInfoBean.setUs(result.getUs());
            UserInfoManager.getInstance().saveUserInfo(userInfoBean);
            ToastUtils2.show(result.msg);
            EventBusHelper.getDefault().post(new BindPhoneEvent(EditTextUtil.getText(phoneEdit)));
            if (fromJxAuth) {
                jumpToJxAuth();
            } else {
                finish();
            }
        } else {
            ToastUtils2.show(result.msg);
        }
    }

    @Override
    public void handleError(boolean flag, String api, int code, String msg) {
        // Only shows the message, leaving the fields and button state as they were for a retry.
        ToastUtils2.show(msg);
    }

    @Override
    public void handleIsNeedMergeResult(IsNeedMergeResult result) {

        if (result.status == 200) {
            // isReg 0 submits at once; 1 stops with a toast on variant 42 and asks for
            // confirmation otherwise; other values and non-200 statuses do nothing.
            if (result.getIsReg() == 0) {
                submitPhone();
            } else if (result.getIsReg() == 1) {
                if (ChannelFlags.isVariant42()) {
                    ToastUtils2.show("该号码已注册过，可用此号码登录");
                    return;
                }
                // The regex masks the middle four digits, so "12345678901" becomes "123****8901",
                // and text that does not match stays unchanged. Confirm submits; cancel does
                // nothing more.
                new CommonDialog.CommonDialogBuilder(activity)
                        .setContent(String.format(getResources().getString(R.string.me_phone_binded_msg),
                                phoneEdit.getText().toString().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")))
                        .setContentMargins(DensityUtils3.dpToPx(10), DensityUtils3.dpToPx(25), DensityUtils3.dpToPx(10), DensityUtils3.dpToPx(25))
                        .setConfirmText("是")
                        .setCancelText("否")
                        .setListener(new CommonDialog.CommonDialogListener() {
                            @Override
                            public void onConfirm() {
                                submitPhone();
                            }

                            @Override
                            public void onInputChanged(String text) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .setCancelable4(true)
                        .build().showDialog();
            }
        }
    }

    @Override
    public void handleModifyPhoneResult(CommonResponse result) {
        // No status is checked here: reaching this callback always posts ModifyPhoneEvent with the
        // typed phone and closes the screen.
        ToastUtils2.show(result.msg);
        EventBusHelper.getDefault().post(new ModifyPhoneEvent(EditTextUtil.getText(phoneEdit)));
        finish();
    }

    @Override
    public void handleSendCodeResult(CommonResponse result) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        // The countdown begins only after a successful send.
        countDownTimer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the slider's OK result for request 10002 with data continues; cancelling the slider
        // sends nothing.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK && data != null) {
            String captchaId = data.getStringExtra("slidingVerifyId");
            SendCodeParams params = new SendCodeParams();
            params.setPhone(EditTextUtil.getText(phoneEdit));
            params.setCaptchaId(captchaId);
            if (ChannelFlags.isVariant74()) {
                presenter.sendChangePhoneCode(params);
            } else {
                presenter.sendCode(params);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Resets the background to grey, because setColor changed a drawable loaded from resources
        // whose state other views with the same background can share.
        if (registerButton != null) {
            GradientDrawable drawable = (GradientDrawable) registerButton.getBackground();
            drawable.setColor(ContextCompat.getColor(this, R.color.login_btn_unselect));
        }
        super.onDestroy();
        // The timer is cancelled so it stops updating the send-code view after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
