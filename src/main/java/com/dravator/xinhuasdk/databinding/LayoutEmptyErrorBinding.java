/*
 * Binds the error empty-state layout: a LinearLayout root holding an image and a text, both
 * exposed as final fields. The inflate overloads create the view and pass it to bind, which can
 * also wrap a view inflated by other code. bind looks up the image first and then the text. It
 * throws an exception naming the first one missing, so a returned binding never holds a null view.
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

public final class LayoutEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyError;

  @NonNull
  public final TextView tvEmptyError;

  private LayoutEmptyErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyError, @NonNull TextView tvEmptyError) {
    this.rootView = rootView;
    this.ivEmptyError = ivEmptyError;
    this.tvEmptyError = tvEmptyError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break jumps to the throw below with id still holding the lookup that failed.
    missingId: {
      id = R.id.ivEmptyError;
      ImageView ivEmptyError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyError == null) {
        break missingId;
      }

      id = R.id.tvEmptyError;
      TextView tvEmptyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEmptyErrorBinding((LinearLayout) rootView, ivEmptyError, tvEmptyError);
    }
    // Converts the id that failed into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
