package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

/**
 * Holds the empty-state view and content frame of the shot detail layout, found once by id.
 */
public final class ActivityShotDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final FrameLayout flContent;

  private ActivityShotDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 FrameLayout flContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContent = flContent;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityShotDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityShotDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind always receives the layout root; parent must not
    // be null when attaching.
    View root = inflater.inflate(R.layout.activity_shot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityShotDetailBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first of the two views found missing is the one reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.find(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewFinder.find(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ActivityShotDetailBinding((RelativeLayout) rootView, emptyView, flContent);
    }
    // The name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
