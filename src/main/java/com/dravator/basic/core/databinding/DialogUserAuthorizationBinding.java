package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;

/**
 * Eight required children. A missing one anywhere makes bind throw, so no layout variant can leave
 * any of them out.
 */
public final class DialogUserAuthorizationBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final TextView tvAgreeAndAuthorize;

  @NonNullParam
  public final TextView tvGetPhoneNum;

  @NonNullParam
  public final TextView tvGetRealName;

  @NonNullParam
  public final TextView tvName;

  @NonNullParam
  public final TextView tvNotAuthorizedTemporarily;

  @NonNullParam
  public final TextView tvUserBasicsInfo;

  @NonNullParam
  public final View vGetPhoneNum;

  @NonNullParam
  public final View vUserBasicsInfo;

  /**
   * The fields are final and set only here. Callers can read the views but cannot replace them.
   */
  private DialogUserAuthorizationBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam TextView tvAgreeAndAuthorize, @NonNullParam TextView tvGetPhoneNum,
      @NonNullParam TextView tvGetRealName, @NonNullParam TextView tvName,
      @NonNullParam TextView tvNotAuthorizedTemporarily,
      @NonNullParam TextView tvUserBasicsInfo, @NonNullParam View vGetPhoneNum,
      @NonNullParam View vUserBasicsInfo) {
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
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogUserAuthorizationBinding inflate(@NonNullParam LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogUserAuthorizationBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the root. A given parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_user_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogUserAuthorizationBinding bind(@NonNullParam View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checks follow field order. For example, if tv_name and v_get_phone_num are both missing, the
    // message names tv_name.
    missingId: {
      id = R.id.tv_agree_and_authorize;
      TextView tvAgreeAndAuthorize = ViewFinder.findChildViewById(rootView, id);
      if (tvAgreeAndAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_num;
      TextView tvGetPhoneNum = ViewFinder.findChildViewById(rootView, id);
      if (tvGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_get_real_name;
      TextView tvGetRealName = ViewFinder.findChildViewById(rootView, id);
      if (tvGetRealName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_authorized_temporarily;
      TextView tvNotAuthorizedTemporarily = ViewFinder.findChildViewById(rootView, id);
      if (tvNotAuthorizedTemporarily == null) {
        break missingId;
      }

      id = R.id.tv_user_basics_info;
      TextView tvUserBasicsInfo = ViewFinder.findChildViewById(rootView, id);
      if (tvUserBasicsInfo == null) {
        break missingId;
      }

      // vGetPhoneNum and vUserBasicsInfo are plain View, so any view class with these ids is
      // accepted.
      id = R.id.v_get_phone_num;
      View vGetPhoneNum = ViewFinder.findChildViewById(rootView, id);
      if (vGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.v_user_basics_info;
      View vUserBasicsInfo = ViewFinder.findChildViewById(rootView, id);
      if (vUserBasicsInfo == null) {
        break missingId;
      }

      return new DialogUserAuthorizationBinding((LinearLayout) rootView, tvAgreeAndAuthorize,
          tvGetPhoneNum, tvGetRealName, tvName, tvNotAuthorizedTemporarily, tvUserBasicsInfo,
          vGetPhoneNum, vUserBasicsInfo);
    }
    // Reached only through break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
