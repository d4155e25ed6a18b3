package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;

/**
 * Holds the views of news_item_banner_qhd; it matches the plain banner binding without the radius
 * view.
 */
public final class NewsItemBannerQhdBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final CommonCarouselView banner;

  @tj9
  public final LinearLayout container;

  @tj9
  public final RecyclerView rvBelowBanner;

  @tj9
  public final RecyclerView rvOnBanner;

  @tj9
  public final View vWhiteShadow;

  private NewsItemBannerQhdBinding(@tj9 ConstraintLayout rootView,
      @tj9 CommonCarouselView banner, @tj9 LinearLayout container,
      @tj9 RecyclerView rvBelowBanner, @tj9 RecyclerView rvOnBanner,
      @tj9 View vWhiteShadow) {
    this.rootView = rootView;
    this.banner = banner;
    this.container = container;
    this.rvBelowBanner = rvBelowBanner;
    this.rvOnBanner = rvOnBanner;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static NewsItemBannerQhdBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static NewsItemBannerQhdBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from parent while the view stays detached.
    View root = inflater.inflate(R.layout.news_item_banner_qhd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static NewsItemBannerQhdBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // Views are looked up in field order and the first missing one ends the block.
      id = R.id.banner;
      CommonCarouselView banner = (CommonCarouselView) l1f.a(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) l1f.a(rootView, id);
      if (container == null) {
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

      id = R.id.v_white_shadow;
      // The shadow view is not cast, so any view type with this ID passes.
      View vWhiteShadow = l1f.a(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout.
      return new NewsItemBannerQhdBinding((ConstraintLayout) rootView, banner, container,
          rvBelowBanner, rvOnBanner, vWhiteShadow);
    }
    // Reached only by a break; getResourceName turns the stored ID into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
