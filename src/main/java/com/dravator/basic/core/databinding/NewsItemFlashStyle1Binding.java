/*
 * Binds the news_item_flash_style1 layout, whose FrameLayout root holds a top FrameLayout, an
 * RCImageView and a RecyclerView. inflate creates the root and delegates to bind. bind requires
 * frame_layout_top, iv_hot and recycler_view, in that order, and throws at the first absent id. It
 * returns an immutable holder whose rlItemRoot is the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFlashStyle1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTop;

  @NonNull
  public final RCImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Identical to rootView; both are filled from the same root reference in bind.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private NewsItemFlashStyle1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutTop, @NonNull RCImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.frameLayoutTop = frameLayoutTop;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the root detached and attaches it afterwards only on request. A true attachToParent
   * with a null parent would reach addView on null, so callers must pair them.
   */
  @NonNull
  public static NewsItemFlashStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle1Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.frame_layout_top;
      FrameLayout frameLayoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTop == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      RCImageView ivHot = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast rather than found by id, so a root of another type fails with ClassCastException
      // here, after the three lookups have succeeded.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashStyle1Binding((FrameLayout) rootView, frameLayoutTop, ivHot,
          recyclerView, rlItemRoot);
    }
    // id holds whichever lookup broke out. For example, with frame_layout_top found and iv_hot
    // missing, the message names iv_hot and recycler_view is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
