/*
 * Binds the fragment_beihai_minsheng layout to final public fields. Its FrameLayout root holds an
 * EmptyLayout, a FrameLayout tab container, a MagicIndicator and a HuiZhouHomeViewPager. Callers
 * go through inflate or bind, and bind resolves the four children in order. It either returns a
 * complete binding or throws naming the first missing ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBeihaiMinshengBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Distinct from the root even though both are FrameLayouts: it is found by its own ID in bind.
   */
  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HuiZhouHomeViewPager viewPager;

  private FragmentBeihaiMinshengBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flTabContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull HuiZhouHomeViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flTabContainer = flTabContainer;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeihaiMinshengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeihaiMinshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_beihai_minsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeihaiMinshengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      // magicIndicator is camelCase while the neighbouring IDs use underscores. The layout must
      // declare this exact name or the lookup returns null and bind throws.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The view under view_pager must be this HuiZhouHomeViewPager type rather than a plain
      // ViewPager, or the cast throws ClassCastException.
      HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBeihaiMinshengBinding((FrameLayout) rootView, emptyView, flTabContainer,
          magicIndicator, viewPager);
    }
    // Only a break reaches here, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
