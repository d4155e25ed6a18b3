/*
 * Holds the views of the item_channel_aq layout: a FrameLayout root, the channelName text view and
 * the iv_logo image view. bind looks the two children up in that order and stops at the first one
 * missing, so that id is the one named in the thrown error. llContainer is never looked up; it is
 * the root itself, so getRoot() and llContainer return the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class ItemChannelAqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final FrameLayout llContainer;

  private ItemChannelAqBinding(@NonNull FrameLayout rootView, @NonNull TextView channelName,
      @NonNull ImageView ivLogo, @NonNull FrameLayout llContainer) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelAqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelAqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_aq, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelAqBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // Reached only once channelName is found; if both views are absent, the message names
      // channelName, not iv_logo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      FrameLayout llContainer = (FrameLayout) rootView;

      return new ItemChannelAqBinding((FrameLayout) rootView, channelName, ivLogo, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
