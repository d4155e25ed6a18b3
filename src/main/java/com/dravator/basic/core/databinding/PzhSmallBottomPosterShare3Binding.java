package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of pzh_small_bottom_poster_share_3. Its root is a ConstraintLayout, and itemRoot
 * refers to that same root.
 */
public final class PzhSmallBottomPosterShare3Binding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final ConstraintLayout clContainer;

  @tj9
  public final ConstraintLayout clPoster;

  @tj9
  public final ImageView erImg;

  @tj9
  public final ConstraintLayout itemRoot;

  @tj9
  public final ImageView ivSlogan;

  @tj9
  public final LinearLayout llTime;

  @tj9
  public final RCImageView posterImg;

  @tj9
  public final TextView posterTitle;

  @tj9
  public final TextView tvDay;

  @tj9
  public final TextView tvMonth;

  @tj9
  public final TextView tvTime;

  @tj9
  public final ImageView vPosterBg;

  @tj9
  public final View viewBackground;

  @tj9
  public final ImageView viewFullScreen;

  private PzhSmallBottomPosterShare3Binding(@tj9 ConstraintLayout rootView,
      @tj9 ConstraintLayout clContainer, @tj9 ConstraintLayout clPoster,
      @tj9 ImageView erImg, @tj9 ConstraintLayout itemRoot, @tj9 ImageView ivSlogan,
      @tj9 LinearLayout llTime, @tj9 RCImageView posterImg, @tj9 TextView posterTitle,
      @tj9 TextView tvDay, @tj9 TextView tvMonth, @tj9 TextView tvTime,
      @tj9 ImageView vPosterBg, @tj9 View viewBackground,
      @tj9 ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clContainer = clContainer;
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
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static PzhSmallBottomPosterShare3Binding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static PzhSmallBottomPosterShare3Binding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching is done below, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.pzh_small_bottom_poster_share_3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up required views in order and stops at the first one missing. Only that view's id is
   * named in the exception, so any later missing views go unreported.
   */
  @tj9
  public static PzhSmallBottomPosterShare3Binding bind(@tj9 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before every lookup so the error message names the view that failed.
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) l1f.a(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = (ConstraintLayout) l1f.a(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) l1f.a(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // itemRoot is not looked up. It is the root cast directly, so it can never be missing, and a
      // root of any other type throws a ClassCastException here.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_slogan;
      ImageView ivSlogan = (ImageView) l1f.a(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) l1f.a(rootView, id);
      if (llTime == null) {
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

      id = R.id.tv_day;
      TextView tvDay = (TextView) l1f.a(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) l1f.a(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) l1f.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      ImageView vPosterBg = (ImageView) l1f.a(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      // No cast is needed here because the field is typed as a plain View.
      View viewBackground = l1f.a(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      ImageView viewFullScreen = (ImageView) l1f.a(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // The first argument and itemRoot are the same view.
      return new PzhSmallBottomPosterShare3Binding((ConstraintLayout) rootView, clContainer,
          clPoster, erImg, itemRoot, ivSlogan, llTime, posterImg, posterTitle, tvDay, tvMonth,
          tvTime, vPosterBg, viewBackground, viewFullScreen);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
