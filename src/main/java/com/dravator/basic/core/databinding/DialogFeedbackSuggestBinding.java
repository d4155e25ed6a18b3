package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Holds the views of dialog_feedback_suggest under a ConstraintLayout root. All three fields are
 * non-null after bind returns.
 */
public final class DialogFeedbackSuggestBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final EditText etFeedback;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvFeedbackLength;

  private DialogFeedbackSuggestBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 EditText etFeedback, @NonNull2 TextView tvConfirm,
      @NonNull2 TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvConfirm = tvConfirm;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DialogFeedbackSuggestBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DialogFeedbackSuggestBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root itself is returned. addView below attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DialogFeedbackSuggestBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewFinder.findChildView(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildView(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewFinder.findChildView(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogFeedbackSuggestBinding((ConstraintLayout) rootView, etFeedback, tvConfirm,
          tvFeedbackLength);
    }
    // Reports the missing view by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
