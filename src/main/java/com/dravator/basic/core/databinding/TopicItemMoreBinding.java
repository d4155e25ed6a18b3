/*
 * Binds the topic_item_more layout, whose LinearLayout root holds a channel LinearLayout, a "more"
 * label, a RecyclerView and a name label. inflate builds the view and passes its root to bind,
 * which resolves the children by ID and throws naming the first one it cannot find. rlItemRoot is
 * not a child lookup but the root itself, so it and getRoot refer to the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class TopicItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopicChannel;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvName;

  private TopicItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopicChannel, @NonNull TextView more,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llTopicChannel = llTopicChannel;
    this.more = more;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params and bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.topic_item_more, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_topic_channel;
      LinearLayout llTopicChannel = ViewBindings.findChildViewById(rootView, id);
      if (llTopicChannel == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast between the recycler_view and tv_name lookups: if ll_topic_channel, more
      // or recycler_view is absent, a NullPointerException comes first, while a wrong root type
      // with those present gives ClassCastException before tv_name is checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TopicItemMoreBinding((LinearLayout) rootView, llTopicChannel, more, recyclerView,
          rlItemRoot, tvName);
    }
    // id names the failed lookup; a layout lacking only tv_name gets through the root cast and
    // then reports tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
