/*
 * Binds item_dg_activity_mid_channel, a LinearLayout root with a logo ImageView and a name
 * TextView; the root is also exposed as llRoot. inflate builds the tree and defers to bind. bind
 * resolves the logo, takes the root itself as llRoot, and resolves the name. It then returns the
 * holder or throws a NullPointerException with the first missing id's resource name.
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

public final class ItemDgActivityMidChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  /**
   * Same object as rootView; bind fills both from the single root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvChannelName;

  private ItemDgActivityMidChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull LinearLayout llRoot,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.llRoot = llRoot;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDgActivityMidChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDgActivityMidChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_dg_activity_mid_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDgActivityMidChannelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // The cast has no lookup, so it never sets id; a failure here is a ClassCastException, not
      // the missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemDgActivityMidChannelBinding((LinearLayout) rootView, ivChannelLogo, llRoot,
          tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, ending in
    // id/tv_channel_name when the name view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
