package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for R.layout.item_leader_detail_card3_subchannel; it shares ivAvatar and tvName ids with
 * the card3 layout but has no line or root alias.
 */
public final class ItemLeaderDetailCard3SubchannelBinding implements ViewBinding {
  @NonNull2
  private final MaterialCardView rootView;

  @NonNull2
  public final RCImageView ivAvatar;

  @NonNull2
  public final TextView tvName;

  private ItemLeaderDetailCard3SubchannelBinding(@NonNull2 MaterialCardView rootView,
      @NonNull2 RCImageView ivAvatar, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLeaderDetailCard3SubchannelBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLeaderDetailCard3SubchannelBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout params apply without adding the view twice.
    View root = inflater.inflate(R.layout.item_leader_detail_card3_subchannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLeaderDetailCard3SubchannelBinding bind(@NonNull2 View rootView) {
    int id;
    // A break leaves id at the view that failed, letting the message name ivAvatar or tvName.
    missingId: {
      id = R.id.ivAvatar;
      RCImageView ivAvatar = ViewFinder.find(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewFinder.find(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found; the root must be a MaterialCardView for this cast.
      return new ItemLeaderDetailCard3SubchannelBinding((MaterialCardView) rootView, ivAvatar,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
