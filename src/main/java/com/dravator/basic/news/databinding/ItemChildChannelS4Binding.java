/*
 * Binds the item_child_channel_s4 layout, exposing an image view and a text view under a
 * LinearLayout root. inflate produces the tree and bind looks up both children. bind returns a
 * binding when both are present and otherwise throws an exception carrying the missing id's
 * resource name.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class ItemChildChannelS4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds a TextView, found under R.id.iv_name.
   */
  @NonNull
  public final TextView ivName;

  private ItemChildChannelS4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView ivName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelS4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelS4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, leaving attachment to the branch below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_child_channel_s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelS4Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // iv_img is checked first, then iv_name. If both are missing, the message names iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // Both children are found at this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemChildChannelS4Binding((LinearLayout) rootView, ivImg, ivName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
