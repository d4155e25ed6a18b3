package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.flyco.tablayout.widget.MsgView;
import com.dravator.xinhuasdk.R;

/**
 * Holds the views of R.layout.layout_tab_segment. Unlike the other tab layouts it has no icon
 * view, only the container, the message tip and the title.
 */
public final class LayoutTabSegmentBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final LinearLayout llTap;

  @NonNull2
  public final MsgView rtvMsgTip;

  @NonNull2
  public final TextView tvTabTitle;

  private LayoutTabSegmentBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 LinearLayout llTap, @NonNull2 MsgView rtvMsgTip,
      @NonNull2 TextView tvTabTitle) {
    this.rootView = rootView;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutTabSegmentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutTabSegmentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only gives layout params. The explicit addView handles
    // attaching.
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutTabSegmentBinding bind(@NonNull2 View rootView) {
    int id;
    // Only three lookups are made. The first null stops the search, and id then names that view.
    missingId: {
      id = R.id.ll_tap;
      LinearLayout llTap = ViewFinder.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewFinder.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip, tvTabTitle);
    }
    // Gives the missing view's resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
