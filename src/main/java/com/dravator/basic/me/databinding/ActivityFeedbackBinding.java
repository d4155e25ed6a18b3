/*
 * Inflates or wraps the activity_feedback layout and exposes its eight child views as public final
 * fields, so callers reach them without repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up each id under the root in a fixed order, stops at the first one that is
 * absent and throws, and otherwise builds the holder through the private constructor. The root is
 * kept privately and is handed out by getRoot.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * Instances exist only through bind, so every public field is non-null once a holder is returned.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackLength;

  @NonNull
  public final TextView tvFormalism;

  /**
   * Only bind calls this, after it has checked every view for null; the fields are final and are
   * never reassigned.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedback,
      @NonNull ImageButton ibBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvComplaint, @NonNull TextView tvConfirm, @NonNull TextView tvFeedback,
      @NonNull TextView tvFeedbackLength, @NonNull TextView tvFormalism) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ibBack = ibBack;
    this.recyclerView = recyclerView;
    this.tvComplaint = tvComplaint;
    this.tvConfirm = tvConfirm;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackLength = tvFeedbackLength;
    this.tvFormalism = tvFormalism;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from one, so the root is
   * left detached and keeps only what its layout file gives it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, but attachment is done here
   * by addView only when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      id = R.id.tv_formalism;
      TextView tvFormalism = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalism == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedback, ibBack, recyclerView,
          tvComplaint, tvConfirm, tvFeedback, tvFeedbackLength, tvFormalism);
    }
    // id still holds the value from the failing lookup. For example, if tv_confirm is absent, the
    // message ends with its resource name in package:id/tv_confirm form, and the three ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
