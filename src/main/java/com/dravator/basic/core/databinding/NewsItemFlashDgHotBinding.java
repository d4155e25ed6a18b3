package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds R.layout.news_item_flash_dg_hot, whose root is a FrameLayout holding a header, hot image,
 * list and more link.
 */
public final class NewsItemFlashDgHotBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final ConstraintLayout clHeader;

  @NonNull2
  public final RCImageView ivHot;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final FrameLayout rlItemRoot;

  @NonNull2
  public final TextView tvMore;

  private NewsItemFlashDgHotBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 ConstraintLayout clHeader, @NonNull2 RCImageView ivHot,
      @NonNull2 RecyclerView recyclerView, @NonNull2 FrameLayout rlItemRoot,
      @NonNull2 TextView tvMore) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemFlashDgHotBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemFlashDgHotBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_flash_dg_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent from the inflated layout.
    return bind(root);
  }

  @NonNull2
  public static NewsItemFlashDgHotBinding bind(@NonNull2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in order cl_header, iv_hot, recycler_view, tv_more; only the first missing
    // one is reported.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      RCImageView ivHot = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlItemRoot is the root view, not a child lookup, so it cannot be missing, but a
      // non-FrameLayout root fails the cast.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashDgHotBinding((FrameLayout) rootView, clHeader, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    // The resource name of the failed id goes into the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
