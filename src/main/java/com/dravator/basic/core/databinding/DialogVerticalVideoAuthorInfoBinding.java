package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;

/**
 * layoutAuthorInfoDialog and getRoot() are the same LinearLayout. The other five views are found
 * by id.
 */
public final class DialogVerticalVideoAuthorInfoBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final ImageView ivDialogClose;

  @NonNullParam
  public final LinearLayout layoutAuthorInfoDialog;

  @NonNullParam
  public final RecyclerView rvAuthorList;

  @NonNullParam
  public final TextView tvDialogDescription;

  @NonNullParam
  public final TextView tvDialogTitle;

  @NonNullParam
  public final TextView tvDialogUserName;

  private DialogVerticalVideoAuthorInfoBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam ImageView ivDialogClose, @NonNullParam LinearLayout layoutAuthorInfoDialog,
      @NonNullParam RecyclerView rvAuthorList, @NonNullParam TextView tvDialogDescription,
      @NonNullParam TextView tvDialogTitle, @NonNullParam TextView tvDialogUserName) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.layoutAuthorInfoDialog = layoutAuthorInfoDialog;
    this.rvAuthorList = rvAuthorList;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogUserName = tvDialogUserName;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogVerticalVideoAuthorInfoBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogVerticalVideoAuthorInfoBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_vertical_video_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogVerticalVideoAuthorInfoBinding bind(@NonNullParam View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewFinder.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is left unchanged. This line runs only if
      // iv_dialog_close was found. A non-LinearLayout root throws ClassCastException here, before
      // rv_author_list is searched.
      LinearLayout layoutAuthorInfoDialog = (LinearLayout) rootView;

      id = R.id.rv_author_list;
      // Typed as RecyclerView, so the view with this id must be one.
      RecyclerView rvAuthorList = ViewFinder.findChildViewById(rootView, id);
      if (rvAuthorList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_name;
      TextView tvDialogUserName = ViewFinder.findChildViewById(rootView, id);
      if (tvDialogUserName == null) {
        break missingId;
      }

      return new DialogVerticalVideoAuthorInfoBinding((LinearLayout) rootView, ivDialogClose,
          layoutAuthorInfoDialog, rvAuthorList, tvDialogDescription, tvDialogTitle,
          tvDialogUserName);
    }
    // Only ids from lookups can appear here. The root itself is never reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
