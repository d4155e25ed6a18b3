/*
 * Binds a timeline topic item layout that matches the plain timeline binding minus the rounded
 * container: a FrameLayout root with a carousel, a rounded background image, a header and three
 * text views. The inflate overloads inflate the layout, attach it when asked and delegate to bind.
 * bind finds the six children by ID in a fixed order and builds the binding only if none is
 * missing. The fields are final references into one view tree, and getRoot returns that tree's
 * root.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTopicStyleTimelineYwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same carousel class as the plain timeline binding, looked up under the same ID.
   */
  @NonNull
  public final CarouselView2 clView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private NewsItemTopicStyleTimelineYwBinding(@NonNull FrameLayout rootView,
      @NonNull CarouselView2 clView, @NonNull RCImageView ivBg, @NonNull LinearLayout llHeader,
      @NonNull TextView tvLabel, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivBg = ivBg;
    this.llHeader = llHeader;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent ignores the root's layout_ attributes and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached to by the inflater. The addView below
    // does that, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.news_item_topic_style_timeline_yw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleTimelineYwBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // There are six lookups, checked from clView to tv_title. The first null one stops the block
    // and becomes the ID in the error. For example, a layout missing only tv_more reports tv_more.
    missingId: {
      id = R.id.clView;
      CarouselView2 clView = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RCImageView ivBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is deferred to here, after every child is found. A root
      // of another type throws ClassCastException at this point.
      return new NewsItemTopicStyleTimelineYwBinding((FrameLayout) rootView, clView, ivBg, llHeader,
          tvLabel, tvMore, tvTitle);
    }
    // id still names the lookup that failed, which getResourceName expands to a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
