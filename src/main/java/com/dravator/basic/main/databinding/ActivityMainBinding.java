package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.common.widget.NoScrollViewPager;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_main; the root DrawerLayout is also exposed as drawerLayout, the
 * same object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull2
  private final DrawerLayout rootView;

  @NonNull2
  public final DrawerLayout drawerLayout;

  @NonNull2
  public final FrameLayout flFastHome;

  @NonNull2
  public final MagicIndicator magicIndicatorMain;

  @NonNull2
  public final View tabGradientDivider;

  @NonNull2
  public final ImageView viewAcr;

  @NonNull2
  public final ImageView viewAcrEerduosi;

  @NonNull2
  public final View viewAcrShadow;

  @NonNull2
  public final View viewAcrShadowEerduosi;

  @NonNull2
  public final NoScrollViewPager viewPagerMain;

  private ActivityMainBinding(@NonNull2 DrawerLayout rootView, @NonNull2 DrawerLayout drawerLayout,
      @NonNull2 FrameLayout flFastHome, @NonNull2 MagicIndicator magicIndicatorMain,
      @NonNull2 View tabGradientDivider, @NonNull2 ImageView viewAcr,
      @NonNull2 ImageView viewAcrEerduosi, @NonNull2 View viewAcrShadow,
      @NonNull2 View viewAcrShadowEerduosi, @NonNull2 NoScrollViewPager viewPagerMain) {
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
  @NonNull2
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityMainBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityMainBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so that attachment stays under this method's control.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityMainBinding bind(@NonNull2 View rootView) {
    int id;
    // Ids are set before each lookup so the failure path names the first missing view; every one
    // of these views is required.
    missingId: {
      // The root must be a DrawerLayout; otherwise ClassCastException is thrown before any child
      // lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flFastHome;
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
      // Declared as plain View, so the layout may use any widget type for this id.
      View tabGradientDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabGradientDivider == null) {
        break missingId;
      }

      id = R.id.view_acr;
      ImageView viewAcr = ViewBindings.findChildViewById(rootView, id);
      if (viewAcr == null) {
        break missingId;
      }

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
      // The lookup's generic return is cast to NoScrollViewPager; a different widget under this id
      // would fail with ClassCastException.
      NoScrollViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flFastHome,
          magicIndicatorMain, tabGradientDivider, viewAcr, viewAcrEerduosi, viewAcrShadow,
          viewAcrShadowEerduosi, viewPagerMain);
    }
    // id holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
