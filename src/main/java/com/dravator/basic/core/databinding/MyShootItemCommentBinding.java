package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

/**
 * Binds a comment row with a date, a FolderTextView body and a link. All three are required.
 */
public final class MyShootItemCommentBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final TextView tvDate;

  @NonNullParam
  public final FolderTextView tvEndContent;

  @NonNullParam
  public final TextView tvLink;

  private MyShootItemCommentBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam TextView tvDate, @NonNullParam FolderTextView tvEndContent,
      @NonNullParam TextView tvLink) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvLink = tvLink;
  }

  @NonNullParam
  public static MyShootItemCommentBinding bind(@NonNullParam View rootView) {
    int id;
    // Every lookup writes its ID into id before testing it. Leaving the block early reports the
    // first missing view: date, then content, then link.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      // The view under tv_end_content must be a FolderTextView. A plain TextView there throws
      // ClassCastException instead of the missing-ID message.
      FolderTextView tvEndContent = (FolderTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all children are found.
      return new MyShootItemCommentBinding((LinearLayout) rootView, tvDate, tvEndContent, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNullParam
  public static MyShootItemCommentBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static MyShootItemCommentBinding inflate(@NonNullParam LayoutInflater inflater,
      @NullableParam ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. Otherwise the view is returned
    // unattached, with params from parent when one is given.
    View root = inflater.inflate(R.layout.my_shoot_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
