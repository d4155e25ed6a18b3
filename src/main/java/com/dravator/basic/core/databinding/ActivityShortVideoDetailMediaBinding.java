/*
 * Wraps the short-video media detail layout: inflate builds it and bind looks up six required
 * children under a RelativeLayout root by ID. Lookups run in a fixed order inside a labeled block;
 * the first miss jumps out and the method throws a NullPointerException naming the absent
 * resource, so a binding is only created when every view exists.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;

public final class ActivityShortVideoDetailMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityShortVideoDetailMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull EmptyLayout emptyView, @NonNull FrameLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView share,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.emptyView = emptyView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done separately below so the
    // returned root is the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_short_video_detail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoDetailMediaBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it still holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Example: if the layout lacks view_pager, the five earlier lookups succeed, id is left at
      // R.id.view_pager, and the message names that entry.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ActivityShortVideoDetailMediaBinding((RelativeLayout) rootView, back, emptyView,
          layoutTop, refreshLayout, share, viewPager);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
