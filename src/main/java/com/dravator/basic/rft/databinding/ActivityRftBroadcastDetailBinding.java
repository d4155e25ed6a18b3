/*
 * Binds the eleven child views of activity_rft_broadcast_detail, a layout whose root is a
 * RelativeLayout, to final typed fields. inflate builds the tree and passes it to bind, which
 * looks each ID up in a fixed order and stops at the first one that is absent. The missing view is
 * reported by its resource name, and the private constructor is called only when all eleven are
 * present.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ActivityRftBroadcastDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlurBg;

  /**
   * Typed as RCImageView rather than ImageView, so the view at iv_img must be of that class.
   * Otherwise the generic result of findChildViewById fails with ClassCastException when it is
   * assigned in bind.
   */
  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final TextView tvState;

  /**
   * Same rule as ivImg: the view at tv_title must be a MarqueeTextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ProgressBar volumeProgressbar;

  @NonNull
  public final LinearLayout volumeView;

  /**
   * Reachable only from bind, after every argument has been checked for null; the stored order
   * matches the lookup order.
   */
  private ActivityRftBroadcastDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPlayer, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flTitleBar, @NonNull ImageView ivBack, @NonNull ImageView ivBlurBg,
      @NonNull RCImageView ivImg, @NonNull ImageView ivVideoShare, @NonNull TextView tvState,
      @NonNull MarqueeTextView tvTitle, @NonNull ProgressBar volumeProgressbar,
      @NonNull LinearLayout volumeView) {
    this.rootView = rootView;
    this.flPlayer = flPlayer;
    this.flTitle = flTitle;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.ivVideoShare = ivVideoShare;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.volumeProgressbar = volumeProgressbar;
    this.volumeView = volumeView;
  }

  /**
   * Returns the root as a RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRftBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attachment happens by hand below. For this reason
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rft_broadcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRftBroadcastDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error below names the first missing view. For example,
    // if fl_title is absent, the lookups stop right after flPlayer and the message cites fl_title.
    missingId: {
      id = R.id.flPlayer;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      LinearLayout volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of another class that
      // has every ID fails here with ClassCastException.
      return new ActivityRftBroadcastDetailBinding((RelativeLayout) rootView, flPlayer, flTitle,
          flTitleBar, ivBack, ivBlurBg, ivImg, ivVideoShare, tvState, tvTitle, volumeProgressbar,
          volumeView);
    }
    // Reached only through a break above. It converts the failing ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
