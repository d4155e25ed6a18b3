/*
 * Binds service_item_style_card_fz, a LinearLayout root holding a horizontal refresh layout and a
 * RecyclerView for service content. inflate builds the view tree and passes it to bind, which
 * finds both children and returns an immutable holder. A missing child stops bind with an
 * exception naming its id.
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

public final class ServiceItemStyleCardFzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  /**
   * Refers to the root LinearLayout itself, the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvServiceContent;

  private ServiceItemStyleCardFzBinding(@NonNull LinearLayout rootView,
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
  public static ServiceItemStyleCardFzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemStyleCardFzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that attaching happens only through addView and only
    // when the caller asked for it.
    View root = inflater.inflate(R.layout.service_item_style_card_fz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemStyleCardFzBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The refresh layout is checked before the list; if both are absent, the message names
    // refreshLayout, since the first break wins.
    missingId: {
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root, not a lookup, so this step cannot break out; a wrong root type throws
      // ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_service_content;
      RecyclerView rvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceContent == null) {
        break missingId;
      }

      return new ServiceItemStyleCardFzBinding((LinearLayout) rootView, refreshLayout, rlItemRoot,
          rvServiceContent);
    }
    // Resolves the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
