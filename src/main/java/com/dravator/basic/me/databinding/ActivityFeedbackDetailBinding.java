package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.activity_feedback_detail, whose root is a NestedScrollView. Every
 * field is non-null, because the private constructor is reached only after bind has found each
 * view.
 */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull2
  private final NestedScrollView rootView;

  @NonNull2
  public final ImageView ivNoReply;

  @NonNull2
  public final RecyclerView recyclerViewImage;

  @NonNull2
  public final TextView tvNoReply;

  @NonNull2
  public final TextView tvReply;

  @NonNull2
  public final TextView tvReplyContain;

  @NonNull2
  public final TextView tvStatus;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under view_comment_divider satisfies the lookup and no
   * narrower type is assumed.
   */
  @NonNull2
  public final View viewCommentDivider;

  private ActivityFeedbackDetailBinding(@NonNull2 NestedScrollView rootView,
      @NonNull2 ImageView ivNoReply, @NonNull2 RecyclerView recyclerViewImage,
      @NonNull2 TextView tvNoReply, @NonNull2 TextView tvReply, @NonNull2 TextView tvReplyContain,
      @NonNull2 TextView tvStatus, @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle,
      @NonNull2 View viewCommentDivider) {
    this.rootView = rootView;
    this.ivNoReply = ivNoReply;
    this.recyclerViewImage = recyclerViewImage;
    this.tvNoReply = tvNoReply;
    this.tvReply = tvReply;
    this.tvReplyContain = tvReplyContain;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCommentDivider = viewCommentDivider;
  }

  @Override
  @NonNull2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityFeedbackDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityFeedbackDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned root is always the
    // inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityFeedbackDetailBinding bind(@NonNull2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing only the earliest is
    // reported, iv_no_reply before recyclerView_image and so on.
    missingId: {
      id = R.id.iv_no_reply;
      ImageView ivNoReply = ViewFinder.findChildView(rootView, id);
      if (ivNoReply == null) {
        break missingId;
      }

      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = ViewFinder.findChildView(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_no_reply;
      TextView tvNoReply = ViewFinder.findChildView(rootView, id);
      if (tvNoReply == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewFinder.findChildView(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_contain;
      TextView tvReplyContain = ViewFinder.findChildView(rootView, id);
      if (tvReplyContain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewFinder.findChildView(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildView(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_comment_divider;
      View viewCommentDivider = ViewFinder.findChildView(rootView, id);
      if (viewCommentDivider == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a NestedScrollView.
      return new ActivityFeedbackDetailBinding((NestedScrollView) rootView, ivNoReply,
          recyclerViewImage, tvNoReply, tvReply, tvReplyContain, tvStatus, tvTime, tvTitle,
          viewCommentDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
