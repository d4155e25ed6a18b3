package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of R.layout.layout_tab_bottom under a RelativeLayout root. All four child views
 * are required, and bind throws rather than leave any field null.
 */
public final class LayoutTabBottomBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivTabIcon;

  @NonNull2
  public final LinearLayout llTap;

  @NonNull2
  public final MsgView rtvMsgTip;

  @NonNull2
  public final TextView tvTabTitle;

  private LayoutTabBottomBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivTabIcon, @NonNull2 LinearLayout llTap,
      @NonNull2 MsgView rtvMsgTip, @NonNull2 TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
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
  public static LayoutTabBottomBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutTabBottomBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout params. The explicit addView below
    // is the only way the root gets attached.
    View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
    // A null parent together with attachToParent set to true fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutTabBottomBinding bind(@NonNull2 View rootView) {
    int id;
    // The lookups run in the fixed order below. id always names the most recent lookup, so it is
    // the ID reported when that lookup comes back null.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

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

      // Throws ClassCastException if rootView is not the RelativeLayout root of this layout.
      return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    // Reports the first missing ID by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
