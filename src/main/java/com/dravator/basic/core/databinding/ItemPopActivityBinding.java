/*
 * Binds item_pop_activity, a FrameLayout root holding a LinearLayout and a TextView, to fields
 * that are set once in the private constructor. inflate creates the views and delegates to bind.
 * bind checks tag_layout and then tv_title, and throws if either is absent, so callers never get a
 * half-filled binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class ItemPopActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemPopActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tagLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root; if attachToParent
    // is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_pop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      // Checked first: when tag_layout and tv_title are both missing, the error reports
      // tag_layout.
      id = R.id.tag_layout;
      LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopActivityBinding((FrameLayout) rootView, tagLayout, tvTitle);
    }
    // id is the lookup that failed; its resource name makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
