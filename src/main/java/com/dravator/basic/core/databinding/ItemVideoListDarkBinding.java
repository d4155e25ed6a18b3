/*
 * Binds the item_video_list_dark layout: a RelativeLayout root containing a video player, a mask
 * view, two constraint layouts, four frame layouts, a follow button, a linear layout, two image
 * views and seven text views. Both inflate overloads funnel into bind, which resolves nineteen
 * child IDs in a fixed order. It throws a NullPointerException naming the first ID whose lookup
 * returns null. Only when every lookup succeeds does it cast the root and call the private
 * constructor, so a returned binding holds no null field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowDarkButton;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemVideoListDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContainerProperties;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPraise;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flVisit;

  @NonNull
  public final FollowDarkButton followBtn;

  @NonNull
  public final ImageView ivSubscribeLogo;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llSubscribeInfo;

  /**
   * Declared and cast as a TextView; bind throws ClassCastException if the view under
   * rl_small_cover inflates as another class.
   */
  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubscribeName;

  @NonNull
  public final TextView tvVisitDark;

  /**
   * Must be the custom XYVideoPlayer, because bind casts the looked-up view to that class.
   */
  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Held as a plain View, so bind applies no cast and accepts any view class under view_mask.
   */
  @NonNull
  public final View viewMask;

  /**
   * Parameters follow the field order, which is alphabetical by field name, and bind passes its
   * arguments in the same order. Swapping two arguments of the same type, such as two TextViews,
   * would still compile but wire the wrong views.
   */
  private ItemVideoListDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContainerProperties,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flPraise,
      @NonNull FrameLayout flShare, @NonNull FrameLayout flVisit,
      @NonNull FollowDarkButton followBtn, @NonNull ImageView ivSubscribeLogo,
      @NonNull ImageView ivV, @NonNull LinearLayout llSubscribeInfo,
      @NonNull TextView rlSmallCover, @NonNull TextView tvComment,
      @NonNull TextView tvNewsTitle, @NonNull TextView tvPraise, @NonNull TextView tvShare,
      @NonNull TextView tvSubscribeName, @NonNull TextView tvVisitDark,
      @NonNull XYVideoPlayer videoView, @NonNull View viewMask) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContainerProperties = clContainerProperties;
    this.flComment = flComment;
    this.flPraise = flPraise;
    this.flShare = flShare;
    this.flVisit = flVisit;
    this.followBtn = followBtn;
    this.ivSubscribeLogo = ivSubscribeLogo;
    this.ivV = ivV;
    this.llSubscribeInfo = llSubscribeInfo;
    this.rlSmallCover = rlSmallCover;
    this.tvComment = tvComment;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.tvSubscribeName = tvSubscribeName;
    this.tvVisitDark = tvVisitDark;
    this.videoView = videoView;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root has no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the RelativeLayout itself. When attachToParent is
    // true, parent must be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListDarkBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_container;
      // Lookups run in the same alphabetical order as the fields, and the first null ends the
      // block. Later IDs are not checked, so a layout missing several views reports only the
      // earliest one in this order.
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_container_properties;
      ConstraintLayout clContainerProperties =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainerProperties == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_praise;
      FrameLayout flPraise = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPraise == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fl_visit;
      FrameLayout flVisit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVisit == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      // The follow button must inflate as FollowDarkButton; another class under follow_btn throws
      // ClassCastException rather than the missing-view error.
      FollowDarkButton followBtn = (FollowDarkButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_logo;
      ImageView ivSubscribeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeLogo == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_info;
      LinearLayout llSubscribeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_cover;
      TextView rlSmallCover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_name;
      TextView tvSubscribeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeName == null) {
        break missingId;
      }

      id = R.id.tv_visit_dark;
      TextView tvVisitDark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDark == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This is the next-to-last lookup, so a layout missing both video_view and view_mask reports
      // video_view.
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Last lookup; reaching the return below means all nineteen IDs were found.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after every child lookup has succeeded.
      return new ItemVideoListDarkBinding((RelativeLayout) rootView, clContainer,
          clContainerProperties, flComment, flPraise, flShare, flVisit, followBtn, ivSubscribeLogo,
          ivV, llSubscribeInfo, rlSmallCover, tvComment, tvNewsTitle, tvPraise, tvShare,
          tvSubscribeName, tvVisitDark, videoView, viewMask);
    }
    // Example: if fl_share is absent, the checks for cl_container through fl_praise pass and the
    // fl_share check breaks. id then holds R.id.fl_share, and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
