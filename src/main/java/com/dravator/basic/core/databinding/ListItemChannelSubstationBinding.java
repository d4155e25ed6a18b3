/*
 * Gives typed access to a card list item: the root CardView, which is also exposed as rcContainer,
 * an RCImageView and a title TextView. bind checks the two children in a fixed order and either
 * returns a fully filled holder or throws. The inflate overloads create the tree and delegate to
 * bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemChannelSubstationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final CardView rcContainer;

  @NonNull
  public final TextView tvTitle;

  private ListItemChannelSubstationBinding(@NonNull CardView rootView,
      @NonNull RCImageView ivImg, @NonNull CardView rcContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rcContainer = rcContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemChannelSubstationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID that
    // failed, and the exception then names it. Lookups run iv_img first, then tv_title. If both
    // are missing, only iv_img is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than found. A root that is not a CardView
      // throws ClassCastException here, after the image lookup has already succeeded.
      CardView rcContainer = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when both lookups returned non-null, which keeps the @NonNull promise
      // on every field.
      return new ListItemChannelSubstationBinding((CardView) rootView, ivImg, rcContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemChannelSubstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChannelSubstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the actual attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.list_item_channel_substation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
