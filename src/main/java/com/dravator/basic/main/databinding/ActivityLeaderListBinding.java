package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.main.R;

/**
 * Binding for R.layout.activity_leader_list whose only field is the root itself.
 */
public final class ActivityLeaderListBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout flRoot;

  private ActivityLeaderListBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityLeaderListBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityLeaderListBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_leader_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityLeaderListBinding bind(@NonNull2 View rootView) {
    // No child lookup happens, so this explicit check is the only null guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRoot and rootView are the same object; a non-FrameLayout root throws ClassCastException.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityLeaderListBinding((FrameLayout) rootView, flRoot);
  }
}
