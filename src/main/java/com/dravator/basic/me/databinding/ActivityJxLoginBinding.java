/*
 * Binds the activity_jx_login layout, whose root is a ScrollView wrapping a login form: two
 * ClearableEditText fields, a button, four text views, three image views, two LinearLayout groups,
 * a RelativeLayout container and a divider. inflate creates the tree and delegates to bind. bind
 * checks fourteen child IDs one after another and passes them to the private constructor only if
 * every one is present. The first absent ID ends the checks and is reported in a
 * NullPointerException, so a caller either gets every field non-null or gets no binding at all.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityJxLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the supplied root to that class; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRegisterDivider;

  /**
   * Takes the fourteen child views after the root, in the same order that bind looks them up.
   */
  private ActivityJxLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPhone, @NonNull ClearableEditText etUserPwd,
      @NonNull TextView findPwd, @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull ImageView ivLoginWeibo, @NonNull LinearLayout llLoginMode,
      @NonNull LinearLayout llPwd, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvOneLogin, @NonNull TextView tvRegister, @NonNull TextView tvTitle,
      @NonNull View vRegisterDivider) {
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
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the flag is, so inflate returns the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_jx_login, parent, false);
    // Requires a non-null parent when true; the inflated root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJxLoginBinding bind(@NonNull View rootView) {
    // Holds the ID being checked at each step so the code after the block knows which lookup
    // failed.
    int id;
    // Lookups run in field order. With etUserPwd and tvTitle both missing, the block ends at
    // R.id.et_user_pwd, and that is the name reported.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      // The view at this ID must be a ClearableEditText or a subclass, or the cast throws
      // ClassCastException; a plain EditText would not pass.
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
      // The last check takes an untyped View, so only its presence matters.
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // Only reached after all fourteen views were found; a root that is not a ScrollView fails
      // this cast.
      return new ActivityJxLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPwd,
          findPwd, ivLoginQq, ivLoginWechat, ivLoginWeibo, llLoginMode, llPwd, rlContainer,
          tvOneLogin, tvRegister, tvTitle, vRegisterDivider);
    }
    // Reached only through a break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
