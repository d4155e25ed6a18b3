/*
 * Lets a user enter an invitation code and afterwards shows the saved code instead of the form.
 * initView2 disables the submit button, watches the input to enable it, and switches to the
 * invited layout when the stored user info already has a code. Submitting sends the trimmed input
 * through the presenter. On success handleSetInviteCodeResult writes that same input into the
 * stored user info and closes the screen; errors only show a toast.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.SetInviteCodePresenter;
import com.dravator.basic.dao.wrapper.user.SetInviteCodeWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/activity/InviteCodeActivity")
public class InviteCodeActivity extends BaseActivity<SetInviteCodePresenter>
    implements SetInviteCodeWrapper.View, TextWatcher {

  public ImageButton backButton;
  public EditText inviteCodeInput;
  public TextView tipsView;
  public TextView commitView;
  public TextView completeTipsView;
  public TextView inviteCodeView;
  public TextView inviteToRegisterView;
  public View lineView;

  /**
   * Plain explicit-intent launch, alongside the ARouter path.
   */
  public static void startAction(Context context) {
    context.startActivity(new Intent(context, InviteCodeActivity.class));
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_invite_code;
  }

  @Override
  public void initView2() {
    bindViews(contentView);
    ARouter.getInstance().inject(this);
    backButton.setVisibility(View.VISIBLE);
    commitView.setEnabled(false);
    inviteCodeInput.addTextChangedListener(this);
    // The saved invite code decides the layout: any non-empty value hides the form and shows that
    // code read-only.
    String inviteCode = UserInfoManager.getInstance().getUserInfo().getInviteCode();
    if (!TextUtils.isEmpty(inviteCode)) {
      showInvitedState();
      inviteCodeView.setText(inviteCode);
    }
  }

  private void bindViews(View view) {
    backButton = view.findViewById(R.id.left_btn);
    inviteCodeInput = view.findViewById(R.id.et_inviteCode);
    tipsView = view.findViewById(R.id.tv_tips);
    completeTipsView = view.findViewById(R.id.tv_complete_tips);
    commitView = view.findViewById(R.id.btn_commit);
    inviteToRegisterView = view.findViewById(R.id.btn_invite_to_register);
    inviteCodeView = view.findViewById(R.id.tv_inviteCode);
    lineView = view.findViewById(R.id.line);

    // Generic View fields for the same back, commit and invite buttons carry the click listeners.
    // Each listener passes the tap to onClick, which branches on the view id.
    leftBtnView = view.findViewById(R.id.left_btn);
    commitBtnView = view.findViewById(R.id.btn_commit);
    inviteBtnView = view.findViewById(R.id.btn_invite_to_register);
    leftBtnView.setOnClickListener(this::onLeftClick);
    commitBtnView.setOnClickListener(this::onCommitClick);
    inviteBtnView.setOnClickListener(this::onInviteClick);
  }

  public View leftBtnView;
  public View commitBtnView;
  public View inviteBtnView;

  private void onLeftClick(View v) {
    onClick(v);
  }

  private void onCommitClick(View v) {
    onClick(v);
  }

  private void onInviteClick(View v) {
    onClick(v);
  }

  private void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_commit) {
      submitInviteCode();
    } else if (id == R.id.left_btn) {
      finish();
    } else if (id == R.id.btn_invite_to_register) {
      // Opens the promotion screen by its route.
      ARouter.getInstance().build("/me/PromotionActivity")
          .navigation();
    }
  }

  @Override
  public void handleSetInviteCodeResult(CommonResponse response) {
    // Shows the server message first, then stores the code still held in the input, trimmed. The
    // next visit then sees a non-empty code and opens in the invited state.
    ToastUtils2.show(response.msg);
    UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
    userInfoBean.setInviteCode(inviteCodeInput.getText().toString().trim());
    UserInfoManager.getInstance().saveUserInfo(userInfoBean);
    // Pending statistics are flushed before the screen closes.
    AppStatisticUtils.getInstance().flushPending();
    finish();
  }

  @Override
  public void setPresenter(SetInviteCodeWrapper.Presenter presenter) {
    this.presenter = (SetInviteCodePresenter) presenter;
  }

  @Override
  public void handleError(
      boolean isOnline, String tag, int errorType, String errorMsg) {
    // Errors leave the form as it is, so the user can edit the code and submit again.
    ToastUtils2.show(errorMsg);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    String inviteCode = inviteCodeInput.getText().toString().trim();
    // The button is enabled only when the trimmed input has two or more characters. For example, "
    // A " trims to "A" and stays disabled, while "AB" enables it.
    commitView.setEnabled(inviteCode.length() > 1);
  }

  /**
   * Uses the same trimming as the text watcher, so the server gets the value whose length enabled
   * the button.
   */
  public final void submitInviteCode() {
    SetInviteCodeParams setInviteCodeParams = new SetInviteCodeParams();
    setInviteCodeParams.setInviteCode(inviteCodeInput.getText().toString().trim());
    presenter.setInviteCode(setInviteCodeParams);
  }

  /**
   * Hides the hint, input, line and submit button, and shows the completion hint, the code view
   * and the invite-to-register button. The caller sets the code text.
   */
  public final void showInvitedState() {
    tipsView.setVisibility(View.GONE);
    commitView.setVisibility(View.GONE);
    completeTipsView.setVisibility(View.VISIBLE);
    inviteCodeView.setVisibility(View.VISIBLE);
    inviteCodeInput.setVisibility(View.GONE);
    inviteToRegisterView.setVisibility(View.VISIBLE);
    lineView.setVisibility(View.GONE);
  }

}
