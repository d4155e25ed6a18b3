/*
 * Binds the item_leader_card_picture layout, a CardView root wrapping a single RCImageView.
 * inflate inflates the layout unattached and passes the root to bind, which looks up iv_leader and
 * throws if it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderCardPictureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivLeader;

  private ItemLeaderCardPictureBinding(@NonNull CardView rootView,
      @NonNull RCImageView ivLeader) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderCardPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderCardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leader_card_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderCardPictureBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.iv_leader;
    RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
    if (ivLeader == null) {
      // getResourceName turns the ID back into its name so the message identifies the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView; any other root type makes this cast throw.
    return new ItemLeaderCardPictureBinding((CardView) rootView, ivLeader);
  }
}
