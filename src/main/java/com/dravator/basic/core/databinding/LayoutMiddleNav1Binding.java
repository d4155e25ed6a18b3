/*
 * Binds the layout_middle_nav_1 layout: a FrameLayout root holding a RecyclerView. bind checks for
 * the RecyclerView and, once it is found, builds the binding. The root is exposed both through
 * getRoot and as rlItemRoot, the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class LayoutMiddleNav1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlItemRoot;

  private LayoutMiddleNav1Binding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params; attaching is a separate step below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_middle_nav_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNav1Binding bind(@NonNull View rootView) {
    int id;
    // The only required child is the RecyclerView; if it is absent, control breaks to the throw
    // with id equal to R.id.recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root carries the rlItemRoot id and is cast rather than looked up; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new LayoutMiddleNav1Binding((FrameLayout) rootView, recyclerView, rlItemRoot);
    }
    // The message carries the resource name of the missing id, ending in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
