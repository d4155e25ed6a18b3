package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

/**
 * Holds the views of activity_bind_phone; the three inputs are ClearableEditText, so the layout
 * must use that widget for those ids.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final Button btnRegister;

  @NonNull2
  public final ClearableEditText etPassword;

  @NonNull2
  public final ClearableEditText etUserCode;

  @NonNull2
  public final ClearableEditText etUserPhone;

  @NonNull2
  public final LinearLayout llPassword;

  @NonNull2
  public final LinearLayout llPhone;

  @NonNull2
  public final TextView tvForgotPassword;

  @NonNull2
  public final TextView tvPassport;

  @NonNull2
  public final TextView tvSendCode;

  @NonNull2
  public final TextView tvTitle;

  private ActivityBindPhoneBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 Button btnRegister, @NonNull2 ClearableEditText etPassword,
      @NonNull2 ClearableEditText etUserCode, @NonNull2 ClearableEditText etUserPhone,
      @NonNull2 LinearLayout llPassword, @NonNull2 LinearLayout llPhone,
      @NonNull2 TextView tvForgotPassword, @NonNull2 TextView tvPassport,
      @NonNull2 TextView tvSendCode, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUserCode = etUserCode;
    this.etUserPhone = etUserPhone;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassport = tvPassport;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityBindPhoneBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityBindPhoneBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityBindPhoneBinding bind(@NonNull2 View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewFinder.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_password;
      // A view with this id but of another class fails when it is assigned, not by a null check.
      ClearableEditText etPassword = ViewFinder.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_user_code;
      ClearableEditText etUserCode = ViewFinder.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      ClearableEditText etUserPhone = ViewFinder.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewFinder.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewFinder.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewFinder.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_passport;
      TextView tvPassport = ViewFinder.findChildViewById(rootView, id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewFinder.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnRegister, etPassword,
          etUserCode, etUserPhone, llPassword, llPhone, tvForgotPassword, tvPassport, tvSendCode,
          tvTitle);
    }
    // Only a break reaches here, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
