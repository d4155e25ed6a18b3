package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import net.dravator.topics.R;

/**
 * Binds R.layout.topic_item_post_topic, a FrameLayout root holding one topic label.
 */
public final class TopicItemPostTopicBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final TextView scTvTopic;

  private TopicItemPostTopicBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView scTvTopic) {
    this.rootView = rootView;
    this.scTvTopic = scTvTopic;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemPostTopicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemPostTopicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_post_topic, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemPostTopicBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With a single lookup, a failure always reports sc_tv_topic.
    missingId: {
      id = R.id.sc_tv_topic;
      TextView scTvTopic = ViewBindings.findChildViewById(rootView, id);
      if (scTvTopic == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new TopicItemPostTopicBinding((FrameLayout) rootView, scTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
