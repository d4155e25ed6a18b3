package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;

/**
 * Binding for the location dialog layout; the root FrameLayout is also exposed as layoutRoot.
 */
public final class LayoutLocationDialogBinding implements ViewBinding {
  @NonNullParam
  private final FrameLayout rootView;

  @NonNullParam
  public final FrameLayout layoutRoot;

  @NonNullParam
  public final RecyclerView rvArea;

  @NonNullParam
  public final View vBack;

  private LayoutLocationDialogBinding(@NonNullParam FrameLayout rootView,
      @NonNullParam FrameLayout layoutRoot, @NonNullParam RecyclerView rvArea,
      @NonNullParam View vBack) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvArea = rvArea;
    this.vBack = vBack;
  }

  @Override
  @NonNullParam
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static LayoutLocationDialogBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static LayoutLocationDialogBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attaching is left to the flag.
    View root = inflater.inflate(R.layout.layout_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static LayoutLocationDialogBinding bind(@NonNullParam View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Taken from the root instead of looked up, so this field cannot trigger the missing-view
      // exception.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.rv_area;
      RecyclerView rvArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      // This id is camel case, unlike rv_area, so the name in a failure message keeps that
      // spelling.
      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new LayoutLocationDialogBinding((FrameLayout) rootView, layoutRoot, rvArea, vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
