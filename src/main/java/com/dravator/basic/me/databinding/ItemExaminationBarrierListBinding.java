/*
 * Holds the views of the item_examination_barrier_list row, whose root is a CardView containing an
 * ImageView, six TextViews and a plain View. Callers get an instance from an inflate overload or
 * from bind on a row already inflated. In either case bind checks every required child and fails
 * with a NullPointerException naming the first missing ID. The root is exposed both through
 * getRoot and as cardRoot.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemExaminationBarrierListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; it is not looked up by ID.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvMaxBarrier;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  /**
   * Typed only as View, so bind needs no cast and accepts any view class under ID v_line.
   */
  @NonNull
  public final View vLine;

  private ItemExaminationBarrierListBinding(@NonNull CardView rootView,
      @NonNull CardView cardRoot, @NonNull ImageView ivCover, @NonNull TextView tvDesc,
      @NonNull TextView tvExamName, @NonNull TextView tvMaxBarrier, @NonNull TextView tvSample,
      @NonNull TextView tvScore, @NonNull TextView tvState, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvMaxBarrier = tvMaxBarrier;
    this.tvSample = tvSample;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the row, not the parent, because attach is false here. attachToParent then decides
    // whether the row joins parent, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_examination_barrier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationBarrierListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root first means a root that is not a CardView fails with ClassCastException
      // before any child is searched.
      CardView cardRoot = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_max_barrier;
      TextView tvMaxBarrier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBarrier == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Lookups run in a fixed order, so if both tv_state and v_line are absent the exception
      // names tv_state, the earlier one.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationBarrierListBinding((CardView) rootView, cardRoot, ivCover, tvDesc,
          tvExamName, tvMaxBarrier, tvSample, tvScore, tvState, vLine);
    }
    // Only reached through a break; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
