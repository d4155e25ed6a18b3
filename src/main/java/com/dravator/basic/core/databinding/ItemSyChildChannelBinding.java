package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for R.layout.item_sy_child_channel. It holds only the root and a single RCImageView.
 */
public final class ItemSyChildChannelBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final RCImageView ivChannelLogo;

  private ItemSyChildChannelBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 RCImageView ivChannelLogo) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemSyChildChannelBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemSyChildChannelBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the item view. attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_sy_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemSyChildChannelBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      RCImageView ivChannelLogo = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      return new ItemSyChildChannelBinding((LinearLayout) rootView, ivChannelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
