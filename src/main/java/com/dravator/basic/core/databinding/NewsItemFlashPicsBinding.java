package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds R.layout.news_item_flash_pics: a FrameLayout root with one RecyclerView.
 */
public final class NewsItemFlashPicsBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final FrameLayout rlItemRoot;

  private NewsItemFlashPicsBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 RecyclerView recyclerView, @NonNull2 FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemFlashPicsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemFlashPicsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching happens once below; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.news_item_flash_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemFlashPicsBinding bind(@NonNull2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Only recycler_view is looked up, so only it can be reported missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as rlItemRoot; a root of another type fails this cast.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashPicsBinding((FrameLayout) rootView, recyclerView, rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
