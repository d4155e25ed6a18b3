/*
 * Wraps the bottom_poster_share_eeds layout: a RelativeLayout root with sixteen required children,
 * among them several RCImageView images, an ImageButton, a RecyclerView and a set of TextViews.
 * inflate produces the tree and delegates to bind, which resolves the ids one after another in a
 * fixed order. bind calls the private constructor only when all sixteen were found. Fields are
 * public, final and set once, so callers read them directly, and a missing child or a root of
 * another type stops binding with an exception.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareEedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterView;

  @NonNull
  public final ImageView erImg;

  /**
   * ivBack, ivLogoBig, ivLogoSmall and posterImg must all be RCImageView instances in the layout;
   * a plain ImageView under one of those ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RCImageView ivBack;

  @NonNull
  public final RCImageView ivLogoBig;

  @NonNull
  public final RCImageView ivLogoSmall;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final TextView textView;

  /**
   * Named from the id tv_appName_center, whose mixed case carries straight into the field name.
   */
  @NonNull
  public final TextView tvAppNameCenter;

  @NonNull
  public final TextView tvPosterTimeBottom;

  @NonNull
  public final TextView tvPosterTimeTop;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private BottomPosterShareEedsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPosterView, @NonNull ImageView erImg,
      @NonNull RCImageView ivBack, @NonNull RCImageView ivLogoBig,
      @NonNull RCImageView ivLogoSmall, @NonNull ImageButton leftBtn,
      @NonNull RCImageView posterImg, @NonNull RecyclerView shareContainerRecycler,
      @NonNull TextView textView, @NonNull TextView tvAppNameCenter,
      @NonNull TextView tvPosterTimeBottom, @NonNull TextView tvPosterTimeTop,
      @NonNull TextView tvPosterTitle, @NonNull TextView tvSlogan, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    // Only bind reaches this constructor, so each argument has already been confirmed non-null.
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
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the view to place on screen.
    return rootView;
  }

  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root inflates detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.bottom_poster_share_eeds, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so attachToParent true needs a non-null parent or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    // Binding follows attaching, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareEedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before looking it up, so the block exit carries the right value.
      // With left_btn and tv_title both absent, left_btn is reported because it is checked first.
      id = R.id.cl_poster_view;
      ConstraintLayout clPosterView = ViewBindings.findChildViewById(rootView, id);
      if (clPosterView == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RCImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_big;
      RCImageView ivLogoBig = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBig == null) {
        break missingId;
      }

      id = R.id.iv_logo_small;
      RCImageView ivLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSmall == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so this id must be on a descendant, not on
      // the root.
      id = R.id.tv_appName_center;
      TextView tvAppNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_bottom;
      TextView tvPosterTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_top;
      TextView tvPosterTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_poster_title;
      TextView tvPosterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked, so a different root type throws ClassCastException
      // only after all sixteen lookups succeed.
      return new BottomPosterShareEedsBinding((RelativeLayout) rootView, clPosterView, erImg,
          ivBack, ivLogoBig, ivLogoSmall, leftBtn, posterImg, shareContainerRecycler, textView,
          tvAppNameCenter, tvPosterTimeBottom, tvPosterTimeTop, tvPosterTitle, tvSlogan, tvTitle,
          viewLine);
    }
    // Turns the saved id into its full resource name, for example one ending in id/view_line, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
