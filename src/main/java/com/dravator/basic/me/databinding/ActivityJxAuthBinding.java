/*
 * Binds the activity_jx_auth layout: a RelativeLayout root with two buttons, an avatar image, a
 * logo, a content container and five text views. inflate produces the view tree and hands it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind finds the ten children by ID and
 * stops at the first one that is missing. The constructor stores them in final fields that stay
 * fixed for the life of the binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityJxAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJxAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the single caller, and it passes each view only after confirming that it was
   * found.
   */
  private ActivityJxAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJxAccept,
      @NonNull Button btnReject, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvClose, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvUserName) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJxAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJxAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; when a parent is supplied, it only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_jx_auth, parent, false);
    // parent is used here without a check, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJxAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a forward jump: any null lookup breaks to the code after it,
    // skipping the constructor call.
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
      // Needs a CircleImageView at this ID; a plain ImageView there would fail the cast.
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

      // All ten lookups passed; the root must be a RelativeLayout for this cast to succeed.
      return new ActivityJxAuthBinding((RelativeLayout) rootView, btnJxAccept, btnReject, ivAvatar,
          ivLogo, rlContent, tvClose, tvMsg, tvName, tvSex, tvUserName);
    }
    // getResourceName turns the failing numeric ID into its resource name, for example the one for
    // tv_sex if that view were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
