/*
 * Binds the child-channel pager item layout, whose root view is itself a RecyclerView, so the
 * binding holds one view under two references. inflate builds the tree from
 * R.layout.recycler_item_child_channel_pager and passes it to bind, which does no id lookup and
 * only checks for null and casts.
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

public final class RecyclerItemChildChannelPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerItemChildChannelPagerBinding(@NonNull RecyclerView rootView,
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
  public static RecyclerItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChildChannelPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so bind receives the
    // RecyclerView, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recycler_item_child_channel_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChildChannelPagerBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this is the only guard before the cast; a null root throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerItemChildChannelPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
