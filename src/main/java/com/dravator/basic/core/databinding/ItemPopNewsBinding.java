package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for item_pop_news. clRoot and the private rootView are the same ConstraintLayout.
 */
public final class ItemPopNewsBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final CardView cardPop;

  @NonNull2
  public final ConstraintLayout clRoot;

  @NonNull2
  public final Group gridView;

  @NonNull2
  public final ImageView groupIvArrow;

  @NonNull2
  public final TextView groupTvTitle;

  @NonNull2
  public final View groupVBac;

  @NonNull2
  public final ImageView ivClose;

  @NonNull2
  public final ImageView ivPic;

  private ItemPopNewsBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 CardView cardPop,
      @NonNull2 ConstraintLayout clRoot, @NonNull2 Group gridView,
      @NonNull2 ImageView groupIvArrow, @NonNull2 TextView groupTvTitle,
      @NonNull2 View groupVBac, @NonNull2 ImageView ivClose, @NonNull2 ImageView ivPic) {
    this.rootView = rootView;
    this.cardPop = cardPop;
    this.clRoot = clRoot;
    this.gridView = gridView;
    this.groupIvArrow = groupIvArrow;
    this.groupTvTitle = groupTvTitle;
    this.groupVBac = groupVBac;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemPopNewsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemPopNewsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemPopNewsBinding bind(@NonNull2 View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.card_pop;
      CardView cardPop = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardPop == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, so clRoot never triggers the missing-view
      // path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // gridView is a ConstraintLayout Group, which sets visibility on the views it references. It
      // is still a required child here.
      id = R.id.grid_view;
      Group gridView = (Group) ViewFinder.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_iv_arrow;
      ImageView groupIvArrow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupIvArrow == null) {
        break missingId;
      }

      id = R.id.group_tv_title;
      TextView groupTvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (groupTvTitle == null) {
        break missingId;
      }

      id = R.id.group_v_bac;
      // Kept as a plain View, so no cast can fail here. Any view type with this id is accepted.
      View groupVBac = ViewFinder.findChildViewById(rootView, id);
      if (groupVBac == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // All seven lookups above must succeed. The first null ends the block and skips this return.
      return new ItemPopNewsBinding((ConstraintLayout) rootView, cardPop, clRoot, gridView,
          groupIvArrow, groupTvTitle, groupVBac, ivClose, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
