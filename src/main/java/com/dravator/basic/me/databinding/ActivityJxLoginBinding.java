package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

/**
 * Typed view references for the jx login layout, rooted at a ScrollView.
 */
public final class ActivityJxLoginBinding implements ViewBinding {
  @NonNull2
  private final ScrollView rootView;

  @NonNull2
  public final Button btnLogin;

  @NonNull2
  public final ClearableEditText etUserPhone;

  @NonNull2
  public final ClearableEditText etUserPwd;

  @NonNull2
  public final TextView findPwd;

  @NonNull2
  public final ImageView ivLoginQq;

  @NonNull2
  public final ImageView ivLoginWechat;

  @NonNull2
  public final ImageView ivLoginWeibo;

  @NonNull2
  public final LinearLayout llLoginMode;

  @NonNull2
  public final LinearLayout llPwd;

  @NonNull2
  public final RelativeLayout rlContainer;

  @NonNull2
  public final TextView tvOneLogin;

  @NonNull2
  public final TextView tvRegister;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View vRegisterDivider;

  private ActivityJxLoginBinding(@NonNull2 ScrollView rootView, @NonNull2 Button btnLogin,
      @NonNull2 ClearableEditText etUserPhone, @NonNull2 ClearableEditText etUserPwd,
      @NonNull2 TextView findPwd, @NonNull2 ImageView ivLoginQq, @NonNull2 ImageView ivLoginWechat,
      @NonNull2 ImageView ivLoginWeibo, @NonNull2 LinearLayout llLoginMode,
      @NonNull2 LinearLayout llPwd, @NonNull2 RelativeLayout rlContainer,
      @NonNull2 TextView tvOneLogin, @NonNull2 TextView tvRegister, @NonNull2 TextView tvTitle,
      @NonNull2 View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.llLoginMode = llLoginMode;
    this.llPwd = llPwd;
    this.rlContainer = rlContainer;
    this.tvOneLogin = tvOneLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.vRegisterDivider = vRegisterDivider;
  }

  @Override
  @NonNull2
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityJxLoginBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityJxLoginBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_jx_login, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds fourteen required views; any missing one, including the hidden or optional-looking
   * social login icons, aborts the whole binding.
   */
  @NonNull2
  public static ActivityJxLoginBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      // Both input fields must be ClearableEditText in the layout, or these casts throw
      // ClassCastException.
      ClearableEditText etUserPhone = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_register_divider;
      // Divider is held as a plain View, so no cast can fail here.
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView.
      return new ActivityJxLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPwd,
          findPwd, ivLoginQq, ivLoginWechat, ivLoginWeibo, llLoginMode, llPwd, rlContainer,
          tvOneLogin, tvRegister, tvTitle, vRegisterDivider);
    }
    // The message names the first missing view in lookup order, not every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
