/*
 * Gives typed access to the CarouselView3, the fl_more container, the line view and the tv_more
 * text of the news_item_multi_channel layout. inflate builds the tree and delegates to bind. bind
 * checks cl_viewPage, fl_more, line and tv_more in that order and throws a NullPointerException
 * naming the first one absent. rlItemRoot is the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class NewsItemMultiChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 clViewPage;

  @NonNull
  public final FrameLayout flMore;

  /**
   * This field is typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View line;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvMore;

  private NewsItemMultiChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 clViewPage, @NonNull FrameLayout flMore, @NonNull View line,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clViewPage = clViewPage;
    this.flMore = flMore;
    this.line = line;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only supplies layout params, and
    // attaching is done just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_viewPage;
      CarouselView3 clViewPage = ViewBindings.findChildViewById(rootView, id);
      if (clViewPage == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This cast comes after three successful lookups, so a missing cl_viewPage, fl_more or line
      // is reported before any ClassCastException from a root that is not a ConstraintLayout.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemMultiChannelBinding((ConstraintLayout) rootView, clViewPage, flMore, line,
          rlItemRoot, tvMore);
    }
    // id holds whatever was set before the failing lookup, so the message names exactly the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
