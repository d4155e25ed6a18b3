package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.news.R;

/**
 * Binds the activity_special layout; the four child views are required, and a missing one throws
 * with its resource name.
 */
public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final CustomerScrollView activityFeature;

  @NonNull2
  public final LinearLayout llFeaturesHead;

  @NonNull2
  public final LRecyclerView recyclerview;

  @NonNull2
  public final TabLayout tlTabLayout;

  private ActivitySpecialBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 CustomerScrollView activityFeature, @NonNull2 LinearLayout llFeaturesHead,
      @NonNull2 LRecyclerView recyclerview, @NonNull2 TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.activityFeature = activityFeature;
    this.llFeaturesHead = llFeaturesHead;
    this.recyclerview = recyclerview;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySpecialBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySpecialBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens afterward so bind gets the layout root.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySpecialBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_feature;
      CustomerScrollView activityFeature = ViewBindings.find(rootView, id);
      if (activityFeature == null) {
        break missingId;
      }

      id = R.id.ll_features_head;
      LinearLayout llFeaturesHead = ViewBindings.find(rootView, id);
      if (llFeaturesHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.find(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tl_tabLayout;
      TabLayout tlTabLayout = ViewBindings.find(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySpecialBinding((LinearLayout) rootView, activityFeature, llFeaturesHead,
          recyclerview, tlTabLayout);
    }
    // The id left from the last step names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
