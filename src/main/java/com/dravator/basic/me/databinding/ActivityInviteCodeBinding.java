/*
 * Binds the activity_invite_code layout, which has a ConstraintLayout root holding an input field,
 * a divider and several text views, two of them named as buttons. Callers get an instance only
 * from inflate or bind. bind resolves the eight children one by one in the order of the fields and
 * builds the binding only when all eight are found; otherwise it throws with the name of the first
 * absent ID.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnInviteToRegister;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCompleteTips;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnInviteToRegister,
      @NonNull EditText etInviteCode, @NonNull View line, @NonNull TextView tvCompleteTips,
      @NonNull TextView tvInviteCode, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnInviteToRegister = btnInviteToRegister;
    this.etInviteCode = etInviteCode;
    this.line = line;
    this.tvCompleteTips = tvCompleteTips;
    this.tvInviteCode = tvInviteCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false in every case. Passing the parent lets it supply layout params,
    // while attaching happens in the branch below so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report exactly which ID was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_invite_to_register;
      TextView btnInviteToRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInviteToRegister == null) {
        break missingId;
      }

      id = R.id.et_inviteCode;
      // Requires an EditText or a subclass at this ID; otherwise the cast throws
      // ClassCastException.
      EditText etInviteCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.line;
      // Left as a plain View, so the view at this ID may be of any type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_complete_tips;
      TextView tvCompleteTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTips == null) {
        break missingId;
      }

      id = R.id.tv_inviteCode;
      TextView tvInviteCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties the binding to a ConstraintLayout root; any other root type throws here.
      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, btnCommit,
          btnInviteToRegister, etInviteCode, line, tvCompleteTips, tvInviteCode, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
