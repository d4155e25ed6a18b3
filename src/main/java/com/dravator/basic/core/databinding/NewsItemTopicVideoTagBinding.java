/*
 * Wraps the news_item_topic_video_tag layout, which is a lone TextView. The root and tvLabel are
 * therefore one object, and bind does no id lookups.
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

public final class NewsItemTopicVideoTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private NewsItemTopicVideoTagBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicVideoTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicVideoTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the addView below is the only attachment, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_topic_video_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicVideoTagBinding bind(@NonNull View rootView) {
    // A null root fails immediately with the message "rootView" instead of a later cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root gives tvLabel, so a root of any other view class throws ClassCastException.
    TextView tvLabel = (TextView) rootView;

    return new NewsItemTopicVideoTagBinding((TextView) rootView, tvLabel);
  }
}
