/*
 * Binds service_item_style_card_one, a LinearLayout root with a horizontal refresh layout and a
 * RecyclerView. Callers either inflate the layout or pass an existing root to bind. bind checks
 * the two required children in order and returns a binding whose final fields never change.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class ServiceItemStyleCardOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  /**
   * Same instance as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvServiceContent;

  private ServiceItemStyleCardOneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvServiceContent) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlItemRoot = rlItemRoot;
    this.rvServiceContent = rvServiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs; addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.service_item_style_card_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemStyleCardOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search so that a break carries the id of the missing view to the
    // code after the block.
    missingId: {
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException before the
      // RecyclerView is searched.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_service_content;
      RecyclerView rvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceContent == null) {
        break missingId;
      }

      return new ServiceItemStyleCardOneBinding((LinearLayout) rootView, refreshLayout, rlItemRoot,
          rvServiceContent);
    }
    // Only runs after a break, turning the stored id into a name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
