/*
 * Binds the loading empty-state layout and exposes a Loading view and a text under a LinearLayout
 * root. inflate builds the view from its layout resource and passes it to bind. bind finds
 * loadingProgress, then tvEmptyLoading, and stops with an exception naming the first id it cannot
 * find. A returned binding therefore has both fields set.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.load.Loading;

public final class LayoutEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Loading loadingProgress;

  @NonNull
  public final TextView tvEmptyLoading;

  private LayoutEmptyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull Loading loadingProgress, @NonNull TextView tvEmptyLoading) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.tvEmptyLoading = tvEmptyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.layout_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.loadingProgress;
      // The cast assumes the view with this id is a Loading. Any other type throws
      // ClassCastException rather than the missing-view exception.
      Loading loadingProgress = (Loading) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvEmptyLoading;
      TextView tvEmptyLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new LayoutEmptyLoadingBinding((LinearLayout) rootView, loadingProgress,
          tvEmptyLoading);
    }
    // Reached only by a break, so id names the missing view. For example, it is
    // R.id.tvEmptyLoading when the Loading view was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
