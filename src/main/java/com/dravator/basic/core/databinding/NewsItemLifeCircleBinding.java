/*
 * Gives typed access to the five views of the news_item_life_circle layout, whose root is a
 * ConstraintLayout: two RecyclerViews, a TextView, an ImageView and the root itself. inflate
 * builds the tree detached, optionally adds it to the parent, and calls bind. bind finds each
 * child in order and either builds the binding or throws, naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemLifeCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by casting rather than by lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlLifeCircleList;

  /**
   * Typed as RecyclerView, so each list still needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rlUserList;

  @NonNull
  public final TextView tvIntoLifeCircle;

  @NonNull
  public final ImageView viewTop;

  private NewsItemLifeCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlItemRoot, @NonNull RecyclerView rlLifeCircleList,
      @NonNull RecyclerView rlUserList, @NonNull TextView tvIntoLifeCircle,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlLifeCircleList = rlLifeCircleList;
    this.rlUserList = rlUserList;
    this.tvIntoLifeCircle = tvIntoLifeCircle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to make layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, comes back. Attaching is
    // done by addView only when requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item_life_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast is the first step, before any lookup, so a root of another type fails with
      // ClassCastException at once rather than with a missing-view message.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      // Lookups follow field order; with both rl_user_list and view_top absent, the exception
      // names rl_user_list.
      id = R.id.rl_life_circle_list;
      RecyclerView rlLifeCircleList = ViewBindings.findChildViewById(rootView, id);
      if (rlLifeCircleList == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RecyclerView rlUserList = ViewBindings.findChildViewById(rootView, id);
      if (rlUserList == null) {
        break missingId;
      }

      id = R.id.tv_into_life_circle;
      TextView tvIntoLifeCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLifeCircle == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NewsItemLifeCircleBinding((ConstraintLayout) rootView, rlItemRoot,
          rlLifeCircleList, rlUserList, tvIntoLifeCircle, viewTop);
    }
    // Only a break reaches here, so id holds the failed lookup, which getResourceName turns into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
