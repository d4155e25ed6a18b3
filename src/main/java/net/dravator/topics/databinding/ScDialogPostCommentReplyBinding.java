/*
 * Binds the sc_dialog_post_comment_reply layout: a RelativeLayout root with a BottomBar, an
 * ImageView, a RecyclerView, a TextView and two divider views as final fields. scRlContainer holds
 * the root itself rather than a child. Both inflate overloads end in bind, which checks six child
 * ids in order and returns a complete instance or throws with the first one not found.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public final class ScDialogPostCommentReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final ImageView scIvClose;

  @NonNull
  public final RecyclerView scRecyclerView;

  /**
   * Same object as rootView, so getRoot and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout scRlContainer;

  @NonNull
  public final TextView scTvReplyCount;

  @NonNull
  public final View scViewDividerComment;

  @NonNull
  public final View scViewDividerTitle;

  private ScDialogPostCommentReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar scBbBottom, @NonNull ImageView scIvClose,
      @NonNull RecyclerView scRecyclerView, @NonNull RelativeLayout scRlContainer,
      @NonNull TextView scTvReplyCount, @NonNull View scViewDividerComment,
      @NonNull View scViewDividerTitle) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. attachToParent true adds the root with addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_dialog_post_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScDialogPostCommentReplyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.sc_bb_bottom;
      // The cast throws ClassCastException if sc_bb_bottom is not a BottomBar.
      BottomBar scBbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_iv_close;
      ImageView scIvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scIvClose == null) {
        break missingId;
      }

      id = R.id.sc_recycler_view;
      // sc_recycler_view must be a RecyclerView or a subclass of it, or this cast throws.
      RecyclerView scRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scRecyclerView == null) {
        break missingId;
      }

      // The container is the root, so it is cast instead of searched for, since findChildViewById
      // searches only below the root. A cast cannot yield null here, so no check follows.
      RelativeLayout scRlContainer = (RelativeLayout) rootView;

      id = R.id.sc_tv_reply_count;
      TextView scTvReplyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyCount == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_comment;
      View scViewDividerComment = ViewBindings.findChildViewById(rootView, id);
      if (scViewDividerComment == null) {
        break missingId;
      }

      id = R.id.sc_view_divider_title;
      View scViewDividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scViewDividerTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; scRlContainer and the first argument are the
      // same RelativeLayout.
      return new ScDialogPostCommentReplyBinding((RelativeLayout) rootView, scBbBottom, scIvClose,
          scRecyclerView, scRlContainer, scTvReplyCount, scViewDividerComment, scViewDividerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
