/*
 * Wraps pop_privacy, a LinearLayout root holding a MaterialButton kept as btnOk and three text
 * views for cancel, content and title. Either inflate overload builds the tree and hands the root
 * to bind, which finds each child by id in a fixed order. If a child is missing, bind throws a
 * NullPointerException that names that child's resource instead of returning a partial binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.main.R;

public final class PopPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as MaterialButton, so the btn_ok view in this layout must be a MaterialButton or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopPrivacyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching because attaching would make inflate return the
    // parent. The layout's root is what bind must receive.
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    // Passing true with a null parent fails at addView. The one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the first null result breaks out with the id to
    // report. For example, if tv_cancel is missing, btn_ok was found, and the message names
    // tv_cancel while tv_content and tv_title go unchecked.
    missingId: {
      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopPrivacyBinding((LinearLayout) rootView, btnOk, tvCancel, tvContent, tvTitle);
    }
    // getResourceName converts the numeric id into a package:type/entry name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
