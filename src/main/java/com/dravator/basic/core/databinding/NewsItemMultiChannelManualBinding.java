/*
 * Binds the news_item_multi_channel_manual layout, rooted in a LinearLayout, to an object with
 * typed references to an RCImageView, the root and a MarqueeTextView. Both inflate overloads end
 * in bind, which resolves the two children once and throws if either is missing, so callers get
 * either a complete binding or an exception.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView rlCircle;

  /**
   * Same object as rootView; bind casts the root itself, so this field and getRoot() never differ.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvNewsTitle;

  private NewsItemMultiChannelManualBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView rlCircle, @NonNull LinearLayout rlItemRoot,
      @NonNull MarqueeTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the inflated root here; adding it to parent is left
    // to the check below.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManualBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after this block names the first absent
    // child; rl_circle is checked before the root cast, so a missing rl_circle is reported even
    // when the root is not a LinearLayout.
    missingId: {
      id = R.id.rl_circle;
      RCImageView rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      MarqueeTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemMultiChannelManualBinding((LinearLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
