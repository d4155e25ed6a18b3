package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.news.R;

/**
 * Binding whose root FrameLayout is also its only field, flRoot; bind looks up no child views.
 */
public final class ActivityCqljPolicyBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout flRoot;

  private ActivityCqljPolicyBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityCqljPolicyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityCqljPolicyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_cqlj_policy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityCqljPolicyBinding bind(@NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flRoot is the root itself; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityCqljPolicyBinding((FrameLayout) rootView, flRoot);
  }
}
