/*
 * Binds the news_item_banner_qhd layout: a ConstraintLayout root holding a CommonCarouselView, a
 * LinearLayout, two RecyclerViews and a plain View. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the five children by id in a fixed order and returns a binding
 * only when every one is present, so no field of an instance is null. On the first missing child
 * it throws NullPointerException with that child's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

public final class NewsItemBannerQhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  @NonNull
  public final View vWhiteShadow;

  private NewsItemBannerQhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull LinearLayout container,
      @NonNull RecyclerView rvBelowBanner, @NonNull RecyclerView rvOnBanner,
      @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerQhdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerQhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and the addView step below does the
    // attaching. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_banner_qhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerQhdBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the
    // missing view.
    missingId: {
      id = R.id.banner;
      // A view of a different class under this id throws ClassCastException here, not the
      // missing-view exception.
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_below_banner;
      RecyclerView rvBelowBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBelowBanner == null) {
        break missingId;
      }

      id = R.id.rv_on_banner;
      RecyclerView rvOnBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOnBanner == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must itself be a ConstraintLayout
      // for this cast to pass.
      return new NewsItemBannerQhdBinding((ConstraintLayout) rootView, banner, container,
          rvBelowBanner, rvOnBanner, vWhiteShadow);
    }
    // getResourceName turns the failing id into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
