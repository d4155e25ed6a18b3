/*
 * Wraps the item_examination_score_list row, a CardView root with three TextViews and a View, and
 * exposes each as a final field. The inflate overloads produce the row and pass it to bind. bind
 * searches for the four children by ID and either returns the holder or throws on the first one
 * absent.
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

public final class ItemExaminationScoreListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of the root; cardRoot and getRoot give the same CardView.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vLine;

  private ItemExaminationScoreListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull TextView tvDesc, @NonNull TextView tvExamName, @NonNull TextView tvScore,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvScore = tvScore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row. When attachToParent is true the row is
    // added here instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_examination_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationScoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root that is not a CardView fails with ClassCastException
      // even if all four children exist.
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

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationScoreListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvScore, vLine);
    }
    // The message names the first missing child in search order. With tv_score absent, id is
    // R.id.tv_score, since tv_desc and tv_exam_name were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
