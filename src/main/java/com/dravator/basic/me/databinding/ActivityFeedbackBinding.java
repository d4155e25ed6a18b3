package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.activity_feedback. The constructor is private and only bind calls
 * it, after every lookup returned non-null, so no field is ever null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final EditText etFeedback;

  @NonNull2
  public final ImageButton ibBack;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final TextView tvComplaint;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvFeedback;

  @NonNull2
  public final TextView tvFeedbackLength;

  @NonNull2
  public final TextView tvFormalism;

  private ActivityFeedbackBinding(@NonNull2 LinearLayout rootView, @NonNull2 EditText etFeedback,
      @NonNull2 ImageButton ibBack, @NonNull2 RecyclerView recyclerView,
      @NonNull2 TextView tvComplaint, @NonNull2 TextView tvConfirm, @NonNull2 TextView tvFeedback,
      @NonNull2 TextView tvFeedbackLength, @NonNull2 TextView tvFormalism) {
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
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityFeedbackBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityFeedbackBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root gets layout params. Attaching is left to
    // the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityFeedbackBinding bind(@NonNull2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewFinder.findChildView(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewFinder.findChildView(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewFinder.findChildView(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildView(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewFinder.findChildView(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewFinder.findChildView(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      id = R.id.tv_formalism;
      TextView tvFormalism = ViewFinder.findChildView(rootView, id);
      if (tvFormalism == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedback, ibBack, recyclerView,
          tvComplaint, tvConfirm, tvFeedback, tvFeedbackLength, tvFormalism);
    }
    // Reports the resource name of the first missing id. For example, it names ib_back when
    // et_feedback was found but ib_back was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
