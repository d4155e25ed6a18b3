/*
 * Binds fragment_main_jiyun to typed fields: a RelativeLayout root with a CustomTitleBar and its
 * background view, a blurred background image, a gradient shadow view, an EmptyLayout and a
 * CpnViewPager. Control runs inflate, then bind, then the private constructor. bind checks six
 * children in a fixed order and throws on the first absent one, so a returned binding never has a
 * null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMainJiyunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBlurBg;

  /**
   * Typed as View, so the layout may use any view class for title_bar_bg.
   */
  @NonNull
  public final View titleBarBg;

  @NonNull
  public final View vGradientShadow;

  @NonNull
  public final CpnViewPager viewPager;

  private FragmentMainJiyunBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBlurBg, @NonNull View titleBarBg, @NonNull View vGradientShadow,
      @NonNull CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivBlurBg = ivBlurBg;
    this.titleBarBg = titleBarBg;
    this.vGradientShadow = vGradientShadow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainJiyunBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainJiyunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below attaches the root, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_jiyun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainJiyunBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each check assigns id before its lookup, so a break leaves id naming the child that was not
    // found.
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

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.v_gradient_shadow;
      // Like titleBarBg, this accepts any View subclass; only the four typed lookups can fail with
      // ClassCastException.
      View vGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (vGradientShadow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even with all six
      // children present.
      return new FragmentMainJiyunBinding((RelativeLayout) rootView, customTitleBar, emptyView,
          ivBlurBg, titleBarBg, vGradientShadow, viewPager);
    }
    // With custom_title_bar and iv_blur_bg both absent, only custom_title_bar is named, since it
    // is checked first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
