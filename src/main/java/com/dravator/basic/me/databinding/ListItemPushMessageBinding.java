/*
 * Inflates the push-message list row and keeps typed references to its three TextViews, so callers
 * look each view up only once. Both inflate overloads end in bind, which resolves every required
 * child and either builds the holder or throws; getRoot returns the LinearLayout to hand to a list
 * or parent.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ListItemPushMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushMsg;

  @NonNull
  public final TextView tvPushMsgTime;

  @NonNull
  public final TextView tvPushTitle;

  private ListItemPushMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPushMsg, @NonNull TextView tvPushMsgTime,
      @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.tvPushMsg = tvPushMsg;
    this.tvPushMsgTime = tvPushMsgTime;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so parent only supplies layout params; the root is added below
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_push_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPushMessageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view: if
    // tv_push_msg is found but tv_push_msg_time is not, the error names tv_push_msg_time and
    // tv_push_title is never searched.
    missingId: {
      id = R.id.tv_push_msg;
      TextView tvPushMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsg == null) {
        break missingId;
      }

      id = R.id.tv_push_msg_time;
      TextView tvPushMsgTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      return new ListItemPushMessageBinding((LinearLayout) rootView, tvPushMsg, tvPushMsgTime,
          tvPushTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
