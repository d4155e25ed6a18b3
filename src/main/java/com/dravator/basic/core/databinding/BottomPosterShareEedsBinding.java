package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Handles for bottom_poster_share_eeds, which holds its own back button, title row and share
 * recycler next to the poster views.
 */
public final class BottomPosterShareEedsBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ConstraintLayout clPosterView;

  @NonNull2
  public final ImageView erImg;

  @NonNull2
  public final RCImageView ivBack;

  @NonNull2
  public final RCImageView ivLogoBig;

  @NonNull2
  public final RCImageView ivLogoSmall;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final RCImageView posterImg;

  @NonNull2
  public final RecyclerView shareContainerRecycler;

  @NonNull2
  public final TextView textView;

  @NonNull2
  public final TextView tvAppNameCenter;

  @NonNull2
  public final TextView tvPosterTimeBottom;

  @NonNull2
  public final TextView tvPosterTimeTop;

  @NonNull2
  public final TextView tvPosterTitle;

  @NonNull2
  public final TextView tvSlogan;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View viewLine;

  private BottomPosterShareEedsBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ConstraintLayout clPosterView, @NonNull2 ImageView erImg,
      @NonNull2 RCImageView ivBack, @NonNull2 RCImageView ivLogoBig,
      @NonNull2 RCImageView ivLogoSmall, @NonNull2 ImageButton leftBtn,
      @NonNull2 RCImageView posterImg, @NonNull2 RecyclerView shareContainerRecycler,
      @NonNull2 TextView textView, @NonNull2 TextView tvAppNameCenter,
      @NonNull2 TextView tvPosterTimeBottom, @NonNull2 TextView tvPosterTimeTop,
      @NonNull2 TextView tvPosterTitle, @NonNull2 TextView tvSlogan, @NonNull2 TextView tvTitle,
      @NonNull2 View viewLine) {
    this.rootView = rootView;
    this.clPosterView = clPosterView;
    this.erImg = erImg;
    this.ivBack = ivBack;
    this.ivLogoBig = ivLogoBig;
    this.ivLogoSmall = ivLogoSmall;
    this.leftBtn = leftBtn;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
    this.textView = textView;
    this.tvAppNameCenter = tvAppNameCenter;
    this.tvPosterTimeBottom = tvPosterTimeBottom;
    this.tvPosterTimeTop = tvPosterTimeTop;
    this.tvPosterTitle = tvPosterTitle;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static BottomPosterShareEedsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static BottomPosterShareEedsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.bottom_poster_share_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static BottomPosterShareEedsBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seventeen lookups in fixed order; the first one that returns null decides which id the
    // exception names.
    missingId: {
      id = R.id.cl_poster_view;
      ConstraintLayout clPosterView = ViewFinder.findChildView(rootView, id);
      if (clPosterView == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewFinder.findChildView(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RCImageView ivBack = ViewFinder.findChildView(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_big;
      RCImageView ivLogoBig = ViewFinder.findChildView(rootView, id);
      if (ivLogoBig == null) {
        break missingId;
      }

      id = R.id.iv_logo_small;
      RCImageView ivLogoSmall = ViewFinder.findChildView(rootView, id);
      if (ivLogoSmall == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewFinder.findChildView(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewFinder.findChildView(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewFinder.findChildView(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewFinder.findChildView(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_appName_center;
      TextView tvAppNameCenter = ViewFinder.findChildView(rootView, id);
      if (tvAppNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_bottom;
      TextView tvPosterTimeBottom = ViewFinder.findChildView(rootView, id);
      if (tvPosterTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_top;
      TextView tvPosterTimeTop = ViewFinder.findChildView(rootView, id);
      if (tvPosterTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_poster_title;
      TextView tvPosterTitle = ViewFinder.findChildView(rootView, id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewFinder.findChildView(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.findChildView(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type makes this throw after
      // all lookups pass.
      return new BottomPosterShareEedsBinding((RelativeLayout) rootView, clPosterView, erImg,
          ivBack, ivLogoBig, ivLogoSmall, leftBtn, posterImg, shareContainerRecycler, textView,
          tvAppNameCenter, tvPosterTimeBottom, tvPosterTimeTop, tvPosterTitle, tvSlogan, tvTitle,
          viewLine);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
