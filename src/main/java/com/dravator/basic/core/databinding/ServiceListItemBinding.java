/*
 * Binds service_list_item, a LinearLayout root containing a nested LinearLayout, an LRecyclerView,
 * a name text and two plain views. bind resolves the five children in a fixed order and stops at
 * the first one missing, reporting its resource name. Fields are final and set once, so a binding
 * always reflects the view tree it was built from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class ServiceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveHoodView;

  /**
   * Holds the root LinearLayout itself, filled by a cast in bind.
   */
  @NonNull
  public final LinearLayout readRoot;

  @NonNull
  public final LRecyclerView recyclerviewComment;

  @NonNull
  public final TextView tvItemName;

  /**
   * Typed as a plain View, so any view class under view_bottom passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  private ServiceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveHoodView, @NonNull LinearLayout readRoot,
      @NonNull LRecyclerView recyclerviewComment, @NonNull TextView tvItemName,
      @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llLiveHoodView = llLiveHoodView;
    this.readRoot = readRoot;
    this.recyclerviewComment = recyclerviewComment;
    this.tvItemName = tvItemName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false during inflation so bind gets the layout's own root; attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is ll_live_hood_view, recyclerview_comment, tv_item_name, view_bottom, view_line;
    // if the first two exist and the name text is missing, id holds R.id.tv_item_name at the break
    // and the last two views are never searched.
    missingId: {
      id = R.id.ll_live_hood_view;
      LinearLayout llLiveHoodView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveHoodView == null) {
        break missingId;
      }

      // Sits between two lookups but cannot break out; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout readRoot = (LinearLayout) rootView;

      id = R.id.recyclerview_comment;
      LRecyclerView recyclerviewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewComment == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ServiceListItemBinding((LinearLayout) rootView, llLiveHoodView, readRoot,
          recyclerviewComment, tvItemName, viewBottom, viewLine);
    }
    // getResourceName converts the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
