package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Same shape as the multi-image binding but with one RCImageView instead of a list.
 */
public final class NewsItemCityPostListImageOneBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView cityImage;

  @NonNull2
  public final NewsItemCityPostListTopBinding cityTopContainer;

  private NewsItemCityPostListImageOneBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView cityImage, @NonNull2 NewsItemCityPostListTopBinding cityTopContainer) {
    this.rootView = rootView;
    this.cityImage = cityImage;
    this.cityTopContainer = cityTopContainer;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemCityPostListImageOneBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemCityPostListImageOneBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemCityPostListImageOneBinding bind(@NonNull2 View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cityImage;
      RCImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityTopContainer;
      // The include is found as a plain View and then handed to the nested binding, which checks
      // its inner views.
      View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityTopContainer == null) {
        break missingId;
      }
      // If the nested bind throws, this binding is never built, so a returned instance always has
      // a complete cityTopContainer.
      NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

      return new NewsItemCityPostListImageOneBinding((ConstraintLayout) rootView, cityImage,
          binding_cityTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
