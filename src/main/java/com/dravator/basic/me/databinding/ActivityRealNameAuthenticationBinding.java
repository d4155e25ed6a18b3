/*
 * Binds the activity_real_name_authentication layout. A ConstraintLayout root is kept along with
 * nine views found under it by id: two EditText fields, three plain Views and four TextViews.
 * inflate builds the root and passes it to bind, which looks the ids up in field order and throws
 * a NullPointerException naming the first one missing. The private constructor takes every view,
 * so a binding only exists once all nine lookups have succeeded.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etIdentify and etName are the only EditText views here; every other child is display-only as
   * typed.
   */
  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etName;

  /**
   * lineBottom, lineIdentify and lineName are held as plain View, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineIdentify;

  @NonNull
  public final View lineName;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvIdentifyTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToIdentify;

  /**
   * The constructor is private; its parameters follow the field order, and bind passes the views
   * in that order.
   */
  private ActivityRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdentify, @NonNull EditText etName, @NonNull View lineBottom,
      @NonNull View lineIdentify, @NonNull View lineName, @NonNull TextView tvIdentify,
      @NonNull TextView tvIdentifyTip, @NonNull TextView tvName, @NonNull TextView tvToIdentify) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Checks stop at the first null. If et_name and tv_to_identify are both absent, the error
      // names et_name, because et_identify passed and et_name comes next.
      id = R.id.et_identify;
      EditText etIdentify = ViewBindings.findChildViewById(rootView, id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // This lookup is typed as View, so any view class with id line_bottom passes. The EditText
      // and TextView lookups instead throw ClassCastException when the found view has another
      // class.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_identify;
      View lineIdentify = ViewBindings.findChildViewById(rootView, id);
      if (lineIdentify == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tv_identify_tip;
      TextView tvIdentifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_to_identify;
      TextView tvToIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvToIdentify == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException even when every id is found.
      return new ActivityRealNameAuthenticationBinding((ConstraintLayout) rootView, etIdentify,
          etName, lineBottom, lineIdentify, lineName, tvIdentify, tvIdentifyTip, tvName,
          tvToIdentify);
    }
    // id holds whichever lookup last returned null, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
