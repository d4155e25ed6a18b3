/*
 * Binds the jxxw child-channel pager item layout, where the root view is the RecyclerView, so
 * rootView and recyclerView are the same object. inflate creates the tree from
 * R.layout.recycler_jxxw_item_child_channel_pager and hands it to bind, which checks for null and
 * casts without searching for children.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class RecyclerJxxwItemChildChannelPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Not found by id: bind assigns the cast root, so this is what getRoot returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerJxxwItemChildChannelPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerJxxwItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerJxxwItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind gets the inflated RecyclerView; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_jxxw_item_child_channel_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerJxxwItemChildChannelPagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerJxxwItemChildChannelPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
