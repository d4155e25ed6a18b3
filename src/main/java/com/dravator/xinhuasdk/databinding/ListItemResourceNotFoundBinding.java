/*
 * Wraps a layout whose only bound view is its RelativeLayout root, so bind does no child lookups,
 * only a null check and a cast. inflate builds R.layout.list_item_resource_not_found and passes
 * the result straight to bind.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class ListItemResourceNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ListItemResourceNotFoundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResourceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is detached; with true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_resource_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResourceNotFoundBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException that names the argument. A non-null root
    // that is not a RelativeLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemResourceNotFoundBinding((RelativeLayout) rootView);
  }
}
