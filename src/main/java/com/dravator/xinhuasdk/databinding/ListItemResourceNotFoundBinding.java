package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * This layout exposes no child views, so the binding holds only its root.
 */
public final class ListItemResourceNotFoundBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  private ListItemResourceNotFoundBinding(@NonNull2 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ListItemResourceNotFoundBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ListItemResourceNotFoundBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is this layout's own RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.list_item_resource_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ListItemResourceNotFoundBinding bind(@NonNull2 View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ListItemResourceNotFoundBinding((RelativeLayout) rootView);
  }
}
