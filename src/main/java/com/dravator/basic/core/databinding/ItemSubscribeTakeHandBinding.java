package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for R.layout.item_subscribe_take_hand. The title is a SpannableTextView rather than a
 * plain TextView, so the layout must declare that type or the cast in bind() throws.
 */
public final class ItemSubscribeTakeHandBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivAtlas;

  @NonNull2
  public final RCImageView ivPic;

  @NonNull2
  public final LinearLayout llAtlas;

  @NonNull2
  public final LinearLayout rlItemRoot;

  @NonNull2
  public final ImageView subscribeLiveImg;

  @NonNull2
  public final SpannableTextView subscribeLiveTitle;

  @NonNull2
  public final TextView tvAtlas;

  private ItemSubscribeTakeHandBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivAtlas, @NonNull2 RCImageView ivPic, @NonNull2 LinearLayout llAtlas,
      @NonNull2 LinearLayout rlItemRoot, @NonNull2 ImageView subscribeLiveImg,
      @NonNull2 SpannableTextView subscribeLiveTitle, @NonNull2 TextView tvAtlas) {
    this.rootView = rootView;
    this.ivAtlas = ivAtlas;
    this.ivPic = ivPic;
    this.llAtlas = llAtlas;
    this.rlItemRoot = rlItemRoot;
    this.subscribeLiveImg = subscribeLiveImg;
    this.subscribeLiveTitle = subscribeLiveTitle;
    this.tvAtlas = tvAtlas;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemSubscribeTakeHandBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemSubscribeTakeHandBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand only when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_subscribe_take_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemSubscribeTakeHandBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_atlas;
      ImageView ivAtlas = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAtlas == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_atlas;
      LinearLayout llAtlas = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llAtlas == null) {
        break missingId;
      }

      // Same object as the root, obtained by cast, so it never breaks out.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.subscribe_live_img;
      ImageView subscribeLiveImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (subscribeLiveImg == null) {
        break missingId;
      }

      id = R.id.subscribe_live_title;
      // A view found with the wrong class fails here with ClassCastException, not with the
      // missing-ID error.
      SpannableTextView subscribeLiveTitle =
          (SpannableTextView) ViewFinder.findChildViewById(rootView, id);
      if (subscribeLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_atlas;
      TextView tvAtlas = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvAtlas == null) {
        break missingId;
      }

      return new ItemSubscribeTakeHandBinding((LinearLayout) rootView, ivAtlas, ivPic, llAtlas,
          rlItemRoot, subscribeLiveImg, subscribeLiveTitle, tvAtlas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
