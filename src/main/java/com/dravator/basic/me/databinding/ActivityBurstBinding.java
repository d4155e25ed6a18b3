package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the FrameLayout with id fragment in activity_burst, bound once and never null.
 */
public final class ActivityBurstBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FrameLayout fragment;

  private ActivityBurstBinding(@NonNull2 LinearLayout rootView, @NonNull2 FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityBurstBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityBurstBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_burst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityBurstBinding bind(@NonNull2 View rootView) {
    int id;
    // Leaves the block with the missing view's id when the lookup fails.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewFinder.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new ActivityBurstBinding((LinearLayout) rootView, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
