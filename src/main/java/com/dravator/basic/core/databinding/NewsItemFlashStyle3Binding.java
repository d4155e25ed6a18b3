package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds R.layout.news_item_flash_style3: a ConstraintLayout root with a hot image, list and more
 * link.
 */
public final class NewsItemFlashStyle3Binding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivHot;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final ConstraintLayout rlItemRoot;

  @NonNull2
  public final TextView tvMore;

  private NewsItemFlashStyle3Binding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView ivHot,
      @NonNull2 RecyclerView recyclerView, @NonNull2 ConstraintLayout rlItemRoot,
      @NonNull2 TextView tvMore) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemFlashStyle3Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemFlashStyle3Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; only the explicit addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.news_item_flash_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemFlashStyle3Binding bind(@NonNull2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked as iv_hot, recycler_view, tv_more; later ones go unchecked once one is
    // missing.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root serves as rlItemRoot and must be a ConstraintLayout for this cast.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashStyle3Binding((ConstraintLayout) rootView, ivHot, recyclerView,
          rlItemRoot, tvMore);
    }
    // Reports the missing id by resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
