/*
 * Binds the topic_view layout: a LinearLayout root with a CustomHorizontalRefreshLayout, a
 * RecyclerView and an included card bound by TopicNewStyleItemMoreBinding. bind resolves
 * refreshLayout, rv_topic and topic_style_card_root in that order. The last is a raw View passed
 * to the nested binding's bind, and the resulting object is stored instead of the view. Callers
 * reach the card through topicStyleCardRoot rather than through a view field on this class.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.TopicNewStyleItemMoreBinding;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.news.R;

public final class TopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final TopicNewStyleItemMoreBinding topicStyleCardRoot;

  private TopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalRefreshLayout refreshLayout, @NonNull RecyclerView rvTopic,
      @NonNull TopicNewStyleItemMoreBinding topicStyleCardRoot) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTopic = rvTopic;
    this.topicStyleCardRoot = topicStyleCardRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the inflated root as the result while still
    // giving it parent-derived layout params.
    View root = inflater.inflate(R.layout.topic_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      CustomHorizontalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.topic_style_card_root;
      // Looked up as a plain View because it is only handed to the nested binding's bind call
      // below.
      View topicStyleCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (topicStyleCardRoot == null) {
        break missingId;
      }
      // Runs only after the included root is found. Exceptions from this nested call are not
      // caught here, so they propagate as thrown rather than through the missing-ID message below.
      TopicNewStyleItemMoreBinding binding_topicStyleCardRoot = TopicNewStyleItemMoreBinding.bind(topicStyleCardRoot);

      return new TopicViewBinding((LinearLayout) rootView, refreshLayout, rvTopic,
          binding_topicStyleCardRoot);
    }
    // Reached only via a break, with id naming one of the three lookups in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
