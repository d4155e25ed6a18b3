/*
 * Gives typed access to the news_item_photo_two_vertical layout: a LinearLayout root and a
 * RecyclerView inside it. The inflate overloads inflate the layout and hand the root to bind. bind
 * casts the root, looks up the RecyclerView by ID and returns a binding, or throws naming the
 * missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoTwoVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPhotoTwoVertical;

  private NewsItemPhotoTwoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPhotoTwoVertical) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoTwoVertical = rlPhotoTwoVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_photo_two_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlItemRoot is the root itself. The cast comes before the lookup, so a root that is not a
      // LinearLayout throws ClassCastException first.
      LinearLayout rlItemRoot = (LinearLayout) rootView;
      id = R.id.rl_photo_two_vertical;
      RecyclerView rlPhotoTwoVertical = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwoVertical == null) {
        break missingId;
      }

      return new NewsItemPhotoTwoVerticalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoTwoVertical);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
