package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds the views of the layout pzh_bottom_poster_share_small, whose root must be a FrameLayout;
 * every field is set once in bind and is never null.
 */
public final class PzhBottomPosterShareSmallBinding implements k1f {
  @tj9
  private final FrameLayout rootView;

  @tj9
  public final ConstraintLayout clPoster;

  @tj9
  public final ImageView erImg;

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
  public final View viewBackground;

  @tj9
  public final ImageView viewFullScreen;

  private PzhBottomPosterShareSmallBinding(@tj9 FrameLayout rootView,
      @tj9 ConstraintLayout clPoster, @tj9 ImageView erImg, @tj9 ImageView ivSlogan,
      @tj9 LinearLayout llTime, @tj9 RCImageView posterImg, @tj9 TextView posterTitle,
      @tj9 TextView tvDay, @tj9 TextView tvMonth, @tj9 TextView tvTime,
      @tj9 View viewBackground, @tj9 ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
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
  @tj9
  public FrameLayout getRoot() {
    return rootView;
  }

  @tj9
  public static PzhBottomPosterShareSmallBinding inflate(@tj9 LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @tj9
  public static PzhBottomPosterShareSmallBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching happens below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pzh_bottom_poster_share_small, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The first one not found stops the lookups and
   * is the only id reported, so reordering the steps changes which missing view appears in the
   * message.
   */
  @tj9
  public static PzhBottomPosterShareSmallBinding bind(@tj9 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Before each lookup, id is set to the view's id so the error path below can name the view
      // that failed.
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

      // rootView must be a FrameLayout, or this cast throws a ClassCastException after all lookups
      // have succeeded.
      return new PzhBottomPosterShareSmallBinding((FrameLayout) rootView, clPoster, erImg, ivSlogan,
          llTime, posterImg, posterTitle, tvDay, tvMonth, tvTime, viewBackground, viewFullScreen);
    }
    // This is reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, so callers
    // never see a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
