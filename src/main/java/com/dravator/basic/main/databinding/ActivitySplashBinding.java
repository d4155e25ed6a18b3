/*
 * Binds layout activity_splash, whose whole content is a single ViewStub. That stub is both the
 * root and the viewStub field. bind does no child lookups and only checks for null, so apart from
 * that check or a cast failure it cannot fail.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.main.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  @NonNull
  public final ViewStub viewStub;

  private ActivitySplashBinding(@NonNull ViewStub rootView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    // Holds the same object as rootView.
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Explicit guard: with no child lookups there is no missing-ID path, so a null root is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewStub viewStub = (ViewStub) rootView;

    // Passing the same stub twice means getRoot and viewStub are interchangeable references.
    return new ActivitySplashBinding(viewStub, viewStub);
  }
}
