package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Holds the views of pop_confirm_count. bind fills both fields or throws.
 */
public final class PopConfirmCountBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final TextView tvContent;

  @NonNullParam
  public final TextView tvLeft;

  private PopConfirmCountBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam TextView tvContent, @NonNullParam TextView tvLeft) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static PopConfirmCountBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static PopConfirmCountBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to the step below. That step
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_confirm_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static PopConfirmCountBinding bind(@NonNullParam View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // tv_content is checked before tv_left, so it is the one named when both are missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both views are
      // found.
      return new PopConfirmCountBinding((RelativeLayout) rootView, tvContent, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
