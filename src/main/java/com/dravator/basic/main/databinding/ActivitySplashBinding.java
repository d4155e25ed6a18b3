package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.main.R;

/**
 * The layout root is itself a ViewStub, so getRoot and viewStub return the same object.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull2
  private final ViewStub rootView;

  @NonNull2
  public final ViewStub viewStub;

  private ActivitySplashBinding(@NonNull2 ViewStub rootView, @NonNull2 ViewStub viewStub) {
    this.rootView = rootView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull2
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySplashBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySplashBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySplashBinding bind(@NonNull2 View rootView) {
    // Unlike the other bind methods, this one rejects null up front. There are no child lookups,
    // and a root that is not a ViewStub throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewStub viewStub = (ViewStub) rootView;

    return new ActivitySplashBinding(viewStub, viewStub);
  }
}
