package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.core.R;

/**
 * Binds xa_view_progress_recycler_item, whose root ProgressBar is the only bound view.
 */
public final class XaViewProgressRecyclerItemBinding implements ViewBinding {
  @NonNull2
  private final ProgressBar rootView;

  @NonNull2
  public final ProgressBar progressBar;

  private XaViewProgressRecyclerItemBinding(@NonNull2 ProgressBar rootView,
      @NonNull2 ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull2
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull2
  public static XaViewProgressRecyclerItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static XaViewProgressRecyclerItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.xa_view_progress_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static XaViewProgressRecyclerItemBinding bind(@NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws if the layout root is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new XaViewProgressRecyclerItemBinding((ProgressBar) rootView, progressBar);
  }
}
