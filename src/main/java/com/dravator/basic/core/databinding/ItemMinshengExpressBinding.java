/*
 * Binds the item_minsheng_express layout: a ConstraintLayout root with four SpannableTextView
 * children for answer, ask, depart and time. The inflate overloads inflate the layout and pass it
 * to bind. bind resolves the four children in a fixed order and throws if any is missing. Each
 * field is typed as SpannableTextView, so every one of the four IDs in the layout must point at
 * that class or a subclass.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;

public final class ItemMinshengExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpannableTextView tvAnswer;

  @NonNull
  public final SpannableTextView tvAsk;

  @NonNull
  public final SpannableTextView tvDepart;

  @NonNull
  public final SpannableTextView tvTime;

  private ItemMinshengExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpannableTextView tvAnswer, @NonNull SpannableTextView tvAsk,
      @NonNull SpannableTextView tvDepart, @NonNull SpannableTextView tvTime) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvDepart = tvDepart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below, and only when attachToParent is true. A
    // null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_minsheng_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinshengExpressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is tv_answer, tv_ask, tv_depart, tv_time, so a layout missing both tv_ask and
      // tv_time reports only tv_ask.
      id = R.id.tv_answer;
      // A view found under this ID but of another class throws ClassCastException here instead of
      // the missing-view exception.
      SpannableTextView tvAnswer = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      SpannableTextView tvAsk = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      SpannableTextView tvDepart = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SpannableTextView tvTime = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces here.
      return new ItemMinshengExpressBinding((ConstraintLayout) rootView, tvAnswer, tvAsk, tvDepart,
          tvTime);
    }
    // id still holds the ID whose lookup returned null, because no assignment happens between that
    // lookup and the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
