/*
 * Binds the item_sgy_mhwy_list layout, a ConstraintLayout with the single tv_channel_name text, to
 * a typed field; inflate produces the root and bind finds the text by ID or throws.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemSgyMhwyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  private ItemSgyMhwyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgyMhwyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgyMhwyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sgy_mhwy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgyMhwyListBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed: a null lookup throws at once with
    // the resource name of tv_channel_name, and the ConstraintLayout cast runs only after the view
    // is found.
    int id = R.id.tv_channel_name;
    TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
    if (tvChannelName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemSgyMhwyListBinding((ConstraintLayout) rootView, tvChannelName);
  }
}
