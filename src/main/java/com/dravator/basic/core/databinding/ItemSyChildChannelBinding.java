/*
 * Binds a small LinearLayout-rooted item whose only child reference is an RCImageView with the ID
 * iv_channel_logo. inflate creates the layout and passes its root to bind. bind finds the image
 * and wraps it with the root in final fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSyChildChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RCImageView, so bind casts the found view and fails if the layout uses another image
   * class under this ID.
   */
  @NonNull
  public final RCImageView ivChannelLogo;

  private ItemSyChildChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivChannelLogo) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes then have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_sy_child_channel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyChildChannelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means that iv_channel_logo was not found.
    missingId: {
      id = R.id.iv_channel_logo;
      RCImageView ivChannelLogo = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with a
      // ClassCastException.
      return new ItemSyChildChannelBinding((LinearLayout) rootView, ivChannelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the ID that was not found, and the call throws instead of returning a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
