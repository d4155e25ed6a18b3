package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.ScrollableViewPager;

/**
 * Holds the views of fragment_main_news_huizhou; all fields are non-null once built.
 */
public final class FragmentMainNewsHuizhouBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final AppBarLayout appBar;

  @NonNull2
  public final CollapsingToolbarLayout ctl;

  @NonNull2
  public final CustomTitleBar customTitleBar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final FrameLayout ivHuizhouBgHomeTop;

  @NonNull2
  public final RelativeLayout mainFragmentRoot;

  @NonNull2
  public final CoordinatorLayout viewCoordinatorlayout;

  @NonNull2
  public final ScrollableViewPager viewPager;

  /**
   * mainFragmentRoot is passed the same object as rootView.
   */
  private FragmentMainNewsHuizhouBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 AppBarLayout appBar, @NonNull2 CollapsingToolbarLayout ctl,
      @NonNull2 CustomTitleBar customTitleBar, @NonNull2 EmptyLayout emptyView,
      @NonNull2 FrameLayout ivHuizhouBgHomeTop, @NonNull2 RelativeLayout mainFragmentRoot,
      @NonNull2 CoordinatorLayout viewCoordinatorlayout, @NonNull2 ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctl = ctl;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivHuizhouBgHomeTop = ivHuizhouBgHomeTop;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewCoordinatorlayout = viewCoordinatorlayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds to parent only when asked; attachToParent true with a null parent
   * throws.
   */
  @NonNull2
  public static FragmentMainNewsHuizhouBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_news_huizhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven searched children in order and stops at the first missing one; rootView
   * must be a RelativeLayout.
   */
  @NonNull2
  public static FragmentMainNewsHuizhouBinding bind(@NonNull2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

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

      id = R.id.iv_huizhou_bg_home_top;
      // The field name suggests an image, but the layout's view with this id is bound as a
      // FrameLayout, so a change of type there breaks the lookup.
      FrameLayout ivHuizhouBgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHuizhouBgHomeTop == null) {
        break missingId;
      }

      // The root carries this id itself, so no lookup or null check is needed for it.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_coordinatorlayout;
      CoordinatorLayout viewCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinatorlayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainNewsHuizhouBinding((RelativeLayout) rootView, appBar, ctl,
          customTitleBar, emptyView, ivHuizhouBgHomeTop, mainFragmentRoot, viewCoordinatorlayout,
          viewPager);
    }
    // id is left at the lookup that failed, giving the error its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
