package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for news_item_short_video_left; the root RelativeLayout is also exposed as rlItemRoot.
 */
public final class NewsItemShortVideoLeftBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RCImageView ivNewsPic;

  @NonNull2
  public final FrameLayout rlImg;

  @NonNull2
  public final RelativeLayout rlItemRoot;

  @NonNull2
  public final TextView tvNewsTitle;

  private NewsItemShortVideoLeftBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RCImageView ivNewsPic, @NonNull2 FrameLayout rlImg,
      @NonNull2 RelativeLayout rlItemRoot, @NonNull2 TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlImg = rlImg;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemShortVideoLeftBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemShortVideoLeftBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from parent; attaching depends only on the
    // flag.
    View root = inflater.inflate(R.layout.news_item_short_video_left, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemShortVideoLeftBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups go image, container, then title, and the first one missing sets id for the error.
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.rl_img;
      FrameLayout rlImg = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so it never reaches the missing-id path.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemShortVideoLeftBinding((RelativeLayout) rootView, ivNewsPic, rlImg,
          rlItemRoot, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
