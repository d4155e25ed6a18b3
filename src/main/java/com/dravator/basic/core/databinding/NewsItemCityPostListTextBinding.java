/*
 * Binds the news_item_city_post_list_text layout, which exposes no child views, so the binding
 * only wraps the LinearLayout root. inflate passes the new tree to bind, which does no id lookups.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class NewsItemCityPostListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsItemCityPostListTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCityPostListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_city_post_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCityPostListTextBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new NewsItemCityPostListTextBinding((LinearLayout) rootView);
  }
}
