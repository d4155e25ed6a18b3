package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

/**
 * Binds fragment_read_news. Every field is required: a missing view fails bind() instead of
 * leaving a null field.
 */
public final class FragmentReadNewsBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivReadPic;

  @NonNull2
  public final ImageView ivShare;

  @NonNull2
  public final LinearLayout llChange;

  @NonNull2
  public final LRecyclerView recRead;

  @NonNull2
  public final RelativeLayout rlHead;

  @NonNull2
  public final TextView tvName;

  @NonNull2
  public final X5WebView webView;

  private FragmentReadNewsBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 ImageView ivBack, @NonNull2 ImageView ivReadPic,
      @NonNull2 ImageView ivShare, @NonNull2 LinearLayout llChange, @NonNull2 LRecyclerView recRead,
      @NonNull2 RelativeLayout rlHead, @NonNull2 TextView tvName, @NonNull2 X5WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivReadPic = ivReadPic;
    this.ivShare = ivShare;
    this.llChange = llChange;
    this.recRead = recRead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentReadNewsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentReadNewsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root, which bind() casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_read_news, parent, false);
    // Needs a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentReadNewsBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order and stop at the first absent id, which alone is reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_read_pic;
      ImageView ivReadPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, only after all lookups
      // succeeded.
      return new FragmentReadNewsBinding((RelativeLayout) rootView, emptyView, ivBack, ivReadPic,
          ivShare, llChange, recRead, rlHead, tvName, webView);
    }
    // Reached only by a break, so id names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
