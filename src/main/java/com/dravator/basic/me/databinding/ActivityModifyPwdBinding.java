/*
 * Gives typed references to the ten views of the activity_modify_pwd layout, among them three
 * ClearableEditText fields and a plain View divider. inflate builds the layout and forwards its
 * root to bind. bind looks up each child in a fixed order and either builds the instance or throws
 * NullPointerException naming the first absent id, so every field of a returned instance is
 * non-null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final ClearableEditText confirmNewPwd;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final ImageView ivOldPassControl;

  @NonNull
  public final ImageView ivPassControl;

  @NonNull
  public final ImageView ivPassControlAgain;

  @NonNull
  public final ClearableEditText newPwd;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * Private and called only from bind once all ten lookups have succeeded; the argument order must
   * match that call.
   */
  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull ClearableEditText confirmNewPwd, @NonNull ClearableEditText etUserPwd,
      @NonNull ImageView ivOldPassControl, @NonNull ImageView ivPassControl,
      @NonNull ImageView ivPassControlAgain, @NonNull ClearableEditText newPwd,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.confirmNewPwd = confirmNewPwd;
    this.etUserPwd = etUserPwd;
    this.ivOldPassControl = ivOldPassControl;
    this.ivPassControl = ivPassControl;
    this.ivPassControlAgain = ivPassControlAgain;
    this.newPwd = newPwd;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false, and the root is added to parent by hand only when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants; a lookup fails when a view is missing and also, with
   * ClassCastException, when the view with that id is of another class.
   */
  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd;
      // The match must be a ClearableEditText; a plain EditText with this id would fail the
      // assignment.
      ClearableEditText confirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_user_pwd;
      ClearableEditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.iv_old_pass_control;
      ImageView ivOldPassControl = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPassControl == null) {
        break missingId;
      }

      id = R.id.iv_pass_control;
      ImageView ivPassControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPassControl == null) {
        break missingId;
      }

      id = R.id.iv_pass_control_again;
      ImageView ivPassControlAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPassControlAgain == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      ClearableEditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Declared as View, so any view with this id is accepted, whatever its class.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root; the cast runs only after every child has
      // been found.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnRegist, confirmNewPwd,
          etUserPwd, ivOldPassControl, ivPassControl, ivPassControlAgain, newPwd, tvSendCode,
          tvTitle, vDivider);
    }
    // Only the first missing id in lookup order is reported; for example, a missing new_pwd gives
    // a message ending in ":id/new_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
