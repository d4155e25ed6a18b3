package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * Binding for R.layout.fragment_base_title; all five child views are required under a
 * RelativeLayout root.
 */
public final class FragmentBaseTitleBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout errorEmptyLayout;

  @NonNull2
  public final ViewStub layContent;

  @NonNull2
  public final TitleBar navTitleBar;

  @NonNull2
  public final RelativeLayout viewContent;

  @NonNull2
  public final View viewGradientDivider;

  private FragmentBaseTitleBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout errorEmptyLayout, @NonNull2 ViewStub layContent,
      @NonNull2 TitleBar navTitleBar, @NonNull2 RelativeLayout viewContent,
      @NonNull2 View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentBaseTitleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentBaseTitleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then attached by hand; attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentBaseTitleBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first missing id, in this order, so the exception reports only the
      // first absent view.
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewFinder.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      // layContent is a ViewStub; once inflated it leaves the hierarchy, so binding the same root
      // again would fail on this id.
      ViewStub layContent = ViewFinder.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = ViewFinder.findChildViewById(rootView, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = ViewFinder.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewFinder.findChildViewById(rootView, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      return new FragmentBaseTitleBinding((RelativeLayout) rootView, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    // id is set before each lookup so that, after the break, it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
