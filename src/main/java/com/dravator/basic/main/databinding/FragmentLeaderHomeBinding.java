/*
 * Binds the views of the fragment_leader_home layout to typed fields, so callers need no repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, casts it and builds a binding whose fields never change. A missing child
 * aborts with a NullPointerException naming its id. The root FrameLayout serves both as getRoot()
 * and as the container field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLeaderFragmentContainer;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvTopNews;

  private FragmentLeaderHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flLeaderFragmentContainer,
      @NonNull ImageView ivBgTop, @NonNull RecyclerView rvTopNews) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
    this.ivBgTop = ivBgTop;
    this.rvTopNews = rvTopNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout_ attributes produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the parent only supplies LayoutParams. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leader_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // findChildViewById only searches below the root, so the root itself fills container. This
      // cast throws ClassCastException unless the layout root is a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      // Lookups run in field order and stop at the first miss. For example, if both iv_bg_top and
      // rv_top_news are absent, the error names iv_bg_top.
      id = R.id.fl_leader_fragment_container;
      FrameLayout flLeaderFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_bg_top;
      ImageView ivBgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      return new FragmentLeaderHomeBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer, ivBgTop, rvTopNews);
    }
    // getResourceName yields the full "package:type/entry" form, which concat appends to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
