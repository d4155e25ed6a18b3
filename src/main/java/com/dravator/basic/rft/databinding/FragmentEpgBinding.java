/*
 * Holds typed references to the views of the fragment_epg layout: a LinearLayout root with an
 * EmptyLayout, two RecyclerViews and a SmartRefreshLayout. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by ID. It either returns an instance
 * with every field set or throws, naming the first ID it could not find. Fields are final and set
 * once by the private constructor, so a binding never changes which views it points at.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

/**
 * A view binding for {@code R.layout.fragment_epg}.
 */
public final class FragmentEpgBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind casts the incoming view to LinearLayout, so a layout
   * whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerViewDate;

  @NonNull
  public final RecyclerView recyclerViewProgram;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentEpgBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView recyclerViewDate, @NonNull RecyclerView recyclerViewProgram,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewDate = recyclerViewDate;
    this.recyclerViewProgram = recyclerViewProgram;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. Attaching is done by hand below. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup just made. When any lookup returns null, the break
    // leaves the block with that ID still set for the error message. Lookups run in a fixed order,
    // so the first missing view is the one reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view_date;
      RecyclerView recyclerViewDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDate == null) {
        break missingId;
      }

      id = R.id.recycler_view_program;
      RecyclerView recyclerViewProgram = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProgram == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentEpgBinding((LinearLayout) rootView, emptyView, recyclerViewDate,
          recyclerViewProgram, refreshLayout);
    }
    // For example, if empty_view is found but recycler_view_date is not, id is still
    // R.id.recycler_view_date here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
