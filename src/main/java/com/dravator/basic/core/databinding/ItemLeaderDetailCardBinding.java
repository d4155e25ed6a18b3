/*
 * Binds the item_leader_detail_card layout, whose root is a CardView, and exposes its container,
 * head image, intro text and name text as typed fields. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up each child by ID
 * in a fixed order. It either builds the holder or throws an exception that names the first ID it
 * could not find. All fields are final, so a holder keeps pointing at the views found when bind
 * ran.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This is the same object as rootView. bind fills it by casting the root instead of searching
   * for a child, so the layout needs no separate ID for it.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemLeaderDetailCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvContainer,
      @NonNull RCImageView ivHead, @NonNull TextView tvIntro, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.ivHead = ivHead;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attach is forced to false, so the inflater can build layout params
    // from parent without adding the view. The addView below does the attaching, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderDetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is cast here, between two lookups. A root that is not a CardView therefore fails
      // with a ClassCastException only after cl_container has been found.
      CardView cvContainer = (CardView) rootView;

      id = R.id.iv_head;
      RCImageView ivHead = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLeaderDetailCardBinding((CardView) rootView, clContainer, cvContainer, ivHead,
          tvIntro, tvName);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first missing view. For example, a layout lacking only tv_intro reports tv_intro, and
    // tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
