/*
 * Binds a comment-detail layout rooted in a RelativeLayout and exposes sixteen child views. The
 * children cover the poster's avatar, name, date and IP text, a shrinkable content view, praise
 * and action labels, a title bar with divider, and a refresh container wrapping an LRecyclerView
 * and an EmptyLayout. Either inflate overload produces a root and forwards it to bind. bind
 * resolves the sixteen ids one after another and builds the binding only after every lookup has
 * returned a view. The first id whose view is absent ends the chain, and its resource name goes
 * into a NullPointerException.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

public final class LayoutNewsSingleCommetDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCommentTitle;

  @NonNull
  public final LRecyclerView rlvChild;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as plain View. Its lookup has no cast, so whatever view type carries title_divider in
   * the layout is accepted.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentAction;

  @NonNull
  public final ShrinkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentIp;

  @NonNull
  public final TextView tvCommentPraise;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so every instance comes from bind and every field has already been
   * checked for null.
   */
  private LayoutNewsSingleCommetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivHead, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCount, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlCommentTitle, @NonNull LRecyclerView rlvChild,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View titleDivider,
      @NonNull TextView tvComment, @NonNull TextView tvCommentAction,
      @NonNull ShrinkTextView tvCommentContent, @NonNull TextView tvCommentDate,
      @NonNull TextView tvCommentIp, @NonNull TextView tvCommentPraise,
      @NonNull TextView tvUserName) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add the returned root to a
    // container if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout root rather than parent.
    // Attachment happens below, and only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_news_single_commet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSingleCommetDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order here decides which id an error reports. If both iv_head and tv_user_name
    // are missing, iv_head is searched first, the break fires there, and the message names
    // iv_head. The later ids are never checked.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_title;
      RelativeLayout rlCommentTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommentTitle == null) {
        break missingId;
      }

      id = R.id.rlv_child;
      // Cast to LRecyclerView. A view with this id of some other class throws ClassCastException
      // instead of the missing-view exception.
      LRecyclerView rlvChild = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_divider;
      // No cast, matching the plain View field, so this lookup can fail only by returning null.
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAction == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      // The view must be a ShrinkTextView, not just a TextView, or the cast throws.
      ShrinkTextView tvCommentContent = (ShrinkTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise;
      TextView tvCommentPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraise == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout. Passing bind a different root class fails here,
      // after all sixteen lookups have succeeded.
      return new LayoutNewsSingleCommetDetailBinding((RelativeLayout) rootView, emptyView, ivHead,
          ivMore, llCount, rlComment, rlCommentTitle, rlvChild, smartRefresh, titleDivider,
          tvComment, tvCommentAction, tvCommentContent, tvCommentDate, tvCommentIp, tvCommentPraise,
          tvUserName);
    }
    // Reached only through a break. id then holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
