package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for layout_middle_nav_service; the FrameLayout root is reused as rlItemRoot.
 */
public final class LayoutMiddleNavServiceBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout rlItemRoot;

  @NonNull2
  public final RecyclerView rvService;

  private LayoutMiddleNavServiceBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout rlItemRoot, @NonNull2 RecyclerView rvService) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvService = rvService;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutMiddleNavServiceBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned; it never breaks to the error path, so id is
      // always set before a break can happen.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      // rv_service is the only required child; without it bind throws naming this id.
      id = R.id.rv_service;
      RecyclerView rvService = ViewFinder.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      return new LayoutMiddleNavServiceBinding((FrameLayout) rootView, rlItemRoot, rvService);
    }
    // The exception is a NullPointerException carrying the missing resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static LayoutMiddleNavServiceBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutMiddleNavServiceBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_middle_nav_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
