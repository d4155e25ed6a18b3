/*
 * Binds the no-network empty-state layout and exposes an image and a text that sit under a
 * LinearLayout root. inflate builds the view from its resource and passes it to bind. bind can
 * also wrap a view inflated elsewhere. The image is looked up before the text, and the first one
 * absent stops binding with an exception naming its id. So a returned binding holds both views.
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

public final class LayoutEmptyNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoNetWork;

  @NonNull
  public final TextView tvEmptyNoNetWork;

  private LayoutEmptyNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoNetWork, @NonNull TextView tvEmptyNoNetWork) {
    this.rootView = rootView;
    this.ivEmptyNoNetWork = ivEmptyNoNetWork;
    this.tvEmptyNoNetWork = tvEmptyNoNetWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_empty_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoNetworkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the current lookup, so a break leaves it naming the view that failed. For example,
    // it is R.id.ivEmptyNoNetWork if the image is absent, and the text is then never searched.
    missingId: {
      id = R.id.ivEmptyNoNetWork;
      ImageView ivEmptyNoNetWork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoNetWork == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoNetWork;
      TextView tvEmptyNoNetWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoNetWork == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutEmptyNoNetworkBinding((LinearLayout) rootView, ivEmptyNoNetWork,
          tvEmptyNoNetWork);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
