package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Typed holder for the views of the view_comment layout: the input field and its two actions.
 */
public final class ViewCommentBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final EditText etComment;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvReply;

  private ViewCommentBinding(@NonNull2 LinearLayout rootView, @NonNull2 EditText etComment,
      @NonNull2 TextView tvCancel, @NonNull2 TextView tvReply) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout holding all three ids; a missing one throws
   * NullPointerException with its resource name.
   */
  @NonNull2
  public static ViewCommentBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order, so the first missing view is the one named.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewFinder.find(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewFinder.find(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewFinder.find(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ViewCommentBinding((LinearLayout) rootView, etComment, tvCancel, tvReply);
    }
    // id is the one set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static ViewCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull2
  public static ViewCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be bound whether or not it is added to parent.
    View root = inflater.inflate(R.layout.view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
