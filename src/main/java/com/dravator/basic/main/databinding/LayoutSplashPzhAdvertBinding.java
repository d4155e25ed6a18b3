/*
 * Binds layout_splash_pzh_advert: a FrameLayout root with a RecyclerView, a SplashSkipTextView and
 * a ScrollableViewPager. inflate builds the tree and optionally attaches it. bind looks up the
 * three children by id and returns a holder whose fields are final. It matches the photo advert
 * binding minus the image view, and uses SplashSkipTextView for the skip control.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.SplashSkipTextView;
import com.dravator.carousel.ScrollableViewPager;

public final class LayoutSplashPzhAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SplashSkipTextView tvSkip;
  @NonNull
  public final ScrollableViewPager viewPager;
  private LayoutSplashPzhAdvertBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SplashSkipTextView tvSkip,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashPzhAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashPzhAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_splash_pzh_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashPzhAdvertBinding bind(@NonNull View rootView) {

    int id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_skip;
    // findChildViewById is generic, so the result is typed as SplashSkipTextView by assignment. If
    // the view with tv_skip is of another class, the assignment throws ClassCastException.
    SplashSkipTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
    if (tvSkip == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.view_pager;
    ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to FrameLayout; any other root type throws ClassCastException.
    return new LayoutSplashPzhAdvertBinding((FrameLayout) rootView, recyclerView, tvSkip,
         viewPager);
  }
}
