package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

/**
 * Holds the views of dialog_area_selector. All fields are non-null once bind returns.
 */
public final class DialogAreaSelectorBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvTitle;

  private DialogAreaSelectorBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RecyclerView recyclerView, @NonNull2 SmartRefreshLayout refreshLayout,
      @NonNull2 TextView tvCancel, @NonNull2 TextView tvConfirm, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DialogAreaSelectorBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DialogAreaSelectorBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_area_selector, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DialogAreaSelectorBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ID here is refresh_layout, not refreshLayout as in the substation layout, so the two
      // layouts cannot share IDs for this view.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAreaSelectorBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
