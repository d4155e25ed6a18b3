/*
 * Binds the views of the layout_media_detail_subscribe layout: a FollowButton, the ImageViews
 * ivSubscribeLogo and ivV, and the name and sign TextViews under a LinearLayout root. The root is
 * also exposed as llSubscribeInfo. inflate creates the tree and delegates to bind, which checks
 * each child in turn. bind then builds the instance through the private constructor, so none of
 * the final fields can be null.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;

public final class LayoutMediaDetailSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvSubscribeSign;

  private LayoutMediaDetailSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV,
      @NonNull LinearLayout llSubscribeInfo, @NonNull TextView tvSubscribeName,
      @NonNull TextView tvSubscribeSign) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
    this.tvSubscribeSign = tvSubscribeSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the inflater never attaches.
    View root = inflater.inflate(R.layout.layout_media_detail_subscribe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaDetailSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves id pointing at
    // the first view not found.
    missingId: {
      id = R.id.follow_btn;
      // The found view must be a FollowButton or a subclass of it, or this cast throws
      // ClassCastException.
      FollowButton followBtn = (FollowButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      // llSubscribeInfo is the root itself, found by cast, because findChildViewById does not
      // match rootView.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_sign;
      TextView tvSubscribeSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSign == null) {
        break missingId;
      }

      return new LayoutMediaDetailSubscribeBinding((LinearLayout) rootView, followBtn,
          ivSubscribeLogo, ivV, llSubscribeInfo, tvSubscribeName, tvSubscribeSign);
    }
    // Example: follow_btn and iv_subscribe_logo are found but iv_v is not, so the exception
    // message ends in "id/iv_v".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
