/*
 * Binds the view_progress_recycler layout, whose root is itself the RecyclerView, so bind performs
 * no child lookups and progressRecyclerView is the same object as getRoot(). inflate creates the
 * view unattached, adds it to the parent when asked, and hands it to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class ViewProgressRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView progressRecyclerView;

  private ViewProgressRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView progressRecyclerView) {
    this.rootView = rootView;
    this.progressRecyclerView = progressRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false; a true attachToParent then relies on parent being
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_progress_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressRecyclerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time and casting null would succeed, so this check keeps a
    // null root from yielding a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    RecyclerView progressRecyclerView = (RecyclerView) rootView;

    return new ViewProgressRecyclerBinding((RecyclerView) rootView, progressRecyclerView);
  }
}
