/*
 * Binds the no-data empty-state layout: an image and a text inside a LinearLayout root, exposed as
 * final fields. The inflate overloads create the view and pass it to bind. bind can also wrap a
 * view that was already inflated. Lookups run image first, then text, and the first one missing
 * ends binding with an exception that names its id.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class LayoutEmptyNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final TextView tvEmptyNoData;

  private LayoutEmptyNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoData, @NonNull TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives a detached root with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params during inflation. Attaching needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it naming the view that was
    // not found.
    missingId: {
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // Reached only when both children exist. The root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new LayoutEmptyNoDataBinding((LinearLayout) rootView, ivEmptyNoData, tvEmptyNoData);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
