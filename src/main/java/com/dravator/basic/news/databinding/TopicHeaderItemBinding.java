/*
 * Binds the topic_header_item layout: a ConstraintLayout root holding a CommonCarouselView, an
 * EndTextView, an ImageView and a divider View. bind checks banner, end_tv_desc and iv_pic, casts
 * the root as llHeaderView, then checks view_divider. It returns the holder only if none of these
 * lookups fails. inflate inflates the layout and delegates to bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class TopicHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCarouselView banner;

  @NonNull
  public final EndTextView endTvDesc;

  @NonNull
  public final ImageView ivPic;

  /**
   * The root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llHeaderView;

  /**
   * Typed as a plain View, so any view type with the view_divider ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private TopicHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCarouselView banner, @NonNull EndTextView endTvDesc,
      @NonNull ImageView ivPic, @NonNull ConstraintLayout llHeaderView,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.banner = banner;
    this.endTvDesc = endTvDesc;
    this.ivPic = ivPic;
    this.llHeaderView = llHeaderView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so the return
    // value stays the header root.
    View root = inflater.inflate(R.layout.topic_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      CommonCarouselView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.end_tv_desc;
      EndTextView endTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (endTvDesc == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type raises ClassCastException only if
      // banner, end_tv_desc and iv_pic were all found.
      ConstraintLayout llHeaderView = (ConstraintLayout) rootView;

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TopicHeaderItemBinding((ConstraintLayout) rootView, banner, endTvDesc, ivPic,
          llHeaderView, viewDivider);
    }
    // id holds whichever check broke out, for example R.id.view_divider when only the divider is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
