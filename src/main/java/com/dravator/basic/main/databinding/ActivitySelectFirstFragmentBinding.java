/*
 * Wraps the activity_select_first_fragment layout, whose root FrameLayout is also the only bound
 * view, fl_body_select. bind therefore does no child lookups: after a null check it casts the root
 * and stores it in both fields.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class ActivitySelectFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBodySelect;

  private ActivitySelectFirstFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBodySelect) {
    this.rootView = rootView;
    this.flBodySelect = flBodySelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFirstFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is caught here and fails
    // with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is fl_body_select, so flBodySelect and getRoot return the same object; a
    // root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flBodySelect = (FrameLayout) rootView;

    return new ActivitySelectFirstFragmentBinding((FrameLayout) rootView, flBodySelect);
  }
}
