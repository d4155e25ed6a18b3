/*
 * Binds the xuancheng_activity_modify_pwd layout, a LinearLayout root, to eleven typed fields: a
 * button, four ClearableEditText inputs, three images, an inner LinearLayout and two texts.
 * inflate creates the root and passes it to bind, which looks up the children in a fixed order.
 * bind either returns a binding with every field set or throws at the first absent child. Beyond
 * these references the instance holds no state, and its only methods are getRoot and the static
 * factories.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class XuanchengActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  /**
   * ClearableEditText comes from the common widget package. The lookup only requires that the view
   * under each of these four IDs be an instance of it.
   */
  @NonNull
  public final ClearableEditText confirmNewPwd;

  @NonNull
  public final ClearableEditText etCode;

  @NonNull
  public final ClearableEditText etUserPwd;

  @NonNull
  public final ImageView ivOldPassControl;

  @NonNull
  public final ImageView ivPassControl;

  @NonNull
  public final ImageView ivPassControlAgain;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final ClearableEditText newPwd;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all eleven lookups have returned a view, so every field is
   * non-null.
   */
  private XuanchengActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegist, @NonNull ClearableEditText confirmNewPwd,
      @NonNull ClearableEditText etCode, @NonNull ClearableEditText etUserPwd,
      @NonNull ImageView ivOldPassControl, @NonNull ImageView ivPassControl,
      @NonNull ImageView ivPassControlAgain, @NonNull LinearLayout llCode,
      @NonNull ClearableEditText newPwd, @NonNull TextView tvSendCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.confirmNewPwd = confirmNewPwd;
    this.etCode = etCode;
    this.etUserPwd = etUserPwd;
    this.ivOldPassControl = ivOldPassControl;
    this.ivPassControl = ivPassControl;
    this.ivPassControlAgain = ivPassControlAgain;
    this.llCode = llCode;
    this.newPwd = newPwd;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XuanchengActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XuanchengActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the layout root for bind. When attachToParent is true, the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.xuancheng_activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XuanchengActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error. With btn_regist and confirm_new_pwd present but et_code
      // missing, the block exits on the third lookup with id set to R.id.et_code, and later IDs
      // are not checked.
      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.confirm_new_pwd;
      // Assigning the result casts it to ClearableEditText, so a view of another class under this
      // ID throws ClassCastException rather than taking the missing path.
      ClearableEditText confirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast even though every
      // child was found.
      return new XuanchengActivityModifyPwdBinding((LinearLayout) rootView, btnRegist,
          confirmNewPwd, etCode, etUserPwd, ivOldPassControl, ivPassControl, ivPassControlAgain,
          llCode, newPwd, tvSendCode, tvTitle);
    }
    // Only the first absent ID is named, as a package:type/entry string from getResourceName. In
    // the case above, the message ends in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
