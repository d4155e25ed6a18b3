package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_beihai_minsheng. All fields are non-null once bind returns.
 */
public final class FragmentBeihaiMinshengBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final FrameLayout flTabContainer;

  @NonNull2
  public final MagicIndicator magicIndicator;

  @NonNull2
  public final HuiZhouHomeViewPager viewPager;

  private FragmentBeihaiMinshengBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 FrameLayout flTabContainer,
      @NonNull2 MagicIndicator magicIndicator, @NonNull2 HuiZhouHomeViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flTabContainer = flTabContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentBeihaiMinshengBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentBeihaiMinshengBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the FrameLayout root goes to bind whether or not the caller attaches.
    View root = inflater.inflate(R.layout.fragment_beihai_minsheng, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentBeihaiMinshengBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under view_pager must be a HuiZhouHomeViewPager. A plain ViewPager with this ID
      // fails the cast with ClassCastException, not the missing-view error.
      HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBeihaiMinshengBinding((FrameLayout) rootView, emptyView, flTabContainer,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
