/*
 * Binds the focus-news layout to typed fields for its scroll view, list, refresh layout,
 * empty-state widget, news image views and the ConstraintLayout that holds a middle section.
 * inflate creates the view tree and delegates to bind. bind checks seven child IDs in order,
 * throws a NullPointerException naming the first missing one, and otherwise calls the private
 * constructor. The RelativeLayout root is stored in two fields, so getRoot() and baseRoot return
 * one object.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentLjFocusNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; any change made through either reference affects a single view.
   */
  @NonNull
  public final RelativeLayout baseRoot;

  @NonNull
  public final ConstraintLayout clMidNews;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private; bind is the only caller, and it supplies the root view for both of the first two
   * parameters.
   */
  private FragmentLjFocusNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRoot, @NonNull ConstraintLayout clMidNews,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivNews, @NonNull ImageView ivNewsClose,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.clMidNews = clMidNews;
    this.emptyView = emptyView;
    this.ivNews = ivNews;
    this.ivNewsClose = ivNewsClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLjFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflated view, not parent, is returned; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_lj_focus_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLjFocusNewsBinding bind(@NonNull View rootView) {
    // The root view doubles as the baseRoot field.
    RelativeLayout baseRoot = (RelativeLayout) rootView;

    // Assigned before each lookup, so after a break it names the view that was absent.
    int id;
    // Every failed lookup leaves this labelled block for the throw below; cl_mid_news is checked
    // first, so it is the one reported if it and later views are all missing.
    missingId: {
      id = R.id.cl_mid_news;
      ConstraintLayout clMidNews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMidNews == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The cast fails with a ClassCastException if the layout puts this ID on a view that is not
      // an EmptyLayout.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      NestedScrollView nestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The same reference is passed as both rootView and baseRoot, so the binding stores one view
      // in two fields.
      return new FragmentLjFocusNewsBinding((RelativeLayout) rootView, baseRoot, clMidNews,
          emptyView, ivNews, ivNewsClose, nestedScrollView, recyclerview, smartRefresh);
    }
    // Converts the numeric ID held in id into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
