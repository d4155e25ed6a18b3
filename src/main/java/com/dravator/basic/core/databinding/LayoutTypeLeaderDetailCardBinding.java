/*
 * Binds the leader-detail card layout and gives typed access to its LinearLayout root, a
 * FrameLayout, a second LinearLayout, a RecyclerView and three TextViews. inflate builds the tree,
 * attaches it to the parent only on request, and calls bind. bind resolves each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The root appears twice, as
 * rootView and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTypeLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recylcer;

  /**
   * Same object as the root view; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvCheckMoreLeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutTypeLeaderDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull LinearLayout llTop, @NonNull RecyclerView recylcer,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvCheckMoreLeader,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llTop = llTop;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.tvCheckMoreLeader = tvCheckMoreLeader;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment happens through addView, so
    // the method always returns the card itself.
    View root = inflater.inflate(R.layout.layout_type_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fl_more, ll_top, recylcer, tv_check_more_leader, tv_more, tv_title,
    // and the first one missing is the one named in the exception; for example, a layout lacking
    // both tv_more and tv_title reports tv_more.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recylcer;
      RecyclerView recylcer = ViewBindings.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      // No id is set for this step because nothing is searched; a root that is not a LinearLayout
      // throws ClassCastException here, after the first three lookups have already passed.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_check_more_leader;
      TextView tvCheckMoreLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreLeader == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTypeLeaderDetailCardBinding((LinearLayout) rootView, flMore, llTop, recylcer,
          rlItemRoot, tvCheckMoreLeader, tvMore, tvTitle);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
