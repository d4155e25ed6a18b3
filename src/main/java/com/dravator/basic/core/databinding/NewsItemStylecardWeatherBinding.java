/*
 * Binds the news_item_stylecard_weather layout, whose only bound view is its RelativeLayout root,
 * so bind performs no lookups and just casts the view it is given.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class NewsItemStylecardWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemRoot;

  private NewsItemStylecardWeatherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemRoot) {
    this.rootView = rootView;
    // rlItemRoot and rootView receive the same object, so rlItemRoot and getRoot() return one
    // view.
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStylecardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStylecardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.news_item_stylecard_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStylecardWeatherBinding bind(@NonNull View rootView) {
    // Throws with the message rootView when given null, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlItemRoot = (RelativeLayout) rootView;

    // The cast throws ClassCastException if the view is not a RelativeLayout.
    return new NewsItemStylecardWeatherBinding((RelativeLayout) rootView, rlItemRoot);
  }
}
