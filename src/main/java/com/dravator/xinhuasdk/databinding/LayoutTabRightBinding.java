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
 * Holds the views of R.layout.layout_tab_right. The view IDs and types match the left and bottom
 * tab bindings; only the layout resource differs.
 */
public final class LayoutTabRightBinding implements ViewBinding {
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

  private LayoutTabRightBinding(@NonNull2 RelativeLayout rootView,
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
  public static LayoutTabRightBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutTabRightBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. The addView below does the
    // attaching, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_tab_right, parent, false);
    // Fails with a NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutTabRightBinding bind(@NonNull2 View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the first absent
    // view.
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

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new LayoutTabRightBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    // Resolves the missing ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
