/*
 * Binds view_progress_recycler_item, a layout made of a single SmoothProgressBar, so progressBar
 * and getRoot() refer to the same view and bind needs no id lookups. inflate builds the view
 * unattached, adds it to the parent on request, then passes it to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.SmoothProgressBar;

public final class ViewProgressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final SmoothProgressBar rootView;

  @NonNull
  public final SmoothProgressBar progressBar;

  private ViewProgressRecyclerItemBinding(@NonNull SmoothProgressBar rootView,
      @NonNull SmoothProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public SmoothProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params only; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_progress_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressRecyclerItemBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time and a null cast would pass silently, so a null
    // root is rejected here rather than producing empty fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SmoothProgressBar throws ClassCastException.
    SmoothProgressBar progressBar = (SmoothProgressBar) rootView;

    return new ViewProgressRecyclerItemBinding((SmoothProgressBar) rootView, progressBar);
  }
}
