/*
 * Binds xa_view_progress_recycler_item, whose whole layout is one ProgressBar, so progressBar is
 * the root view itself and no child lookup can fail. inflate creates the view unattached, adds it
 * to the parent if requested, and then calls bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class XaViewProgressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private XaViewProgressRecyclerItemBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static XaViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XaViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at this point; the explicit addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xa_view_progress_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XaViewProgressRecyclerItemBinding bind(@NonNull View rootView) {
    // Guards at run time what @NonNull only declares, since casting null would otherwise build a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new XaViewProgressRecyclerItemBinding((ProgressBar) rootView, progressBar);
  }
}
