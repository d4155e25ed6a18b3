/*
 * Sets a new password for the logged-in user after SMS code verification, reusing the
 * modify-password layout with its fields relabelled. The first field holds the code, followed by
 * the new password and its confirmation. Every click listener forwards to handleClick, which
 * dispatches on view id. Sending a code either calls the presenter with the user's phone at once,
 * or first opens a sliding verify screen for result 10002 and sends the code from onActivityResult
 * with the returned captcha id. A text watcher enables submit once the lengths are met; submit
 * checks the passwords and sends them hashed. Success posts ModifyPwdEvent and finishes.
 */
package com.dravator.basic.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.EventBusHelper;
import cn.eltetor.NumberFormatUtils;
import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SmsCodeCountDownTimer;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.presenter.user.SetPassPresenter;
import com.dravator.basic.dao.wrapper.user.SetPassWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/SetPassActivity")
public class SetPassActivity extends BaseActivity<SetPassPresenter> implements TextWatcher, SetPassWrapper.View {

    public ClearableEditText userPwdEt;
    public TextView sendCodeTv;
    public ClearableEditText newPwdEt;
    public ImageView passControlIv;
    public ClearableEditText confirmPwdEt;
    public ImageView confirmPassControlIv;
    public Button registBtn;
    public ImageView oldPassControlIv;
    public View dividerView;
    public ImageButton rightBtn;
    /**
     * Replaced by a fresh timer after each successful code send, and started once when the screen
     * opens.
     */
    public SmsCodeCountDownTimer countDownTimer;
    /**
     * These five views are looked up by the same ids as sendCodeTv, passControlIv,
     * confirmPassControlIv, registBtn and rightBtn. Each pair is therefore one view, and these
     * fields only carry click listeners.
     */
    public View sendCodeView;
    public View passControlView;
    public View confirmPassControlView;
    public View registView;
    public View rightBtnView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView2() {
        // Must run first, because every call below uses the views it looks up.
        initViews(contentView);
        // The 60-second countdown on the send-code view starts as soon as the screen opens, before
        // any send from this activity.
        startCountDown();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.icon_close_black);
        userPwdEt.setHint(getString(R.string.me_write_code));
        // The first field is reused for the SMS code, so it takes digits only.
        userPwdEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        newPwdEt.setHint(getString(R.string.me_please_write_password2));
        confirmPwdEt.setHint(getString(R.string.me_input_pass_again));
        registBtn.setText(getString(R.string.me_commit));
        // The eye toggle of the first field is hidden because that field now holds a code.
        oldPassControlIv.setVisibility(View.GONE);
        dividerView.setVisibility(View.VISIBLE);
        sendCodeTv.setVisibility(View.VISIBLE);
        // All three fields share this watcher, so editing any of them re-evaluates the submit
        // button.
        newPwdEt.addTextChangedListener(this);
        confirmPwdEt.addTextChangedListener(this);
        userPwdEt.addTextChangedListener(this);
    }

    private void initViews(View view) {
        sendCodeTv = view.findViewById(R.id.tv_send_code);
        newPwdEt = view.findViewById(R.id.new_pwd);
        userPwdEt = view.findViewById(R.id.et_user_pwd);
        passControlIv = view.findViewById(R.id.iv_pass_control);
        confirmPwdEt = view.findViewById(R.id.confirm_new_pwd);
        confirmPassControlIv = view.findViewById(R.id.iv_pass_control_again);
        registBtn = view.findViewById(R.id.btn_regist);
        oldPassControlIv = view.findViewById(R.id.iv_old_pass_control);
        dividerView = view.findViewById(R.id.v_divider);
        rightBtn = view.findViewById(R.id.right_btn);
        sendCodeView = view.findViewById(R.id.tv_send_code);
        passControlView = view.findViewById(R.id.iv_pass_control);
        confirmPassControlView = view.findViewById(R.id.iv_pass_control_again);
        registView = view.findViewById(R.id.btn_regist);
        rightBtnView = view.findViewById(R.id.right_btn);
        sendCodeView.setOnClickListener(this::onSendCodeClick);
        passControlView.setOnClickListener(this::onPassControlClick);
        confirmPassControlView.setOnClickListener(this::onConfirmPassControlClick);
        registView.setOnClickListener(this::onRegistClick);
        rightBtnView.setOnClickListener(this::onRightBtnClick);
    }

    /**
     * 处理点击事件
     */
    private void handleClick(View v) {
        if (v.getId() == R.id.tv_send_code) {
            if (AppFeatureSwitches.isSlideVerifyCode()) {
                // The keyboard is hidden before the verify screen opens. Request code 10002 must
                // match the check in onActivityResult.
                KeyboardUtils.hideSoftInput(this);
                RouteNavigator.navigateForResult(this, "/me/activity/SlidingVerifyActivity", null, 10002);
            } else {
                SendCodeParams params = new SendCodeParams();
                // The phone number comes from the stored user info, not from any field on this
                // screen.
                params.setPhone(UserInfoManager.getInstance().getUserInfo().getPhone());
                presenter.sendCode(params);
            }
        } else if (v.getId() == R.id.iv_pass_control) {
            // The selected state records whether the password is shown. Unselected means masked,
            // so a tap reveals the text and marks the toggle selected.
            if (!passControlIv.isSelected()) {
                newPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passControlIv.setSelected(true);
                passControlIv.setImageResource(R.mipmap.ic_eye_open);

            } else {
                newPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passControlIv.setImageResource(R.mipmap.ic_eye_close);
                passControlIv.setSelected(false);
            }
            // The cursor is moved back to the end of the text after the transformation method
            // changes.
            newPwdEt.setSelection(newPwdEt.getText().length());

        } else if (v.getId() == R.id.iv_pass_control_again) {
            if (!confirmPassControlIv.isSelected()) {
                confirmPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                confirmPassControlIv.setSelected(true);
                confirmPassControlIv.setImageResource(R.mipmap.ic_eye_open);

            } else {
                confirmPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                confirmPassControlIv.setSelected(false);
                confirmPassControlIv.setImageResource(R.mipmap.ic_eye_close);
            }
            confirmPwdEt.setSelection(confirmPwdEt.getText().length());

        } else if (v.getId() == R.id.btn_regist) {
            // Matching is checked before the password rule. Mismatched entries get the not-equal
            // toast even if both entries are invalid.
            if (TextUtils.equals(newPwdEt.getText(), confirmPwdEt.getText())) {
                if (NumberFormatUtils.isValidPassword(newPwdEt.getText().toString())) {
                    RetrievePwdParams params = new RetrievePwdParams();
                    // The SMS code typed in the first field is sent as the nonce.
                    params.setNonce(userPwdEt.getText().toString());
                    // The rule check above uses the untrimmed text, but the trimmed password is
                    // what gets hashed and sent.
                    params.setPass(AppFeatureSwitches.hashPassword(newPwdEt.getText().toString().trim()));
                    params.setPhone(UserInfoManager.getInstance().getUserInfo().getPhone());
                    presenter.retrievePwd(params);
                } else {
                    ToastUtils2.show(getString(R.string.me_pass_contain_num_ch));
                }
            } else {
                ToastUtils2.show(getString(R.string.string_pwd_no_equals));
            }
        } else if (v.getId() == R.id.right_btn) {
            finish();
        }
    }

    private void onSendCodeClick(View v) {
        handleClick(v);
    }

    private void onPassControlClick(View v) {
        handleClick(v);
    }

    private void onConfirmPassControlClick(View v) {
        handleClick(v);
    }

    private void onRegistClick(View v) {
        handleClick(v);
    }

    private void onRightBtnClick(View v) {
        handleClick(v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Submit is enabled only when the new and confirm passwords have at least 6 characters
        // each and the code has at least 4. Example: a 3-digit code with two 8-character passwords
        // keeps it disabled.
        CharSequence newPwd = newPwdEt.getText();
        CharSequence confirmPwd = confirmPwdEt.getText();
        CharSequence userPwd = userPwdEt.getText();
        if (newPwd != null && confirmPwd != null && userPwd != null && newPwd.length() >= 6 && confirmPwd.length() >= 6 && userPwd.length() >= 4) {
            registBtn.setEnabled(true);
            // A new rounded background is built on each change. The theme colour is used when
            // enabled and the unselected colour otherwise.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(AppThemeInstance.getInstance().getThemeColorResource());
            drawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
            registBtn.setBackground(drawable);
        } else {
            registBtn.setEnabled(false);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.login_btn_unselect));
            drawable.setCornerRadius(getResources().getDimension(R.dimen.dimen50));
            registBtn.setBackground(drawable);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void handleRetrievePwd(CommonResponse response) {
        ToastUtils2.show(getString(R.string.string_setting_success));
        // ModifyPwdEvent is posted on the event bus before the activity closes.
        EventBusHelper.getDefault().post(new ModifyPwdEvent());
        finish();
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        ToastUtils2.show(getString(R.string.string_code_send_success));
        // The running timer gets onFinish before cancel and is then cleared. The restart below
        // therefore begins from the full 60 seconds.
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        startCountDown();
    }

    @Override
    public void handleError(boolean flag, String msgId, int errorCode, String errorMsg) {
        ToastUtils2.show(errorMsg);
    }

    @Override
    public void setPresenter(SetPassWrapper.Presenter presenter) {
        this.presenter = (SetPassPresenter) presenter;
    }

    /**
     * 开启定时器
     */
    private void startCountDown() {
        // 60000 ms total with a 1000 ms interval gives 60 ticks on sendCodeTv.
        countDownTimer = new SmsCodeCountDownTimer(this, sendCodeTv, 60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 10002 sends the code. A null intent sends nothing.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The slidingVerifyId returned by the verify screen is passed on as the captcha
                // id.
                String id = data.getStringExtra("slidingVerifyId");
                SendCodeParams params = new SendCodeParams();
                params.setPhone(UserInfoManager.getInstance().getUserInfo().getPhone());
                params.setCaptchaId(id);
                presenter.sendCode(params);
            }
        }
    }
}
