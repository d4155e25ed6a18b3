/*
 * Binds the news_item_one_photo_big_xa_tv_review layout, a RelativeLayout holding a
 * ConstraintLayout, an RCImageView, an ImageView and two text views, to final typed fields. The
 * inflate overloads produce the view tree and hand it to bind. bind resolves each child by id and
 * either returns a fully populated binding or throws, naming the first id that is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemOnePhotoBigXaTvReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTvTitle;

  @NonNull
  public final RCImageView ivNewsPic;

  @NonNull
  public final ImageView ivTvTitle;

  /**
   * Filled by casting the root in bind, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final Marquee3TextView tvTvTitle;

  /**
   * Private: instances are created only by bind, once every view has been found.
   */
  private NewsItemOnePhotoBigXaTvReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTvTitle, @NonNull RCImageView ivNewsPic,
      @NonNull ImageView ivTvTitle, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull Marquee3TextView tvTvTitle) {
    this.rootView = rootView;
    this.clTvTitle = clTvTitle;
    this.ivNewsPic = ivNewsPic;
    this.ivTvTitle = ivTvTitle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTvTitle = tvTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its id, so breaking out of the labeled block on a null result leaves
   * id pointing at the absent view for the error message below.
   */
  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_tv_title;
      ConstraintLayout clTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; any other type throws
      // ClassCastException here, after cl_tv_title, iv_news_pic and iv_tv_title were already
      // found.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigXaTvReviewBinding((RelativeLayout) rootView, clTvTitle,
          ivNewsPic, ivTvTitle, rlItemRoot, tvNewsTitle, tvTvTitle);
    }
    // getResourceName yields the full resource name of that id, which becomes the tail of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is left to the addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_xa_tv_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
