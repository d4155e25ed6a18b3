/*
 * Binds the item_examination_list row: a CardView root with six TextViews and a plain View.
 * inflate creates the row and calls bind. bind resolves children in the order tv_desc,
 * tv_exam_name, tv_max_score, tv_sample, tv_score, tv_state, v_line and builds the holder only
 * when all are present. cardRoot and getRoot return the same CardView.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemExaminationListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemExaminationListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvExamName, @NonNull TextView tvMaxScore,
      @NonNull TextView tvSample, @NonNull TextView tvScore, @NonNull TextView tvState,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvMaxScore = tvMaxScore;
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
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root keeps its XML layout parameters, while attach false
    // leaves adding the row to the caller's flag.
    View root = inflater.inflate(R.layout.item_examination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardRoot is the root itself, cast before any lookup, so a root of another type throws
      // ClassCastException here.
      CardView cardRoot = (CardView) rootView;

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

      id = R.id.tv_max_score;
      TextView tvMaxScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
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
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvMaxScore, tvSample, tvScore, tvState, vLine);
    }
    // Example: a row lacking tv_max_score passes the first two lookups and breaks with id set to
    // R.id.tv_max_score. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
