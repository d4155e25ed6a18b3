package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.activity_feedback_list, including the included announcement layout
 * as its own binding.
 */
public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view; its views are reached through it.
   */
  @NonNull2
  public final LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  private ActivityFeedbackListBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement,
      @NonNull2 RecyclerView recyclerView, @NonNull2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clFeedbackAnnouncement = clFeedbackAnnouncement;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityFeedbackListBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityFeedbackListBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, never by the inflater.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityFeedbackListBinding bind(@NonNull2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_feedback_announcement;
      View clFeedbackAnnouncement = ViewFinder.findChildView(rootView, id);
      if (clFeedbackAnnouncement == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView and refreshLayout are looked up, so a failure
      // inside the included layout escapes first and is not reported under this layout's ids.
      LayoutFeedbackAnnouncementBinding binding_clFeedbackAnnouncement = LayoutFeedbackAnnouncementBinding.bind(clFeedbackAnnouncement);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityFeedbackListBinding((LinearLayout) rootView, binding_clFeedbackAnnouncement,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
