/*
 * Gives typed access to the layout_title_bar_whether_wlcby layout: a RelativeLayout root and one
 * ImageView. The inflate overloads create the tree and pass it to bind. Bind requires that single
 * child by id and otherwise throws with its resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherWlcbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  private LayoutTitleBarWhetherWlcbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation with attaching turned off returns the layout's root. The root is added to parent
   * afterwards only when requested, so passing true needs a non-null parent.
   */
  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_whether_wlcby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherWlcbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      return new LayoutTitleBarWhetherWlcbyBinding((RelativeLayout) rootView, ivWeather);
    }
    // Only reachable when iv_weather was not found; id still holds it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
