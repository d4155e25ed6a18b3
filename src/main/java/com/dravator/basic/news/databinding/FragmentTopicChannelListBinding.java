/*
 * Gives typed access to the root RelativeLayout of fragment_topic_channel_list and to its
 * empty-state view and LRecyclerView. The inflate overloads build the tree and delegate to bind.
 * bind looks up both children by id and either returns a fully filled binding or throws naming the
 * first missing id.
 */
package com.dravator.basic.news.databinding;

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
import com.dravator.basic.news.R;

public final class FragmentTopicChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView recyclerview;

  private FragmentTopicChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under this method's control. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_topic_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicChannelListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The empty view is looked up before the list, so a layout lacking both reports empty_view.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type surfaces as a ClassCastException only when
      // both children exist.
      return new FragmentTopicChannelListBinding((RelativeLayout) rootView, emptyView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
