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
 * Binding for sc_item_post_topic, with a FrameLayout root holding one topic label.
 */
public final class ScItemPostTopicBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final TextView scTvTopic;

  private ScItemPostTopicBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView scTvTopic) {
    this.rootView = rootView;
    this.scTvTopic = scTvTopic;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScItemPostTopicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout params apply, then adds the view only if
   * attachToParent is true; parent must not then be null.
   */
  @NonNull2
  public static ScItemPostTopicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_post_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws naming sc_tv_topic if the label is absent. A root that is not a FrameLayout throws
   * ClassCastException.
   */
  @NonNull2
  public static ScItemPostTopicBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sc_tv_topic;
      TextView scTvTopic = ViewBindings.findChildViewById(rootView, id);
      if (scTvTopic == null) {
        break missingId;
      }

      return new ScItemPostTopicBinding((FrameLayout) rootView, scTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
