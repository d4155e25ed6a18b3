package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;

/**
 * Typed reference to the single child of item_sgy_mhwy_list, plus the root.
 */
public final class ItemSgyMhwyListBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final TextView tvChannelName;

  private ItemSgyMhwyListBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSgyMhwyListBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSgyMhwyListBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. Attaching is done by addView when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sgy_mhwy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSgyMhwyListBinding bind(@NonNullParam View rootView) {
    // With one lookup there is no labelled block. A missing view throws at once, naming its
    // resource.
    int id = R.id.tv_channel_name;
    TextView tvChannelName = ViewFinder.findChildView(rootView, id);
    if (tvChannelName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout fails with ClassCastException here.
    return new ItemSgyMhwyListBinding((ConstraintLayout) rootView, tvChannelName);
  }
}
