package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for news_item_reporter_live_video; all twelve child views are required, and bind fails
 * on the first absent one.
 */
public final class NewsItemReporterLiveVideoBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final CardView cardView;

  @NonNull2
  public final ImageView ivAvatar;

  @NonNull2
  public final ImageView ivLike;

  @NonNull2
  public final ImageView ivPic;

  @NonNull2
  public final ImageView ivStatus;

  @NonNull2
  public final TextView tvCount;

  @NonNull2
  public final TextView tvException;

  @NonNull2
  public final TextView tvLike;

  @NonNull2
  public final TextView tvName;

  @NonNull2
  public final TextView tvStatus;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  private NewsItemReporterLiveVideoBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 CardView cardView, @NonNull2 ImageView ivAvatar, @NonNull2 ImageView ivLike,
      @NonNull2 ImageView ivPic, @NonNull2 ImageView ivStatus, @NonNull2 TextView tvCount,
      @NonNull2 TextView tvException, @NonNull2 TextView tvLike, @NonNull2 TextView tvName,
      @NonNull2 TextView tvStatus, @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.ivStatus = ivStatus;
    this.tvCount = tvCount;
    this.tvException = tvException;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemReporterLiveVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemReporterLiveVideoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent still supplies layout params; attaching is explicit below.
    View root = inflater.inflate(R.layout.news_item_reporter_live_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemReporterLiveVideoBinding bind(@NonNull2 View rootView) {
    int id;
    // Every lookup writes id before its null check, so leaving the block with break means id names
    // the first view not found, in field order from card_view to tv_title.
    missingId: {
      id = R.id.card_view;
      // A view present with this id but of another type fails the cast with ClassCastException,
      // not the missing-view error.
      CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to ConstraintLayout and
      // fails if the layout root changes type.
      return new NewsItemReporterLiveVideoBinding((ConstraintLayout) rootView, cardView, ivAvatar,
          ivLike, ivPic, ivStatus, tvCount, tvException, tvLike, tvName, tvStatus, tvTime, tvTitle);
    }
    // Resolves the id to its resource name so the message points at the layout entry instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
