/*
 * Binds the activity_substation_detail layout to typed references, so callers reach its seven
 * child views without lookups of their own. Callers either inflate the layout through one of the
 * inflate overloads, which both finish in bind, or pass an already inflated root straight to bind.
 * bind resolves each child by ID in a fixed order and builds the object only when all seven are
 * found, so every public field is non-null from construction on. A missing child stops the lookup
 * and raises an exception naming that ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.main.R;

public final class ActivitySubstationDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, so the root's declared type stays RelativeLayout,
   * matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CommonCarouselView carouselView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySubstationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CommonCarouselView carouselView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout slidingTab, @NonNull View vDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.carouselView = carouselView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.slidingTab = slidingTab;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivitySubstationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubstationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root rather than the parent, and
    // uses parent only to build layout params. Attaching is done separately below, so an
    // attachToParent of true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_substation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubstationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves this block id
    // still holds the ID that was not found. If app_bar is found but carousel_view is not, the
    // exception names carousel_view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.carousel_view;
      CommonCarouselView carouselView = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sliding_tab;
      SlidingTabLayout slidingTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though all children were found.
      return new ActivitySubstationDetailBinding((RelativeLayout) rootView, appBar, carouselView,
          recyclerView, refreshLayout, slidingTab, vDivider, viewPager);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
