/*
 * Gives typed access to the empty-state view and the LRecyclerView of the fragment_rft_search_list
 * layout, whose root is a RelativeLayout. inflate creates the tree and passes it to bind, which
 * finds both children by id in order and throws, naming the first one it cannot find.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView vodRecyclerview;

  private FragmentRftSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params match it. Adding the view happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rft_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftSearchListBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with the missing id.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      LRecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose root is not a
      // RelativeLayout.
      return new FragmentRftSearchListBinding((RelativeLayout) rootView, emptyView,
          vodRecyclerview);
    }
    // id still holds the lookup that failed. For example, with empty_view found and
    // vod_recyclerview absent, the message names vod_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
