/*
 * Lets the user change their password. The three password fields share one text watcher, which
 * enables the submit button only while the new and confirmation entries are within length bounds.
 * Clicks on the close, submit, eye and send-code views all go through one dispatcher keyed by view
 * id. Submitting checks the entries, passes them through AppFeatureSwitches into a ModifyPwdParams
 * and hands that to the presenter. On success the presenter's callback shows a toast, posts a
 * ModifyPwdEvent on the event bus and closes the screen.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.AppFeatureSwitches;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.EventBusHelper;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.SafeKeyboardTouchListener;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.presenter.user.ModifyPwdPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

/**
 * The screen can be opened through ARouter by this path, or directly by class through startAction.
 */
@Route(path = "/me/XuanChengModifyPwdActivity")
public class XuanChengModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdWrappper.View, TextWatcher {

    /**
     * Character set for the DigitsKeyListener installed by toggleEye: ASCII digits plus Latin
     * letters in both cases. Once a field has been toggled, it accepts only these characters.
     */
    public static final String digits = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";

    public ClearableEditText codeInput;
    public ClearableEditText oldPwdInput;
    public ClearableEditText confirmPwdInput;
    public ClearableEditText newPwdInput;


    public Button submitButton;
    public TextView sendCodeText;
    public ImageView oldPwdEyeIcon;
    public ImageView newPwdEyeIcon;
    public ImageView confirmPwdEyeIcon;
    public View backView;
    public View submitView;
    public View oldPwdEyeView;
    public View newPwdEyeView;
    public View confirmPwdEyeView;
    public SafeKeyboard safeKeyboard;
    public TextView titleText;
    public ImageButton rightButton;

    @Override
    public int getLayoutId2() {
        return R.layout.xuancheng_activity_modify_pwd;
    }

