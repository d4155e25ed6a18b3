/*
 * Binds the recycler_item_prize_list layout, a LinearLayout root with eleven named children, to
 * typed fields: a ConstraintLayout container, an inner LinearLayout, two images, six texts and a
 * plain View. inflate produces the root and passes it to bind, which searches for the children one
 * by one in the listed order. It builds the binding only if all are present. A failure on any
 * child stops the search and throws, so a returned instance never has a null field.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class RecyclerItemPrizeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrizeContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llActivityContainer;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any widget class under v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private RecyclerItemPrizeListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrizeContainer, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull LinearLayout llActivityContainer,
      @NonNull TextView tvBind, @NonNull TextView tvEnter, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clPrizeContainer = clPrizeContainer;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.llActivityContainer = llActivityContainer;
    this.tvBind = tvBind;
    this.tvEnter = tvEnter;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root. A true attachToParent adds the
    // root to parent by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_prize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPrizeListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The eleven lookups run in field order. If, say, tv_tip is absent, the eight before it have
      // succeeded and id holds R.id.tv_tip when the block exits.
      id = R.id.cl_prize_container;
      // The assignment casts the found view, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clPrizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPrizeContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_activity_container;
      LinearLayout llActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActivityContainer == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all eleven children are non-null. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new RecyclerItemPrizeListBinding((LinearLayout) rootView, clPrizeContainer, ivIcon,
          ivRight, llActivityContainer, tvBind, tvEnter, tvName, tvTime, tvTip, tvTitle, vDivider);
    }
    // Children after the failing one are never checked, so more than one may be absent even though
    // the message names a single ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
