/*
 * Binds the activity_special layout, rooted at a LinearLayout, to four child views found by id.
 * The inflate overloads only build the view tree and hand its root to bind. bind looks the views
 * up in declaration order and either returns a populated instance or throws a NullPointerException
 * naming the first missing id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.news.R;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerScrollView activityFeature;

  @NonNull
  public final LinearLayout llFeaturesHead;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TabLayout tlTabLayout;

  /**
   * Private, so instances come only from bind after all four views were found.
   */
  private ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerScrollView activityFeature, @NonNull LinearLayout llFeaturesHead,
      @NonNull LRecyclerView recyclerview, @NonNull TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.activityFeature = activityFeature;
    this.llFeaturesHead = llFeaturesHead;
    this.recyclerview = recyclerview;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; attaching is done
    // by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The order sets the message: with ll_features_head and tl_tabLayout both missing,
    // activity_feature passes, ll_features_head fails second and is the one named.
    missingId: {
      id = R.id.activity_feature;
      CustomerScrollView activityFeature = ViewBindings.findChildViewById(rootView, id);
      if (activityFeature == null) {
        break missingId;
      }

      id = R.id.ll_features_head;
      LinearLayout llFeaturesHead = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tl_tabLayout;
      TabLayout tlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySpecialBinding((LinearLayout) rootView, activityFeature, llFeaturesHead,
          recyclerview, tlTabLayout);
    }
    // id holds the last id tried, and getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
