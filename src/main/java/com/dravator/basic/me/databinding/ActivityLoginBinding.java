/*
 * Binds the activity_login layout, rooted in a ScrollView, to 24 typed view fields, among them
 * three ClearableEditText inputs, several ImageView and TextView controls, and container layouts.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks the ids one by
 * one in a fixed order and only then calls the private constructor with every view. A missing id
 * stops the sequence and raises a NullPointerException naming that id, so no partial binding is
 * ever returned.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * ClearableEditText comes from the common widget package. bind requires the view with this id to
   * be one, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ClearableEditText etUserPhone;

  @NonNull
  public final ClearableEditText etUserPhonePwd;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final TextView findPhonePwd;

  @NonNull
  public final TextView findPwd;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivLoginAli;

  @NonNull
  public final ImageView ivLoginQq;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivLoginWeibo;

  @NonNull
  public final ImageView ivPassCheck;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPassCheck;

  @NonNull
  public final LinearLayout llPhonePwd;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so this id may belong to any kind of view without a cast failing.
   */
  @NonNull
  public final View vRegisterDivider;

  /**
   * Parameter order must match the argument order of the single call in bind. Swapping two
   * same-typed parameters, such as two TextViews, would compile yet store views in the wrong
   * fields.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull ClearableEditText etUserPhone, @NonNull ClearableEditText etUserPhonePwd,
      @NonNull ClearableEditText etUserPwd, @NonNull TextView findPhonePwd,
      @NonNull TextView findPwd, @NonNull FrameLayout flSelected, @NonNull ImageView ivLoginAli,
      @NonNull ImageView ivLoginQq, @NonNull ImageView ivLoginWechat,
      @NonNull ImageView ivLoginWeibo, @NonNull ImageView ivPassCheck,
      @NonNull LinearLayout llLoginMode, @NonNull LinearLayout llPassCheck,
      @NonNull LinearLayout llPhonePwd, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llTerms, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvOneLogin, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRegister, @NonNull TextView tvSelected, @NonNull TextView tvTitle,
      @NonNull View vRegisterDivider) {
    // Fields are final and assigned once, so a binding never switches to views from a different
    // inflation.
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
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the ScrollView root rather than parent, and
    // the later addView does the attaching. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each of the 24 checks jump straight to the error path with id left at
    // the failing id. Only the first missing view is reported, so restoring it may expose the
    // next.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      // The lookup's generic return type is inferred from the variable, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      ClearableEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.et_user_phonePwd;
      ClearableEditText etUserPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhonePwd == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_phonePwd;
      TextView findPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (findPhonePwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = ViewBindings.findChildViewById(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      // The four ivLogin lookups run one after another. If several of them are missing, the
      // message names whichever comes first in this order.
      id = R.id.iv_login_ali;
      ImageView ivLoginAli = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAli == null) {
        break missingId;
      }

      id = R.id.iv_login_qq;
      ImageView ivLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginQq == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.iv_login_weibo;
      ImageView ivLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWeibo == null) {
        break missingId;
      }

      id = R.id.iv_pass_check;
      ImageView ivPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPassCheck == null) {
        break missingId;
      }

      // Containers such as ll_login_mode are required as strictly as the inputs. Removing one from
      // the layout breaks bind even if no code touches its field.
      id = R.id.ll_login_mode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.ll_pass_check;
      LinearLayout llPassCheck = ViewBindings.findChildViewById(rootView, id);
      if (llPassCheck == null) {
        break missingId;
      }

      id = R.id.ll_phonePwd;
      LinearLayout llPhonePwd = ViewBindings.findChildViewById(rootView, id);
      if (llPhonePwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_one_login;
      TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check; passing it means every one of the 24 ids was found.
      id = R.id.v_register_divider;
      View vRegisterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRegisterDivider == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The ScrollView cast throws ClassCastException if
      // the layout root is any other type.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, etUserPhone, etUserPhonePwd, etUserPwd, findPhonePwd, findPwd, flSelected, ivLoginAli, ivLoginQq, ivLoginWechat, ivLoginWeibo, ivPassCheck, llLoginMode, llPassCheck, llPhonePwd, llPwd, llTerms, rlContainer, tvOneLogin, tvPrivacyAgreement, tvRegister, tvSelected, tvTitle, vRegisterDivider);
    }
    // Reached only by a break from the block above. The resource name, of the form
    // package:id/entry, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
