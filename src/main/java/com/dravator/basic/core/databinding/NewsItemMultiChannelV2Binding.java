/*
 * Binds the news_item_multi_channel_v2 layout, rooted in a LinearLayout, to an object holding
 * typed references to two OnScreenCarouselView instances, an RCImageView, a RecyclerView, a
 * ViewPager2 and the root. Construction goes through inflate, which delegates to bind, or straight
 * through bind on an existing view. bind checks each child in turn and stops at the first one
 * missing, so a returned binding always has every field filled.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoBottom;

  @NonNull
  public final OnScreenCarouselView cvPhotoTop;

  @NonNull
  public final RCImageView ivImage;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private NewsItemMultiChannelV2Binding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoBottom, @NonNull OnScreenCarouselView cvPhotoTop,
      @NonNull RCImageView ivImage, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cvPhotoBottom = cvPhotoBottom;
    this.cvPhotoTop = cvPhotoTop;
    this.ivImage = ivImage;
    this.rlItemRoot = rlItemRoot;
    this.rvIndicator = rvIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v2, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cv_photo_bottom through viewPager2, each writing id first; the first null
    // breaks out of the block, so ids after it are never searched.
    missingId: {
      id = R.id.cv_photo_bottom;
      OnScreenCarouselView cvPhotoBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoBottom == null) {
        break missingId;
      }

      id = R.id.cv_photo_top;
      OnScreenCarouselView cvPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root cast sits after three lookups, so a missing cv_photo_bottom, cv_photo_top or
      // iv_image is reported before a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV2Binding((LinearLayout) rootView, cvPhotoBottom, cvPhotoTop,
          ivImage, rlItemRoot, rvIndicator, viewPager2);
    }
    // For example, a layout lacking only rvIndicator passes the first three lookups and the cast,
    // then reports rvIndicator's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
