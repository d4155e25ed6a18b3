/*
 * Binds the topic_item_new_style layout: a FrameLayout root holding a background image, a
 * LinearLayout container, a RelativeLayout container, a RecyclerView of topics and a
 * CustomHorizontalRefreshLayout. inflate creates the view and hands its root to bind, which
 * resolves five children by ID in order and throws naming the first absent one. rlItemRoot is the
 * root cast to FrameLayout, so it and getRoot are one view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class TopicItemNewStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final FrameLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvTopic;

  private TopicItemNewStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llContainer, @NonNull CustomHorizontalRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull FrameLayout rlItemRoot,
      @NonNull RecyclerView rvTopic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvTopic = rvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, leaving attachment to the step below, so bind gets the
    // FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.topic_item_new_style, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload passes false and
    // skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemNewStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is typed by its target, so a view with this ID that is not a
      // CustomHorizontalRefreshLayout fails with ClassCastException rather than the missing-view
      // error.
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root is cast after four lookups, so absent iv_bg, ll_container, refreshLayout or
      // rl_container give NullPointerException before a wrong root type can give
      // ClassCastException.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as rlItemRoot.
      return new TopicItemNewStyleBinding((FrameLayout) rootView, ivBg, llContainer, refreshLayout,
          rlContainer, rlItemRoot, rvTopic);
    }
    // id holds the ID of the lookup that failed; with rl_container absent the message names
    // rl_container, and rv_topic is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
