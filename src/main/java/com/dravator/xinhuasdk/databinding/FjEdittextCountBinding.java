/*
 * Binds a LinearLayout-rooted layout holding an InputText and a TextView to typed fields. Both
 * inflate overloads delegate to bind, which looks up etContent and then tvNum and builds the
 * binding only when both are found. A missing child ends the lookup with a NullPointerException
 * naming its resource.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.InputText;

public final class FjEdittextCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputText etContent;

  @NonNull
  public final TextView tvNum;

  private FjEdittextCountBinding(@NonNull LinearLayout rootView, @NonNull InputText etContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so a non-null parent only supplies layout params; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fj_edittext_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FjEdittextCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: if both views are absent, the message names etContent, because
    // tvNum is never searched.
    missingId: {
      id = R.id.etContent;
      InputText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FjEdittextCountBinding((LinearLayout) rootView, etContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
