package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;

/**
 * Binding whose only view is a SwipeBackLayout root, exposed both as getRoot and as swipe.
 */
public final class LayoutSwipebackXhmmBinding implements ViewBinding {
  @NonNull2
  private final SwipeBackLayout rootView;

  @NonNull2
  public final SwipeBackLayout swipe;

  private LayoutSwipebackXhmmBinding(@NonNull2 SwipeBackLayout rootView,
      @NonNull2 SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull2
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutSwipebackXhmmBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutSwipebackXhmmBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_swipeback_xhmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutSwipebackXhmmBinding bind(@NonNull2 View rootView) {
    // There are no child lookups, so the null check on the root is the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // swipe and rootView are the same object, so changes made through either one affect the other.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new LayoutSwipebackXhmmBinding((SwipeBackLayout) rootView, swipe);
  }
}
