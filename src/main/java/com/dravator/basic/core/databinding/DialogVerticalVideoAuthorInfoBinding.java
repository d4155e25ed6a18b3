/*
 * Binds the dialog_vertical_video_author_info layout, exposing a close ImageView, a RecyclerView
 * and three TextViews, plus the root LinearLayout twice: through getRoot and as
 * layoutAuthorInfoDialog. bind searches the root's descendants for five ids in a fixed order and
 * takes layoutAuthorInfoDialog from the root itself, so that field needs no lookup or null check.
 * The first missing id ends binding with an exception, so an instance is only built with every
 * field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class DialogVerticalVideoAuthorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Always the same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutAuthorInfoDialog;

  @NonNull
  public final RecyclerView rvAuthorList;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogUserName;

  private DialogVerticalVideoAuthorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout layoutAuthorInfoDialog,
      @NonNull RecyclerView rvAuthorList, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogUserName) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.layoutAuthorInfoDialog = layoutAuthorInfoDialog;
    this.rvAuthorList = rvAuthorList;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogUserName = tvDialogUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; attaching, if asked, is
    // done below.
    View root = inflater.inflate(R.layout.dialog_vertical_video_author_info, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalVideoAuthorInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run as iv_dialog_close, rv_author_list, tv_dialog_description, tv_dialog_title,
    // tv_dialog_user_name; if the close icon is found but rv_author_list is not, id holds
    // R.id.rv_author_list at the error path.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it is never null; the cast throws
      // ClassCastException before the remaining lookups if the root is not a LinearLayout.
      LinearLayout layoutAuthorInfoDialog = (LinearLayout) rootView;

      id = R.id.rv_author_list;
      // findChildViewById is generic, so the result is returned as RecyclerView without an
      // explicit cast.
      RecyclerView rvAuthorList = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_name;
      TextView tvDialogUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutAuthorInfoDialog, so both fields refer
      // to one view.
      return new DialogVerticalVideoAuthorInfoBinding((LinearLayout) rootView, ivDialogClose,
          layoutAuthorInfoDialog, rvAuthorList, tvDialogDescription, tvDialogTitle,
          tvDialogUserName);
    }
    // getResourceName converts the kept id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
