/*
 * Gives typed access to the views of the topic_new_style_item_more layout. Both inflate methods
 * build the tree and hand its root to bind. bind looks up every required child by id and returns
 * an instance only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id. Fields are final, so one instance stays tied to one view tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class TopicNewStyleItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopicMoreLogo;

  /**
   * Not a lookup: bind sets this to the root view itself, cast to LinearLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout topicStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTopicMore;

  @NonNull
  public final TextView tvTopicMoreTitle;

  private TopicNewStyleItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopicMoreLogo, @NonNull LinearLayout topicStyleCardRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvTopicMore,
      @NonNull TextView tvTopicMoreTitle) {
    this.rootView = rootView;
    this.ivTopicMoreLogo = ivTopicMoreLogo;
    this.topicStyleCardRoot = topicStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvTopicMore = tvTopicMore;
    this.tvTopicMoreTitle = tvTopicMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_topic_more_logo;
      // The generic result is cast to the variable's type, so a view with this id but another
      // class throws ClassCastException here rather than the missing-view exception.
      ImageView ivTopicMoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicMoreLogo == null) {
        break missingId;
      }

      LinearLayout topicStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_topic_more;
      TextView tvTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMore == null) {
        break missingId;
      }

      id = R.id.tv_topic_more_title;
      TextView tvTopicMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicMoreTitle == null) {
        break missingId;
      }

      return new TopicNewStyleItemMoreBinding((LinearLayout) rootView, ivTopicMoreLogo,
          topicStyleCardRoot, tvLabel, tvTopicMore, tvTopicMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout_* attributes into LayoutParams;
    // the view is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicNewStyleItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, with parent
    // only supplying LayoutParams; attaching happens separately below, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.topic_new_style_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
