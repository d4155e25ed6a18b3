/*
 * Binds item_foot_nav_eeds: a LinearLayout root with an icon, an inner LinearLayout kept as
 * llTabBg, and a name text view. The inflate methods build the view tree and hand it to bind,
 * which finds each child by id. bind either returns a binding whose three fields are all non-null
 * or throws a NullPointerException naming the missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemFootNavEedsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final TextView tvFootName;

  /**
   * Reachable only from bind, once every child has been found.
   */
  private ItemFootNavEedsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFootIcon, @NonNull LinearLayout llTabBg,
      @NonNull TextView tvFootName) {
    this.rootView = rootView;
    this.ivFootIcon = ivFootIcon;
    this.llTabBg = llTabBg;
    this.tvFootName = tvFootName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootNavEedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attachment, if requested, happens just
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_foot_nav_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavEedsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw after this block. Whichever id was being looked up at
    // that moment goes into the message.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg;
      // An id found with a view that is not a LinearLayout fails on this cast rather than with the
      // missing-view error.
      LinearLayout llTabBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabBg == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout.
      return new ItemFootNavEedsBinding((LinearLayout) rootView, ivFootIcon, llTabBg, tvFootName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
