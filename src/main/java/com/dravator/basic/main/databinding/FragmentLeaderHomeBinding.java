package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.FragmentBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.main.R;

/**
 * Holds typed references to the views of fragment_leader_home; every field is set once in the
 * constructor and is never null after bind returns.
 */
public final class FragmentLeaderHomeBinding implements FragmentBinding {
  @NonNullParam
  private final FrameLayout rootView;

  @NonNullParam
  public final FrameLayout container;

  @NonNullParam
  public final FrameLayout flLeaderFragmentContainer;

  @NonNullParam
  public final ImageView ivBgTop;

  @NonNullParam
  public final RecyclerView rvTopNews;

  /**
   * Private so instances come only from bind, which has already checked every required view.
   */
  private FragmentLeaderHomeBinding(@NonNullParam FrameLayout rootView,
      @NonNullParam FrameLayout container, @NonNullParam FrameLayout flLeaderFragmentContainer,
      @NonNullParam ImageView ivBgTop, @NonNullParam RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
    this.ivBgTop = ivBgTop;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNullParam
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentLeaderHomeBinding inflate(@NonNullParam LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentLeaderHomeBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so bind sees the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.fragment_leader_home, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentLeaderHomeBinding bind(@NonNullParam View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // The root itself is the container view, so it needs no lookup and never takes part in the
      // missing-view check.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fl_leader_fragment_container;
      FrameLayout flLeaderFragmentContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout with a different root type fails with
      // ClassCastException, not the missing-view message.
      return new FragmentLeaderHomeBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer, ivBgTop, rvTopNews);
    }
    // Only reached through a break, so id is always the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
