/*
 * Gives typed access to the views of the fragment_middle_width_indicator_main layout. Both inflate
 * overloads end in bind, which checks the required child ids in order, throws at the first one
 * that is absent, and otherwise builds the binding through the private constructor. The root must
 * be a RelativeLayout. It is kept both as rootView and as mainFragmentRoot, so those two fields
 * always refer to the same view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.ElasticIndicator;

public final class FragmentMiddleWidthIndicatorMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ElasticIndicator indicator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout layoutIndicator;

  @NonNull
  public final RelativeLayout mainFragmentRoot;

  @NonNull
  public final ImageView titleBarMask;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so every field is non-null.
   */
  private FragmentMiddleWidthIndicatorMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ElasticIndicator indicator, @NonNull ImageView ivBg,
      @NonNull FrameLayout layoutIndicator, @NonNull RelativeLayout mainFragmentRoot,
      @NonNull ImageView titleBarMask, @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.indicator = indicator;
    this.ivBg = ivBg;
    this.layoutIndicator = layoutIndicator;
    this.mainFragmentRoot = mainFragmentRoot;
    this.titleBarMask = titleBarMask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiddleWidthIndicatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiddleWidthIndicatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs. The parent still
    // supplies LayoutParams, and the view is added to it only when the flag is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_middle_width_indicator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiddleWidthIndicatorMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ElasticIndicator indicator = (ElasticIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      FrameLayout layoutIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot cause the missing-view exception.
      // A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.title_bar_mask;
      ImageView titleBarMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarMask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainFragmentRoot.
      return new FragmentMiddleWidthIndicatorMainBinding((RelativeLayout) rootView, customTitleBar,
          emptyView, indicator, ivBg, layoutIndicator, mainFragmentRoot, titleBarMask, viewPager);
    }
    // Reached only through a break. It converts the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
