/*
 * Collects the nine required child views of the fragment_rft_on_demand layout into final fields.
 * The layout's root must be a RelativeLayout. The inflate overloads inflate the layout and
 * delegate to bind. bind looks each id up in turn and constructs the binding only if all of them
 * exist; otherwise it throws with the name of the first id not found.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.RadioDetailPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentRftOnDemandBinding implements ViewBinding {
  /**
   * Available only through getRoot. It is filled by casting the root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RadioDetailPlayer player;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ProgressBar volumeProgressbar;

  @NonNull
  public final LinearLayout volumeView;

  /**
   * Callable only from bind, which passes views that it has already verified are non-null.
   */
  private FragmentRftOnDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBlurBg, @NonNull RCImageView ivImg,
      @NonNull RadioDetailPlayer player, @NonNull TextView tvPlayList, @NonNull TextView tvTime,
      @NonNull MarqueeTextView tvTitle, @NonNull ProgressBar volumeProgressbar,
      @NonNull LinearLayout volumeView) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so the inflater returns the layout root rather than the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_rft_on_demand, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftOnDemandBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If fl_title and player were both absent, only fl_title would be reported.
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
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

      id = R.id.player;
      RadioDetailPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_play_list;
      TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentRftOnDemandBinding((RelativeLayout) rootView, flTitle, ivBlurBg, ivImg,
          player, tvPlayList, tvTime, tvTitle, volumeProgressbar, volumeView);
    }
    // Looks up the readable resource name, for example one ending in id/volume_view when that view
    // is missing, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
