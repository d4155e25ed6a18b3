/*
 * Binds the news_item_city_post_list_bottom layout, giving typed access to four TextViews under a
 * ConstraintLayout root. Callers either inflate, which passes the new tree to bind, or bind an
 * existing view. bind checks the four ids in a fixed order and throws on the first one absent, so
 * a returned binding has all four fields set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCityPostListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityAddress;

  @NonNull
  public final TextView cityComment;

  @NonNull
  public final TextView cityPlate;

  @NonNull
  public final TextView cityPraise;

  /**
   * Private and unchecked: bind is its only caller and passes it only non-null lookups.
   */
  private NewsItemCityPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityAddress, @NonNull TextView cityComment, @NonNull TextView cityPlate,
      @NonNull TextView cityPraise) {
    this.rootView = rootView;
    this.cityAddress = cityAddress;
    this.cityComment = cityComment;
    this.cityPlate = cityPlate;
    this.cityPraise = cityPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemCityPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemCityPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_city_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemCityPostListBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order is cityAddress, cityComment, cityPlate, cityPraise; if both cityPlate and
    // cityPraise are absent, only cityPlate is reported, because the break leaves at the first
    // failure.
    missingId: {
      id = R.id.cityAddress;
      TextView cityAddress = ViewBindings.findChildViewById(rootView, id);
      if (cityAddress == null) {
        break missingId;
      }

      id = R.id.cityComment;
      TextView cityComment = ViewBindings.findChildViewById(rootView, id);
      if (cityComment == null) {
        break missingId;
      }

      id = R.id.cityPlate;
      TextView cityPlate = ViewBindings.findChildViewById(rootView, id);
      if (cityPlate == null) {
        break missingId;
      }

      id = R.id.cityPraise;
      TextView cityPraise = ViewBindings.findChildViewById(rootView, id);
      if (cityPraise == null) {
        break missingId;
      }

      return new NewsItemCityPostListBottomBinding((ConstraintLayout) rootView, cityAddress,
          cityComment, cityPlate, cityPraise);
    }
    // id still holds the failing lookup's resource id when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
