/*
 * Wraps the layout_carousel_topic_banner_style_card view tree in an object with typed references
 * to its ConstraintLayout root, the RCImageView cover and the Marquee3TextView title. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id once and throws if
 * one is absent, so callers can use the public fields without further lookups or null checks.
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
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselTopicBannerStyleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivCover;

  @NonNull
  public final Marquee3TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each reference it
   * passes in is non-null.
   */
  private LayoutCarouselTopicBannerStyleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivCover, @NonNull Marquee3TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container; use the three-argument
    // overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters for the
    // root. Attachment happens through addView below, and that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_carousel_topic_banner_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselTopicBannerStyleCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order. The first missing view breaks out of the block with id still
    // set to it, which skips the return. For example, if iv_cover is found but tvTitle is not, id
    // stays R.id.tvTitle and the exception reports that resource.
    missingId: {
      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      Marquee3TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutCarouselTopicBannerStyleCardBinding((ConstraintLayout) rootView, ivCover,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
