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
 * Binds the activity_oher_site_pay layout, whose only bound view is the root itself, so no child
 * lookups can fail.
 */
public final class ActivityOherSitePayBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout payFrameLayout;

  private ActivityOherSitePayBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout payFrameLayout) {
    this.rootView = rootView;
    this.payFrameLayout = payFrameLayout;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityOherSitePayBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityOherSitePayBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oher_site_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityOherSitePayBinding bind(@NonNull2 View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // payFrameLayout and the root are the same object; the cast throws ClassCastException if the
    // root is not a FrameLayout.
    FrameLayout payFrameLayout = (FrameLayout) rootView;

    return new ActivityOherSitePayBinding((FrameLayout) rootView, payFrameLayout);
  }
}
