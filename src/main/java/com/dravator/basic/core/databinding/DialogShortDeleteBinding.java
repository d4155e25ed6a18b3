/*
 * Binds the dialog_short_delete layout: a LinearLayout root holding two TextViews kept as
 * statusCancel and statusDelete. Either inflate overload builds the tree and hands it to bind,
 * which checks both ids in order and throws naming the first one not found.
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

public final class DialogShortDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  private DialogShortDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete) {
    this.rootView = rootView;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, the view is added below so the returned binding
    // still wraps the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_short_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortDeleteBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If status_cancel is missing, the block is left at once and status_delete is never looked up,
    // so only the first missing id is reported.
    missingId: {
      id = R.id.status_cancel;
      TextView statusCancel = ViewBindings.findChildViewById(rootView, id);
      if (statusCancel == null) {
        break missingId;
      }

      id = R.id.status_delete;
      TextView statusDelete = ViewBindings.findChildViewById(rootView, id);
      if (statusDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after both lookups pass.
      return new DialogShortDeleteBinding((LinearLayout) rootView, statusCancel, statusDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the id kept in id into a readable package:type/entry name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
