/*
 * Binds the item_leader_detail_card3 layout: a MaterialCardView root holding an RCImageView, a
 * TextView and a plain View. bind looks up the three children by their camel-case IDs and also
 * exposes the root as mcvRoot, so mcvRoot and getRoot refer to the same card.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCard3Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final MaterialCardView mcvRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemLeaderDetailCard3Binding(@NonNull MaterialCardView rootView,
      @NonNull RCImageView ivAvatar, @NonNull MaterialCardView mcvRoot, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mcvRoot = mcvRoot;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leader_detail_card3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCard3Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order ivAvatar, tvName, vLine decides which ID the exception reports when more than
    // one is absent.
    missingId: {
      id = R.id.ivAvatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken by cast instead of ID lookup, so it has no failure branch; a root that is not a
      // MaterialCardView throws ClassCastException here, between the two lookups.
      MaterialCardView mcvRoot = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as a plain View, so any view class with this ID is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemLeaderDetailCard3Binding((MaterialCardView) rootView, ivAvatar, mcvRoot,
          tvName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
