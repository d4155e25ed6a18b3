/*
 * Wraps the title bar layout as a holder of typed views. inflate builds the tree from
 * R.layout.layout_title_bar_common and hands its root to bind. bind looks up each required child
 * by id and passes them, with the root, to the private constructor. bind can also be used on a
 * tree inflated elsewhere. The root doubles as mTitleBarContainer, so that field and getRoot
 * return the same RelativeLayout. A missing child makes bind throw rather than return a partly
 * filled holder.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class LayoutTitleBarCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to FrameLayout in bind, so a view of another class under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout mTitleBarCenterContainer;

  @NonNull
  public final RelativeLayout mTitleBarContainer;

  @NonNull
  public final View mTitleBarElevation;

  @NonNull
  public final LinearLayout mTitleBarLeftContainer;

  @NonNull
  public final LinearLayout mTitleBarRightContainer;

  private LayoutTitleBarCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mTitleBarCenterContainer, @NonNull RelativeLayout mTitleBarContainer,
      @NonNull View mTitleBarElevation, @NonNull LinearLayout mTitleBarLeftContainer,
      @NonNull LinearLayout mTitleBarRightContainer) {
    this.rootView = rootView;
    this.mTitleBarCenterContainer = mTitleBarCenterContainer;
    this.mTitleBarContainer = mTitleBarContainer;
    this.mTitleBarElevation = mTitleBarElevation;
    this.mTitleBarLeftContainer = mTitleBarLeftContainer;
    this.mTitleBarRightContainer = mTitleBarRightContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not turned into
    // layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, because inflating with attach set to true would return the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_title_bar_common, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.m_title_bar_center_container;
      FrameLayout mTitleBarCenterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarCenterContainer == null) {
        break missingId;
      }

      // The root itself serves as the container, so it is cast instead of searched for; a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout mTitleBarContainer = (RelativeLayout) rootView;

      id = R.id.m_title_bar_elevation;
      View mTitleBarElevation = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarElevation == null) {
        break missingId;
      }

      id = R.id.m_title_bar_left_container;
      LinearLayout mTitleBarLeftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarLeftContainer == null) {
        break missingId;
      }

      id = R.id.m_title_bar_right_container;
      LinearLayout mTitleBarRightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarRightContainer == null) {
        break missingId;
      }

      return new LayoutTitleBarCommonBinding((RelativeLayout) rootView, mTitleBarCenterContainer,
          mTitleBarContainer, mTitleBarElevation, mTitleBarLeftContainer, mTitleBarRightContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the absent view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
