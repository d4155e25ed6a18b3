package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.core.R;

/**
 * Binds view_progress_recycler, whose root is the only view, so nothing can be missing.
 */
public final class ViewProgressRecyclerBinding implements ViewBinding {
  @NonNull2
  private final RecyclerView rootView;

  @NonNull2
  public final RecyclerView progressRecyclerView;

  private ViewProgressRecyclerBinding(@NonNull2 RecyclerView rootView,
      @NonNull2 RecyclerView progressRecyclerView) {
    this.rootView = rootView;
    this.progressRecyclerView = progressRecyclerView;
  }

  @Override
  @NonNull2
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ViewProgressRecyclerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ViewProgressRecyclerBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_progress_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ViewProgressRecyclerBinding bind(@NonNull2 View rootView) {
    // A null root is reported by name rather than failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler itself; a root of another type throws ClassCastException.
    RecyclerView progressRecyclerView = (RecyclerView) rootView;

    return new ViewProgressRecyclerBinding((RecyclerView) rootView, progressRecyclerView);
  }
}
