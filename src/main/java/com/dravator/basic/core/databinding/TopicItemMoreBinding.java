package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

public final class TopicItemMoreBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout llTopicChannel;

  @NonNull2
  public final TextView more;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final LinearLayout rlItemRoot;

  @NonNull2
  public final TextView tvName;

  private TopicItemMoreBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout llTopicChannel, @NonNull2 TextView more,
      @NonNull2 RecyclerView recyclerView, @NonNull2 LinearLayout rlItemRoot,
      @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.llTopicChannel = llTopicChannel;
    this.more = more;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemMoreBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemMoreBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives layout params from the parent; adding
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_item_more, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemMoreBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.ll_topic_channel;
      LinearLayout llTopicChannel = ViewFinder.findChildViewById(rootView, id);
      if (llTopicChannel == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewFinder.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, not a looked-up child; this cast runs between lookups, so a
      // root that is not a LinearLayout fails with ClassCastException after the first three are
      // found.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and rlItemRoot are the same object.
      return new TopicItemMoreBinding((LinearLayout) rootView, llTopicChannel, more, recyclerView,
          rlItemRoot, tvName);
    }
    // Only reached after a break; id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
