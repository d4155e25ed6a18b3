/*
 * Holds typed references to the five child views of the layout_tab layout under its RelativeLayout
 * root. Both inflate overloads load the layout and pass its root to bind. bind finds each required
 * child by ID in a fixed order and builds the holder only when every one is present, otherwise it
 * throws. The fields are final, so a binding always reflects the view tree it was built from.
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

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabTitleContainer;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final ImageView rtvTabIcon;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTabTitleHead;

  private LayoutTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTabTitleContainer, @NonNull MsgView rtvMsgTip,
      @NonNull ImageView rtvTabIcon, @NonNull TextView tvTabTitle,
      @NonNull TextView tvTabTitleHead) {
    this.rootView = rootView;
    this.llTabTitleContainer = llTabTitleContainer;
    this.rtvMsgTip = rtvMsgTip;
    this.rtvTabIcon = rtvTabIcon;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleHead = tvTabTitleHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have nothing to resolve against and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to the failed lookup. For example, if
    // tv_tab_title is absent, id ends as R.id.tv_tab_title and the tv_tab_title_head lookup is
    // skipped.
    missingId: {
      id = R.id.ll_tab_title_container;
      LinearLayout llTabTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabTitleContainer == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.rtv_tab_icon;
      ImageView rtvTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (rtvTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_head;
      TextView tvTabTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutTabBinding((RelativeLayout) rootView, llTabTitleContainer, rtvMsgTip,
          rtvTabIcon, tvTabTitle, tvTabTitleHead);
    }
    // getResourceName turns the failing numeric ID back into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
