/*
 * Binds the news_item_channel layout: a LinearLayout item container and a name text inside a
 * FrameLayout root. inflate creates the tree and passes its root to bind. bind finds ll_item and
 * then tv_name, and builds the binding only when both exist. The first one absent triggers a
 * NullPointerException naming its id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class NewsItemChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * llItem is a child found beneath the root, separate from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private; bind calls it only after both lookups have returned non-null
   * views.
   */
  private NewsItemChannelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Attachment happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemChannelBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when both are missing: ll_item is checked first,
    // and id is updated before each lookup.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type makes this cast throw a
      // ClassCastException.
      return new NewsItemChannelBinding((FrameLayout) rootView, llItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
