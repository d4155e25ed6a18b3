/*
 * Gives typed access to the item_vertical_video layout: a picture, a spannable title, praise and
 * visit count text views, a nested news layout, and the LinearLayout root. Both inflate overloads
 * end in bind, which walks the IDs in a fixed order. It either returns a fully populated binding
 * or throws a NullPointerException naming the first ID it could not find. rlItemRoot is not a
 * separate view but the root itself, so it is the same object getRoot() returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVerticalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvVisitCount;

  private ItemVerticalVideoBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
      @NonNull LinearLayout newsLayout, @NonNull LinearLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.newsLayout = newsLayout;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraiseCount = tvPraiseCount;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind expects. A parent, if given, still supplies layout params. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another class throws ClassCastException here, after
      // the picture and news layout were already found.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      // The title must inflate as the custom SpannableTextView; a plain TextView under this ID
      // fails the cast with ClassCastException.
      SpannableTextView tvNewsTitle =
          (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      return new ItemVerticalVideoBinding((LinearLayout) rootView, ivPic, newsLayout, rlItemRoot,
          tvNewsTitle, tvPraiseCount, tvVisitCount);
    }
    // Example: with iv_pic present but news_layout absent, the second check breaks. id then holds
    // R.id.news_layout, and getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
