/*
 * Binds a subscription row whose root is a LinearLayout containing a FollowButton, a logo
 * ImageView, a second ImageView and a name TextView. Layouts come either from the inflate
 * overloads, which forward their root to bind, or from a caller passing an existing root to bind.
 * bind looks up four children by id in order, stopping at the first one it cannot find and
 * throwing NullPointerException with that id's resource name. llSubscribeInfo is not looked up; it
 * is the root itself, so it and getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;

public final class LayoutNewsSubscribeBinding implements ViewBinding {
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

  private LayoutNewsSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton followBtn, @NonNull ImageView ivSubscribeLogo, @NonNull ImageView ivV,
      @NonNull LinearLayout llSubscribeInfo, @NonNull TextView tvSubscribeName) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.tvSubscribeName = tvSubscribeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always this layout's root. If
    // attachToParent is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_news_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found. For
      // example, if iv_subscribe_logo is missing, the message names iv_subscribe_logo and iv_v is
      // never searched.
      id = R.id.follow_btn;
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

      // The root doubles as llSubscribeInfo. No lookup is done and id is not changed, so this step
      // cannot trigger the missing-view exception. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llSubscribeInfo = (LinearLayout) rootView;

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSubscribeInfo, so both fields
      // refer to the same view.
      return new LayoutNewsSubscribeBinding((LinearLayout) rootView, followBtn, ivSubscribeLogo, ivV,
          llSubscribeInfo, tvSubscribeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
