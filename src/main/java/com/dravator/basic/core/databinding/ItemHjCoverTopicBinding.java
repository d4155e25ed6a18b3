package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Binding for R.layout.item_hj_cover_topic, whose root view doubles as rlContainer, so both fields
 * always refer to the same RCRelativeLayout.
 */
public final class ItemHjCoverTopicBinding implements ViewBinding {
  @NonNull2
  private final RCRelativeLayout rootView;

  @NonNull2
  public final RCImageView ivPic;

  @NonNull2
  public final RCRelativeLayout rlContainer;

  @NonNull2
  public final TextView tvTitle;

  private ItemHjCoverTopicBinding(@NonNull2 RCRelativeLayout rootView, @NonNull2 RCImageView ivPic,
      @NonNull2 RCRelativeLayout rlContainer, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemHjCoverTopicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemHjCoverTopicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only on request, so a null parent is allowed only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_hj_cover_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemHjCoverTopicBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewFinder.find(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // rlContainer is the root itself rather than a looked-up child, so it needs no null check
      // and cannot be missing.
      RCRelativeLayout rlContainer = (RCRelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHjCoverTopicBinding((RCRelativeLayout) rootView, ivPic, rlContainer, tvTitle);
    }
    // Only iv_pic or tv_title can reach here; id holds whichever was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
