package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds the full-screen button layout. The root FrameLayout is also exposed as
 * flVerticalVideoFullContainer, so both fields hold the same view.
 */
public final class LayoutVerticalVideoFullButtonBinding implements ViewBinding {
  @NonNullParam
  private final FrameLayout rootView;

  @NonNullParam
  public final FrameLayout flVerticalVideoFullContainer;

  @NonNullParam
  public final TextView tvVerticalVideoFullScreen;

  private LayoutVerticalVideoFullButtonBinding(@NonNullParam FrameLayout rootView,
      @NonNullParam FrameLayout flVerticalVideoFullContainer,
      @NonNullParam TextView tvVerticalVideoFullScreen) {
    this.rootView = rootView;
    this.flVerticalVideoFullContainer = flVerticalVideoFullContainer;
    this.tvVerticalVideoFullScreen = tvVerticalVideoFullScreen;
  }

  @NonNullParam
  public static LayoutVerticalVideoFullButtonBinding bind(@NonNullParam View rootView) {
    // The container is the root itself, not a child lookup. A root that is not a FrameLayout
    // throws ClassCastException before any child is checked.
    FrameLayout flVerticalVideoFullContainer = (FrameLayout) rootView;

    int id;
    TextView tvVerticalVideoFullScreen;
    id = R.id.tv_vertical_video_full_screen;
    tvVerticalVideoFullScreen = (TextView) ViewFinder.findChildViewById(rootView, id);
    // A missing child fails fast. The message names the ID's resource, and no partial binding is
    // returned.
    if (tvVerticalVideoFullScreen == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutVerticalVideoFullButtonBinding((FrameLayout) rootView, flVerticalVideoFullContainer, tvVerticalVideoFullScreen);
  }

  @NonNullParam
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static LayoutVerticalVideoFullButtonBinding inflate(@NonNullParam LayoutInflater inflater,
      @NullableParam ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params; attaching happens separately
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_vertical_video_full_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
