/*
 * Inflates or wraps the layout_carousel_jiyun layout, whose root is a ConstraintLayout, and keeps
 * typed references to six children, including two RCImageViews, a play icon, a title, a plain
 * helper view and a video container. The inflate overloads inflate without attaching, attach on
 * request, then call bind. bind looks up the children in a fixed order, from iv_blur_bg to
 * video_player_container, and stops at the first missing one.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cn.eltetor.ViewUtils;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselJiyunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivBlurBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget with the v_help_line id is accepted.
   */
  @NonNull
  public final View vHelpLine;

  @NonNull
  public final RCRelativeLayout videoPlayerContainer;

  private LayoutCarouselJiyunBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivBlurBg, @NonNull RCImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull TextView tvTitle, @NonNull View vHelpLine,
      @NonNull RCRelativeLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.vHelpLine = vHelpLine;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselJiyunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselJiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects,
    // while a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.layout_carousel_jiyun, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselJiyunBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_blur_bg;
      // The first lookup, so a layout missing several children reports iv_blur_bg before any
      // other.
      RCImageView ivBlurBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      RCImageView ivImg = ViewUtils.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewUtils.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_help_line;
      // Any View type matches, so only absence, not the widget's class, can make this step fail.
      View vHelpLine = ViewUtils.findChildViewById(rootView, id);
      if (vHelpLine == null) {
        break missingId;
      }

      id = R.id.video_player_container;
      RCRelativeLayout videoPlayerContainer = ViewUtils.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // The root is cast without a check; a non-ConstraintLayout root fails here with a
      // ClassCastException.
      return new LayoutCarouselJiyunBinding((ConstraintLayout) rootView, ivBlurBg, ivImg, ivPlay,
          tvTitle, vHelpLine, videoPlayerContainer);
    }
    // id holds the value set just before the break; with iv_play and tvTitle both missing, iv_play
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
