/*
 * Keeps typed references to a header layout's two text views and its divider under a LinearLayout
 * root. Both inflate overloads end in bind, which looks up each child by resource ID in a fixed
 * order and throws on the first one it cannot find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutHeaderEerduosiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentSubChannel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewDivider;

  private LayoutHeaderEerduosiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentSubChannel, @NonNull TextView tvSelect,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvCurrentSubChannel = tvCurrentSubChannel;
    this.tvSelect = tvSelect;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here and done by an explicit addView, so the result is the
    // inflated root and never the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header_eerduosi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderEerduosiBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so after a break, id still names the view that was
    // missing. For example, if tv_select is absent, view_divider is never searched.
    missingId: {
      id = R.id.tv_current_sub_channel;
      TextView tvCurrentSubChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSubChannel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException even
      // when all three children exist.
      return new LayoutHeaderEerduosiBinding((LinearLayout) rootView, tvCurrentSubChannel,
          tvSelect, viewDivider);
    }
    // Turns the numeric ID into its full resource name, which ends in id/ and the entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
