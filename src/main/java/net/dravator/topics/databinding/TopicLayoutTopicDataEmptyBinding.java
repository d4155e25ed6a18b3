/*
 * Wraps an inflated layout whose root is a NestedScrollView and returns that root from getRoot; it
 * keeps no child views. Both inflate overloads lead into bind, which only null-checks the view and
 * casts it.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import net.dravator.topics.R;

public final class TopicLayoutTopicDataEmptyBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  private TopicLayoutTopicDataEmptyBinding(@NonNull NestedScrollView rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_layout_topic_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopicLayoutTopicDataEmptyBinding((NestedScrollView) rootView);
  }
}
