/*
 * Wraps the news_item_topic_tag layout, whose root is a single TextView. bind therefore needs no
 * child lookups, and the same view is both the root and tvLabel.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;

public final class NewsItemTopicTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private NewsItemTopicTagBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the addView step below is the only attachment, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_topic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicTagBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel and the root are the same object, so a root that is not a TextView makes this cast
    // throw ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new NewsItemTopicTagBinding((TextView) rootView, tvLabel);
  }
}
