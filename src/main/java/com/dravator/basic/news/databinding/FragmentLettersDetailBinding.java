package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView;

/**
 * Holds the views of fragment_letters_detail; every field is set once by bind and is never null
 * afterwards.
 */
public final class FragmentLettersDetailBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final CarouselView carouselView;

  @NonNull2
  public final ImageView ivAutoPlay;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivBg;

  @NonNull2
  public final ImageView ivGif;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final TextView tvNum;

  @NonNull2
  public final TextView tvNumAll;

  @NonNull2
  public final TextView tvTimeMd;

  @NonNull2
  public final TextView tvTimeY;

  @NonNull2
  public final View vLine;

  private FragmentLettersDetailBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 CarouselView carouselView, @NonNull2 ImageView ivAutoPlay,
      @NonNull2 ImageView ivBack, @NonNull2 ImageView ivBg, @NonNull2 ImageView ivGif,
      @NonNull2 ImageView ivMore, @NonNull2 TextView tvNum, @NonNull2 TextView tvNumAll,
      @NonNull2 TextView tvTimeMd, @NonNull2 TextView tvTimeY, @NonNull2 View vLine) {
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
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentLettersDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentLettersDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the root gets layout params from it,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_letters_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first id not found is the one reported in the
   * exception.
   */
  @NonNull2
  public static FragmentLettersDetailBinding bind(@NonNull2 View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so the code after
    // the block can name it.
    missingId: {
      id = R.id.carousel_view;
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
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentLettersDetailBinding((ConstraintLayout) rootView, carouselView, ivAutoPlay,
          ivBack, ivBg, ivGif, ivMore, tvNum, tvNumAll, tvTimeMd, tvTimeY, vLine);
    }
    // This is reached only when a lookup returned null, so id names a view absent from the
    // inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
