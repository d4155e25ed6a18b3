/*
 * Binds the feedback dialog layout, a ConstraintLayout root holding a title, a GridView of tags,
 * suggestion and cancel text views and their containers. inflate builds the hierarchy and passes
 * its root to bind. bind looks up seven views by id in field order and reuses the root itself as
 * rootMain. It returns the binding only if every lookup succeeds; otherwise a NullPointerException
 * names the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This field is declared as a RelativeLayout, so the view with id flMainContainer must be one
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout flMainContainer;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * This is the same object as the private root view, exposed publicly; bind never searches for
   * it.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final GridView tagview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  private LayoutFeedbackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout flMainContainer, @NonNull LinearLayout llSuggest,
      @NonNull ConstraintLayout rootMain, @NonNull GridView tagview, @NonNull TextView tvCancel,
      @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flMainContainer = flMainContainer;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvCancel = tvCancel;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root; attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block by break keeps the id of the missing view.
    // For example, with divider present but flMainContainer absent, the message names
    // flMainContainer.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flMainContainer;
      RelativeLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // The root fills rootMain with no lookup, so this entry can never be the reported missing
      // view; the cast needs a ConstraintLayout root.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      GridView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootMain receive the same ConstraintLayout.
      return new LayoutFeedbackDialogBinding((ConstraintLayout) rootView, divider, flMainContainer,
          llSuggest, rootMain, tagview, tvCancel, tvSuggest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
