/*
 * Binds the dialog_user_authorization layout: a LinearLayout root holding six TextViews and two
 * plain Views. bind looks the eight ids up in declaration order and throws at the first missing
 * one, so an instance only exists with every field non-null. The inflate overloads differ only in
 * whether a parent supplies layout params and receives the view. When several ids are absent, only
 * the first in lookup order is reported.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class DialogUserAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeAndAuthorize;

  @NonNull
  public final TextView tvGetPhoneNum;

  @NonNull
  public final TextView tvGetRealName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotAuthorizedTemporarily;

  @NonNull
  public final TextView tvUserBasicsInfo;

  /**
   * vGetPhoneNum and vUserBasicsInfo are typed as View, so any widget class with these ids is
   * accepted.
   */
  @NonNull
  public final View vGetPhoneNum;

  @NonNull
  public final View vUserBasicsInfo;

  private DialogUserAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeAndAuthorize, @NonNull TextView tvGetPhoneNum,
      @NonNull TextView tvGetRealName, @NonNull TextView tvName,
      @NonNull TextView tvNotAuthorizedTemporarily,
      @NonNull TextView tvUserBasicsInfo, @NonNull View vGetPhoneNum,
      @NonNull View vUserBasicsInfo) {
    this.rootView = rootView;
    this.tvAgreeAndAuthorize = tvAgreeAndAuthorize;
    this.tvGetPhoneNum = tvGetPhoneNum;
    this.tvGetRealName = tvGetRealName;
    this.tvName = tvName;
    this.tvNotAuthorizedTemporarily = tvNotAuthorizedTemporarily;
    this.tvUserBasicsInfo = tvUserBasicsInfo;
    this.vGetPhoneNum = vGetPhoneNum;
    this.vUserBasicsInfo = vUserBasicsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the layout's own root;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.dialog_user_authorization, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAuthorizationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if tv_get_real_name and v_get_phone_num are both
    // missing, id ends as R.id.tv_get_real_name and the later lookups never run.
    missingId: {
      id = R.id.tv_agree_and_authorize;
      TextView tvAgreeAndAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAndAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_num;
      TextView tvGetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_get_real_name;
      TextView tvGetRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetRealName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_authorized_temporarily;
      TextView tvNotAuthorizedTemporarily = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAuthorizedTemporarily == null) {
        break missingId;
      }

      id = R.id.tv_user_basics_info;
      TextView tvUserBasicsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasicsInfo == null) {
        break missingId;
      }

      // The two View-typed lookups come last, so a failure here means all six TextViews were
      // already found.
      id = R.id.v_get_phone_num;
      View vGetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (vGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.v_user_basics_info;
      View vUserBasicsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserBasicsInfo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // eight lookups have succeeded.
      return new DialogUserAuthorizationBinding((LinearLayout) rootView, tvAgreeAndAuthorize,
          tvGetPhoneNum, tvGetRealName, tvName, tvNotAuthorizedTemporarily, tvUserBasicsInfo,
          vGetPhoneNum, vUserBasicsInfo);
    }
    // getResourceName turns the kept id into its package:type/entry name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
