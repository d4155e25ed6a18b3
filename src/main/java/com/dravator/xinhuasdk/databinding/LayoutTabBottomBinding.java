/*
 * Binds the layout_tab_bottom layout, keeping final typed references to its four required children
 * beneath a RelativeLayout root. The inflate overloads load the layout and defer to bind. bind
 * checks the children one by one by ID and throws on the first one it cannot find, so a returned
 * binding never has an absent view.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.flyco.tablayout.widget.MsgView;
import com.dravator.xinhuasdk.R;

public final class LayoutTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap,
      @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so that bind always receives the inflated root, not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_tab_icon, ll_tap, rtv_msg_tip, tv_tab_title. If ll_tap is
    // missing, the break leaves id at R.id.ll_tap and the later two are never searched.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    // The full resource name of the first missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
