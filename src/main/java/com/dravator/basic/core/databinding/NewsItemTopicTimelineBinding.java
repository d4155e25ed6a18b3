package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds the news_item_topic_timeline layout; all five child views are required and the root must
 * be a RelativeLayout.
 */
public final class NewsItemTopicTimelineBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View vDividerBottom;

  @NonNull2
  public final View vDividerTop;

  @NonNull2
  public final ImageView vOval;

  private NewsItemTopicTimelineBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle, @NonNull2 View vDividerBottom,
      @NonNull2 View vDividerTop, @NonNull2 ImageView vOval) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.vOval = vOval;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemTopicTimelineBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemTopicTimelineBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the caller decides
    // when to add the view; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.news_item_topic_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemTopicTimelineBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only that ID is reported
    // even if several are absent.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_bottom;
      View vDividerBottom = ViewFinder.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewFinder.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      id = R.id.v_oval;
      ImageView vOval = ViewFinder.findChildViewById(rootView, id);
      if (vOval == null) {
        break missingId;
      }

      return new NewsItemTopicTimelineBinding((RelativeLayout) rootView, tvTime, tvTitle, vDividerBottom, vDividerTop, vOval);
    }
    // getResourceName turns the recorded ID back into its resource name so the exception names the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
