package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds the views of item_other_leader_style2, rooted in a CardView; unlike the base leader item
 * it has no ll_container.
 */
public final class ItemOtherLeaderStyle2Binding implements ViewBinding {
  @NonNull2
  private final CardView rootView;

  @NonNull2
  public final RCImageView ivLeader;

  @NonNull2
  public final TextView tvJob;

  @NonNull2
  public final TextView tvName;

  private ItemOtherLeaderStyle2Binding(@NonNull2 CardView rootView,
      @NonNull2 RCImageView ivLeader, @NonNull2 TextView tvJob, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.ivLeader = ivLeader;
    this.tvJob = tvJob;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public CardView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemOtherLeaderStyle2Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemOtherLeaderStyle2Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_leader_style2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemOtherLeaderStyle2Binding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.iv_leader;
      RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLeader == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CardView.
      return new ItemOtherLeaderStyle2Binding((CardView) rootView, ivLeader, tvJob, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
