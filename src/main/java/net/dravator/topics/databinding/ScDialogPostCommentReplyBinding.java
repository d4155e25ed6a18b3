package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

/**
 * Binding for sc_dialog_post_comment_reply. scRlContainer is the root itself, so it and getRoot
 * return the same RelativeLayout.
 */
public final class ScDialogPostCommentReplyBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final BottomBar scBbBottom;

  @NonNull2
  public final ImageView scIvClose;

  @NonNull2
  public final RecyclerView scRecyclerView;

  @NonNull2
  public final RelativeLayout scRlContainer;

  @NonNull2
  public final TextView scTvReplyCount;

  @NonNull2
  public final View scViewDividerComment;

  @NonNull2
  public final View scViewDividerTitle;

  private ScDialogPostCommentReplyBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 BottomBar scBbBottom, @NonNull2 ImageView scIvClose,
      @NonNull2 RecyclerView scRecyclerView, @NonNull2 RelativeLayout scRlContainer,
      @NonNull2 TextView scTvReplyCount, @NonNull2 View scViewDividerComment,
      @NonNull2 View scViewDividerTitle) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scIvClose = scIvClose;
    this.scRecyclerView = scRecyclerView;
    this.scRlContainer = scRlContainer;
    this.scTvReplyCount = scTvReplyCount;
    this.scViewDividerComment = scViewDividerComment;
    this.scViewDividerTitle = scViewDividerTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScDialogPostCommentReplyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScDialogPostCommentReplyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.sc_dialog_post_comment_reply, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScDialogPostCommentReplyBinding bind(@NonNull2 View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = (BottomBar) ViewFinder.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_iv_close;
      ImageView scIvClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (scIvClose == null) {
        break missingId;
      }

      id = R.id.sc_recycler_view;
      RecyclerView scRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (scRecyclerView == null) {
        break missingId;
      }

      // No lookup is done here. The container id sits on the root view, which is only a cast, so
      // id keeps its previous value.
      RelativeLayout scRlContainer = (RelativeLayout) rootView;

      id = R.id.sc_tv_reply_count;
      TextView scTvReplyCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (scTvReplyCount == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_comment;
      View scViewDividerComment = ViewFinder.findChildViewById(rootView, id);
      if (scViewDividerComment == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_title;
      View scViewDividerTitle = ViewFinder.findChildViewById(rootView, id);
      if (scViewDividerTitle == null) {
        break missingId;
      }

      return new ScDialogPostCommentReplyBinding((RelativeLayout) rootView, scBbBottom, scIvClose,
          scRecyclerView, scRlContainer, scTvReplyCount, scViewDividerComment, scViewDividerTitle);
    }
    // id names the failed child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
