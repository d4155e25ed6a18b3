package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for item_pop_activity: a FrameLayout root with tagLayout and tvTitle.
 */
public final class ItemPopActivityBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final LinearLayout tagLayout;

  @NonNull2
  public final TextView tvTitle;

  private ItemPopActivityBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 LinearLayout tagLayout, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemPopActivityBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemPopActivityBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both children must exist. tag_layout is checked first, so if both are absent only it is named.
   */
  @NonNull2
  public static ItemPopActivityBinding bind(@NonNull2 View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tag_layout;
      LinearLayout tagLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the inflated root is not a FrameLayout.
      return new ItemPopActivityBinding((FrameLayout) rootView, tagLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
