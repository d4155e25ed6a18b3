/*
 * Holds typed references into the inflated full-screen button layout: its root FrameLayout and one
 * required TextView. Both inflate overloads build the view tree and pass it to bind. bind can also
 * wrap a tree inflated elsewhere. It finds the TextView by ID and returns an immutable holder, or
 * throws if the view is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutVerticalVideoFullButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by looking
   * it up, so this field and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout flVerticalVideoFullContainer;

  @NonNull
  public final TextView tvVerticalVideoFullScreen;

  private LayoutVerticalVideoFullButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVerticalVideoFullContainer,
      @NonNull TextView tvVerticalVideoFullScreen) {
    this.rootView = rootView;
    this.flVerticalVideoFullContainer = flVerticalVideoFullContainer;
    this.tvVerticalVideoFullScreen = tvVerticalVideoFullScreen;
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here, before any child lookup
    // runs.
    FrameLayout flVerticalVideoFullContainer = (FrameLayout) rootView;

    int id;
    TextView tvVerticalVideoFullScreen;
    id = R.id.tv_vertical_video_full_screen;
    tvVerticalVideoFullScreen = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A null result means no view under the root carries this ID. getResourceName turns the int
    // into its "package:type/entry" form, so the message names the view instead of a bare number.
    if (tvVerticalVideoFullScreen == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVerticalVideoFullButtonBinding((FrameLayout) rootView, flVerticalVideoFullContainer, tvVerticalVideoFullScreen);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind would then receive the wrong view.
    // The parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_vertical_video_full_button, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
