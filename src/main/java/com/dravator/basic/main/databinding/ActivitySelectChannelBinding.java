/*
 * Holds typed references to the two children of the activity_select_channel layout, an
 * LRecyclerView from the jdsjlzx library and an ImageView, under a LinearLayout root. Both inflate
 * methods end in bind, which checks rec_channel and then toolbar, and throws NullPointerException
 * naming the first that is missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView recChannel;

  /**
   * Typed as ImageView; whatever view carries this id in the layout must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView toolbar;

  private ActivitySelectChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView recChannel, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.recChannel = recChannel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, not parent; attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChannelBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // If rec_channel is missing the search stops there and toolbar is never checked, so only
    // rec_channel is reported.
    missingId: {
      id = R.id.rec_channel;
      LRecyclerView recChannel = ViewBindings.findChildViewById(rootView, id);
      if (recChannel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a LinearLayout.
      return new ActivitySelectChannelBinding((LinearLayout) rootView, recChannel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
