package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view references for the jx auth layout; the avatar is a CircleImageView from the hdodenhof
 * library.
 */
public final class ActivityJxAuthBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final Button btnJxAccept;

  @NonNull2
  public final Button btnReject;

  @NonNull2
  public final CircleImageView ivAvatar;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final RelativeLayout rlContent;

  @NonNull2
  public final TextView tvClose;

  @NonNull2
  public final TextView tvMsg;

  @NonNull2
  public final TextView tvName;

  @NonNull2
  public final TextView tvSex;

  @NonNull2
  public final TextView tvUserName;

  private ActivityJxAuthBinding(@NonNull2 RelativeLayout rootView, @NonNull2 Button btnJxAccept,
      @NonNull2 Button btnReject, @NonNull2 CircleImageView ivAvatar, @NonNull2 ImageView ivLogo,
      @NonNull2 RelativeLayout rlContent, @NonNull2 TextView tvClose, @NonNull2 TextView tvMsg,
      @NonNull2 TextView tvName, @NonNull2 TextView tvSex, @NonNull2 TextView tvUserName) {
    this.rootView = rootView;
    this.btnJxAccept = btnJxAccept;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityJxAuthBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityJxAuthBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so addView below is the only place the root can join parent.
    View root = inflater.inflate(R.layout.activity_jx_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten views must exist; the first absent one aborts binding with its resource name.
   */
  @NonNull2
  public static ActivityJxAuthBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.btn_jx_accept;
      Button btnJxAccept = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJxAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The cast fails with ClassCastException if the layout declares iv_avatar as another view
      // type.
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout.
      return new ActivityJxAuthBinding((RelativeLayout) rootView, btnJxAccept, btnReject, ivAvatar,
          ivLogo, rlContent, tvClose, tvMsg, tvName, tvSex, tvUserName);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
