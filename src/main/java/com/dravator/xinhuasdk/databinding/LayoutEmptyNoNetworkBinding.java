package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.xinhuasdk.R;

/**
 * Binding for layout_empty_no_network; field names keep the NetWork spelling of their view ids.
 */
public final class LayoutEmptyNoNetworkBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivEmptyNoNetWork;

  @NonNull2
  public final TextView tvEmptyNoNetWork;

  private LayoutEmptyNoNetworkBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivEmptyNoNetWork, @NonNull2 TextView tvEmptyNoNetWork) {
    this.rootView = rootView;
    this.ivEmptyNoNetWork = ivEmptyNoNetWork;
    this.tvEmptyNoNetWork = tvEmptyNoNetWork;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutEmptyNoNetworkBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_empty_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutEmptyNoNetworkBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivEmptyNoNetWork;
      ImageView ivEmptyNoNetWork = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivEmptyNoNetWork == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoNetWork;
      TextView tvEmptyNoNetWork = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvEmptyNoNetWork == null) {
        break missingId;
      }

      // Builds the binding only after every required child view has been found, so no field is
      // ever null.
      return new LayoutEmptyNoNetworkBinding((LinearLayout) rootView, ivEmptyNoNetWork,
          tvEmptyNoNetWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
