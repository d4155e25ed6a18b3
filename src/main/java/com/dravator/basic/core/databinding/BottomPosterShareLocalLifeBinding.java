/*
 * Binds the bottom_poster_share_local_life layout, a RelativeLayout root holding two ImageViews
 * and a RecyclerView. inflate builds the tree and calls bind, which looks up the three ids in
 * order. bind either returns a binding holding all of them or throws, naming the first missing
 * one.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class BottomPosterShareLocalLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView posterClose;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under poster_img is accepted by bind.
   */
  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  private BottomPosterShareLocalLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView posterClose, @NonNull ImageView posterImg,
      @NonNull RecyclerView shareContainerRecycler) {
    this.rootView = rootView;
    this.posterClose = posterClose;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams, and attachToRoot false keeps the returned view the layout
    // root. The explicit addView attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_poster_share_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareLocalLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // poster_close is checked first, so when it and poster_img are both absent the message names
      // poster_close.
      id = R.id.poster_close;
      ImageView posterClose = ViewBindings.findChildViewById(rootView, id);
      if (posterClose == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BottomPosterShareLocalLifeBinding((RelativeLayout) rootView, posterClose,
          posterImg, shareContainerRecycler);
    }
    // Reached only through a break, carrying the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
