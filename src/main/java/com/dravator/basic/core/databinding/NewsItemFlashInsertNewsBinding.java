/*
 * Binds the news_item_flash_insert_news layout: a FrameLayout root with one required RecyclerView.
 * Both inflate overloads produce the root view and pass it to bind. bind verifies the RecyclerView
 * and wraps it, together with the root, in an immutable binding.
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

public final class NewsItemFlashInsertNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate child: bind assigns the root view itself to this field.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private NewsItemFlashInsertNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashInsertNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created detached and is added to parent only when attachToParent is true, which
   * then requires parent to be non-null. bind always runs on the layout's root.
   */
  @NonNull
  public static NewsItemFlashInsertNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_insert_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashInsertNewsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail as missing, but it throws a ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashInsertNewsBinding((FrameLayout) rootView, recyclerView, rlItemRoot);
    }
    // With a single lookup in the block, the only name this can report is that of recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
