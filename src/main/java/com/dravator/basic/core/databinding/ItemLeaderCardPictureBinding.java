package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for R.layout.item_leader_card_picture with a CardView root and one required image child.
 */
public final class ItemLeaderCardPictureBinding implements ViewBinding {
  @NonNull2
  private final CardView rootView;

  @NonNull2
  public final RCImageView ivLeader;

  private ItemLeaderCardPictureBinding(@NonNull2 CardView rootView,
      @NonNull2 RCImageView ivLeader) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
  }

  @Override
  @NonNull2
  public CardView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLeaderCardPictureBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLeaderCardPictureBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; attachment, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_card_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLeaderCardPictureBinding bind(@NonNull2 View rootView) {
    // With a single required view, no labelled block is needed; the failure is thrown inline.
    int id;
    id = R.id.iv_leader;
    RCImageView ivLeader = ViewFinder.find(rootView, id);
    if (ivLeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a CardView.
    return new ItemLeaderCardPictureBinding((CardView) rootView, ivLeader);
  }
}
