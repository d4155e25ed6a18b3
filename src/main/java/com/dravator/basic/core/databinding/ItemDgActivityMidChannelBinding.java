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
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Binding for item_dg_activity_mid_channel; llRoot and rootView refer to the same LinearLayout.
 */
public final class ItemDgActivityMidChannelBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivChannelLogo;

  @NonNull2
  public final LinearLayout llRoot;

  @NonNull2
  public final TextView tvChannelName;

  private ItemDgActivityMidChannelBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivChannelLogo, @NonNull2 LinearLayout llRoot,
      @NonNull2 TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.llRoot = llRoot;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemDgActivityMidChannelBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemDgActivityMidChannelBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dg_activity_mid_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException naming the first missing child id.
    return bind(root);
  }

  @NonNull2
  public static ItemDgActivityMidChannelBinding bind(@NonNull2 View rootView) {
    // A missing child view breaks out of the block; id then holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // llRoot is taken from the root, not looked up, so it is never missing and never named in
      // the error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ItemDgActivityMidChannelBinding((LinearLayout) rootView, ivChannelLogo, llRoot,
          tvChannelName);
    }
    // The message names the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
