/*
 * Wraps the bottom_poster_share_small3 layout, a poster variant whose clPoster container is an
 * RCRelativeLayout and whose viewFullScreen is an ImageView. Inflation goes through inflate, which
 * delegates to bind, and bind checks sixteen required children in a fixed order before
 * constructing the binding. Because construction happens only after every lookup succeeds, the
 * public fields are never null. Callers use getRoot to place the FrameLayout root in the hierarchy
 * and then read or update the child views directly through the fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Implements ViewBinding, so getRoot is the single entry point for code that handles bindings
 * generically.
 */
public final class BottomPosterShareSmall3Binding implements ViewBinding {
  /**
   * Holds the layout root that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as RCRelativeLayout, so bind throws ClassCastException if the view with ID cl_poster
   * is a different class.
   */
  @NonNull
  public final RCRelativeLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final ImageView ivPosterLine;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vPosterBg;

  @NonNull
  public final View viewBackground;

  /**
   * Declared as an ImageView, unlike the plain View of the same name in the small2 binding, so
   * this layout must use an ImageView for view_full_screen.
   */
  @NonNull
  public final ImageView viewFullScreen;

  private BottomPosterShareSmall3Binding(@NonNull FrameLayout rootView,
      @NonNull RCRelativeLayout clPoster, @NonNull ImageView erImg, @NonNull ImageView ivPosterLine,
      @NonNull ImageView ivSlogan, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView tvLine, @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth, @NonNull TextView tvPosterTimeYear,
      @NonNull View vBottom, @NonNull View vPosterBg, @NonNull View viewBackground,
      @NonNull ImageView viewFullScreen) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivPosterLine = ivPosterLine;
    this.ivSlogan = ivSlogan;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.posterImg = posterImg;
    this.posterTitle = posterTitle;
    this.tvLine = tvLine;
    this.tvPosterTimeDay = tvPosterTimeDay;
    this.tvPosterTimeMonth = tvPosterTimeMonth;
    this.tvPosterTimeYear = tvPosterTimeYear;
    this.vBottom = vBottom;
    this.vPosterBg = vPosterBg;
    this.viewBackground = viewBackground;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that delegates with a null parent and no attachment, so the caller must
   * add getRoot to a container later.
   */
  @NonNull
  public static BottomPosterShareSmall3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmall3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters can be generated from it. attachToRoot
    // stays false, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.bottom_poster_share_small3, parent, false);
    // Attaches manually after inflation. parent must not be null on this path, since addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmall3Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next ID before searching. The first failed lookup breaks out of the
    // block with id naming the missing view, and later lookups are skipped.
    missingId: {
      id = R.id.cl_poster;
      // The generic result is checked against RCRelativeLayout at assignment. A wrong view class
      // therefore raises ClassCastException, while a wholly missing view yields null and a break.
      RCRelativeLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_poster_line;
      ImageView ivPosterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLine == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_day;
      TextView tvPosterTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_month;
      TextView tvPosterTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_year;
      TextView tvPosterTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeYear == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      View vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_full_screen;
      // Last required lookup; reaching the statement after it means every one of the sixteen
      // children was found.
      ImageView viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other root class
      // passed to bind throws ClassCastException instead of producing a binding.
      return new BottomPosterShareSmall3Binding((FrameLayout) rootView, clPoster, erImg,
          ivPosterLine, ivSlogan, layoutBottom, layoutTop, posterImg, posterTitle, tvLine,
          tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vBottom, vPosterBg, viewBackground,
          viewFullScreen);
    }
    // getResourceName turns the integer ID left by the failed step into its readable name for the
    // message. For an ID unknown to these resources it throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
