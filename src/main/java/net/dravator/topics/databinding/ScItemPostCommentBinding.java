/*
 * Binds the sc_item_post_comment layout, whose ConstraintLayout root holds twelve child views: one
 * RCImageView, one ImageView, one LinearLayout and nine TextViews. inflate produces the view tree
 * and hands its root to bind. bind fetches the twelve children one by one in the order the fields
 * are declared and builds the holder only after every lookup has returned a view. The first absent
 * ID aborts with a NullPointerException naming it, so a holder is never partly filled.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scIvHead;

  @NonNull
  public final ImageView scIvMore;

  /**
   * Typed as LinearLayout, so the view with ID sc_ll_reply must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout scLlReply;

  @NonNull
  public final TextView scTvChildNum;

  @NonNull
  public final TextView scTvContent;

  @NonNull
  public final TextView scTvName;

  @NonNull
  public final TextView scTvPraise;

  @NonNull
  public final TextView scTvReplyFirst;

  @NonNull
  public final TextView scTvReplyMore;

  @NonNull
  public final TextView scTvReplySecond;

  @NonNull
  public final TextView scTvTime;

  /**
   * tvCommentIp is the one field without the sc prefix; its ID, tv_comment_ip, is looked up last.
   */
  @NonNull
  public final TextView tvCommentIp;

  /**
   * The root and the twelve views arrive in the same order bind finds them. Nine parameters share
   * the type TextView, so swapping two of them would still type-check, and callers must keep this
   * exact order.
   */
  private ScItemPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scIvHead, @NonNull ImageView scIvMore, @NonNull LinearLayout scLlReply,
      @NonNull TextView scTvChildNum, @NonNull TextView scTvContent, @NonNull TextView scTvName,
      @NonNull TextView scTvPraise, @NonNull TextView scTvReplyFirst,
      @NonNull TextView scTvReplyMore, @NonNull TextView scTvReplySecond,
      @NonNull TextView scTvTime, @NonNull TextView tvCommentIp) {
    this.rootView = rootView;
    this.scIvHead = scIvHead;
    this.scIvMore = scIvMore;
    this.scLlReply = scLlReply;
    this.scTvChildNum = scTvChildNum;
    this.scTvContent = scTvContent;
    this.scTvName = scTvName;
    this.scTvPraise = scTvPraise;
    this.scTvReplyFirst = scTvReplyFirst;
    this.scTvReplyMore = scTvReplyMore;
    this.scTvReplySecond = scTvReplySecond;
    this.scTvTime = scTvTime;
    this.tvCommentIp = tvCommentIp;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups follow the field order, which is alphabetical by ID, from sc_iv_head through
      // sc_tv_time, then tv_comment_ip.
      id = R.id.sc_iv_head;
      RCImageView scIvHead = ViewBindings.findChildViewById(rootView, id);
      if (scIvHead == null) {
        break missingId;
      }

      id = R.id.sc_iv_more;
      ImageView scIvMore = ViewBindings.findChildViewById(rootView, id);
      if (scIvMore == null) {
        break missingId;
      }

      id = R.id.sc_ll_reply;
      LinearLayout scLlReply = ViewBindings.findChildViewById(rootView, id);
      if (scLlReply == null) {
        break missingId;
      }

      id = R.id.sc_tv_child_num;
      TextView scTvChildNum = ViewBindings.findChildViewById(rootView, id);
      if (scTvChildNum == null) {
        break missingId;
      }

      id = R.id.sc_tv_content;
      TextView scTvContent = ViewBindings.findChildViewById(rootView, id);
      if (scTvContent == null) {
        break missingId;
      }

      id = R.id.sc_tv_name;
      TextView scTvName = ViewBindings.findChildViewById(rootView, id);
      if (scTvName == null) {
        break missingId;
      }

      // Worked case: if the layout lacked sc_tv_praise, the first six lookups succeed, id becomes
      // R.id.sc_tv_praise, and the null result breaks out. The message then ends with that ID's
      // resource name, and the remaining five lookups never run.
      id = R.id.sc_tv_praise;
      TextView scTvPraise = ViewBindings.findChildViewById(rootView, id);
      if (scTvPraise == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_first;
      TextView scTvReplyFirst = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyFirst == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_more;
      TextView scTvReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyMore == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_second;
      TextView scTvReplySecond = ViewBindings.findChildViewById(rootView, id);
      if (scTvReplySecond == null) {
        break missingId;
      }

      id = R.id.sc_tv_time;
      TextView scTvTime = ViewBindings.findChildViewById(rootView, id);
      if (scTvTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      // Only reached when all twelve locals are non-null, which is what backs the @NonNull
      // annotation on every field.
      return new ScItemPostCommentBinding((ConstraintLayout) rootView, scIvHead, scIvMore,
          scLlReply, scTvChildNum, scTvContent, scTvName, scTvPraise, scTvReplyFirst, scTvReplyMore,
          scTvReplySecond, scTvTime, tvCommentIp);
    }
    // NullPointerException is unchecked, so callers need not catch it. A layout missing a view
    // fails here at bind time rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
