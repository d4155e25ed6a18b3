package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.main.R;

/**
 * Binding for R.layout.activity_more_leader with a RelativeLayout root and one required
 * FrameLayout child.
 */
public final class ActivityMoreLeaderBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrameLayout flContent;

  private ActivityMoreLeaderBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityMoreLeaderBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityMoreLeaderBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params during inflation; the view is added below if requested.
    View root = inflater.inflate(R.layout.activity_more_leader, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityMoreLeaderBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The id is stored first so that a failed lookup reports this resource name.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityMoreLeaderBinding((RelativeLayout) rootView, flContent);
    }
    // Only reachable when fl_content was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
