package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

/**
 * Holds the views of news_item_banner_jy; unlike the plain banner binding it has no container and
 * only one shadow view.
 */
public final class NewsItemBannerJyBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final CommonCarouselView banner;

  @tj9
  public final RecyclerView rvBelowBanner;

  @tj9
  public final RecyclerView rvOnBanner;

  @tj9
  public final View vGradientShadow;

  private NewsItemBannerJyBinding(@tj9 ConstraintLayout rootView,
      @tj9 CommonCarouselView banner, @tj9 RecyclerView rvBelowBanner,
      @tj9 RecyclerView rvOnBanner, @tj9 View vGradientShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vGradientShadow = vGradientShadow;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static NewsItemBannerJyBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static NewsItemBannerJyBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is left to the check below.
    View root = inflater.inflate(R.layout.news_item_banner_jy, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static NewsItemBannerJyBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup, so the missing-view message always names the view
      // that was not found.
      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) l1f.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_below_banner;
      RecyclerView rvBelowBanner = (RecyclerView) l1f.a(rootView, id);
      if (rvBelowBanner == null) {
        break missingId;
      }

      id = R.id.rv_on_banner;
      RecyclerView rvOnBanner = (RecyclerView) l1f.a(rootView, id);
      if (rvOnBanner == null) {
        break missingId;
      }

      id = R.id.v_gradient_shadow;
      // Any view type with this ID is accepted, since the result is not cast.
      View vGradientShadow = l1f.a(rootView, id);
      if (vGradientShadow == null) {
        break missingId;
      }

      return new NewsItemBannerJyBinding((ConstraintLayout) rootView, banner, rvBelowBanner,
          rvOnBanner, vGradientShadow);
    }
    // Only a break reaches this point; the message lists the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
