/*
 * Binds the layout_location_dialog layout, whose root is a FrameLayout, to typed fields: the root
 * again as layoutRoot, a RecyclerView rv_area and a plain View vBack. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up rv_area and then vBack and throws a
 * NullPointerException naming the first one missing.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLocationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final View vBack;

  private LayoutLocationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView rvArea,
      @NonNull View vBack) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvArea = rvArea;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // A cast of the root, not a lookup, so it cannot trigger the missing-view exception; a root
      // of another type throws ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.rv_area;
      RecyclerView rvArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      // vBack is fetched as a plain View, so any view class with this id passes; if rv_area was
      // found but this view is not, the message ends in id/vBack.
      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView and layoutRoot receive the same object.
      return new LayoutLocationDialogBinding((FrameLayout) rootView, layoutRoot, rvArea, vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
