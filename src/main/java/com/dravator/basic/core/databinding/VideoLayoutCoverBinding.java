/*
 * Gives typed access to the views of the video_layout_cover layout, whose root must be a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind looks up 36 children
 * by id in a fixed order, takes the root itself as baseVideoLayout, and hands all 37 plus the root
 * to the private constructor. The first child not found ends the lookup with a
 * NullPointerException naming its id, so an instance exists only when every view is present.
 * loading is an ENDownloadView and progress is the project's PointSeekBar, so the layout must
 * declare those classes, or subclasses, under those ids.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

public final class VideoLayoutCoverBinding implements ViewBinding {
  /**
   * Same object as baseVideoLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Assigned from the root cast in bind, not from a lookup, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView iconShowSmall;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as ENDownloadView, so the view under R.id.loading must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  /**
   * Typed as the project's PointSeekBar; bind casts the view found for R.id.progress to it, with
   * the same ClassCastException rule as loading.
   */
  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final RelativeLayout rlErrorBg;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ImageView shareBth;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCoverDuration;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final TextView tvDownloadVideo;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideoTip;

  /**
   * A Space draws nothing, yet it is still required: removing v_replace from the layout makes
   * every bind throw.
   */
  @NonNull
  public final Space vReplace;

  @NonNull
  public final TextView videoPayBtn;

  /**
   * Takes the root and then the 37 views in the same order as the call at the end of bind. Both
   * lists must change together, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView iconShowSmall, @NonNull ImageView ivFull,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPlayThumb, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress,
      @NonNull RelativeLayout rlErrorBg, @NonNull RelativeLayout rlNetError,
      @NonNull ImageView shareBth, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvCoverDuration, @NonNull TextView tvCoverTitle,
      @NonNull TextView tvDownloadVideo, @NonNull TextView tvErrorBtn,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvNetState, @NonNull TextView tvTotalTime,
      @NonNull TextView tvVideoTip, @NonNull Space vReplace, @NonNull TextView videoPayBtn) {
    // Only stores references; no view is changed, so a binding can be built over a tree that is
    // already on screen.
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
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout stored as baseVideoLayout, with the return type narrowed
    // from View.
    return rootView;
  }

  /**
   * rootView must be this layout's RelativeLayout root; a view of another class fails the cast to
   * baseVideoLayout unless an earlier lookup has already thrown.
   */
  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their subtrees, so the root's own id is
      // never matched; the result is cast to ImageView at this assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // Placed after the two back lookups, so a missing back or back_tiny is reported before a
      // wrong root type would raise ClassCastException.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.icon_show_small;
      ImageView iconShowSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconShowSmall == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_play_thumb;
      ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      // Throws ClassCastException, not the missing-view exception, if the view with this id is not
      // an ENDownloadView.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_error_bg;
      RelativeLayout rlErrorBg = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorBg == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.share_bth;
      ImageView shareBth = ViewBindings.findChildViewById(rootView, id);
      if (shareBth == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // R.id.thumbImage is camel-case unlike its neighbours; the id name must match the layout
      // exactly or this lookup fails.
      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // title and total are only looked up; no text is read or set here, so these views keep
      // whatever the layout gives them.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cover_duration;
      TextView tvCoverDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverDuration == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_video;
      TextView tvDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_replace;
      Space vReplace = ViewBindings.findChildViewById(rootView, id);
      if (vReplace == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; the cast repeats the one made for
      // baseVideoLayout, so both fields and getRoot share one object.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, baseVideoLayout,
          bottomProgressbar, current, fullscreen, iconShowSmall, ivFull, ivNetState, ivPlayThumb,
          ivVoice, layoutBottom, layoutTop, loading, lockScreen, payLayout, progress, rlErrorBg,
          rlNetError, shareBth, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvCoverDuration, tvCoverTitle, tvDownloadVideo, tvErrorBtn, tvErrorMsg, tvNetState,
          tvTotalTime, tvVideoTip, vReplace, videoPayBtn);
    }
    // id holds the last value assigned before the break. For example, if iv_voice is missing after
    // nine successful lookups, the message names iv_voice and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_*
    // attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout_* attributes while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      // Adds after inflation; parent must be non-null when attachToParent is true, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }
}
