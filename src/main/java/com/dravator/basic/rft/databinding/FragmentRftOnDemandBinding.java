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

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.RadioDetailPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for the fragment_rft_on_demand layout; the root must be a RelativeLayout.
 */
public final class FragmentRftOnDemandBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrameLayout flTitle;

  @NonNull2
  public final ImageView ivBlurBg;

  @NonNull2
  public final RCImageView ivImg;

  @NonNull2
  public final RadioDetailPlayer player;

  @NonNull2
  public final TextView tvPlayList;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final MarqueeTextView tvTitle;

  @NonNull2
  public final ProgressBar volumeProgressbar;

  @NonNull2
  public final LinearLayout volumeView;

  private FragmentRftOnDemandBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrameLayout flTitle, @NonNull2 ImageView ivBlurBg, @NonNull2 RCImageView ivImg,
      @NonNull2 RadioDetailPlayer player, @NonNull2 TextView tvPlayList, @NonNull2 TextView tvTime,
      @NonNull2 MarqueeTextView tvTitle, @NonNull2 ProgressBar volumeProgressbar,
      @NonNull2 LinearLayout volumeView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.player = player;
    this.tvPlayList = tvPlayList;
    this.tvTime = tvTime;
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
  public static FragmentRftOnDemandBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRftOnDemandBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the view is added to it below, and only on request.
    View root = inflater.inflate(R.layout.fragment_rft_on_demand, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRftOnDemandBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each lookup overwrites id before it runs, so on break id names the view that was missing.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewFinder.findChildViewById(rootView, id);
      if (flTitle == null) {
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

      id = R.id.player;
      RadioDetailPlayer player = ViewFinder.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_play_list;
      TextView tvPlayList = ViewFinder.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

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

      // Reached only after all nine views were found.
      return new FragmentRftOnDemandBinding((RelativeLayout) rootView, flTitle, ivBlurBg, ivImg,
          player, tvPlayList, tvTime, tvTitle, volumeProgressbar, volumeView);
    }
    // Converting the id to its resource name makes the error readable; this line is skipped on
    // success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
