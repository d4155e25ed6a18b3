package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

/**
 * Holds the 24 views of R.layout.activity_login, whose root is a ScrollView. bind() requires every
 * one to be present, so a layout variant that drops any of them fails at bind time instead of
 * leaving a null field.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull2
  private final ScrollView rootView;

  @NonNull2
  public final Button btnLogin;

  @NonNull2
  public final ClearableEditText etUserPhone;

  @NonNull2
  public final ClearableEditText etUserPhonePwd;

  @NonNull2
  public final ClearableEditText etUserPwd;

  @NonNull2
  public final TextView findPhonePwd;

  @NonNull2
  public final TextView findPwd;

  @NonNull2
  public final FrameLayout flSelected;

  @NonNull2
  public final ImageView ivLoginAli;

  @NonNull2
  public final ImageView ivLoginQq;

  @NonNull2
  public final ImageView ivLoginWechat;

  @NonNull2
  public final ImageView ivLoginWeibo;

  @NonNull2
  public final ImageView ivPassCheck;

  @NonNull2
  public final LinearLayout llLoginMode;

  @NonNull2
  public final LinearLayout llPassCheck;

  @NonNull2
  public final LinearLayout llPhonePwd;

  @NonNull2
  public final LinearLayout llPwd;

  @NonNull2
  public final LinearLayout llTerms;

  @NonNull2
  public final RelativeLayout rlContainer;

  @NonNull2
  public final TextView tvOneLogin;

  @NonNull2
  public final TextView tvPrivacyAgreement;

  @NonNull2
  public final TextView tvRegister;

  @NonNull2
  public final TextView tvSelected;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View vRegisterDivider;

  private ActivityLoginBinding(@NonNull2 ScrollView rootView, @NonNull2 Button btnLogin,
      @NonNull2 ClearableEditText etUserPhone, @NonNull2 ClearableEditText etUserPhonePwd,
      @NonNull2 ClearableEditText etUserPwd, @NonNull2 TextView findPhonePwd,
      @NonNull2 TextView findPwd, @NonNull2 FrameLayout flSelected, @NonNull2 ImageView ivLoginAli,
      @NonNull2 ImageView ivLoginQq, @NonNull2 ImageView ivLoginWechat,
      @NonNull2 ImageView ivLoginWeibo, @NonNull2 ImageView ivPassCheck,
      @NonNull2 LinearLayout llLoginMode, @NonNull2 LinearLayout llPassCheck,
      @NonNull2 LinearLayout llPhonePwd, @NonNull2 LinearLayout llPwd,
      @NonNull2 LinearLayout llTerms, @NonNull2 RelativeLayout rlContainer,
      @NonNull2 TextView tvOneLogin, @NonNull2 TextView tvPrivacyAgreement,
      @NonNull2 TextView tvRegister, @NonNull2 TextView tvSelected, @NonNull2 TextView tvTitle,
      @NonNull2 View vRegisterDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPhone = etUserPhone;
    this.etUserPhonePwd = etUserPhonePwd;
    this.etUserPwd = etUserPwd;
    this.findPhonePwd = findPhonePwd;
    this.findPwd = findPwd;
    this.flSelected = flSelected;
    this.ivLoginAli = ivLoginAli;
    this.ivLoginQq = ivLoginQq;
    this.ivLoginWechat = ivLoginWechat;
    this.ivLoginWeibo = ivLoginWeibo;
    this.ivPassCheck = ivPassCheck;
    this.llLoginMode = llLoginMode;
    this.llPassCheck = llPassCheck;
    this.llPhonePwd = llPhonePwd;
    this.llPwd = llPwd;
    this.llTerms = llTerms;
    this.rlContainer = rlContainer;
    this.tvOneLogin = tvOneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegister = tvRegister;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vRegisterDivider = vRegisterDivider;
  }

  @Override
  @NonNull2
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityLoginBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityLoginBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ScrollView itself is returned. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityLoginBinding bind(@NonNull2 View rootView) {
    int id;
    // The 24 lookups run in field order, and id is reassigned before each one. The first null ends
    // the search, so only that one view is reported and later views are not checked. For example,
    // if btn_login is present but et_user_phone is missing, the exception names et_user_phone.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewFinder.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewFinder.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      // The IDs mix underscores and camel case, such as et_user_phonePwd. They must match the
      // layout exactly as written.
      id = R.id.et_user_phonePwd;
      ClearableEditText etUserPhonePwd = ViewFinder.findChildViewById(rootView, id);
      if (etUserPhonePwd == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewFinder.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_phonePwd;
      TextView findPhonePwd = ViewFinder.findChildViewById(rootView, id);
      if (findPhonePwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = ViewFinder.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewFinder.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_login_ali;
      ImageView ivLoginAli = ViewFinder.findChildViewById(rootView, id);
      if (ivLoginAli == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewFinder.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewFinder.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = ViewFinder.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.iv_pass_check;
      ImageView ivPassCheck = ViewFinder.findChildViewById(rootView, id);
      if (ivPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewFinder.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pass_check;
      LinearLayout llPassCheck = ViewFinder.findChildViewById(rootView, id);
      if (llPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_phonePwd;
      LinearLayout llPhonePwd = ViewFinder.findChildViewById(rootView, id);
      if (llPhonePwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewFinder.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewFinder.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewFinder.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewFinder.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewFinder.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewFinder.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewFinder.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this ID is accepted.
      id = R.id.v_register_divider;
      View vRegisterDivider = ViewFinder.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, such as three ClearableEditTexts and several TextViews, so swapping two of them
      // still compiles but binds the wrong view. The cast requires a ScrollView root.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPhonePwd, etUserPwd, findPhonePwd, findPwd, flSelected, ivLoginAli, ivLoginQq, ivLoginWechat, ivLoginWeibo, ivPassCheck, llLoginMode, llPassCheck, llPhonePwd, llPwd, llTerms, rlContainer, tvOneLogin, tvPrivacyAgreement, tvRegister, tvSelected, tvTitle, vRegisterDivider);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
