/*
 * Binds the news_item_topic_timeline layout. inflate produces the RelativeLayout tree and passes
 * it to bind, which resolves the time and title text, the top and bottom dividers and the oval
 * image by id before constructing the binding. The lookups run in a fixed order and stop at the
 * first failure, so an instance exists only when all five children were found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemTopicTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final ImageView vOval;

  private NewsItemTopicTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vDividerBottom,
      @NonNull View vDividerTop, @NonNull ImageView vOval) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.vOval = vOval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below when requested, and
    // that step requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_topic_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicTimelineBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break out of this labeled block leaves it pointing
    // at the view that failed. With tv_time present but tv_title missing, the error names tv_title
    // and the three later lookups never run.
    missingId: {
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

      id = R.id.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      id = R.id.v_oval;
      // The generic result of findChildViewById is cast on assignment, so a v_oval that is not an
      // ImageView throws ClassCastException rather than reaching the missing-id path.
      ImageView vOval = ViewBindings.findChildViewById(rootView, id);
      if (vOval == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // lookup succeeded.
      return new NewsItemTopicTimelineBinding((RelativeLayout) rootView, tvTime, tvTitle, vDividerBottom, vDividerTop, vOval);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
