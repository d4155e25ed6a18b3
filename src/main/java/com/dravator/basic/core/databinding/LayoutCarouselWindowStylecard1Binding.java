package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;

/**
 * Holds the views of layout_carousel_window_stylecard1: a FrameLayout root with a single
 * BannerRecycler child.
 */
public final class LayoutCarouselWindowStylecard1Binding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final BannerRecycler rvBanner;

  private LayoutCarouselWindowStylecard1Binding(@NonNull2 FrameLayout rootView,
      @NonNull2 BannerRecycler rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the parent's layout params either way.
    View root = inflater.inflate(R.layout.layout_carousel_window_stylecard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCarouselWindowStylecard1Binding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only rv_banner is required. If it is absent, control falls through to the exception naming
    // it.
    missingId: {
      id = R.id.rv_banner;
      BannerRecycler rvBanner = ViewFinder.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // This fails with a ClassCastException if the layout root is no longer a FrameLayout.
      return new LayoutCarouselWindowStylecard1Binding((FrameLayout) rootView, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
