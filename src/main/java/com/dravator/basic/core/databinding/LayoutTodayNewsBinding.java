/*
 * Binds the layout_today_news layout to typed fields: a LinearLayout root, the ViewFlipper
 * homepageNoticeVf, the ImageViews ivMore and ivNewsPic, and llContainer. inflate builds the tree
 * and passes it to bind, which checks the three looked-up children in order and throws for the
 * first missing id, so a returned instance never holds a null field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTodayNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutTodayNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is actually added is decided
    // by attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_today_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // llContainer is the root itself rather than a looked-up child, so it and getRoot() return
      // the same LinearLayout, and it never reaches the missing-id path.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new LayoutTodayNewsBinding((LinearLayout) rootView, homepageNoticeVf, ivMore,
          ivNewsPic, llContainer);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
