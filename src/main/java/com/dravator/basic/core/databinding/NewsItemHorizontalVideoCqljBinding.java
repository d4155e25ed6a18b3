package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of the news_item_horizontal_video_cqlj layout; fields are set once and share the
 * same id set as the plain horizontal video item.
 */
public final class NewsItemHorizontalVideoCqljBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ConstraintLayout clContainerImage;

  @NonNull2
  public final RCImageView ivPic;

  /**
   * Same object as the root view, not a separate child.
   */
  @NonNull2
  public final RelativeLayout recommendLayout;

  @NonNull2
  public final TextView tvSource;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  private NewsItemHorizontalVideoCqljBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ConstraintLayout clContainerImage, @NonNull2 RCImageView ivPic,
      @NonNull2 RelativeLayout recommendLayout, @NonNull2 TextView tvSource,
      @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.clContainerImage = clContainerImage;
    this.ivPic = ivPic;
    this.recommendLayout = recommendLayout;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemHorizontalVideoCqljBinding inflate(@NonNull2 LayoutInflater inflater) {
    // No parent is given, so layout params from the layout file are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemHorizontalVideoCqljBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so adding to the parent is controlled only by attachToParent
    // below.
    View root = inflater.inflate(R.layout.news_item_horizontal_video_cqlj, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemHorizontalVideoCqljBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_container_image;
      ConstraintLayout clContainerImage = ViewFinder.findChildViewById(rootView, id);
      if (clContainerImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewFinder.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // the remaining ids are checked.
      RelativeLayout recommendLayout = (RelativeLayout) rootView;

      id = R.id.tv_source;
      TextView tvSource = ViewFinder.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemHorizontalVideoCqljBinding((RelativeLayout) rootView, clContainerImage,
          ivPic, recommendLayout, tvSource, tvTime, tvTitle);
    }
    // Only reached by a break; id names the first required view not found, so later ones are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
