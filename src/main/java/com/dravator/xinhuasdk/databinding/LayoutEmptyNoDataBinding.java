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
 * Binding for layout_empty_no_data with an image and a text view under a LinearLayout root.
 */
public final class LayoutEmptyNoDataBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivEmptyNoData;

  @NonNull2
  public final TextView tvEmptyNoData;

  private LayoutEmptyNoDataBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivEmptyNoData, @NonNull2 TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutEmptyNoDataBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutEmptyNoDataBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_empty_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutEmptyNoDataBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // Casting the root here requires the layout's top element to be a LinearLayout.
      return new LayoutEmptyNoDataBinding((LinearLayout) rootView, ivEmptyNoData, tvEmptyNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
