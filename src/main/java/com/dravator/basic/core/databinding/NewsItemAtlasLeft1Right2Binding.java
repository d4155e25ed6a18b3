/*
 * Binds the news_item_atlas_left1_right2 layout: three RCImageViews, a picture-count TextView and
 * a title TextView, held under a ConstraintLayout root. That root is exposed twice, through
 * getRoot() and through newsSummaryPhotoIvGroup. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and throws on the first one it cannot find. Any instance
 * therefore has every field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * A view binding class for the layout news_item_atlas_left1_right2.xml
 */
public final class NewsItemAtlasLeft1Right2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final ConstraintLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  private NewsItemAtlasLeft1Right2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull RCImageView ivNewsPic3, @NonNull ConstraintLayout newsSummaryPhotoIvGroup,
      @NonNull TextView tvPicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container and stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so parent may be null only when it is false.
    // Otherwise addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.news_item_atlas_left1_right2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasLeft1Right2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so that after a break it still holds the id that
      // failed.
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      // The group is the root view itself, so it needs no lookup and cannot be missing. id is left
      // unchanged here, and this field and getRoot() return the same object.
      ConstraintLayout newsSummaryPhotoIvGroup = (ConstraintLayout) rootView;

      id = R.id.tv_pic_num;
      TextView tvPicNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. A root that is not a ConstraintLayout
      // throws ClassCastException at the earlier cast.
      return new NewsItemAtlasLeft1Right2Binding((ConstraintLayout) rootView, ivNewsPic1, ivNewsPic2,
          ivNewsPic3, newsSummaryPhotoIvGroup, tvPicNum, tvTitle);
    }
    // The numeric id is resolved to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
