package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds item_sq_child_channel. Its only required child is tv_channel_name, and its root must be a
 * LinearLayout.
 */
public final class ItemSqChildChannelBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final TextView tvChannelName;

  private ItemSqChildChannelBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSqChildChannelBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSqChildChannelBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sq_child_channel, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSqChildChannelBinding bind(@NonNullParam View rootView) {
    // Leaves the block with the ID of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewFinder.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The cast runs only after tv_channel_name is found, so a missing child is reported first. A
      // root of another type throws ClassCastException here.
      return new ItemSqChildChannelBinding((LinearLayout) rootView, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
