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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of list_item_sign_in_not_started. bind either fills every field or throws.
 */
public final class ListItemSignInNotStartedBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final RCImageView ivImg;

  @NonNullParam
  public final TextView tvDate;

  private ListItemSignInNotStartedBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam RCImageView ivImg, @NonNullParam TextView tvDate) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ListItemSignInNotStartedBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ListItemSignInNotStartedBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so parent only lends layout params here. That step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sign_in_not_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ListItemSignInNotStartedBinding bind(@NonNullParam View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // If both views are missing, the error names iv_img, since it is looked up first.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ListItemSignInNotStartedBinding((RelativeLayout) rootView, ivImg, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
