/*
 * Binds the dialog_short_status layout: a LinearLayout root holding a divider view and four
 * TextViews. bind looks the five ids up in the order divider, status_cancel, status_delete,
 * status_public, status_submit, and stops at the first missing one. Both inflate overloads end in
 * bind, so a binding either has every field set or is never created.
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

public final class DialogShortStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  @NonNull
  public final TextView statusPublic;

  @NonNull
  public final TextView statusSubmit;

  private DialogShortStatusBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete,
      @NonNull TextView statusPublic, @NonNull TextView statusSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
    this.statusPublic = statusPublic;
    this.statusSubmit = statusSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are built for the root and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, keeping root as the layout's top view for bind.
    View root = inflater.inflate(R.layout.dialog_short_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortStatusBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Control leaves the block on the first null lookup; for example, with divider and
    // status_cancel found but status_delete missing, id holds R.id.status_delete and status_public
    // and status_submit are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.status_public;
      TextView statusPublic = ViewBindings.findChildViewById(rootView, id);
      if (statusPublic == null) {
        break missingId;
      }

      id = R.id.status_submit;
      TextView statusSubmit = ViewBindings.findChildViewById(rootView, id);
      if (statusSubmit == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogShortStatusBinding((LinearLayout) rootView, divider, statusCancel,
          statusDelete, statusPublic, statusSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text names the single id that ended the lookups, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
