/*
 * Binds the news_item_city_post_list_image_multi layout: a RecyclerView plus an included section
 * that is wrapped in its own NewsItemCityPostListTopBinding. bind finds both views under the
 * ConstraintLayout root, then passes the included view to the nested binding's bind, so callers
 * reach the included children through the cityTopContainer field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCityPostListImageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityImages;

  /**
   * Holds a nested binding, not a view; its root is the view found under the cityTopContainer id.
   */
  @NonNull
  public final NewsItemCityPostListTopBinding cityTopContainer;

  private NewsItemCityPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityImages, @NonNull NewsItemCityPostListTopBinding cityTopContainer) {
    this.rootView = rootView;
    this.cityImages = cityImages;
    this.cityTopContainer = cityTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCityPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCityPostListImageMultiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cityImages;
      RecyclerView cityImages = ViewBindings.findChildViewById(rootView, id);
      if (cityImages == null) {
        break missingId;
      }

      id = R.id.cityTopContainer;
      // Fetched as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding.
      View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityTopContainer == null) {
        break missingId;
      }
      // Runs only after the presence check passes; any exception thrown inside the nested bind is
      // not caught and leaves this method unchanged.
      NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

      return new NewsItemCityPostListImageMultiBinding((ConstraintLayout) rootView, cityImages,
          binding_cityTopContainer);
    }
    // Reached only from the two null checks above, never from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
