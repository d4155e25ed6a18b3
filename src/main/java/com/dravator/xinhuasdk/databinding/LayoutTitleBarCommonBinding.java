package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.xinhuasdk.R;

/**
 * Holds typed references to the views of R.layout.layout_title_bar_common; instances come only
 * from bind, which checks every required child first.
 */
public final class LayoutTitleBarCommonBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrameLayout mTitleBarCenterContainer;

  @NonNull2
  public final RelativeLayout mTitleBarContainer;

  @NonNull2
  public final View mTitleBarElevation;

  @NonNull2
  public final LinearLayout mTitleBarLeftContainer;

  @NonNull2
  public final LinearLayout mTitleBarRightContainer;

  private LayoutTitleBarCommonBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrameLayout mTitleBarCenterContainer, @NonNull2 RelativeLayout mTitleBarContainer,
      @NonNull2 View mTitleBarElevation, @NonNull2 LinearLayout mTitleBarLeftContainer,
      @NonNull2 LinearLayout mTitleBarRightContainer) {
    this.rootView = rootView;
    this.mTitleBarCenterContainer = mTitleBarCenterContainer;
    this.mTitleBarContainer = mTitleBarContainer;
    this.mTitleBarElevation = mTitleBarElevation;
    this.mTitleBarLeftContainer = mTitleBarLeftContainer;
    this.mTitleBarRightContainer = mTitleBarRightContainer;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutTitleBarCommonBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutTitleBarCommonBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself, not the
    // parent; bind needs that root to cast and search it.
    View root = inflater.inflate(R.layout.layout_title_bar_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutTitleBarCommonBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.m_title_bar_center_container;
      FrameLayout mTitleBarCenterContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (mTitleBarCenterContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; a root that
      // is not a RelativeLayout fails with ClassCastException.
      RelativeLayout mTitleBarContainer = (RelativeLayout) rootView;

      id = R.id.m_title_bar_elevation;
      View mTitleBarElevation = ViewFinder.findChildViewById(rootView, id);
      if (mTitleBarElevation == null) {
        break missingId;
      }

      id = R.id.m_title_bar_left_container;
      LinearLayout mTitleBarLeftContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (mTitleBarLeftContainer == null) {
        break missingId;
      }

      id = R.id.m_title_bar_right_container;
      LinearLayout mTitleBarRightContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (mTitleBarRightContainer == null) {
        break missingId;
      }

      return new LayoutTitleBarCommonBinding((RelativeLayout) rootView, mTitleBarCenterContainer,
          mTitleBarContainer, mTitleBarElevation, mTitleBarLeftContainer, mTitleBarRightContainer);
    }
    // Reached only by a break, so id holds the resource that was not found and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
