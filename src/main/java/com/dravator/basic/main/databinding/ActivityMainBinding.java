/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a fast-home FrameLayout, a
 * MagicIndicator, image and divider views and a NoScrollViewPager. inflate creates the tree and
 * delegates to bind. bind takes the drawer from the root itself and then resolves eight children
 * by id in a fixed order. The first child not found stops the lookup and is named in a
 * NullPointerException; otherwise every public field is non-null and belongs to the tree returned
 * by getRoot.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flFastHome;

  @NonNull
  public final MagicIndicator magicIndicatorMain;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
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

  /**
   * Typed as NoScrollViewPager, so a plain ViewPager with this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPagerMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flFastHome, @NonNull MagicIndicator magicIndicatorMain,
      @NonNull View tabGradientDivider, @NonNull ImageView viewAcr,
      @NonNull ImageView viewAcrEerduosi, @NonNull View viewAcrShadow,
      @NonNull View viewAcrShadowEerduosi, @NonNull NoScrollViewPager viewPagerMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flFastHome = flFastHome;
    this.magicIndicatorMain = magicIndicatorMain;
    this.tabGradientDivider = tabGradientDivider;
    this.viewAcr = viewAcr;
    this.viewAcrEerduosi = viewAcrEerduosi;
    this.viewAcrShadow = viewAcrShadow;
    this.viewAcrShadowEerduosi = viewAcrShadowEerduosi;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the manual addView below is the only attach;
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id naming the view that was not found and
    // skips the remaining lookups.
    missingId: {
      // Throws ClassCastException if the inflated root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flFastHome;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which takes the break.
      FrameLayout flFastHome = ViewBindings.findChildViewById(rootView, id);
      if (flFastHome == null) {
        break missingId;
      }

      id = R.id.magic_indicator_main;
      MagicIndicator magicIndicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorMain == null) {
        break missingId;
      }

      id = R.id.tab_gradient_divider;
      View tabGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabGradientDivider == null) {
        break missingId;
      }

      id = R.id.view_acr;
      ImageView viewAcr = ViewBindings.findChildViewById(rootView, id);
      if (viewAcr == null) {
        break missingId;
      }

      // The eerduosi views are required like the others: if view_acr_eerduosi is absent, bind
      // throws even when view_acr is present.
      id = R.id.view_acr_eerduosi;
      ImageView viewAcrEerduosi = ViewBindings.findChildViewById(rootView, id);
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
      NoScrollViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as drawerLayout, so the field and
      // getRoot return one view.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flFastHome,
          magicIndicatorMain, tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow,
          viewAcrShadowEerduosi, viewPagerMain);
    }
    // Example: if view_acr_shadow is missing, id still holds R.id.view_acr_shadow and the message
    // ends in id/view_acr_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
