/*
 * Holds typed references to the navigation layout's views: a FrameLayout container and a
 * CountdownRing under a RelativeLayout root. inflate builds the view tree and passes it to bind.
 * bind looks up both children by ID and fails fast with the ID of the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CountdownRing;

public final class ActivityQinlaiNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CountdownRing countdown;

  private ActivityQinlaiNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull CountdownRing countdown) {
    this.rootView = rootView;
    this.container = container;
    this.countdown = countdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the root is added to it below only when
    // attachToParent is true, which calls parent.addView.
    View root = inflater.inflate(R.layout.activity_qinlai_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQinlaiNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each one overwrites id, so the ID held in id at the break
      // is the first missing view.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountdownRing countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityQinlaiNavigationBinding((RelativeLayout) rootView, container, countdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