    @Override
    public void initView2() {
        // FLAG_SECURE keeps the window's contents out of screenshots and off non-secure displays
        // while passwords are on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must run before everything below, since every later line dereferences fields that
        // bindViews assigns.
        bindViews(contentView);
        titleText.setText(getString(R.string.me_modify_password));
        // Only the old-password field gets this 14-character input cap here; the new and
        // confirmation fields rely on the watcher's bounds instead.
        oldPwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        oldPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Starts disabled and grey; afterTextChanged re-evaluates the state on every edit to any
        // of the three password fields.
        submitButton.setEnabled(false);
        ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));

        ARouter.getInstance().inject(this);
        setupInputs();
        // The secure keyboard is built bound to the old-password field, and the touch listeners
        // below attach this same instance to all three password fields.
        safeKeyboard = SafeKeyboard.builder(this)
                .setShuffleKeys(false)
                .setShowPreview(false)
                .bindEditText(oldPwdInput)
                .setKeyboardType(5)
                .setDefaultKeyboard(2)
                .build();
        oldPwdInput.setOnTouchListener(new SafeKeyboardTouchListener(safeKeyboard, 6));
        newPwdInput.setOnTouchListener(new SafeKeyboardTouchListener(safeKeyboard, 6));
        confirmPwdInput.setOnTouchListener(new SafeKeyboardTouchListener(safeKeyboard, 6));
    }

    private void bindViews(View view) {
        rightButton = view.findViewById(R.id.right_btn);
        oldPwdInput = view.findViewById(R.id.et_user_pwd);
        codeInput= view.findViewById(R.id.et_code);
        sendCodeText = view.findViewById(R.id.tv_send_code);
        newPwdInput = view.findViewById(R.id.new_pwd);

        confirmPwdInput = view.findViewById(R.id.confirm_new_pwd);
        submitButton = view.findViewById(R.id.btn_regist);
        oldPwdEyeIcon = view.findViewById(R.id.iv_old_pass_control);
        newPwdEyeIcon = view.findViewById(R.id.iv_pass_control);
        confirmPwdEyeIcon = view.findViewById(R.id.iv_pass_control_again);
        titleText = view.findViewById(R.id.tv_title);


        // These point at the same views as rightButton, submitButton and the eye icons; click
        // listeners are set through these second references.
        backView = view.findViewById(R.id.right_btn);
        submitView = view.findViewById(R.id.btn_regist);
        oldPwdEyeView = view.findViewById(R.id.iv_old_pass_control);
        newPwdEyeView = view.findViewById(R.id.iv_pass_control);
        confirmPwdEyeView = view.findViewById(R.id.iv_pass_control_again);

        // Each handler only forwards to dispatchClick, which branches on view id, so a new
        // clickable view also needs a branch there.
        backView.setOnClickListener(this::handleBackClick);
        submitView.setOnClickListener(this::handleSubmitClick);
        oldPwdEyeView.setOnClickListener(this::handleOldEyeClick);
        newPwdEyeView.setOnClickListener(this::handleNewEyeClick);
        confirmPwdEyeView.setOnClickListener(this::handleConfirmEyeClick);
        sendCodeText.setOnClickListener(this::handleSendCodeClick);
    }

    private void setupInputs() {
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.icon_close_black);
        oldPwdInput.addTextChangedListener(this);
        newPwdInput.addTextChangedListener(this);
        confirmPwdInput.addTextChangedListener(this);
    }

    private void handleBackClick(View view) {
        dispatchClick(view);
    }

    private void handleSubmitClick(View view) {
        dispatchClick(view);
    }

    private void handleOldEyeClick(View view) {
        dispatchClick(view);
    }

    private void handleNewEyeClick(View view) {
        dispatchClick(view);
    }

    private void handleConfirmEyeClick(View view) {
        dispatchClick(view);
    }

    private void handleSendCodeClick(View view) {
        dispatchClick(view);
    }

    /**
     * Ignores the Editable and which field changed, and re-reads the trimmed new and confirmation
     * texts. The old-password field is watched but never affects the result. Bounds: new 6–14
     * characters, confirmation 6–20. For example, a 6-character new password with a 16-character
     * confirmation enables the button, while a 15-character new password disables it.
     */
    @Override
    public void afterTextChanged(Editable s) {

        String password = newPwdInput.getText().toString().trim();
        String passwordAgain = confirmPwdInput.getText().toString().trim();

        if (TextUtils.isEmpty(password)
                || password.length() < 6 || password.length() > 14 ||
                TextUtils.isEmpty(passwordAgain) || passwordAgain.length() < 6
                ||passwordAgain.length() > 20) {
            submitButton.setEnabled(false);
            ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
        } else {
            // Enabled state takes its color from the app theme instead of a fixed resource.
            submitButton.setEnabled(true);
            ((GradientDrawable) submitButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColorResource());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only the message is shown; is404, errorTag and the error code are ignored.
     */
    @Override
    public void handleError(boolean is404, String errorTag, int error, String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void handleModifyPwdResult(CommonResponse response) {
        ToastUtils2.showToast(getString(R.string.string_modify));
        // Posted before finish so that subscribers elsewhere learn of the change even though this
        // screen closes.
        EventBusHelper.getDefault().post(new ModifyPwdEvent());
        finish();

    }

    @Override
    public void handleSetPwd(CommonResponse response) {
        // Shows the server-supplied msg rather than a local string.
        ToastUtils2.showToast(response.msg);
        finish();
    }

    private void dispatchClick(View view) {
        int id = view.getId();
        if (id == R.id.right_btn) {
            finish();
        } else if (id == R.id.btn_regist) {
            submitModifyPwd();
        } else if (id == R.id.iv_old_pass_control) {
            toggleEye(oldPwdEyeIcon, oldPwdInput);
        } else if (id == R.id.iv_pass_control) {
            toggleEye(newPwdEyeIcon, newPwdInput);
        } else if (id == R.id.iv_pass_control_again) {
            toggleEye(confirmPwdEyeIcon, confirmPwdInput);
        } else if (id == R.id.tv_send_code) {
            sendVerifyCode();
        }
    }

    private void sendVerifyCode() {
    }

    private void submitSetPwd() {
        SetPwdParams setPwdParams = new SetPwdParams();
        setPwdParams.setPass(oldPwdInput.getText().toString().trim());
        presenter.setPwd(setPwdParams);
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns. These checks use the
     * raw text, while the watcher trims. For example, "abc123" against "abc123 " enables the
     * button (both are 6 characters after trimming) but fails the equality check here with the
     * mismatch toast.
     */
    private void submitModifyPwd() {
        if (TextUtils.isEmpty(oldPwdInput.getText())) {
            ToastUtils2.showToast(getResources().getString(R.string.string_input_old_pass));
            return;
        }
        if (TextUtils.isEmpty(newPwdInput.getText()) || TextUtils.isEmpty(confirmPwdInput.getText())) {
            ToastUtils2.showToast(getResources().getString(R.string.string_input_new_pass));
            return;
        }
        if (!TextUtils.equals(newPwdInput.getText(), confirmPwdInput.getText())) {
            ToastUtils2.showToast(getResources().getString(R.string.string_pwd_no_equals));
            return;
        }
        // Checking the confirmation field is enough, because the equality check above already made
        // it identical to the new field.
        if (!NumberFormatUtils.isValidPassword(confirmPwdInput.getText().toString())){
            ToastUtils2.showToast(getString(R.string.me_pass_contain_num_ch));
            return;
        }
        ModifyPwdParams modifyPwdParams = new ModifyPwdParams();
        // Values are trimmed before transformation. The old password is sent in two forms: through
        // hashPassword as oldPass and through encryptPassword as oldAppPass.
        modifyPwdParams.setNewPass(AppFeatureSwitches.hashPassword(newPwdInput.getText().toString().trim()));
        modifyPwdParams.setOldPass(AppFeatureSwitches.hashPassword(oldPwdInput.getText().toString().trim()));
        modifyPwdParams.setOldAppPass(AppFeatureSwitches.encryptPassword(oldPwdInput.getText().toString().trim()));
        presenter.modifyPwd(modifyPwdParams);
    }

    /**
     * The icon's selected flag records the current visibility: unselected means masked, so a tap
     * reveals the text; selected means revealed, so a tap masks it again.
     */
    private void toggleEye(ImageView eyeIcon, ClearableEditText clearableEditText) {
        if (!eyeIcon.isSelected()) {
            clearableEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eyeIcon.setImageResource(R.mipmap.ic_eye_open);
            eyeIcon.setSelected(true);
        } else {
            clearableEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            clearableEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
            eyeIcon.setImageResource(R.mipmap.ic_eye_close);
            eyeIcon.setSelected(false);
        }
        // Runs for both branches, so after any toggle the field accepts only the characters in
        // digits.
        clearableEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
        clearableEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Puts the cursor back at the end of the text after the transformation and input type
        // changes.
        clearableEditText.setSelection(clearableEditText.getText().length());
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, XuanChengModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void setPresenter(ModifyPwdWrappper.Presenter presenter) {
        // The presenter passed in must be a ModifyPwdPresenter, or this cast throws
        // ClassCastException.
        this.presenter = (ModifyPwdPresenter) presenter;
    }
}
