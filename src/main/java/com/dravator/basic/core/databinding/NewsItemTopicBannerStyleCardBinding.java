/*
 * Wraps the banner-style topic card layout, whose root is a ConstraintLayout holding one carousel
 * child. Both inflate overloads end in bind, and callers can also pass an already inflated tree to
 * bind directly. bind finds the carousel by ID and fails fast if it is absent. rlItemRoot and
 * getRoot return the same root object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;

public final class NewsItemTopicBannerStyleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView4 cvTopic;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  private NewsItemTopicBannerStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView4 cvTopic, @NonNull ConstraintLayout rlItemRoot) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching, if asked for, happens next, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_topic_banner_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicBannerStyleCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.cvTopic;
      CarouselView4 cvTopic = (CarouselView4) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      // No lookup happens here: the item root is the root view itself, cast. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      return new NewsItemTopicBannerStyleCardBinding((ConstraintLayout) rootView, cvTopic,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
