package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.main.R;

/**
 * Binding for layout_splash_screen, whose whole layout is a single ImageView with no child
 * references.
 */
public final class LayoutSplashScreenBinding implements ViewBinding {
  @NonNull2
  private final ImageView rootView;

  private LayoutSplashScreenBinding(@NonNull2 ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutSplashScreenBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutSplashScreenBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding is done separately when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutSplashScreenBinding bind(@NonNull2 View rootView) {
    // With no child lookup to fail first, a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView or this cast throws.
    return new LayoutSplashScreenBinding((ImageView) rootView);
  }
}
