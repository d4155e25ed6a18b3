package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Typed holder for the views of the video_layout_cover layout. Construction succeeds only when all
 * thirty-seven looked-up views exist, so a layout variant lacking any of them, such as one without
 * the pay or error views, cannot be bound with this class.
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView back;

  @NonNull2
  public final ImageView backTiny;

  @NonNull2
  public final RelativeLayout baseVideoLayout;

  @NonNull2
  public final ProgressBar bottomProgressbar;

  @NonNull2
  public final TextView current;

  @NonNull2
  public final ImageView fullscreen;

  @NonNull2
  public final ImageView iconShowSmall;

  @NonNull2
  public final ImageView ivFull;

  @NonNull2
  public final ImageView ivNetState;

  @NonNull2
  public final ImageView ivPlayThumb;

  @NonNull2
  public final ImageView ivVoice;

  @NonNull2
  public final LinearLayout layoutBottom;

  @NonNull2
  public final LinearLayout layoutTop;

  @NonNull2
  public final ENDownloadView loading;

  @NonNull2
  public final ImageView lockScreen;

  @NonNull2
  public final FrameLayout payLayout;

  @NonNull2
  public final PointSeekBar progress;

  @NonNull2
  public final RelativeLayout rlErrorBg;

  @NonNull2
  public final RelativeLayout rlNetError;

  @NonNull2
  public final ImageView shareBth;

  @NonNull2
  public final ImageView smallClose;

  @NonNull2
  public final ImageView start;

  @NonNull2
  public final RelativeLayout surfaceContainer;

  @NonNull2
  public final RelativeLayout thumb;

  @NonNull2
  public final ImageView thumbImage;

  @NonNull2
  public final TextView title;

  @NonNull2
  public final TextView total;

  @NonNull2
  public final TextView tvCoverDuration;

  @NonNull2
  public final TextView tvCoverTitle;

  @NonNull2
  public final TextView tvDownloadVideo;

  @NonNull2
  public final TextView tvErrorBtn;

  @NonNull2
  public final TextView tvErrorMsg;

  @NonNull2
  public final TextView tvNetState;

  @NonNull2
  public final TextView tvTotalTime;

  @NonNull2
  public final TextView tvVideoTip;

  @NonNull2
  public final Space vReplace;

  @NonNull2
  public final TextView videoPayBtn;

  /**
   * Takes the root plus thirty-seven child references in a fixed order that must match the call in
   * bind; several arguments share a type, so a swapped order compiles but binds the wrong views.
   */
  private VideoLayoutCoverBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView back,
      @NonNull2 ImageView backTiny, @NonNull2 RelativeLayout baseVideoLayout,
      @NonNull2 ProgressBar bottomProgressbar, @NonNull2 TextView current,
      @NonNull2 ImageView fullscreen, @NonNull2 ImageView iconShowSmall, @NonNull2 ImageView ivFull,
      @NonNull2 ImageView ivNetState, @NonNull2 ImageView ivPlayThumb, @NonNull2 ImageView ivVoice,
      @NonNull2 LinearLayout layoutBottom, @NonNull2 LinearLayout layoutTop,
      @NonNull2 ENDownloadView loading, @NonNull2 ImageView lockScreen,
      @NonNull2 FrameLayout payLayout, @NonNull2 PointSeekBar progress,
      @NonNull2 RelativeLayout rlErrorBg, @NonNull2 RelativeLayout rlNetError,
      @NonNull2 ImageView shareBth, @NonNull2 ImageView smallClose, @NonNull2 ImageView start,
      @NonNull2 RelativeLayout surfaceContainer, @NonNull2 RelativeLayout thumb,
      @NonNull2 ImageView thumbImage, @NonNull2 TextView title, @NonNull2 TextView total,
      @NonNull2 TextView tvCoverDuration, @NonNull2 TextView tvCoverTitle,
      @NonNull2 TextView tvDownloadVideo, @NonNull2 TextView tvErrorBtn,
      @NonNull2 TextView tvErrorMsg, @NonNull2 TextView tvNetState, @NonNull2 TextView tvTotalTime,
      @NonNull2 TextView tvVideoTip, @NonNull2 Space vReplace, @NonNull2 TextView videoPayBtn) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.iconShowSmall = iconShowSmall;
    this.ivFull = ivFull;
    this.ivNetState = ivNetState;
    this.ivPlayThumb = ivPlayThumb;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.rlErrorBg = rlErrorBg;
    this.rlNetError = rlNetError;
    this.shareBth = shareBth;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvCoverDuration = tvCoverDuration;
    this.tvCoverTitle = tvCoverTitle;
    this.tvDownloadVideo = tvDownloadVideo;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNetState = tvNetState;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoTip = tvVideoTip;
    this.vReplace = vReplace;
    this.videoPayBtn = videoPayBtn;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException, and must contain
   * every id below. A missing view throws NullPointerException naming its resource; nothing is
   * partly bound and returned.
   */
  @NonNull2
  public static VideoLayoutCoverBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first so the failure path after the block can name it. Lookups
    // follow field order, so with several missing views only the first in this order is reported,
    // and adding a view means adding both its id assignment and its null check.
    missingId: {
      id = R.id.back;
      ImageView back = ViewFinder.find(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewFinder.find(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // The base video layout is the root view itself, so it is not looked up and cannot be
      // reported as missing; baseVideoLayout and rootView are the same object.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewFinder.find(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewFinder.find(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewFinder.find(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.icon_show_small;
      ImageView iconShowSmall = ViewFinder.find(rootView, id);
      if (iconShowSmall == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewFinder.find(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewFinder.find(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewFinder.find(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewFinder.find(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewFinder.find(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewFinder.find(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading indicator is a view type from an outside library; the assignment to it is
      // unchecked, so a view with this id of another type would fail with ClassCastException
      // rather than being reported as missing.
      ENDownloadView loading = ViewFinder.find(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewFinder.find(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewFinder.find(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is the custom seek bar; the layout must declare this id with that class, or the
      // assignment fails at runtime.
      PointSeekBar progress = ViewFinder.find(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_error_bg;
      RelativeLayout rlErrorBg = ViewFinder.find(rootView, id);
      if (rlErrorBg == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewFinder.find(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.share_bth;
      ImageView shareBth = ViewFinder.find(rootView, id);
      if (shareBth == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewFinder.find(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewFinder.find(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewFinder.find(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewFinder.find(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewFinder.find(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewFinder.find(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TextView tvCoverDuration = ViewFinder.find(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewFinder.find(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      TextView tvDownloadVideo = ViewFinder.find(rootView, id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewFinder.find(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewFinder.find(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewFinder.find(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewFinder.find(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewFinder.find(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_replace;
      // vReplace is only a Space, yet it is still required, so removing it from the layout breaks
      // binding just like removing a visible control.
      Space vReplace = ViewFinder.find(rootView, id);
      if (vReplace == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewFinder.find(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root is passed both as rootView and as
      // baseVideoLayout.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, baseVideoLayout,
          bottomProgressbar, current, fullscreen, iconShowSmall, ivFull, ivNetState, ivPlayThumb,
          ivVoice, layoutBottom, layoutTop, loading, lockScreen, payLayout, progress, rlErrorBg,
          rlNetError, shareBth, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvCoverDuration, tvCoverTitle, tvDownloadVideo, tvErrorBtn, tvErrorMsg, tvNetState,
          tvTotalTime, tvVideoTip, vReplace, videoPayBtn);
    }
    // Reached only by a break, when id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static VideoLayoutCoverBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false, because addView is called on it otherwise.
   */
  @NonNull2
  public static VideoLayoutCoverBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually means bind always receives the cover
    // layout's own root.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
