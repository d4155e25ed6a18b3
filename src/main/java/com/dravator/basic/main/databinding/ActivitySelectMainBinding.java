/*
 * Binds activity_select_main, whose root view is itself the fl_body_select FrameLayout, so getRoot
 * and flBodySelect return the same view. Both inflate overloads end in bind, which only checks for
 * null and casts the root.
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

public final class ActivitySelectMainBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBodySelect;

  private ActivitySelectMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBodySelect) {
    this.rootView = rootView;
    this.flBodySelect = flBodySelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params, and
    // it is attached by hand below. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMainBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with
    // its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout view = (FrameLayout) rootView;

    // rootView is passed twice, as the root and as flBodySelect. A root that is not a FrameLayout
    // fails at the cast with ClassCastException.
    return new ActivitySelectMainBinding((FrameLayout) rootView, view);
  }
}
