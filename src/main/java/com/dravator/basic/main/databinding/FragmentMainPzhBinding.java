package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.CustomTitleBar;

/**
 * Binding for R.layout.fragment_main_pzh, holding one field per id-bearing view. Every field is
 * set once in bind and is never null afterwards.
 */
public final class FragmentMainPzhBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CustomTitleBar customTitleBar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivBg;

  @NonNull2
  public final RelativeLayout mainFragmentRoot;

  @NonNull2
  public final CpnViewPager viewPager;

  private FragmentMainPzhBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CustomTitleBar customTitleBar, @NonNull2 EmptyLayout emptyView,
      @NonNull2 ImageView ivBg, @NonNull2 RelativeLayout mainFragmentRoot,
      @NonNull2 CpnViewPager viewPager) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.mainFragmentRoot = mainFragmentRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainPzhBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentMainPzhBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it, while the view is only
    // added below when asked. Passing attachToParent as true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_main_pzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentMainPzhBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id, used for the error message.
    int id;
    // Views are looked up in layout order, and the first one missing decides which id is named in
    // the exception.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewFinder.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The layout root itself is exposed as mainFragmentRoot, so this cast and the one below fail
      // with ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout mainFragmentRoot = (RelativeLayout) rootView;

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainPzhBinding((RelativeLayout) rootView, customTitleBar, emptyView, ivBg,
          mainFragmentRoot, viewPager);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
