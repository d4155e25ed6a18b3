/*
 * Wraps a layout whose root is a SwipeBackLayout and exposes that same object twice: as getRoot()
 * and as the field swipe. inflate builds the view and hands it to bind. bind checks for null and
 * casts, and there are no child lookups, so there is no missing-id exception.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;

public final class LayoutSwipebackXhmmBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  /**
   * The same instance as rootView, not a child view.
   */
  @NonNull
  public final SwipeBackLayout swipe;

  private LayoutSwipebackXhmmBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_swipeback_xhmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipebackXhmmBinding bind(@NonNull View rootView) {
    // An explicit null check, since no id lookup runs that could otherwise report a bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is another type. Both constructor arguments
    // then receive this one object.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new LayoutSwipebackXhmmBinding((SwipeBackLayout) rootView, swipe);
  }
}
