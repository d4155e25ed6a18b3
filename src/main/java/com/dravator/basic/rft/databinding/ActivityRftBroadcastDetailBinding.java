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

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds every view with an ID in the activity_rft_broadcast_detail layout. All 11 fields are set
 * only after each view has been found, so none is null.
 */
public final class ActivityRftBroadcastDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrameLayout flPlayer;

  @NonNull2
  public final FrameLayout flTitle;

  @NonNull2
  public final FrameLayout flTitleBar;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivBlurBg;

  @NonNull2
  public final RCImageView ivImg;

  @NonNull2
  public final ImageView ivVideoShare;

  @NonNull2
  public final TextView tvState;

  @NonNull2
  public final MarqueeTextView tvTitle;

  @NonNull2
  public final ProgressBar volumeProgressbar;

  @NonNull2
  public final LinearLayout volumeView;

  private ActivityRftBroadcastDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrameLayout flPlayer, @NonNull2 FrameLayout flTitle,
      @NonNull2 FrameLayout flTitleBar, @NonNull2 ImageView ivBack, @NonNull2 ImageView ivBlurBg,
      @NonNull2 RCImageView ivImg, @NonNull2 ImageView ivVideoShare, @NonNull2 TextView tvState,
      @NonNull2 MarqueeTextView tvTitle, @NonNull2 ProgressBar volumeProgressbar,
      @NonNull2 LinearLayout volumeView) {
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

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityRftBroadcastDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityRftBroadcastDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent only resolves layout params, and attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.activity_rft_broadcast_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout built from activity_rft_broadcast_detail. Any other root
   * type fails the cast below.
   */
  @NonNull2
  public static ActivityRftBroadcastDetailBinding bind(@NonNull2 View rootView) {
    // Keeps the ID of the most recent lookup, so a failure reports the exact view that was absent.
    int id;
    // Any null lookup breaks out here and falls through to the throw, never to the return.
    missingId: {
      id = R.id.flPlayer;
      FrameLayout flPlayer = ViewFinder.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewFinder.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewFinder.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewFinder.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewFinder.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewFinder.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The view with this ID must be a MarqueeTextView. A plain TextView would fail to assign
      // instead of yielding null.
      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewFinder.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      LinearLayout volumeView = ViewFinder.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      return new ActivityRftBroadcastDetailBinding((RelativeLayout) rootView, flPlayer, flTitle,
          flTitleBar, ivBack, ivBlurBg, ivImg, ivVideoShare, tvState, tvTitle, volumeProgressbar,
          volumeView);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
