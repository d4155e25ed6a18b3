package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.FragmentBinding;
import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.SplashSkipTextView;
import com.dravator.carousel.ScrollableViewPager;

/**
 * View binding for fragment_splash_advert with a FrameLayout root; the three child fields are
 * always non-null after bind().
 */
public final class FragmentSplashAdvertBinding implements FragmentBinding {
  @NonNullParam
  private final FrameLayout rootView;

  @NonNullParam
  public final RecyclerView recyclerView;

  @NonNullParam
  public final SplashSkipTextView tvSkip;

  @NonNullParam
  public final ScrollableViewPager viewPager;

  private FragmentSplashAdvertBinding(@NonNullParam FrameLayout rootView,
      @NonNullParam RecyclerView recyclerView, @NonNullParam SplashSkipTextView tvSkip,
      @NonNullParam ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNullParam
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentSplashAdvertBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentSplashAdvertBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view, which bind()
    // needs.
    View root = inflater.inflate(R.layout.fragment_splash_advert, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentSplashAdvertBinding bind(@NonNullParam View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The first null lookup wins: with recycler_view and tv_skip both absent, only recycler_view
    // is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      SplashSkipTextView tvSkip = (SplashSkipTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, otherwise the cast throws.
      return new FragmentSplashAdvertBinding((FrameLayout) rootView, recyclerView, tvSkip,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
