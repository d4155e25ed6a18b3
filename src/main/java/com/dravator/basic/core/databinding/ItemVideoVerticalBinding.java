package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * Binds the views of R.layout.item_video_vertical, whose root is a RelativeLayout. Every field is
 * set once by bind and is never null; a layout without any of these ids fails in bind instead.
 */
public final class ItemVideoVerticalBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RelativeLayout audioThumb;

  @NonNull2
  public final ImageView audioThumbImage;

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
  public final ImageView ivNetState;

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
  public final SeekBar progress;

  @NonNull2
  public final RelativeLayout rlNetError;

  @NonNull2
  public final ImageView share;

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
  public final TextView tvNetState;

  @NonNull2
  public final TextView tvTotalTime;

  @NonNull2
  public final TextView videoPayBtn;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ItemVideoVerticalBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout audioThumb, @NonNull2 ImageView audioThumbImage,
      @NonNull2 ImageView back, @NonNull2 ImageView backTiny,
      @NonNull2 RelativeLayout baseVideoLayout, @NonNull2 ProgressBar bottomProgressbar,
      @NonNull2 TextView current, @NonNull2 ImageView fullscreen, @NonNull2 ImageView ivNetState,
      @NonNull2 LinearLayout layoutBottom, @NonNull2 LinearLayout layoutTop,
      @NonNull2 ENDownloadView loading, @NonNull2 ImageView lockScreen,
      @NonNull2 FrameLayout payLayout, @NonNull2 SeekBar progress,
      @NonNull2 RelativeLayout rlNetError, @NonNull2 ImageView share,
      @NonNull2 ImageView smallClose, @NonNull2 ImageView start,
      @NonNull2 RelativeLayout surfaceContainer, @NonNull2 RelativeLayout thumb,
      @NonNull2 ImageView thumbImage, @NonNull2 TextView title, @NonNull2 TextView total,
      @NonNull2 TextView tvNetState, @NonNull2 TextView tvTotalTime,
      @NonNull2 TextView videoPayBtn) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    // Holds the same object as rootView, because the layout root itself carries this id.
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivNetState = ivNetState;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.rlNetError = rlNetError;
    this.share = share;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvNetState = tvNetState;
    this.tvTotalTime = tvTotalTime;
    this.videoPayBtn = videoPayBtn;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemVideoVerticalBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemVideoVerticalBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false even when a parent is given, so the parent is used only to
    // build layout params; adding the view is left to the next step.
    View root = inflater.inflate(R.layout.item_video_vertical, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemVideoVerticalBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.audio_thumb;
      RelativeLayout audioThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        // Jumps past the return to the throw below, keeping this view's id for the message.
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      return new ItemVideoVerticalBinding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, baseVideoLayout, bottomProgressbar, current, fullscreen, ivNetState,
          layoutBottom, layoutTop, loading, lockScreen, payLayout, progress, rlNetError, share,
          smallClose, start, surfaceContainer, thumb, thumbImage, title, total, tvNetState,
          tvTotalTime, videoPayBtn);
    }
    // Reached only through a break, so "id" names the first missing view in lookup order, not
    // every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though this is a layout mismatch; callers
    // catching by type must expect that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
