package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

/**
 * Holds the views of fragment_topic_detail_with_channel_2; all five children are required.
 */
public final class FragmentTopicDetailWithChannel2Binding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final LinearLayout container;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RecyclerView rvChildChannel;

  @NonNull2
  public final CustomScrollView scrollView;

  private FragmentTopicDetailWithChannel2Binding(@NonNull2 RelativeLayout rootView,
      @NonNull2 LinearLayout container, @NonNull2 EmptyLayout emptyView,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 RecyclerView rvChildChannel,
      @NonNull2 CustomScrollView scrollView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvChildChannel = rvChildChannel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentTopicDetailWithChannel2Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentTopicDetailWithChannel2Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached; parent only provides layout params until the explicit
    // add below.
    View root = inflater.inflate(R.layout.fragment_topic_detail_with_channel_2, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is container, empty_view, refreshLayout, rvChildChannel, scrollView; the first
   * missing one is reported.
   */
  @NonNull2
  public static FragmentTopicDetailWithChannel2Binding bind(@NonNull2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChildChannel;
      RecyclerView rvChildChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChildChannel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentTopicDetailWithChannel2Binding((RelativeLayout) rootView, container,
          emptyView, refreshLayout, rvChildChannel, scrollView);
    }
    // Only reached through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
