package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

/**
 * Holds the root of the activity_real_name_authentication layout with its two input fields, their
 * labels, three divider lines and two more texts.
 */
public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final EditText etIdentify;

  @NonNull2
  public final EditText etName;

  @NonNull2
  public final View lineBottom;

  @NonNull2
  public final View lineIdentify;

  @NonNull2
  public final View lineName;

  @NonNull2
  public final TextView tvIdentify;

  @NonNull2
  public final TextView tvIdentifyTip;

  @NonNull2
  public final TextView tvName;

  @NonNull2
  public final TextView tvToIdentify;

  /**
   * The three line views are typed as plain View, so any widget type with those ids binds.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 EditText etIdentify, @NonNull2 EditText etName, @NonNull2 View lineBottom,
      @NonNull2 View lineIdentify, @NonNull2 View lineName, @NonNull2 TextView tvIdentify,
      @NonNull2 TextView tvIdentifyTip, @NonNull2 TextView tvName, @NonNull2 TextView tvToIdentify) {
    this.rootView = rootView;
    this.etIdentify = etIdentify;
    this.etName = etName;
    this.lineBottom = lineBottom;
    this.lineIdentify = lineIdentify;
    this.lineName = lineName;
    this.tvIdentify = tvIdentify;
    this.tvIdentifyTip = tvIdentifyTip;
    this.tvName = tvName;
    this.tvToIdentify = tvToIdentify;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching stays explicit; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityRealNameAuthenticationBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; a layout missing several
      // views reports only the earliest.
      id = R.id.et_identify;
      // et_identify must be an EditText in the layout; another widget type fails the cast rather
      // than being reported missing.
      EditText etIdentify = ViewFinder.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewFinder.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewFinder.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_identify;
      View lineIdentify = ViewFinder.findChildViewById(rootView, id);
      if (lineIdentify == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewFinder.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewFinder.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify_tip;
      TextView tvIdentifyTip = ViewFinder.findChildViewById(rootView, id);
      if (tvIdentifyTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_identify;
      TextView tvToIdentify = ViewFinder.findChildViewById(rootView, id);
      if (tvToIdentify == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdentify,
          etName, lineBottom, lineIdentify, lineName, tvIdentify, tvIdentifyTip, tvName,
          tvToIdentify);
    }
    // Reached only by a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
