package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.main.R;

/**
 * Binds pop_privacy; unlike PopPrivacyAqBinding, btnOk here must be a MaterialButton, and a view
 * of another type under that id will not bind.
 */
public final class PopPrivacyBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final MaterialButton btnOk;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvTitle;

  private PopPrivacyBinding(@NonNull2 LinearLayout rootView, @NonNull2 MaterialButton btnOk,
      @NonNull2 TextView tvCancel, @NonNull2 TextView tvContent, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PopPrivacyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PopPrivacyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so a null parent is fine unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PopPrivacyBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the resource name reported after a failed lookup is
      // the missing view's.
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
    // getResourceName resolves the last assigned id to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
