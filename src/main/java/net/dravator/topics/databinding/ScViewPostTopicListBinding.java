/*
 * Binds the sc_view_post_topic_list layout, a FrameLayout holding one RecyclerView; inflate builds
 * the tree, and bind fetches scRecyclerTopic by ID and throws if it is absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScViewPostTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView scRecyclerTopic;

  private ScViewPostTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView scRecyclerTopic) {
    this.rootView = rootView;
    this.scRecyclerTopic = scRecyclerTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScViewPostTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; addView
    // attaches on request and throws for a null parent.
    View root = inflater.inflate(R.layout.sc_view_post_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScViewPostTopicListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean sc_recycler_topic was absent, and id still
    // holds its value for the message.
    missingId: {
      id = R.id.sc_recycler_topic;
      RecyclerView scRecyclerTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerTopic == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a FrameLayout.
      return new ScViewPostTopicListBinding((FrameLayout) rootView, scRecyclerTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
