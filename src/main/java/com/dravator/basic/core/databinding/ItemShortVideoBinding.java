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

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.LiveShareLayout;
import com.dravator.basic.core.widget.media.XYShortVideoPlayer;

/**
 * Typed handles to the views of item_short_video, looked up once in bind. Instances come only from
 * bind, so every field refers to a view inside the single tree rooted at rootView.
 */
public final class ItemShortVideoBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final FrameLayout baseLayout;

  /**
   * This is a ConstraintLayout Group, so its visibility applies to the views it references rather
   * than to children of its own.
   */
  @NonNullParam
  public final Group group;

  @NonNullParam
  public final ImageView icOtherClose;

  @NonNullParam
  public final ImageView ivBlurBg;

  @NonNullParam
  public final ImageView ivBlurBgFinish;

  @NonNullParam
  public final ImageView ivBlurBgOfflive;

  @NonNullParam
  public final ImageView ivMediaLogo;

  @NonNullParam
  public final ImageView ivMediaLogoFinish;

  @NonNullParam
  public final ConstraintLayout liveAnnounce;

  @NonNullParam
  public final ConstraintLayout liveFinish;

  @NonNullParam
  public final ConstraintLayout liveOfflive;

  @NonNullParam
  public final LinearLayout llLiveInfo;

  @NonNullParam
  public final LiveShareLayout llShareLayout;

  @NonNullParam
  public final ImageView otherAppLogo;

  @NonNullParam
  public final TextView otherAppName;

  @NonNullParam
  public final TextView tvLiveIntro;

  @NonNullParam
  public final TextView tvLiveTitle;

  @NonNullParam
  public final TextView tvMediaName;

  @NonNullParam
  public final TextView tvMediaNameFinish;

  @NonNullParam
  public final TextView tvMediaOfflive;

  @NonNullParam
  public final TextView tvStartTime;

  @NonNullParam
  public final TextView tvTime;

  @NonNullParam
  public final TextView tvWait;

  @NonNullParam
  public final XYShortVideoPlayer videoView;

  @NonNullParam
  public final View viewLeft;

  @NonNullParam
  public final View viewRight;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * all 26 child views exist.
   */
  private ItemShortVideoBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam FrameLayout baseLayout, @NonNullParam Group group,
      @NonNullParam ImageView icOtherClose, @NonNullParam ImageView ivBlurBg,
      @NonNullParam ImageView ivBlurBgFinish, @NonNullParam ImageView ivBlurBgOfflive,
      @NonNullParam ImageView ivMediaLogo, @NonNullParam ImageView ivMediaLogoFinish,
      @NonNullParam ConstraintLayout liveAnnounce, @NonNullParam ConstraintLayout liveFinish,
      @NonNullParam ConstraintLayout liveOfflive, @NonNullParam LinearLayout llLiveInfo,
      @NonNullParam LiveShareLayout llShareLayout, @NonNullParam ImageView otherAppLogo,
      @NonNullParam TextView otherAppName, @NonNullParam TextView tvLiveIntro,
      @NonNullParam TextView tvLiveTitle, @NonNullParam TextView tvMediaName,
      @NonNullParam TextView tvMediaNameFinish, @NonNullParam TextView tvMediaOfflive,
      @NonNullParam TextView tvStartTime, @NonNullParam TextView tvTime,
      @NonNullParam TextView tvWait, @NonNullParam XYShortVideoPlayer videoView,
      @NonNullParam View viewLeft, @NonNullParam View viewRight) {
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

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container. Use the three-argument overload when the view is headed for a known ViewGroup.
   */
  @NonNullParam
  public static ItemShortVideoBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemShortVideoBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing true would make inflate return the
    // parent instead of the inflated root that bind needs; parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every ID below and itself be a RelativeLayout. IDs are checked in field
   * order, and the first absent one aborts with NullPointerException. The cast runs only after all
   * lookups pass, so a missing view is reported before a wrong root type would throw
   * ClassCastException.
   */
  @NonNullParam
  public static ItemShortVideoBinding bind(@NonNullParam View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores id before its lookup because id is both the lookup key and what the error
    // names on break. A lookup that skips updating id would report the previous view.
    missingId: {
      id = R.id.base_layout;
      FrameLayout baseLayout = ViewFinder.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewFinder.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewFinder.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_finish;
      ImageView ivBlurBgFinish = ViewFinder.findChildViewById(rootView, id);
      if (ivBlurBgFinish == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg_offlive;
      ImageView ivBlurBgOfflive = ViewFinder.findChildViewById(rootView, id);
      if (ivBlurBgOfflive == null) {
        break missingId;
      }

      id = R.id.iv_media_logo;
      ImageView ivMediaLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivMediaLogo == null) {
        break missingId;
      }

      id = R.id.iv_media_logo_finish;
      ImageView ivMediaLogoFinish = ViewFinder.findChildViewById(rootView, id);
      if (ivMediaLogoFinish == null) {
        break missingId;
      }

      id = R.id.live_announce;
      ConstraintLayout liveAnnounce = ViewFinder.findChildViewById(rootView, id);
      if (liveAnnounce == null) {
        break missingId;
      }

      id = R.id.live_finish;
      ConstraintLayout liveFinish = ViewFinder.findChildViewById(rootView, id);
      if (liveFinish == null) {
        break missingId;
      }

      id = R.id.live_offlive;
      ConstraintLayout liveOfflive = ViewFinder.findChildViewById(rootView, id);
      if (liveOfflive == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewFinder.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_share_layout;
      LiveShareLayout llShareLayout = ViewFinder.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewFinder.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewFinder.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_live_intro;
      TextView tvLiveIntro = ViewFinder.findChildViewById(rootView, id);
      if (tvLiveIntro == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewFinder.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      id = R.id.tv_media_name_finish;
      TextView tvMediaNameFinish = ViewFinder.findChildViewById(rootView, id);
      if (tvMediaNameFinish == null) {
        break missingId;
      }

      id = R.id.tv_media_offlive;
      TextView tvMediaOfflive = ViewFinder.findChildViewById(rootView, id);
      if (tvMediaOfflive == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewFinder.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewFinder.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYShortVideoPlayer videoView = ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewFinder.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewFinder.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ItemShortVideoBinding((RelativeLayout) rootView, baseLayout, group, icOtherClose,
          ivBlurBg, ivBlurBgFinish, ivBlurBgOfflive, ivMediaLogo, ivMediaLogoFinish, liveAnnounce,
          liveFinish, liveOfflive, llLiveInfo, llShareLayout, otherAppLogo, otherAppName, tvLiveIntro,
          tvLiveTitle, tvMediaName, tvMediaNameFinish, tvMediaOfflive, tvStartTime, tvTime, tvWait,
          videoView, viewLeft, viewRight);
    }
    // Yields the package:type/entry form. For example, a missing tv_wait gives "Missing required
    // view with ID: <package>:id/tv_wait".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. A layout lacking any
    // listed ID fails here at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
