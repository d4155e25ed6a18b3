/*
 * Binds the views of layout_live_exploration_more to typed fields. inflate turns the layout
 * resource into a view tree, then bind walks that tree and throws if the one required child is
 * absent. The root ConstraintLayout is kept privately for getRoot and publicly as llLiveCount, so
 * both name one object. tvLiveCount is the only view found by id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutLiveExplorationMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to get it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llLiveCount;

  @NonNull
  public final TextView tvLiveCount;

  private LayoutLiveExplorationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLiveCount, @NonNull TextView tvLiveCount) {
    this.rootView = rootView;
    this.llLiveCount = llLiveCount;
    this.tvLiveCount = tvLiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself rather than the parent, and
    // bind needs that view. A given parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_live_exploration_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExplorationMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Leaving this block early means a lookup returned null; id then holds the id that failed, and
    // tv_live_count is the only candidate here.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // lookup runs.
      ConstraintLayout llLiveCount = (ConstraintLayout) rootView;

      id = R.id.tv_live_count;
      TextView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCount == null) {
        break missingId;
      }

      return new LayoutLiveExplorationMoreBinding((ConstraintLayout) rootView, llLiveCount,
          tvLiveCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
