package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for layout_feedback_dialog. rootMain is the root ConstraintLayout, not a separate child,
 * so it and getRoot() return the same view.
 */
public final class LayoutFeedbackDialogBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final View divider;

  @NonNull2
  public final RelativeLayout flMainContainer;

  @NonNull2
  public final LinearLayout llSuggest;

  @NonNull2
  public final ConstraintLayout rootMain;

  @NonNull2
  public final GridView tagview;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvSuggest;

  @NonNull2
  public final TextView tvTitle;

  private LayoutFeedbackDialogBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 View divider,
      @NonNull2 RelativeLayout flMainContainer, @NonNull2 LinearLayout llSuggest,
      @NonNull2 ConstraintLayout rootMain, @NonNull2 GridView tagview, @NonNull2 TextView tvCancel,
      @NonNull2 TextView tvSuggest, @NonNull2 TextView tvTitle) {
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
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutFeedbackDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutFeedbackDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added below only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutFeedbackDialogBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups stop at the first null. id then holds that view's id, and the views after it are
    // never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildView(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flMainContainer;
      RelativeLayout flMainContainer = ViewFinder.findChildView(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewFinder.findChildView(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // Not checked by id and leaves id unchanged, so rootMain can never be the view named in the
      // exception. A root of another type throws ClassCastException here, before tagview and the
      // text views are checked.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      GridView tagview = ViewFinder.findChildView(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewFinder.findChildView(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewFinder.findChildView(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as rootMain.
      return new LayoutFeedbackDialogBinding((ConstraintLayout) rootView, divider, flMainContainer,
          llSuggest, rootMain, tagview, tvCancel, tvSuggest, tvTitle);
    }
    // id always holds the id of the view that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
