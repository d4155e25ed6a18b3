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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Handles for bottom_poster_share_big; unlike the Aq variant, clPoster is a plain ConstraintLayout
 * and the app logo and name have their own views.
 */
public final class BottomPosterShareBigBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final ConstraintLayout clPoster;

  @NonNull2
  public final ImageView erImg;

  @NonNull2
  public final FrameLayout flPosterBigBg;

  @NonNull2
  public final ImageView posterAppLogo;

  @NonNull2
  public final TextView posterAppName;

  @NonNull2
  public final RCImageView posterImg;

  @NonNull2
  public final TextView posterTitle;

  @NonNull2
  public final TextView textView2;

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
  public final View viewBackground;

  /**
   * Private so that instances come only from bind, where each view was checked non-null.
   */
  private BottomPosterShareBigBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 ConstraintLayout clPoster, @NonNull2 ImageView erImg,
      @NonNull2 FrameLayout flPosterBigBg, @NonNull2 ImageView posterAppLogo,
      @NonNull2 TextView posterAppName, @NonNull2 RCImageView posterImg,
      @NonNull2 TextView posterTitle, @NonNull2 TextView textView2, @NonNull2 TextView tvLine,
      @NonNull2 TextView tvPosterTimeDay, @NonNull2 TextView tvPosterTimeMonth,
      @NonNull2 TextView tvPosterTimeYear, @NonNull2 TextView tvSlogan,
      @NonNull2 View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.flPosterBigBg = flPosterBigBg;
    this.posterAppLogo = posterAppLogo;
    this.posterAppName = posterAppName;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.textView2 = textView2;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static BottomPosterShareBigBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static BottomPosterShareBigBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's own root; attaching is done below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_poster_share_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static BottomPosterShareBigBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any missing child aborts the whole bind; no partial binding is ever returned.
    missingId: {
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewFinder.findChildView(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewFinder.findChildView(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.fl_poster_big_bg;
      FrameLayout flPosterBigBg = ViewFinder.findChildView(rootView, id);
      if (flPosterBigBg == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewFinder.findChildView(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_app_name;
      TextView posterAppName = ViewFinder.findChildView(rootView, id);
      if (posterAppName == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewFinder.findChildView(rootView, id);
      if (textView2 == null) {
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

      id = R.id.view_background;
      View viewBackground = ViewFinder.findChildView(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root must be a FrameLayout in the layout; otherwise the cast throws ClassCastException
      // instead of the missing-view exception.
      return new BottomPosterShareBigBinding((FrameLayout) rootView, clPoster, erImg, flPosterBigBg,
          posterAppLogo, posterAppName, posterImg, posterTitle, textView2, tvLine, tvPosterTimeDay,
          tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // id is the last value assigned before the break, i.e. the first view not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
