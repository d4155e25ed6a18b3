/*
 * Binds the item_sgy_xwm_news_carousel layout to its ConstraintLayout root, an RCImageView iv_img
 * and a tv_title TextView. bind looks up iv_img then tv_title and builds the holder only when both
 * exist; otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSgyXwmNewsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private ItemSgyXwmNewsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgyXwmNewsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgyXwmNewsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root its layout params; it is added to parent below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sgy_xwm_news_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgyXwmNewsCarouselBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // id always holds the view being looked up, so if iv_img is absent the message names iv_img
      // and tv_title is never searched.
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSgyXwmNewsCarouselBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
