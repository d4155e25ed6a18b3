/*
 * Binds a layout whose root is a SmartRefreshLayout to typed fields, so callers reach its
 * RecyclerView without their own lookups. Both inflate overloads end in bind, and bind can also
 * take a root that was inflated elsewhere. bind resolves the single child it needs and throws if
 * that child is absent, so a returned binding always has every field set.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.xinhuasdk.R;

public final class ActivityBaseRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because the refresh layout is the layout's top-level view
   * and not a child of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBaseRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params while the attach step stays under
    // the flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Only recyclerView is looked up, because findChildViewById searches the root's children and
    // could not return the root itself.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root is cast twice, once as the root and once as refreshLayout; a root of any
      // other type throws ClassCastException.
      return new ActivityBaseRecyclerViewBinding((SmartRefreshLayout) rootView, recyclerView,
          (SmartRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
