package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Holds the views of layout_jy_xianxing; each field is assigned once and is non-null after bind
 * succeeds.
 */
public final class LayoutJyXianxingBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, since the root is what carries this id.
   */
  @NonNull2
  public final RelativeLayout fragmentContainer;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final TextView tvSource;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  private LayoutJyXianxingBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout fragmentContainer, @NonNull2 ImageView ivLogo,
      @NonNull2 TextView tvSource, @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivLogo = ivLogo;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutJyXianxingBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutJyXianxingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params resolve; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_jy_xianxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutJyXianxingBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a RelativeLayout.
      RelativeLayout fragmentContainer = (RelativeLayout) rootView;

      // Only the first missing id in this order is reported.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewFinder.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutJyXianxingBinding((RelativeLayout) rootView, fragmentContainer, ivLogo,
          tvSource, tvTime, tvTitle);
    }
    // The id here is always the one that just failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
