package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.AqPosterFrameLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Typed handles to every id'd view in bottom_poster_share_big_aq; each field is non-null once
 * construction succeeds.
 */
public final class BottomPosterShareBigAqBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final ImageView appImg;

  @NonNull2
  public final AqPosterFrameLayout clPoster;

  @NonNull2
  public final ImageView erImg;

  @NonNull2
  public final ConstraintLayout layoutBottom;

  @NonNull2
  public final RCImageView posterImg;

  @NonNull2
  public final TextView posterTitle;

  @NonNull2
  public final TextView tvLine;

  @NonNull2
  public final TextView tvPosterTimeDay;

  @NonNull2
  public final TextView tvPosterTimeMonth;

  @NonNull2
  public final TextView tvPosterTimeYear;

  @NonNull2
  public final TextView tvSlogan;

  @NonNull2
  public final FrameLayout vPosterBg;

  @NonNull2
  public final View viewBackground;

  /**
   * Only reached from bind after every lookup succeeded, which is what makes the non-null fields
   * hold.
   */
  private BottomPosterShareBigAqBinding(@NonNull2 FrameLayout rootView, @NonNull2 ImageView appImg,
      @NonNull2 AqPosterFrameLayout clPoster, @NonNull2 ImageView erImg,
      @NonNull2 ConstraintLayout layoutBottom, @NonNull2 RCImageView posterImg,
      @NonNull2 TextView posterTitle, @NonNull2 TextView tvLine, @NonNull2 TextView tvPosterTimeDay,
      @NonNull2 TextView tvPosterTimeMonth, @NonNull2 TextView tvPosterTimeYear,
      @NonNull2 TextView tvSlogan, @NonNull2 FrameLayout vPosterBg, @NonNull2 View viewBackground) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.layoutBottom = layoutBottom;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static BottomPosterShareBigAqBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static BottomPosterShareBigAqBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root rather
    // than the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_poster_share_big_aq, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static BottomPosterShareBigAqBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.app_img;
      ImageView appImg = ViewFinder.findChildView(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      AqPosterFrameLayout clPoster = ViewFinder.findChildView(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewFinder.findChildView(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewFinder.findChildView(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewFinder.findChildView(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewFinder.findChildView(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewFinder.findChildView(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = ViewFinder.findChildView(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = ViewFinder.findChildView(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = ViewFinder.findChildView(rootView, id);
      if (tvPosterTimeYear == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewFinder.findChildView(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      FrameLayout vPosterBg = ViewFinder.findChildView(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewFinder.findChildView(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type makes bind
      // throw ClassCastException after every child was found.
      return new BottomPosterShareBigAqBinding((FrameLayout) rootView, appImg, clPoster, erImg,
          layoutBottom, posterImg, posterTitle, tvLine, tvPosterTimeDay, tvPosterTimeMonth,
          tvPosterTimeYear, tvSlogan, vPosterBg, viewBackground);
    }
    // id still holds the first lookup that failed, so the message names that view's resource, for
    // example "Missing required view with ID: " followed by the name for tv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
