/*
 * Holds typed references to the views of the letters-detail layout, so callers reach them as
 * fields instead of repeated lookups. Instances come only from bind, which inflate calls after
 * inflating the layout. bind finds eleven child views by ID in a fixed order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise passes them all to the
 * private constructor. Every field is final, so a binding stays tied to one view tree for its
 * whole life.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView;

public final class FragmentLettersDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the given view to that
   * class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView ivAutoPlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvTimeMd;

  @NonNull
  public final TextView tvTimeY;

  @NonNull
  public final View vLine;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentLettersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView carouselView, @NonNull ImageView ivAutoPlay,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivGif,
      @NonNull ImageView ivMore, @NonNull TextView tvNum, @NonNull TextView tvNumAll,
      @NonNull TextView tvTimeMd, @NonNull TextView tvTimeY, @NonNull View vLine) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.ivAutoPlay = ivAutoPlay;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivGif = ivGif;
    this.ivMore = ivMore;
    this.tvNum = tvNum;
    this.tvNumAll = tvNumAll;
    this.tvTimeMd = tvTimeMd;
    this.tvTimeY = tvTimeY;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view itself; with true the inflater would
    // return parent and bind would search the wrong tree, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_letters_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLettersDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; reaching the return
    // means all eleven were found. Lookups run in field order, so if both carousel_view and
    // iv_back are absent, only carousel_view is reported.
    missingId: {
      id = R.id.carousel_view;
      // Each cast assumes the layout puts this ID on a view of the matching class; any other class
      // gives a ClassCastException, not the missing-view message.
      CarouselView carouselView = (CarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.iv_auto_play;
      ImageView ivAutoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_all;
      TextView tvNumAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tv_time_md;
      TextView tvTimeMd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMd == null) {
        break missingId;
      }

      id = R.id.tv_time_y;
      TextView tvTimeY = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeY == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast here: vLine is kept as a plain View, so a view of any class with this ID is
      // accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a tree whose root is another class
      // fails at this point.
      return new FragmentLettersDetailBinding((ConstraintLayout) rootView, carouselView, ivAutoPlay,
          ivBack, ivBg, ivGif, ivMore, tvNum, tvNumAll, tvTimeMd, tvTimeY, vLine);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the view, e.g. ending in id/iv_gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
