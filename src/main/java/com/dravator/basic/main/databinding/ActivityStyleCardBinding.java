/*
 * Binds layout activity_style_card: a RelativeLayout root holding one FrameLayout, flBodySearch.
 * Both inflate overloads pass the inflated root to bind. bind checks that single child and builds
 * the binding, or throws a NullPointerException naming fl_body_search.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityStyleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only bound child. Any other views in the layout are reachable solely through getRoot.
   */
  @NonNull
  public final FrameLayout flBodySearch;

  private ActivityStyleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBodySearch) {
    this.rootView = rootView;
    this.flBodySearch = flBodySearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the label block exits only when fl_body_search is absent.
      id = R.id.fl_body_search;
      FrameLayout flBodySearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top element; any other type throws
      // ClassCastException.
      return new ActivityStyleCardBinding((RelativeLayout) rootView, flBodySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
