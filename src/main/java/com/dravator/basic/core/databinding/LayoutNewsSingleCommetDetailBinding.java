package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

/**
 * Holds the seventeen required views of layout_news_single_commet_detail, rooted at a
 * RelativeLayout.
 */
public final class LayoutNewsSingleCommetDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivHead;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final LinearLayout llCount;

  @NonNull2
  public final RelativeLayout rlComment;

  @NonNull2
  public final RelativeLayout rlCommentTitle;

  @NonNull2
  public final LRecyclerView rlvChild;

  @NonNull2
  public final SmartRefreshLayout smartRefresh;

  @NonNull2
  public final View titleDivider;

  @NonNull2
  public final TextView tvComment;

  @NonNull2
  public final TextView tvCommentAction;

  @NonNull2
  public final ShrinkTextView tvCommentContent;

  @NonNull2
  public final TextView tvCommentDate;

  @NonNull2
  public final TextView tvCommentIp;

  @NonNull2
  public final TextView tvCommentPraise;

  @NonNull2
  public final TextView tvUserName;

  /**
   * Parameter order must match the field list and the argument order in bind; several share the
   * type TextView, so a swap would still compile.
   */
  private LayoutNewsSingleCommetDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 ImageView ivHead, @NonNull2 ImageView ivMore,
      @NonNull2 LinearLayout llCount, @NonNull2 RelativeLayout rlComment,
      @NonNull2 RelativeLayout rlCommentTitle, @NonNull2 LRecyclerView rlvChild,
      @NonNull2 SmartRefreshLayout smartRefresh, @NonNull2 View titleDivider,
      @NonNull2 TextView tvComment, @NonNull2 TextView tvCommentAction,
      @NonNull2 ShrinkTextView tvCommentContent, @NonNull2 TextView tvCommentDate,
      @NonNull2 TextView tvCommentIp, @NonNull2 TextView tvCommentPraise,
      @NonNull2 TextView tvUserName) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llCount = llCount;
    this.rlComment = rlComment;
    this.rlCommentTitle = rlCommentTitle;
    this.rlvChild = rlvChild;
    this.smartRefresh = smartRefresh;
    this.titleDivider = titleDivider;
    this.tvComment = tvComment;
    this.tvCommentAction = tvCommentAction;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentIp = tvCommentIp;
    this.tvCommentPraise = tvCommentPraise;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving the add to the
    // caller's choice.
    View root = inflater.inflate(R.layout.layout_news_single_commet_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutNewsSingleCommetDetailBinding bind(@NonNull2 View rootView) {
    int id;
    // Every lookup assigns id before searching, so after a break id names the first view missing;
    // later views are never looked up.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      LRecyclerView rlvChild = (LRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // Looked up as a plain View with no cast, so any view type with this id is accepted.
      View titleDivider = ViewFinder.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentAction == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      // Cast to ShrinkTextView; a view with this id of another type throws ClassCastException
      // rather than the missing-view error.
      ShrinkTextView tvCommentContent = (ShrinkTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; only ids missing under the root
      // produce the descriptive exception.
      return new LayoutNewsSingleCommetDetailBinding((RelativeLayout) rootView, emptyView, ivHead,
          ivMore, llCount, rlComment, rlCommentTitle, rlvChild, smartRefresh, titleDivider,
          tvComment, tvCommentAction, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvUserName);
    }
    // Only reached through a break, so id is always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
