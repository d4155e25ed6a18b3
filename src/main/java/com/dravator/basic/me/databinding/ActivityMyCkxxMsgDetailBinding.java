/*
 * Gives typed access to the four TextViews of the activity_my_ckxx_msg_detail layout under a
 * ConstraintLayout root. inflate inflates the layout and hands its root to bind; bind looks up
 * tv_check, tv_content, tv_time and tv_title in that order and builds the instance only if all are
 * present. Otherwise it throws NullPointerException naming the first one missing.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

public final class ActivityMyCkxxMsgDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, after checking each view for null, is the only way to create an
   * instance.
   */
  private ActivityMyCkxxMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheck, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCkxxMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and calls addView itself when asked; with attachToParent true,
   * parent must not be null.
   */
  @NonNull
  public static ActivityMyCkxxMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_ckxx_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants; a view with a matching id that is not a TextView
   * fails with ClassCastException rather than being skipped.
   */
  @NonNull
  public static ActivityMyCkxxMsgDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all four lookups, so a wrong root type is reported
      // only when the children are all present.
      return new ActivityMyCkxxMsgDetailBinding((ConstraintLayout) rootView, tvCheck, tvContent,
          tvTime, tvTitle);
    }
    // If, say, tv_time is the first view not found, id still holds it and the message ends in
    // ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
