package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for the activity_check_user_login layout. All seven views are required, and every field
 * holds a non-null view once the binding is built.
 */
public final class ActivityCheckUserLoginBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final Button btnLogin;

  @NonNull2
  public final ClearableEditText etUserPwd;

  @NonNull2
  public final TextView findPwd;

  @NonNull2
  public final RCImageView ivUserHead;

  @NonNull2
  public final LinearLayout llPwd;

  @NonNull2
  public final TextView tvPhone;

  @NonNull2
  public final TextView tvTitle;

  private ActivityCheckUserLoginBinding(@NonNull2 LinearLayout rootView, @NonNull2 Button btnLogin,
      @NonNull2 ClearableEditText etUserPwd, @NonNull2 TextView findPwd,
      @NonNull2 RCImageView ivUserHead, @NonNull2 LinearLayout llPwd, @NonNull2 TextView tvPhone,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etUserPwd = etUserPwd;
    this.findPwd = findPwd;
    this.ivUserHead = ivUserHead;
    this.llPwd = llPwd;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityCheckUserLoginBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityCheckUserLoginBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done manually below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityCheckUserLoginBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewFinder.findChildView(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewFinder.findChildView(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.find_pwd;
      TextView findPwd = ViewFinder.findChildView(rootView, id);
      if (findPwd == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RCImageView ivUserHead = ViewFinder.findChildView(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewFinder.findChildView(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewFinder.findChildView(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type. If it is not, this
      // line fails with a ClassCastException.
      return new ActivityCheckUserLoginBinding((LinearLayout) rootView, btnLogin, etUserPwd,
          findPwd, ivUserHead, llPwd, tvPhone, tvTitle);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
