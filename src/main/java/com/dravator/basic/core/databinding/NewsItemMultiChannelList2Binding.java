/*
 * Gives typed access to the news_item_multi_channel_list2 layout, whose root is a
 * CustomHorizontalRefreshLayout holding a RecyclerView. inflate builds the tree and delegates to
 * bind, which looks up only recyclerView and throws if it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class NewsItemMultiChannelList2Binding implements ViewBinding {
  @NonNull
  private final CustomHorizontalRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView and getRoot(), because bind casts the root rather than
   * searching for it.
   */
  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  private NewsItemMultiChannelList2Binding(
      @NonNull CustomHorizontalRefreshLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CustomHorizontalRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no layout params from a parent, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CustomHorizontalRefreshLayout. This is
      // checked only after recyclerView is found.
      CustomHorizontalRefreshLayout refreshLayout = (CustomHorizontalRefreshLayout) rootView;

      return new NewsItemMultiChannelList2Binding((CustomHorizontalRefreshLayout) rootView,
          recyclerView, refreshLayout);
    }
    // Only one lookup can fail, so id here is always R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
