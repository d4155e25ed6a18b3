package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

/**
 * Binding for the hot detail layout; six required child views are bound, and the first one missing
 * aborts bind with a NullPointerException naming it.
 */
public final class ActivityJiaXiuGuiYangHotDetailBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivText;

  @NonNull2
  public final ImageView ivTop;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  private ActivityJiaXiuGuiYangHotDetailBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 ImageView ivBack, @NonNull2 ImageView ivText,
      @NonNull2 ImageView ivTop, @NonNull2 RecyclerView recyclerView,
      @NonNull2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivText = ivText;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityJiaXiuGuiYangHotDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityJiaXiuGuiYangHotDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment is done separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jia_xiu_gui_yang_hot_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityJiaXiuGuiYangHotDetailBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Each lookup sets id first, so breaking out leaves id on the view that was not found; later
    // views are never checked.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The found view must be a SmartRefreshLayout; a view of another type under this id fails
      // with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after every lookup succeeded.
      return new ActivityJiaXiuGuiYangHotDetailBinding((ConstraintLayout) rootView, emptyView,
          ivBack, ivText, ivTop, recyclerView, refreshLayout);
    }
    // Builds the error from the failed id's resource name, so a missing view is reported by name
    // rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
