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
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Typed view handles for R.layout.bottom_poster_share_small3. Here clPoster is an RCRelativeLayout
 * and viewFullScreen is an ImageView, unlike the Small2 binding, so code shared between the two
 * cannot assume the same types.
 */
public final class BottomPosterShareSmall3Binding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final RCRelativeLayout clPoster;

  @NonNull2
  public final ImageView erImg;

  @NonNull2
  public final ImageView ivPosterLine;

  @NonNull2
  public final ImageView ivSlogan;

  @NonNull2
  public final ConstraintLayout layoutBottom;

  @NonNull2
  public final ConstraintLayout layoutTop;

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
  public final View vBottom;

  @NonNull2
  public final View vPosterBg;

  @NonNull2
  public final View viewBackground;

  @NonNull2
  public final ImageView viewFullScreen;

  /**
   * Private so that instances come only from bind(), after every view has been checked for null.
   */
  private BottomPosterShareSmall3Binding(@NonNull2 FrameLayout rootView,
      @NonNull2 RCRelativeLayout clPoster, @NonNull2 ImageView erImg, @NonNull2 ImageView ivPosterLine,
      @NonNull2 ImageView ivSlogan, @NonNull2 ConstraintLayout layoutBottom,
      @NonNull2 ConstraintLayout layoutTop, @NonNull2 RCImageView posterImg,
      @NonNull2 TextView posterTitle, @NonNull2 TextView tvLine, @NonNull2 TextView tvPosterTimeDay,
      @NonNull2 TextView tvPosterTimeMonth, @NonNull2 TextView tvPosterTimeYear,
      @NonNull2 View vBottom, @NonNull2 View vPosterBg, @NonNull2 View viewBackground,
      @NonNull2 ImageView viewFullScreen) {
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
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static BottomPosterShareSmall3Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static BottomPosterShareSmall3Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added manually below, so bind()
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_poster_share_small3, parent, false);
    // Requires a non-null parent when attachToParent is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static BottomPosterShareSmall3Binding bind(@NonNull2 View rootView) {
    // Updated before each lookup, so the error message identifies the view that failed.
    int id;
    // A break on any null skips the constructor and lands on the exception after the block.
    missingId: {
      id = R.id.cl_poster;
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
      // The view must be an ImageView in this layout. A plain View with this ID causes a
      // ClassCastException.
      ImageView viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException after all child lookups succeed.
      return new BottomPosterShareSmall3Binding((FrameLayout) rootView, clPoster, erImg,
          ivPosterLine, ivSlogan, layoutBottom, layoutTop, posterImg, posterTitle, tvLine,
          tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, vBottom, vPosterBg, viewBackground,
          viewFullScreen);
    }
    // Only the first missing ID in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, such as "pkg:id/v_poster_bg", makes the missing view traceable to the
    // layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
