/*
 * Binds the activity_leader_list layout, whose only bound view is its FrameLayout root. bind
 * checks the root for null and casts it, with no child lookups, so it cannot fail on a missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class ActivityLeaderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout's own name.
   */
  @NonNull
  public final FrameLayout flRoot;

  private ActivityLeaderListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leader_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderListBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityLeaderListBinding((FrameLayout) rootView, flRoot);
  }
}
