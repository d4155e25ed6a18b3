/*
 * Holds the views of the toast layout. inflate builds the tree from R.layout.layout_toast and
 * passes its root to bind, which finds the single TextView and returns the holder. The root
 * LinearLayout is also exposed as llToastContainer, so that field and getRoot refer to the same
 * view.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToastContainer;

  @NonNull
  public final TextView tvToastText;

  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llToastContainer,
      @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.llToastContainer = llToastContainer;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching comes afterwards so that bind gets the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong class fails with ClassCastException
    // before any missing-view check.
    LinearLayout llToastContainer = (LinearLayout) rootView;

    // Breaks out with the id of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_toast_text;
      TextView tvToastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new LayoutToastBinding((LinearLayout) rootView, llToastContainer, tvToastText);
    }
    // Turns the id into its resource name so the exception message names the absent text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
