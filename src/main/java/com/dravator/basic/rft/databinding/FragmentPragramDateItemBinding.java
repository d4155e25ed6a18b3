package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.rft.R;

/**
 * A view binding for {@code R.layout.fragment_pragram_date_item}.
 */
public final class FragmentPragramDateItemBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final View line;

  @NonNull2
  public final TextView tvDate;

  /**
   * Private: instances come only from bind, which checks every view first.
   */
  private FragmentPragramDateItemBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 View line, @NonNull2 TextView tvDate) {
    this.rootView = rootView;
    this.line = line;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentPragramDateItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentPragramDateItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only supplies layout params, and a null parent with
    // attachToParent true fails below.
    View root = inflater.inflate(R.layout.fragment_pragram_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentPragramDateItemBinding bind(@NonNull2 View rootView) {
    int id;
    // On a failed lookup, id still holds the missing view's id for the error message.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPragramDateItemBinding((RelativeLayout) rootView, line, tvDate);
    }
    // The lookups run in field order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
