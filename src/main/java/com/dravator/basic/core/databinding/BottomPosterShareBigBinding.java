/*
 * Binds the bottom_poster_share_big layout to fourteen typed fields plus its FrameLayout root.
 * inflate creates the tree and forwards the root to bind. bind looks up each id in turn, stops at
 * the first one absent, and otherwise builds the instance through the private constructor. The
 * fields are assigned once there and never change, so a caller holding a binding can use any of
 * them without null checks.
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

public final class BottomPosterShareBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout; if the cl_poster view in the layout is another class, bind fails
   * with ClassCastException on the assignment.
   */
  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final FrameLayout flPosterBigBg;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final TextView posterAppName;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final TextView posterTitle;

  /**
   * Field names follow their ids with underscores turned into camel case, as poster_app_name to
   * posterAppName, while textView2 keeps its id unchanged.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPosterTimeDay;

  @NonNull
  public final TextView tvPosterTimeMonth;

  @NonNull
  public final TextView tvPosterTimeYear;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewBackground;

  private BottomPosterShareBigBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg,
      @NonNull FrameLayout flPosterBigBg, @NonNull ImageView posterAppLogo,
      @NonNull TextView posterAppName, @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle, @NonNull TextView textView2, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull TextView tvSlogan,
      @NonNull View viewBackground) {
    // Assignments happen only here, and bind is the sole caller, so every value was already
    // confirmed non-null.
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent is given, so nothing supplies LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root. Passing true
    // would make inflate return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.bottom_poster_share_big, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since there is no guard before
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent view, so with fl_poster_big_bg and
      // textView2 both missing, only fl_poster_big_bg is reported.
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.fl_poster_big_bg;
      FrameLayout flPosterBigBg = ViewBindings.findChildViewById(rootView, id);
      if (flPosterBigBg == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_app_name;
      TextView posterAppName = ViewBindings.findChildViewById(rootView, id);
      if (posterAppName == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout throws
      // ClassCastException even though every child was found.
      return new BottomPosterShareBigBinding((FrameLayout) rootView, clPoster, erImg, flPosterBigBg,
          posterAppLogo, posterAppName, posterImg, posterTitle, textView2, tvLine, tvPosterTimeDay,
          tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground);
    }
    // This line is only reached through a break, so id is the one just looked up and found
    // missing. getResourceName turns it into a readable name, such as one ending in
    // id/view_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
