/*
 * Binds an inflated dialog_feedback_suggest layout with a ConstraintLayout root and exposes three
 * child views: an input field, a confirm text and a length text. The inflate overloads create the
 * tree and call bind. bind requires all three ids and throws, naming the first missing one.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class DialogFeedbackSuggestBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedbackLength;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private DialogFeedbackSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedback, @NonNull TextView tvConfirm,
      @NonNull TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvConfirm = tvConfirm;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params. Attachment happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuggestBinding bind(@NonNull View rootView) {
    // Remembers the current lookup's id so the failure message can name it.
    int id;
    // Example: if et_feedback is present but tv_confirm is not, the break happens with id equal to
    // R.id.tv_confirm, and tv_feedback_length is never looked up.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      return new DialogFeedbackSuggestBinding((ConstraintLayout) rootView, etFeedback, tvConfirm,
          tvFeedbackLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
