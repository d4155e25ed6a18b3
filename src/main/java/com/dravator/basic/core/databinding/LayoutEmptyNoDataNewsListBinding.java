/*
 * Binds the news-list no-data layout: a LinearLayout root with an image and a text view. They are
 * found by the same ids, ivEmptyNoData and tvEmptyNoData, as in the global empty layout, but
 * inflated from layout_empty_no_data_news_list. bind either returns a binding with both views or
 * throws naming the missing one.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class LayoutEmptyNoDataNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final TextView tvEmptyNoData;

  private LayoutEmptyNoDataNewsListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyNoDataNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDataNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_empty_no_data_news_list, parent, false);
    // A null parent with attachToParent true would fail at addView, so true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDataNewsListBinding bind(@NonNull View rootView) {
    int id;
    // The block stops at the first missing view with its id still in id; the code after the block
    // turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      return new LayoutEmptyNoDataNewsListBinding((LinearLayout) rootView, ivEmptyNoData,
          tvEmptyNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
