package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.news.R;

/**
 * Binding for a layout whose root is itself the only bound view, so rootView and flContainer are
 * the same FrameLayout.
 */
public final class ActivityAdDetailBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout flContainer;

  private ActivityAdDetailBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityAdDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityAdDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_ad_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityAdDetailBinding bind(@NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as flContainer; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityAdDetailBinding((FrameLayout) rootView, flContainer);
  }
}
