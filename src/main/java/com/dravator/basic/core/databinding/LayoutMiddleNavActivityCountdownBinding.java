/*
 * Binds the layout_middle_nav_activity_countdown layout: a FrameLayout root containing one
 * OnScreenCarouselView. inflate delegates to bind, which requires the carousel and constructs the
 * binding. The root is also exposed as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;

public final class LayoutMiddleNavActivityCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvCountdownActivity;

  @NonNull
  public final FrameLayout rlItemRoot;

  private LayoutMiddleNavActivityCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull OnScreenCarouselView cvCountdownActivity, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvCountdownActivity = cvCountdownActivity;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the layout params; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.layout_middle_nav_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavActivityCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup stores its id first, so a missing carousel reaches the throw with id still
    // set to R.id.cv_countdown_activity.
    missingId: {
      id = R.id.cv_countdown_activity;
      // The view under this id must be an OnScreenCarouselView or a subclass, or the cast throws
      // ClassCastException.
      OnScreenCarouselView cvCountdownActivity =
          (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownActivity == null) {
        break missingId;
      }

      // The root is the rlItemRoot view, taken by cast, because findChildViewById searches only
      // the root's descendants.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNavActivityCountdownBinding((FrameLayout) rootView,
          cvCountdownActivity, rlItemRoot);
    }
    // The message names the missing view, for example one ending in "id/cv_countdown_activity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
