/*
 * Wraps the item_news_flash_carousel layout and exposes typed references to eight of its
 * descendant views plus its FrameLayout root. Both inflate overloads inflate the layout and pass
 * the result to bind, which can also be called directly on an existing view. bind looks up each
 * required id in a fixed order and builds an instance only when all of them are found. Otherwise
 * it throws, naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class ItemNewsFlashCarouselBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of any other type fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMediaFlag;

  @NonNull
  public final XYVideoPlayer ivVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMask;

  private ItemNewsFlashCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivImg, @NonNull ImageView ivMediaFlag,
      @NonNull XYVideoPlayer ivVideo, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vMask) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivImg = ivImg;
    this.ivMediaFlag = ivMediaFlag;
    this.ivVideo = ivVideo;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root itself and parent
    // only supplies layout params. Attaching is done separately below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_flash_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFlashCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. Example: if cl_top
    // is found but iv_img is not, the exception names iv_img and the six later ids are never
    // checked.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMediaFlag;
      ImageView ivMediaFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaFlag == null) {
        break missingId;
      }

      id = R.id.iv_video;
      XYVideoPlayer ivVideo = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ItemNewsFlashCarouselBinding((FrameLayout) rootView, clTop, ivImg, ivMediaFlag,
          ivVideo, tvContent, tvTime, tvTitle, vMask);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
