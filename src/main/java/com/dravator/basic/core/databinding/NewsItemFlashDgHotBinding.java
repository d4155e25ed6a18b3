/*
 * Binds the news_item_flash_dg_hot layout, whose FrameLayout root holds a header ConstraintLayout,
 * an RCImageView, a RecyclerView and a TextView. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and hands the root to bind. bind checks cl_header,
 * iv_hot, recycler_view and tv_more in that order. Only when all four are found does it build the
 * immutable binding. Otherwise it throws, naming the first id it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFlashDgHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RCImageView ivHot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same FrameLayout as rootView, exposed under a public name.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemFlashDgHotBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull RCImageView ivHot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashDgHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so bind always receives the layout's own root. A non-null
   * parent is required whenever attachToParent is true, because it then gets the root through
   * addView.
   */
  @NonNull
  public static NewsItemFlashDgHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_dg_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashDgHotBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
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

      // The cast here, and the one at construction, assume the layout root is a FrameLayout. Any
      // other root type makes bind fail with a ClassCastException rather than with the
      // missing-view message.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashDgHotBinding((FrameLayout) rootView, clHeader, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    // The order of the lookups decides what is reported. For example, with cl_header and iv_hot
    // present and recycler_view absent, id still holds recycler_view, so that name is thrown and
    // tv_more is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
