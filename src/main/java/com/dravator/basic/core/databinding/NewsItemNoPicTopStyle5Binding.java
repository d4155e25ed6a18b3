/*
 * Binds the news_item_no_pic_top_style5 layout, rooted in a RelativeLayout, to an object with
 * typed references to an RCRelativeLayout, the root and a SpannableTextView. Either inflate
 * overload ends in bind, which resolves both children once and throws if either is missing,
 * leaving callers final fields to read.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemNoPicTopStyle5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  /**
   * Same object as rootView; bind casts the root itself, so this field and getRoot() never differ.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  private NewsItemNoPicTopStyle5Binding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout rlCircle, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.news_item_no_pic_top_style5, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding bind(@NonNull View rootView) {
    int id;
    // rl_circle is checked before the root cast, so its absence is reported even when the root is
    // not a RelativeLayout; tv_news_title is checked only after the cast succeeds.
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemNoPicTopStyle5Binding((RelativeLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
