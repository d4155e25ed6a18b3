/*
 * Binds the news_item_multi_channel_v4 layout, rooted in a LinearLayout, to an object with typed
 * references to two OnScreenCarouselView instances, a MagicIndicator, an RCImageView, a nested
 * LinearLayout and two ViewPager2 instances. Both inflate overloads feed bind, which searches for
 * the seven children in a fixed order, casts the root, and builds the binding only if every search
 * succeeds. The final fields then serve callers without repeated lookups.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NewsItemMultiChannelV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoBottom;

  @NonNull
  public final OnScreenCarouselView cvPhotoTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final LinearLayout llNavContainer;

  /**
   * Same object as rootView; both come from one cast of the root view in bind.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Found under viewPager2_channel, separate from viewPager2 though of the same type, so the
   * compiler cannot catch a swap between these two fields or their constructor arguments.
   */
  @NonNull
  public final ViewPager2 viewPager2Channel;

  private NewsItemMultiChannelV4Binding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoBottom, @NonNull OnScreenCarouselView cvPhotoTop,
      @NonNull MagicIndicator indicator, @NonNull RCImageView ivImage,
      @NonNull LinearLayout llNavContainer, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.cvPhotoBottom = cvPhotoBottom;
    this.cvPhotoTop = cvPhotoTop;
    this.indicator = indicator;
    this.ivImage = ivImage;
    this.llNavContainer = llNavContainer;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2 = viewPager2;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater pick matching layout params while the view stays unattached until
    // the check below.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v4, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding bind(@NonNull View rootView) {
    int id;
    // id is written before each search and the first null breaks out of this block, so later
    // children are not searched and the code after the block knows which lookup failed.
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

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_nav_container;
      LinearLayout llNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNavContainer == null) {
        break missingId;
      }

      // Five lookups precede this cast, so any of those ids being absent is reported before a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV4Binding((LinearLayout) rootView, cvPhotoBottom, cvPhotoTop,
          indicator, ivImage, llNavContainer, rlItemRoot, viewPager2, viewPager2Channel);
    }
    // For example, a layout missing only ll_nav_container gets through four lookups and reports
    // ll_nav_container's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
