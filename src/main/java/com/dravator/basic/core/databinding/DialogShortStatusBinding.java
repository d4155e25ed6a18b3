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
 * divider is typed as plain View, so any view class carrying that id binds.
 */
public final class DialogShortStatusBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final View divider;

  @NonNullParam
  public final TextView statusCancel;

  @NonNullParam
  public final TextView statusDelete;

  @NonNullParam
  public final TextView statusPublic;

  @NonNullParam
  public final TextView statusSubmit;

  private DialogShortStatusBinding(@NonNullParam LinearLayout rootView, @NonNullParam View divider,
      @NonNullParam TextView statusCancel, @NonNullParam TextView statusDelete,
      @NonNullParam TextView statusPublic, @NonNullParam TextView statusSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
    this.statusPublic = statusPublic;
    this.statusSubmit = statusSubmit;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogShortStatusBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogShortStatusBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_short_status, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogShortStatusBinding bind(@NonNullParam View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Five lookups in field order. The first null sets id and ends the block, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.status_public;
      TextView statusPublic = ViewFinder.findChildViewById(rootView, id);
      if (statusPublic == null) {
        break missingId;
      }

      id = R.id.status_submit;
      TextView statusSubmit = ViewFinder.findChildViewById(rootView, id);
      if (statusSubmit == null) {
        break missingId;
      }

      // The root's type is checked only here, after all five children are found.
      return new DialogShortStatusBinding((LinearLayout) rootView, divider, statusCancel,
          statusDelete, statusPublic, statusSubmit);
    }
    // id always holds the failed lookup, because each step assigns it before searching. The name
    // is resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
