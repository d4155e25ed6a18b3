/*
 * Binds the news_item_topic_banner layout, which has a ConstraintLayout root and several children:
 * a CarouselView4, an ImageView logo, a LinearLayout container, a plain TextView and a
 * Marquee3TextView title. inflate creates the view tree and then calls bind. bind resolves the
 * children in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first ID that was not found. The root is exposed twice,
 * as getRoot and as rlItemRoot, and both refer to the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;

/**
 * Source Layout: news_item_topic_banner.xml
 */
public final class NewsItemTopicBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView4 cvTopic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTopic;

  /**
   * Holds the root view itself, the same object that getRoot returns, so it is never null whenever
   * rootView is set.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final Marquee3TextView tvTitle;

  /**
   * rootView and rlItemRoot receive the same reference from bind.
   */
  private NewsItemTopicBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView4 cvTopic, @NonNull ImageView ivLogo, @NonNull LinearLayout llTopic,
      @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvActivity,
      @NonNull Marquee3TextView tvTitle) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.ivLogo = ivLogo;
    this.llTopic = llTopic;
    this.rlItemRoot = rlItemRoot;
    this.tvActivity = tvActivity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in the addView below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in the order cvTopic, iv_logo, llTopic, tvActivity, tv_title. If, for example,
      // the first three succeed and tvActivity fails, id holds R.id.tvActivity at the break, and
      // tv_title is never searched.
      id = R.id.cvTopic;
      // The view under this ID must be a CarouselView4, since the result is typed to the variable
      // and any other type throws a ClassCastException.
      CarouselView4 cvTopic = ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTopic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      // rlItemRoot is taken from the root itself rather than looked up, so it needs no null check
      // and leaves id unchanged. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      Marquee3TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every looked-up child is non-null at this point, and the root is cast again for the
      // rootView field.
      return new NewsItemTopicBannerBinding((ConstraintLayout) rootView, cvTopic, ivLogo, llTopic,
          rlItemRoot, tvActivity, tvTitle);
    }
    // id still holds the ID whose lookup broke out of the block, and getResourceName gives it a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
