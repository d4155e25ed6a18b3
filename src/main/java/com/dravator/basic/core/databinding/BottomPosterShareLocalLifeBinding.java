package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds the local-life poster: a close button, a plain ImageView for the poster and the share
 * recycler.
 */
public final class BottomPosterShareLocalLifeBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView posterClose;

  @NonNull2
  public final ImageView posterImg;

  @NonNull2
  public final RecyclerView shareContainerRecycler;

  private BottomPosterShareLocalLifeBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView posterClose, @NonNull2 ImageView posterImg,
      @NonNull2 RecyclerView shareContainerRecycler) {
    this.rootView = rootView;
    this.posterClose = posterClose;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static BottomPosterShareLocalLifeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the bound view; attaching later needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_poster_share_local_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static BottomPosterShareLocalLifeBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.poster_close;
      ImageView posterClose = ViewFinder.findChildView(rootView, id);
      if (posterClose == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ImageView posterImg = ViewFinder.findChildView(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewFinder.findChildView(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise ClassCastException.
      return new BottomPosterShareLocalLifeBinding((RelativeLayout) rootView, posterClose,
          posterImg, shareContainerRecycler);
    }
    // Names the first of poster_close, poster_img or share_container_recycler that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
