package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.SmoothProgressBar;

/**
 * Binds view_progress_recycler_item, whose root SmoothProgressBar is the only bound view.
 */
public final class ViewProgressRecyclerItemBinding implements ViewBinding {
  @NonNull2
  private final SmoothProgressBar rootView;

  @NonNull2
  public final SmoothProgressBar progressBar;

  private ViewProgressRecyclerItemBinding(@NonNull2 SmoothProgressBar rootView,
      @NonNull2 SmoothProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull2
  public SmoothProgressBar getRoot() {
    return rootView;
  }

  @NonNull2
  public static ViewProgressRecyclerItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ViewProgressRecyclerItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_progress_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ViewProgressRecyclerItemBinding bind(@NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and progressBar are one and the same view.
    SmoothProgressBar progressBar = (SmoothProgressBar) rootView;

    return new ViewProgressRecyclerItemBinding((SmoothProgressBar) rootView, progressBar);
  }
}
