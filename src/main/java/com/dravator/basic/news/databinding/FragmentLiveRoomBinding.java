/*
 * Gives typed access to the views of the live-room layout: two image views, two recycler views and
 * a refresh layout under a RelativeLayout root. inflate builds the view tree and hands it to bind.
 * bind looks up each child by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID not found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.news.R;

public final class FragmentLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeAse;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after confirming that all five child views exist.
   */
  private FragmentLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChangeAse,
      @NonNull ImageView ivShowMore, @NonNull RecyclerView recyclerGrid,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivChangeAse = ivChangeAse;
    this.ivShowMore = ivShowMore;
    this.recyclerGrid = recyclerGrid;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call keeps attach false so that it returns the inflated view rather than
    // parent; attaching, when asked for, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can report whichever ID failed.
    int id;
    missingId: {
      id = R.id.iv_change_ase;
      ImageView ivChangeAse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAse == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      ImageView ivShowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast fails with a ClassCastException if the layout puts this ID on a view that is not
      // a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a tree whose root is that class.
      return new FragmentLiveRoomBinding((RelativeLayout) rootView, ivChangeAse, ivShowMore,
          recyclerGrid, recyclerView, refreshLayout);
    }
    // Reached only through a break; id then holds the first missing ID, e.g. iv_show_more, even
    // when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
