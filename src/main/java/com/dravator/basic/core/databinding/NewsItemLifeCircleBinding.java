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
 * Holds the views of the news_item_life_circle layout; its root is a ConstraintLayout, unlike the
 * other items.
 */
public final class NewsItemLifeCircleBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind casts the root instead of searching for it.
   */
  @NonNull2
  public final ConstraintLayout rlItemRoot;

  @NonNull2
  public final RecyclerView rlLifeCircleList;

  @NonNull2
  public final RecyclerView rlUserList;

  @NonNull2
  public final TextView tvIntoLifeCircle;

  @NonNull2
  public final ImageView viewTop;

  private NewsItemLifeCircleBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout rlItemRoot, @NonNull2 RecyclerView rlLifeCircleList,
      @NonNull2 RecyclerView rlUserList, @NonNull2 TextView tvIntoLifeCircle,
      @NonNull2 ImageView viewTop) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlLifeCircleList = rlLifeCircleList;
    this.rlUserList = rlUserList;
    this.tvIntoLifeCircle = tvIntoLifeCircle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemLifeCircleBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the layout file are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemLifeCircleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent is used only for layout params unless attachToParent asks
    // otherwise below.
    View root = inflater.inflate(R.layout.news_item_life_circle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemLifeCircleBinding bind(@NonNull2 View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException while id is still unassigned.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rl_life_circle_list;
      RecyclerView rlLifeCircleList = ViewFinder.findChildViewById(rootView, id);
      if (rlLifeCircleList == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RecyclerView rlUserList = ViewFinder.findChildViewById(rootView, id);
      if (rlUserList == null) {
        break missingId;
      }

      id = R.id.tv_into_life_circle;
      TextView tvIntoLifeCircle = ViewFinder.findChildViewById(rootView, id);
      if (tvIntoLifeCircle == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewFinder.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NewsItemLifeCircleBinding((ConstraintLayout) rootView, rlItemRoot,
          rlLifeCircleList, rlUserList, tvIntoLifeCircle, viewTop);
    }
    // Only reachable by a break, so id is assigned at this point even though the root cast above
    // never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
