/*
 * Binds the pzh_bottom_poster_share_big layout, a FrameLayout root with image views, an
 * RCImageView, a ConstraintLayout bottom section, title, line and day, month and year text views,
 * an inner FrameLayout and a plain background view. The inflate overloads inflate the layout and
 * pass it to bind. bind finds each child by id in a fixed order and also casts the root into
 * itemRoot partway through. It builds the holder once every lookup succeeds and otherwise throws
 * with the first missing id's name. itemRoot and getRoot therefore return the same FrameLayout.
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

/**
 * All fields are final and filled only by bind, so no reference is null once an instance exists.
 */
public final class PzhBottomPosterShareBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appImg;

  @NonNull
  public final ImageView erImg;

  /**
   * itemRoot is not a child: bind assigns the root view itself to it, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout itemRoot;

  @NonNull
  public final ImageView ivBlurredBackground;

  @NonNull
  public final ConstraintLayout layoutBottom;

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

  /**
   * vPosterBg is typed as FrameLayout, so the view with id v_poster_bg has to be a FrameLayout or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout vPosterBg;

  @NonNull
  public final View viewBackground;

  private PzhBottomPosterShareBigBinding(@NonNull FrameLayout rootView, @NonNull ImageView appImg,
      @NonNull ImageView erImg, @NonNull FrameLayout itemRoot,
      @NonNull ImageView ivBlurredBackground, @NonNull ConstraintLayout layoutBottom,
      @NonNull RCImageView posterImg, @NonNull TextView posterTitle, @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay, @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear, @NonNull FrameLayout vPosterBg,
      @NonNull View viewBackground) {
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
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhBottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only sets layout params; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pzh_bottom_poster_share_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhBottomPosterShareBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id holding that lookup's id. For example, if er_img and
    // tv_line are both missing, er_img is checked first and is the one reported.
    missingId: {
      id = R.id.app_img;
      ImageView appImg = ViewBindings.findChildViewById(rootView, id);
      if (appImg == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // This cast sits after the app_img and er_img checks. A non-FrameLayout root that lacks
      // either of them gets the missing-view exception; once both are found, such a root fails
      // here with ClassCastException.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.iv_blurred_background;
      ImageView ivBlurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurredBackground == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.poster_img;
      // Assigning to RCImageView casts the found view, so poster_img has to be that widget class
      // or a subclass.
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

      id = R.id.v_poster_bg;
      FrameLayout vPosterBg = ViewBindings.findChildViewById(rootView, id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.view_background;
      // viewBackground is kept as a plain View, so any view type with this id is accepted.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. This cast has already succeeded for
      // itemRoot, so both fields hold the same FrameLayout.
      return new PzhBottomPosterShareBigBinding((FrameLayout) rootView, appImg, erImg, itemRoot,
          ivBlurredBackground, layoutBottom, posterImg, posterTitle, tvLine, tvPosterTimeDay,
          tvPosterTimeMonth, tvPosterTimeYear, vPosterBg, viewBackground);
    }
    // Reached only through a break, this turns the missing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
