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
 * Holds the views of dialog_live_close. Instances come only from bind, which checks every child
 * first, so no field is ever null.
 */
public final class DialogLiveCloseBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final TextView tvCancel;

  @NonNullParam
  public final TextView tvConfirm;

  @NonNullParam
  public final TextView tvContent;

  @NonNullParam
  public final TextView tvTitle;

  private DialogLiveCloseBinding(@NonNullParam LinearLayout rootView, @NonNullParam TextView tvCancel,
      @NonNullParam TextView tvConfirm, @NonNullParam TextView tvContent,
      @NonNullParam TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogLiveCloseBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogLiveCloseBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the new root rather than the parent; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_live_close, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogLiveCloseBinding bind(@NonNullParam View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so the message names only that view.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-LinearLayout root throws
      // ClassCastException, not the missing-view message.
      return new DialogLiveCloseBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
