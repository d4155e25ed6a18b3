/*
 * Binds layout_carousel_channel_alias_bg_banner: a FrameLayout root containing a
 * SlantCardBackgroundView, an RCImageView and two TextViews for time and title. bind resolves the
 * children in field order and fails with a NullPointerException naming the first absent id. The
 * rlContainer field is filled from the root rather than from a child. Both inflate overloads
 * create the tree and route it through bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.SlantCardBackgroundView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselChannelAliasBgBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlantCardBackgroundView bgView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutCarouselChannelAliasBgBannerBinding(@NonNull FrameLayout rootView,
      @NonNull SlantCardBackgroundView bgView, @NonNull RCImageView ivImg,
      @NonNull FrameLayout rlContainer, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselChannelAliasBgBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the message after the block reports the view that was
    // missing. For example, if bgView and iv_img exist but tv_time does not, the message names
    // tv_time and tv_title is never searched.
    missingId: {
      id = R.id.bgView;
      SlantCardBackgroundView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rlContainer is the root cast again, with no lookup and no failure path, so rlContainer and
      // getRoot() are one object.
      FrameLayout rlContainer = (FrameLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCarouselChannelAliasBgBannerBinding((FrameLayout) rootView, bgView, ivImg,
          rlContainer, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCarouselChannelAliasBgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselChannelAliasBgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params only. When attachToParent is
    // true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_channel_alias_bg_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
