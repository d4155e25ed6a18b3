/*
 * Gives typed access to the views of the news_item_life_circle_list layout. inflate builds the
 * view tree and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves the required views in a fixed order and throws on the first one that is absent, so
 * every returned instance has all fields set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemLifeCircleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCottomContainer;

  /**
   * This view is not looked up by id: bind casts the root itself, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAttendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  private NewsItemLifeCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCottomContainer, @NonNull ConstraintLayout rlItemRoot,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAttendComment,
      @NonNull TextView tvTitle, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.clCottomContainer = clCottomContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvComment = rvComment;
    this.tvAttendComment = tvAttendComment;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only supplies layout params, and
    // attaching happens below. Passing attachToParent true with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.news_item_life_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id names the missing view. For
    // example, if rv_comment is absent, id holds R.id.rv_comment and the message names it.
    missingId: {
      id = R.id.cl_cottom_container;
      ConstraintLayout clCottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCottomContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This cast is reached only
      // once cl_cottom_container is found.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_attend_comment;
      TextView tvAttendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      return new NewsItemLifeCircleListBinding((ConstraintLayout) rootView, clCottomContainer,
          rlItemRoot, rvComment, tvAttendComment, tvTitle, tvUserCount);
    }
    // Reached only by a break. The resource name makes the error readable instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
