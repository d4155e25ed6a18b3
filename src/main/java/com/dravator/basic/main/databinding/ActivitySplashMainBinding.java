/*
 * Binds layout activity_splash_main, a RelativeLayout root with a MagicIndicator tab strip, a
 * NoScrollViewPager, a divider view and two image/shadow pairs (viewAcr, viewAcrEerduosi and their
 * shadow views). Both inflate overloads end in bind. bind checks seven children in a fixed order
 * and treats the root as the rootLayout field, then builds the binding or throws naming the first
 * missing ID. Every public field is final and non-null once construction succeeds.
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

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySplashMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  /**
   * Same object as rootView. The constructor receives the cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as plain View, so bind needs no cast for it. Only its presence is checked.
   */
  @NonNull
  public final View tabGradientDivider;

  @NonNull
  public final ImageView viewAcr;

  @NonNull
  public final ImageView viewAcrEerduosi;

  @NonNull
  public final View viewAcrShadow;

  @NonNull
  public final View viewAcrShadowEerduosi;

  @NonNull
  public final NoScrollViewPager viewPagerMain;

  private ActivitySplashMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicatorMain, @NonNull RelativeLayout rootLayout,
      @NonNull View tabGradientDivider, @NonNull ImageView viewAcr,
      @NonNull ImageView viewAcrEerduosi, @NonNull View viewAcrShadow,
      @NonNull View viewAcrShadowEerduosi, @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.magicIndicatorMain = magicIndicatorMain;
    this.rootLayout = rootLayout;
    this.tabGradientDivider = tabGradientDivider;
    this.viewAcr = viewAcr;
    this.viewAcrEerduosi = viewAcrEerduosi;
    this.viewAcrShadow = viewAcrShadow;
    this.viewAcrShadowEerduosi = viewAcrShadowEerduosi;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here. Attaching happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so a missing magic_indicator_main is reported even when
      // later IDs are also absent.
      id = R.id.magic_indicator_main;
      MagicIndicator magicIndicatorMain =
          (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorMain == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing indicator throws NullPointerException before a
      // non-RelativeLayout root could raise ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tab_gradient_divider;
      // The shadow views are looked up the same way without a cast, which means any view type with
      // these IDs is accepted.
      View tabGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabGradientDivider == null) {
        break missingId;
      }

      id = R.id.view_acr;
      ImageView viewAcr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAcr == null) {
        break missingId;
      }

      id = R.id.view_acr_eerduosi;
      ImageView viewAcrEerduosi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAcrEerduosi == null) {
        break missingId;
      }

      id = R.id.view_acr_shadow;
      View viewAcrShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrShadow == null) {
        break missingId;
      }

      id = R.id.view_acr_shadow_eerduosi;
      View viewAcrShadowEerduosi = ViewBindings.findChildViewById(rootView, id);
      if (viewAcrShadowEerduosi == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      NoScrollViewPager viewPagerMain =
          (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // rootLayout is passed twice: once as the private root behind getRoot and once as the public
      // rootLayout field.
      return new ActivitySplashMainBinding(rootLayout, magicIndicatorMain, rootLayout,
          tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow, viewAcrShadowEerduosi,
          viewPagerMain);
    }
    // For example, if every view except view_acr_shadow_eerduosi is found, id still holds that ID
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
