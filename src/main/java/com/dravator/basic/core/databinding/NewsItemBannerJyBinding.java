/*
 * Binds the news_item_banner_jy layout: a ConstraintLayout root holding a CommonCarouselView, two
 * RecyclerViews and a plain View. The inflate overloads create the tree and pass its root to bind.
 * bind finds the four children by id in order and constructs the binding only if none is missing.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

public final class NewsItemBannerJyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final RecyclerView rvBelowBanner;

  @NonNull
  public final RecyclerView rvOnBanner;

  @NonNull
  public final View vGradientShadow;

  private NewsItemBannerJyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull RecyclerView rvBelowBanner,
      @NonNull RecyclerView rvOnBanner, @NonNull View vGradientShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vGradientShadow = vGradientShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBannerJyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBannerJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied through addView below rather than by the inflater. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_banner_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBannerJyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the labeled block report the view whose
      // lookup returned null.
      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.v_gradient_shadow;
      // This lookup has no cast, so any view class under this id satisfies it.
      View vGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (vGradientShadow == null) {
        break missingId;
      }

      // All four children were found when control reaches here. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new NewsItemBannerJyBinding((ConstraintLayout) rootView, banner, rvBelowBanner,
          rvOnBanner, vGradientShadow);
    }
    // The failing id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
