package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds the views of R.layout.news_item_flash_ck; built only through inflate or bind, which check
 * every required child first.
 */
public final class NewsItemFlashCkBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ViewFlipper homepageNoticeVf;

  @NonNull2
  public final ImageView ivNewsPic;

  @NonNull2
  public final ConstraintLayout rlItemRoot;

  @NonNull2
  public final TextView tvMore;

  private NewsItemFlashCkBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ViewFlipper homepageNoticeVf, @NonNull2 ImageView ivNewsPic,
      @NonNull2 ConstraintLayout rlItemRoot, @NonNull2 TextView tvMore) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemFlashCkBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemFlashCkBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply but addView below stays the
    // single attach point; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.news_item_flash_ck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any bound id fails here, not later at first use.
    return bind(root);
  }

  @NonNull2
  public static NewsItemFlashCkBinding bind(@NonNull2 View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, so the exception names the first missing id only.
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = (ViewFlipper) ViewFinder.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // The root itself is the item root, so rlItemRoot and getRoot return the same
      // ConstraintLayout; a root of another type throws ClassCastException.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new NewsItemFlashCkBinding((ConstraintLayout) rootView, homepageNoticeVf, ivNewsPic,
          rlItemRoot, tvMore);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
