package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the input fields and labels of this layout, found once by id.
 */
public final class ActivityZfbSettingBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout codeLayout;

  @NonNull2
  public final EditText payAccountEt;

  @NonNull2
  public final TextView payBindTv;

  @NonNull2
  public final EditText payCodeEt;

  @NonNull2
  public final EditText payCollectionEt;

  @NonNull2
  public final TextView payPhoneTv;

  @NonNull2
  public final TextView sendCode;

  private ActivityZfbSettingBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout codeLayout, @NonNull2 EditText payAccountEt,
      @NonNull2 TextView payBindTv, @NonNull2 EditText payCodeEt,
      @NonNull2 EditText payCollectionEt, @NonNull2 TextView payPhoneTv,
      @NonNull2 TextView sendCode) {
    this.rootView = rootView;
    this.codeLayout = codeLayout;
    this.payAccountEt = payAccountEt;
    this.payBindTv = payBindTv;
    this.payCodeEt = payCodeEt;
    this.payCollectionEt = payCollectionEt;
    this.payPhoneTv = payPhoneTv;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityZfbSettingBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityZfbSettingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; parent must not be null when attaching.
    View root = inflater.inflate(R.layout.activity_zfb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityZfbSettingBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven views are checked in order and the first missing one ends the search, so later
    // gaps go unreported.
    missingId: {
      id = R.id.code_layout;
      LinearLayout codeLayout = ViewFinder.find(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.pay_account_et;
      EditText payAccountEt = ViewFinder.find(rootView, id);
      if (payAccountEt == null) {
        break missingId;
      }

      id = R.id.pay_bind_tv;
      TextView payBindTv = ViewFinder.find(rootView, id);
      if (payBindTv == null) {
        break missingId;
      }

      id = R.id.pay_code_et;
      EditText payCodeEt = ViewFinder.find(rootView, id);
      if (payCodeEt == null) {
        break missingId;
      }

      id = R.id.pay_collection_et;
      EditText payCollectionEt = ViewFinder.find(rootView, id);
      if (payCollectionEt == null) {
        break missingId;
      }

      id = R.id.pay_phone_tv;
      TextView payPhoneTv = ViewFinder.find(rootView, id);
      if (payPhoneTv == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewFinder.find(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      // Reached only when every view was found; the root must be a LinearLayout.
      return new ActivityZfbSettingBinding((LinearLayout) rootView, codeLayout, payAccountEt,
          payBindTv, payCodeEt, payCollectionEt, payPhoneTv, sendCode);
    }
    // Names the id of the lookup that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
