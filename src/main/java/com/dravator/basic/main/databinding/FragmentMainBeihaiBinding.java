/*
 * Provides typed references to the views of the fragment_main_beihai layout under its FrameLayout
 * root: an EmptyLayout, three ImageViews, a LinearLayout, a MagicIndicator and a
 * HuiZhouHomeViewPager. Callers get an instance only through inflate or bind, and inflate creates
 * the tree then defers to bind. bind resolves the seven children by id in declaration order. The
 * first absent one ends the lookup with a NullPointerException carrying that id's resource name.
 * The root is reachable only through getRoot().
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBeihaiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivEarnSeashell;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutHomeHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HuiZhouHomeViewPager viewPager;

  private FragmentMainBeihaiBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivEarnSeashell,
      @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutHomeHeader, @NonNull MagicIndicator magicIndicator,
      @NonNull HuiZhouHomeViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivEarnSeashell = ivEarnSeashell;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.layoutHomeHeader = layoutHomeHeader;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBeihaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there are no LayoutParams from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBeihaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The flag is applied by the addView below, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_beihai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBeihaiBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // Each step records the id first, then looks it up, and a null result breaks out of the
      // labeled block with id still naming the missing view. For example, if only iv_scan is
      // missing, empty_view and iv_earn_seashell resolve and the message names iv_scan.
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_earn_seashell;
      ImageView ivEarnSeashell = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEarnSeashell == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_home_header;
      LinearLayout layoutHomeHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeHeader == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view found under view_pager that is not a HuiZhouHomeViewPager throws ClassCastException
      // here, not the missing-view exception.
      HuiZhouHomeViewPager viewPager = (HuiZhouHomeViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainBeihaiBinding((FrameLayout) rootView, emptyView, ivEarnSeashell,
          ivScan, ivSearch, layoutHomeHeader, magicIndicator, viewPager);
    }
    // Reached only through a break, since a full set of lookups returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
