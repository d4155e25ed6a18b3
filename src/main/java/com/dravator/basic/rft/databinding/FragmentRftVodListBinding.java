/*
 * Wraps the fragment_rft_vod_list layout in typed final fields. The layout has a RelativeLayout
 * root holding an empty-state view, a SmartRefreshLayout and a RecyclerView. inflate builds the
 * tree and delegates to bind, which resolves the three children by id in declared order and throws
 * on the first one missing.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftVodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Found as a child of the root, not taken from the root itself, so getRoot still returns a
   * RelativeLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView vodRecyclerview;

  private FragmentRftVodListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftVodListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftVodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rft_vod_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftVodListBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment types the lookup, so a view with this id that is not a SmartRefreshLayout
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      RecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      return new FragmentRftVodListBinding((RelativeLayout) rootView, emptyView, refreshLayout,
          vodRecyclerview);
    }
    // Example: if empty_view and refreshLayout are found but vod_recyclerview is missing, id is
    // left at R.id.vod_recyclerview, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
