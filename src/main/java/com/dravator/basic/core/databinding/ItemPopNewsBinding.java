/*
 * Binds item_pop_news, a ConstraintLayout root, to a card, a ConstraintLayout Group, several
 * ImageViews, a TextView and one untyped View. inflate produces the tree and passes the root to
 * bind. bind looks up seven ids in order, each result cast to its field's type, and aliases the
 * root as clRoot. The first id that cannot be found stops the lookup and becomes the subject of a
 * NullPointerException. A fully built binding therefore means every one of these views was
 * present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemPopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPop;

  /**
   * Not a child: bind sets it to the root view, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group is itself a View, so it is found and cast like the other children.
   */
  @NonNull
  public final Group gridView;

  @NonNull
  public final ImageView groupIvArrow;

  @NonNull
  public final TextView groupTvTitle;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View groupVBac;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  private ItemPopNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPop,
      @NonNull ConstraintLayout clRoot, @NonNull Group gridView,
      @NonNull ImageView groupIvArrow, @NonNull TextView groupTvTitle,
      @NonNull View groupVBac, @NonNull ImageView ivClose, @NonNull ImageView ivPic) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is the separate addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // First in the lookup order, so a layout missing card_pop reports that id even if later ones
      // are also absent.
      id = R.id.card_pop;
      CardView cardPop = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPop == null) {
        break missingId;
      }

      // Cast, not looked up; if the root is not a ConstraintLayout this throws ClassCastException
      // before any later lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.grid_view;
      Group gridView = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.group_iv_arrow;
      ImageView groupIvArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvArrow == null) {
        break missingId;
      }

      id = R.id.group_tv_title;
      TextView groupTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitle == null) {
        break missingId;
      }

      id = R.id.group_v_bac;
      // No cast here, matching the View-typed field.
      View groupVBac = ViewBindings.findChildViewById(rootView, id);
      if (groupVBac == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemPopNewsBinding((ConstraintLayout) rootView, cardPop, clRoot, gridView,
          groupIvArrow, groupTvTitle, groupVBac, ivClose, ivPic);
    }
    // The label block is left only by a break, so id names the failing lookup when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
