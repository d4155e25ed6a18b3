/*
 * Binds the chat screen layout: a RelativeLayout root and seven required views, among them a
 * SmartRefreshLayout, a RecyclerView, a NestedScrollView and an EmptyLayout. inflate creates the
 * view tree, and bind checks each id in declaration order. bind constructs the object only if
 * every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class RftFragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final ImageView iconVote;

  /**
   * Typed RelativeLayout, so the view carrying iv_vote_close must be a RelativeLayout. A view of
   * another type under that id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RelativeLayout ivVoteClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlVote;

  /**
   * Private; callers reach it only through bind, after all seven lookups have returned non-null
   * views.
   */
  private RftFragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ImageView iconVote,
      @NonNull RelativeLayout ivVoteClose, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlVote) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.iconVote = iconVote;
    this.ivVoteClose = ivVoteClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlVote = rlVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root keeps only the
    // layout params it declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and calls addView afterward, so bind always receives the layout's
    // own root rather than the parent. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rft_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block with id holding that lookup's id.
    // Later lookups are skipped, so only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.icon_vote;
      ImageView iconVote = ViewBindings.findChildViewById(rootView, id);
      if (iconVote == null) {
        break missingId;
      }

      id = R.id.iv_vote_close;
      RelativeLayout ivVoteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The declared local type decides the cast applied to the lookup result; a matching id on a
      // view of another class throws ClassCastException rather than returning null.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewBindings.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root cast fails if the bound view is not a
      // RelativeLayout.
      return new RftFragmentChatBinding((RelativeLayout) rootView, errorEmptyLayout, iconVote,
          ivVoteClose, nestedScrollView, recyclerView, refreshLayout, rlVote);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
