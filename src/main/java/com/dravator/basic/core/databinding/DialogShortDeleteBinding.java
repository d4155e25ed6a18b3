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
 * Binds the two TextViews of dialog_short_delete. Both must exist or bind throws.
 */
public final class DialogShortDeleteBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final TextView statusCancel;

  @NonNullParam
  public final TextView statusDelete;

  private DialogShortDeleteBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam TextView statusCancel, @NonNullParam TextView statusDelete) {
    this.rootView = rootView;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogShortDeleteBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogShortDeleteBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the returned view
    // is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_short_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogShortDeleteBinding bind(@NonNullParam View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // status_cancel is checked before status_delete, so if both are missing the message names
    // status_cancel.
    missingId: {
      id = R.id.status_cancel;
      TextView statusCancel = ViewFinder.findChildViewById(rootView, id);
      if (statusCancel == null) {
        break missingId;
      }

      id = R.id.status_delete;
      TextView statusDelete = ViewFinder.findChildViewById(rootView, id);
      if (statusDelete == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new DialogShortDeleteBinding((LinearLayout) rootView, statusCancel, statusDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
