/*
 * Binds the news_item_photo_carousel_horizontal layout, a LinearLayout root holding a
 * RecyclerView, to typed fields. Both inflate overloads run through bind, which looks up the
 * RecyclerView under the root and builds the binding. If that lookup fails, bind throws with the
 * ID's resource name.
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

public final class NewsItemPhotoCarouselHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own ID name; bind takes it from the root
   * rather than searching for it.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPhotoHorizontal;

  private NewsItemPhotoCarouselHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPhotoHorizontal) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoHorizontal = rlPhotoHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_photo_carousel_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPhotoCarouselHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast without a lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any ID check.
      LinearLayout rlItemRoot = (LinearLayout) rootView;
      id = R.id.rl_photo_horizontal;
      RecyclerView rlPhotoHorizontal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoHorizontal == null) {
        break missingId;
      }

      return new NewsItemPhotoCarouselHorizontalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoHorizontal);
    }
    // Reached only through the break, with id still holding the ID whose lookup returned null, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
