package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

/**
 * Binds the carousel and mid-nav list of layout_header_zzgy_ask_politics; both must exist or bind
 * throws.
 */
public final class LayoutHeaderZzgyAskPoliticsBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final CarouselView2 carousel;

  @NonNull2
  public final RecyclerView rvMidNav;

  private LayoutHeaderZzgyAskPoliticsBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 CarouselView2 carousel, @NonNull2 RecyclerView rvMidNav) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.rvMidNav = rvMidNav;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view is done separately so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.layout_header_zzgy_ask_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutHeaderZzgyAskPoliticsBinding bind(@NonNull2 View rootView) {
    // Updated before each lookup so the thrown message names the first id that could not be found.
    int id;
    missingId: {
      // Carousel is checked before rv_mid_nav; if both are missing, only carousel is reported.
      id = R.id.carousel;
      CarouselView2 carousel = ViewFinder.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.rv_mid_nav;
      RecyclerView rvMidNav = ViewFinder.findChildViewById(rootView, id);
      if (rvMidNav == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new LayoutHeaderZzgyAskPoliticsBinding((LinearLayout) rootView, carousel, rvMidNav);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
