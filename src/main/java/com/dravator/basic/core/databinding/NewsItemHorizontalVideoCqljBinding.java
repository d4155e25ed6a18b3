/*
 * Binds the news_item_horizontal_video_cqlj layout to typed fields, and looks up the same ids and
 * view types as NewsItemHorizontalVideoBinding. The two classes differ only in the layout resource
 * they inflate. inflate creates the tree and delegates to bind, which checks every required child
 * before the private constructor runs, so a returned binding never holds a null view. The root
 * must be a RelativeLayout; it serves as both getRoot and recommendLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHorizontalVideoCqljBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerImage;

  @NonNull
  public final RCImageView ivPic;

  /**
   * Same object as the root; bind assigns it by casting rather than by id.
   */
  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NewsItemHorizontalVideoCqljBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContainerImage, @NonNull RCImageView ivPic,
      @NonNull RelativeLayout recommendLayout, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainerImage = clContainerImage;
    this.ivPic = ivPic;
    this.recommendLayout = recommendLayout;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorizontalVideoCqljBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorizontalVideoCqljBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; attaching,
    // when requested, is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_horizontal_video_cqlj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorizontalVideoCqljBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_container_image;
      ConstraintLayout clContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (clContainerImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast comes after the cl_container_image and iv_pic checks, so a wrong root type fails
      // with ClassCastException only once those two views are found.
      RelativeLayout recommendLayout = (RelativeLayout) rootView;

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemHorizontalVideoCqljBinding((RelativeLayout) rootView, clContainerImage,
          ivPic, recommendLayout, tvSource, tvTime, tvTitle);
    }
    // id was set just before the failed lookup, so the exception names that view, for example the
    // tv_source entry when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
