package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of R.layout.pzh_small_bottom_poster_share_small, with the root and every named
 * child resolved once in bind.
 */
public final class PzhSmallBottomPosterShareSmallBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout clPoster;

  @NonNull2
  public final ImageView erImg;

  @NonNull2
  public final ConstraintLayout itemRoot;

  @NonNull2
  public final ImageView ivSlogan;

  @NonNull2
  public final LinearLayout llTime;

  @NonNull2
  public final RCImageView posterImg;

  @NonNull2
  public final TextView posterTitle;

  @NonNull2
  public final TextView tvDay;

  @NonNull2
  public final TextView tvMonth;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final View viewBackground;

  @NonNull2
  public final ImageView viewFullScreen;

  private PzhSmallBottomPosterShareSmallBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout clPoster, @NonNull2 ImageView erImg,
      @NonNull2 ConstraintLayout itemRoot, @NonNull2 ImageView ivSlogan, @NonNull2 LinearLayout llTime,
      @NonNull2 RCImageView posterImg, @NonNull2 TextView posterTitle, @NonNull2 TextView tvDay,
      @NonNull2 TextView tvMonth, @NonNull2 TextView tvTime, @NonNull2 View viewBackground,
      @NonNull2 ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.itemRoot = itemRoot;
    this.ivSlogan = ivSlogan;
    this.llTime = llTime;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PzhSmallBottomPosterShareSmallBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PzhSmallBottomPosterShareSmallBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand below, so bind
    // receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.pzh_small_bottom_poster_share_small, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PzhSmallBottomPosterShareSmallBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block; only a full set of views reaches the
    // constructor.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // itemRoot is the root view itself, not a child lookup, so it and rootView are the same
      // object and it can never be missing.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_slogan;
      ImageView ivSlogan = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewFinder.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      ImageView viewFullScreen = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view message.
      return new PzhSmallBottomPosterShareSmallBinding((ConstraintLayout) rootView, clPoster, erImg,
          itemRoot, ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth, tvTime,
          viewBackground, viewFullScreen);
    }
    // id is the view that failed its lookup, so the message names its resource, such as the entry
    // for tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
