package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds the views of news_item_one_photo_big_xa_tv_review; all fields are non-null once bind
 * returns.
 */
public final class NewsItemOnePhotoBigXaTvReviewBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ConstraintLayout clTvTitle;

  @NonNull2
  public final RCImageView ivNewsPic;

  @NonNull2
  public final ImageView ivTvTitle;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final SpannableTextView tvNewsTitle;

  @NonNull2
  public final Marquee3TextView tvTvTitle;

  private NewsItemOnePhotoBigXaTvReviewBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ConstraintLayout clTvTitle, @NonNull2 RCImageView ivNewsPic,
      @NonNull2 ImageView ivTvTitle, @NonNull2 RelativeLayout rlItemRoot,
      @NonNull2 SpannableTextView tvNewsTitle, @NonNull2 Marquee3TextView tvTvTitle) {
    this.rootView = rootView;
    this.clTvTitle = clTvTitle;
    this.ivNewsPic = ivNewsPic;
    this.ivTvTitle = ivTvTitle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTvTitle = tvTvTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemOnePhotoBigXaTvReviewBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup so the error names the first view not found.
    missingId: {
      id = R.id.cl_tv_title;
      ConstraintLayout clTvTitle = ViewFinder.find(rootView, id);
      if (clTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewFinder.find(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.iv_tv_title;
      ImageView ivTvTitle = ViewFinder.find(rootView, id);
      if (ivTvTitle == null) {
        break missingId;
      }

      // The root doubles as rlItemRoot; the cast fails if the layout root is not a RelativeLayout.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewFinder.find(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_title;
      Marquee3TextView tvTvTitle = ViewFinder.find(rootView, id);
      if (tvTvTitle == null) {
        break missingId;
      }

      return new NewsItemOnePhotoBigXaTvReviewBinding((RelativeLayout) rootView, clTvTitle,
          ivNewsPic, ivTvTitle, rlItemRoot, tvNewsTitle, tvTvTitle);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemOnePhotoBigXaTvReviewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding happens below when requested.
    View root = inflater.inflate(R.layout.news_item_one_photo_big_xa_tv_review, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
