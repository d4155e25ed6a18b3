/*
 * Binds the news_item_city_post_list_image_one layout: a single RCImageView beside an included
 * section that is wrapped in its own NewsItemCityPostListTopBinding. inflate passes the new tree
 * to bind, which checks cityImage and then cityTopContainer under the ConstraintLayout root, binds
 * the included view, and only then builds the instance.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCityPostListImageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView cityImage;

  /**
   * Holds the nested binding rather than the container view; the container view itself is not
   * stored as a separate field here.
   */
  @NonNull
  public final NewsItemCityPostListTopBinding cityTopContainer;

  private NewsItemCityPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView cityImage, @NonNull NewsItemCityPostListTopBinding cityTopContainer) {
    this.rootView = rootView;
    this.cityImage = cityImage;
    this.cityTopContainer = cityTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCityPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.news_item_city_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCityPostListImageOneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // cityImage is checked first, so if both views are missing the exception names cityImage.
    missingId: {
      id = R.id.cityImage;
      RCImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityTopContainer;
      View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityTopContainer == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught, so they leave this method directly rather
      // than through the missing-id message below.
      NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

      return new NewsItemCityPostListImageOneBinding((ConstraintLayout) rootView, cityImage,
          binding_cityTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
