package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of pzh_samll_bottom_poster_share_big. Its root is a ConstraintLayout, and it is
 * exposed both by getRoot and by itemRoot.
 */
public final class PzhSamllBottomPosterShareBigBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final ImageView appImg;

  @tj9
  public final ImageView erImg;

  @tj9
  public final ConstraintLayout itemRoot;

  @tj9
  public final ImageView ivBlurredBackground;

  @tj9
  public final ConstraintLayout layoutBottom;

  @tj9
  public final RCImageView posterImg;

  @tj9
  public final TextView posterTitle;

  @tj9
  public final TextView tvLine;

  @tj9
  public final TextView tvPosterTimeDay;

  @tj9
  public final TextView tvPosterTimeMonth;

  @tj9
  public final TextView tvPosterTimeYear;

  @tj9
  public final FrameLayout vPosterBg;

  private PzhSamllBottomPosterShareBigBinding(@tj9 ConstraintLayout rootView,
      @tj9 ImageView appImg, @tj9 ImageView erImg, @tj9 ConstraintLayout itemRoot,
      @tj9 ImageView ivBlurredBackground, @tj9 ConstraintLayout layoutBottom,
      @tj9 RCImageView posterImg, @tj9 TextView posterTitle, @tj9 TextView tvLine,
      @tj9 TextView tvPosterTimeDay, @tj9 TextView tvPosterTimeMonth,
      @tj9 TextView tvPosterTimeYear, @tj9 FrameLayout vPosterBg) {
    this.rootView = rootView;
    this.appImg = appImg;
    this.erImg = erImg;
    this.itemRoot = itemRoot;
    this.ivBlurredBackground = ivBlurredBackground;
    this.layoutBottom = layoutBottom;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.vPosterBg = vPosterBg;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static PzhSamllBottomPosterShareBigBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static PzhSamllBottomPosterShareBigBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if asked, so bind always gets the
    // layout root itself.
    View root = inflater.inflate(R.layout.pzh_samll_bottom_poster_share_big, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are resolved in a fixed order, and the first missing one stops binding and is the one
   * named in the exception.
   */
  @tj9
  public static PzhSamllBottomPosterShareBigBinding bind(@tj9 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // id is updated before every lookup so the error path can report which view failed.
      id = R.id.app_img;
      ImageView appImg = (ImageView) l1f.a(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) l1f.a(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // itemRoot is the root itself, so nothing is looked up and id is left unchanged. Casting a
      // root that is not a ConstraintLayout throws a ClassCastException here, before any later
      // lookup runs.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_blurred_background;
      ImageView ivBlurredBackground = (ImageView) l1f.a(rootView, id);
      if (ivBlurredBackground == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) l1f.a(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = (RCImageView) l1f.a(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = (TextView) l1f.a(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) l1f.a(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = (TextView) l1f.a(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = (TextView) l1f.a(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = (TextView) l1f.a(rootView, id);
      if (tvPosterTimeYear == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      FrameLayout vPosterBg = (FrameLayout) l1f.a(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      // itemRoot and rootView refer to the same object, so the binding stores that view twice.
      return new PzhSamllBottomPosterShareBigBinding((ConstraintLayout) rootView, appImg, erImg,
          itemRoot, ivBlurredBackground, layoutBottom, posterImg, posterTitle, tvLine,
          tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vPosterBg);
    }
    // This is reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
