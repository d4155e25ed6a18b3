package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.me.R;

/**
 * Typed references to the views in the activity_modify_info layout. Instances come only from bind,
 * which builds one only after every lookup has found its view, so no field here is ever null.
 */
public final class ActivityModifyInfoBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final Button btnLogout;

  @NonNull2
  public final ImageView ivArrow1;

  @NonNull2
  public final ImageView ivArrow2;

  @NonNull2
  public final ImageView ivArrow3;

  @NonNull2
  public final ImageView ivArrow4;

  @NonNull2
  public final ImageView ivArrow5;

  @NonNull2
  public final LinearLayout llBindingStreet;

  @NonNull2
  public final ImageView myHead;

  @NonNull2
  public final RelativeLayout rlBind;

  @NonNull2
  public final RelativeLayout rlHead;

  @NonNull2
  public final RelativeLayout rlModifyPwd;

  @NonNull2
  public final RelativeLayout rlNick;

  @NonNull2
  public final RelativeLayout rlSex;

  @NonNull2
  public final TextView tvBind;

  @NonNull2
  public final TextView tvBindingStreet;

  @NonNull2
  public final TextView tvModifyPwd;

  @NonNull2
  public final TextView tvModifyPwdTitle;

  @NonNull2
  public final TextView tvNick;

  @NonNull2
  public final TextView tvSex;

  @NonNull2
  public final TextView tvWarning;

  /**
   * Private so that the all-views-found check in bind cannot be bypassed.
   */
  private ActivityModifyInfoBinding(@NonNull2 LinearLayout rootView, @NonNull2 Button btnLogout,
      @NonNull2 ImageView ivArrow1, @NonNull2 ImageView ivArrow2, @NonNull2 ImageView ivArrow3,
      @NonNull2 ImageView ivArrow4, @NonNull2 ImageView ivArrow5,
      @NonNull2 LinearLayout llBindingStreet, @NonNull2 ImageView myHead,
      @NonNull2 RelativeLayout rlBind, @NonNull2 RelativeLayout rlHead,
      @NonNull2 RelativeLayout rlModifyPwd, @NonNull2 RelativeLayout rlNick,
      @NonNull2 RelativeLayout rlSex, @NonNull2 TextView tvBind,
      @NonNull2 TextView tvBindingStreet, @NonNull2 TextView tvModifyPwd,
      @NonNull2 TextView tvModifyPwdTitle, @NonNull2 TextView tvNick, @NonNull2 TextView tvSex,
      @NonNull2 TextView tvWarning) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.llBindingStreet = llBindingStreet;
    this.myHead = myHead;
    this.rlBind = rlBind;
    this.rlHead = rlHead;
    this.rlModifyPwd = rlModifyPwd;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.tvBind = tvBind;
    this.tvBindingStreet = tvBindingStreet;
    this.tvModifyPwd = tvModifyPwd;
    this.tvModifyPwdTitle = tvModifyPwdTitle;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvWarning = tvWarning;
  }

  /**
   * The layout's top view; this is the view a host hands to setContentView or adds to a container.
   */
  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull2
  public static ActivityModifyInfoBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityModifyInfoBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would search the wrong view. Passing the parent still lets
    // its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It is cast to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull2
  public static ActivityModifyInfoBinding bind(@NonNull2 View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // The lookup order only decides which view is reported when more than one is missing.
      id = R.id.btn_logout;
      Button btnLogout = ViewFinder.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.llBindingStreet;
      LinearLayout llBindingStreet = ViewFinder.findChildViewById(rootView, id);
      if (llBindingStreet == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = ViewFinder.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewFinder.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewFinder.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewFinder.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewFinder.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewFinder.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewFinder.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvBindingStreet;
      TextView tvBindingStreet = ViewFinder.findChildViewById(rootView, id);
      if (tvBindingStreet == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewFinder.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd_title;
      TextView tvModifyPwdTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvModifyPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewFinder.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewFinder.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewFinder.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, btnLogout, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, llBindingStreet, myHead, rlBind, rlHead, rlModifyPwd, rlNick,
          rlSex, tvBind, tvBindingStreet, tvModifyPwd, tvModifyPwdTitle, tvNick, tvSex, tvWarning);
    }
    // Converts the integer id to its full resource name, for example one ending in "id/btn_logout"
    // when the logout button is absent, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
