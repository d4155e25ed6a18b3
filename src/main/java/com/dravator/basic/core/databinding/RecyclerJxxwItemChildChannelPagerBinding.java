package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Holds R.layout.recycler_jxxw_item_child_channel_pager, whose root is itself the RecyclerView.
 */
public final class RecyclerJxxwItemChildChannelPagerBinding implements ViewBinding {
  @NonNull2
  private final RecyclerView rootView;

  @NonNull2
  public final RecyclerView recyclerView;

  private RecyclerJxxwItemChildChannelPagerBinding(@NonNull2 RecyclerView rootView,
      @NonNull2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull2
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull2
  public static RecyclerJxxwItemChildChannelPagerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RecyclerJxxwItemChildChannelPagerBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_jxxw_item_child_channel_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RecyclerJxxwItemChildChannelPagerBinding bind(@NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView are the same object, so there is no child lookup and no
    // missing-view case.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerJxxwItemChildChannelPagerBinding((RecyclerView) rootView, recyclerView);
  }
}
