/*
 * Binds activity_feedback_list to a RecyclerView, a SmartRefreshLayout and a nested binding for an
 * included announcement layout. bind first finds the announcement's root view and wraps it with
 * LayoutFeedbackAnnouncementBinding.bind. It then looks up the two remaining ids; any absent id
 * ends the search and is reported by name.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View, so the included layout's children are reached as
   * fields of that object.
   */
  @NonNull
  public final LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clFeedbackAnnouncement = clFeedbackAnnouncement;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches only through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_feedback_announcement;
      // Looked up as a plain View because it is passed on to the nested bind rather than stored
      // directly.
      View clFeedbackAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackAnnouncement == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before recyclerView and
      // refreshLayout are checked.
      LayoutFeedbackAnnouncementBinding binding_clFeedbackAnnouncement = LayoutFeedbackAnnouncementBinding.bind(clFeedbackAnnouncement);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityFeedbackListBinding((LinearLayout) rootView, binding_clFeedbackAnnouncement,
          recyclerView, refreshLayout);
    }
    // Only ids from this method reach here. For example, if refreshLayout is absent, the message
    // names refreshLayout after the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
