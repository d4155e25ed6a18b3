/*
 * Binds the fragment_main_yiwu layout, a RelativeLayout root containing a title bar, an
 * empty-state layout, a top background frame, an image and a custom view pager. The inflate
 * overloads produce a detached or attached root and pass it to bind. bind looks up the children by
 * ID in a fixed order and exposes the root twice, as the private rootView and as the public
 * mainFragmentRoot. A missing child ends the lookups with a NullPointerException naming its ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainYiwuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flTopBg;

  @NonNull
  public final ImageView ivBg;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainYiwuBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flTopBg, @NonNull ImageView ivBg,
      @NonNull RelativeLayout mainFragmentRoot, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.flTopBg = flTopBg;
    this.ivBg = ivBg;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainYiwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainYiwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_yiwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainYiwuBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its ID when leaving the block.
    int id;
    // Five IDs are searched in field order; the first one not found is the one reported, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_top_bg;
      FrameLayout flTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById does not match the root
      // itself. The cast throws ClassCastException if the root is not a RelativeLayout, and that
      // happens before view_pager is searched.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainYiwuBinding((RelativeLayout) rootView, customTitleBar, emptyView,
          flTopBg, ivBg, mainFragmentRoot, viewPager);
    }
    // Converts the stored integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
