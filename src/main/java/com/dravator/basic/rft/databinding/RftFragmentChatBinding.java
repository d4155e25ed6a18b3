package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

/**
 * Binds rft_fragment_chat; the root is cast to RelativeLayout, so the layout root must stay that
 * type.
 */
public final class RftFragmentChatBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout errorEmptyLayout;

  @NonNull2
  public final ImageView iconVote;

  @NonNull2
  public final RelativeLayout ivVoteClose;

  @NonNull2
  public final NestedScrollView nestedScrollView;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RelativeLayout rlVote;

  private RftFragmentChatBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout errorEmptyLayout, @NonNull2 ImageView iconVote,
      @NonNull2 RelativeLayout ivVoteClose, @NonNull2 NestedScrollView nestedScrollView,
      @NonNull2 RecyclerView recyclerView, @NonNull2 SmartRefreshLayout refreshLayout,
      @NonNull2 RelativeLayout rlVote) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RftFragmentChatBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RftFragmentChatBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so layout params come from the
    // parent while the returned view is the fragment root itself.
    View root = inflater.inflate(R.layout.rft_fragment_chat, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RftFragmentChatBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // Children are looked up in this fixed order, and the first missing id is the one the
      // exception reports.
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = ViewFinder.findChildViewById(rootView, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.icon_vote;
      ImageView iconVote = ViewFinder.findChildViewById(rootView, id);
      if (iconVote == null) {
        break missingId;
      }

      id = R.id.iv_vote_close;
      // ivVoteClose is looked up as a RelativeLayout despite its iv prefix, so the view with that
      // id in the layout has to be a RelativeLayout.
      RelativeLayout ivVoteClose = ViewFinder.findChildViewById(rootView, id);
      if (ivVoteClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = ViewFinder.findChildViewById(rootView, id);
      if (rlVote == null) {
        break missingId;
      }

      return new RftFragmentChatBinding((RelativeLayout) rootView, errorEmptyLayout, iconVote,
          ivVoteClose, nestedScrollView, recyclerView, refreshLayout, rlVote);
    }
    // getResourceName turns the failing id into its package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
