/*
 * Gives typed access to the views of the item_short_video layout. Either inflate overload builds
 * the view tree from R.layout.item_short_video and hands its root to bind. bind looks up
 * twenty-six required children by ID in a fixed order and then calls the private constructor. If
 * any lookup returns null, bind stops at that point and throws with that ID's resource name, so a
 * caller gets either a holder with every reference non-null or no holder at all. The
 * RelativeLayout root stays private behind getRoot, and the child references are public final
 * fields fixed at construction.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.LiveShareLayout;
import com.dravator.basic.core.widget.media.XYShortVideoPlayer;

public final class ItemShortVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to RelativeLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  /**
   * A ConstraintLayout Group applies the visibility set on it to each view it references, so
   * toggling it can override visibility set directly on those views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivBlurBgFinish;

  @NonNull
  public final ImageView ivBlurBgOfflive;

  @NonNull
  public final ImageView ivMediaLogo;

  @NonNull
  public final ImageView ivMediaLogoFinish;

  @NonNull
  public final ConstraintLayout liveAnnounce;

  @NonNull
  public final ConstraintLayout liveFinish;

  @NonNull
  public final ConstraintLayout liveOfflive;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final LiveShareLayout llShareLayout;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvLiveIntro;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMediaName;

  @NonNull
  public final TextView tvMediaNameFinish;

  @NonNull
  public final TextView tvMediaOfflive;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final XYShortVideoPlayer videoView;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. It
   * only stores the references and does no lookup of its own.
   */
  private ItemShortVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull Group group,
      @NonNull ImageView icOtherClose, @NonNull ImageView ivBlurBg,
      @NonNull ImageView ivBlurBgFinish, @NonNull ImageView ivBlurBgOfflive,
      @NonNull ImageView ivMediaLogo, @NonNull ImageView ivMediaLogoFinish,
      @NonNull ConstraintLayout liveAnnounce, @NonNull ConstraintLayout liveFinish,
      @NonNull ConstraintLayout liveOfflive, @NonNull LinearLayout llLiveInfo,
      @NonNull LiveShareLayout llShareLayout, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvLiveIntro,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvMediaName,
      @NonNull TextView tvMediaNameFinish, @NonNull TextView tvMediaOfflive,
      @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvWait, @NonNull XYShortVideoPlayer videoView,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.group = group;
    this.icOtherClose = icOtherClose;
    this.ivBlurBg = ivBlurBg;
    this.ivBlurBgFinish = ivBlurBgFinish;
    this.ivBlurBgOfflive = ivBlurBgOfflive;
    this.ivMediaLogo = ivMediaLogo;
    this.ivMediaLogoFinish = ivMediaLogoFinish;
    this.liveAnnounce = liveAnnounce;
    this.liveFinish = liveFinish;
    this.liveOfflive = liveOfflive;
    this.llLiveInfo = llLiveInfo;
    this.llShareLayout = llShareLayout;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvLiveIntro = tvLiveIntro;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMediaName = tvMediaName;
    this.tvMediaNameFinish = tvMediaNameFinish;
    this.tvMediaOfflive = tvMediaOfflive;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.videoView = videoView;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container to
   * create layout params for, so layout_ attributes on the XML root are not applied. Use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, LayoutInflater returns the parent
    // instead of the new root, and bind must receive the layout's own root. A given parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent, and a
    // null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these IDs below rootView, for example a view inflated
   * elsewhere from the same layout. ViewBindings.findChildViewById searches the children of
   * rootView, not rootView itself, and rootView must be a RelativeLayout.
   */
  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID in id before searching, so whatever id holds at a break is the one
      // that failed. Example: if every view is present except tv_time, the checks through
      // tv_start_time pass, id becomes R.id.tv_time, the lookup returns null, and the break skips
      // tv_wait, video_view, view_left and view_right.
      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_finish;
      ImageView ivBlurBgFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgFinish == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_offlive;
      ImageView ivBlurBgOfflive = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBgOfflive == null) {
        break missingId;
      }

      id = R.id.iv_media_logo;
      ImageView ivMediaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.iv_media_logo_finish;
      ImageView ivMediaLogoFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaLogoFinish == null) {
        break missingId;
      }

      id = R.id.live_announce;
      ConstraintLayout liveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      id = R.id.live_finish;
      ConstraintLayout liveFinish = ViewBindings.findChildViewById(rootView, id);
      if (liveFinish == null) {
        break missingId;
      }

      id = R.id.live_offlive;
      ConstraintLayout liveOfflive = ViewBindings.findChildViewById(rootView, id);
      if (liveOfflive == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LiveShareLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_live_intro;
      TextView tvLiveIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_media_name_finish;
      TextView tvMediaNameFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaNameFinish == null) {
        break missingId;
      }

      id = R.id.tv_media_offlive;
      TextView tvMediaOfflive = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaOfflive == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYShortVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. A root of the wrong type throws
      // ClassCastException at this cast rather than the missing-view exception.
      return new ItemShortVideoBinding((RelativeLayout) rootView, baseLayout, group, icOtherClose,
          ivBlurBg, ivBlurBgFinish, ivBlurBgOfflive, ivMediaLogo, ivMediaLogoFinish, liveAnnounce,
          liveFinish, liveOfflive, llLiveInfo, llShareLayout, otherAppLogo, otherAppName, tvLiveIntro,
          tvLiveTitle, tvMediaName, tvMediaNameFinish, tvMediaOfflive, tvStartTime, tvTime, tvWait,
          videoView, viewLeft, viewRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, so a layout missing several views reports them one
    // per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
