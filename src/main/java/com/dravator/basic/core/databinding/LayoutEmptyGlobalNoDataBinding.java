package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

/**
 * Binding for layout_empty_global_no_data. It uses the same child ids as
 * LayoutEmptyNoDataNewsListBinding but inflates a different layout.
 */
public final class LayoutEmptyGlobalNoDataBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivEmptyNoData;

  @NonNull2
  public final TextView tvEmptyNoData;

  private LayoutEmptyGlobalNoDataBinding(@NonNull2 LinearLayout rootView,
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
  public static LayoutEmptyGlobalNoDataBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutEmptyGlobalNoDataBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_global_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutEmptyGlobalNoDataBinding bind(@NonNull2 View rootView) {
    int id;
    // The image is checked first. If both views are missing, only ivEmptyNoData is reported.
    missingId: {
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = ViewFinder.findChildView(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = ViewFinder.findChildView(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      return new LayoutEmptyGlobalNoDataBinding((LinearLayout) rootView, ivEmptyNoData,
          tvEmptyNoData);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
