package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;

/**
 * Holds the views of item_examination_list; cardRoot shares the root CardView, and unlike the
 * barrier list there is no cover image.
 */
public final class ItemExaminationListBinding implements k1f {
  @tj9
  private final CardView rootView;

  @tj9
  public final CardView cardRoot;

  @tj9
  public final TextView tvDesc;

  @tj9
  public final TextView tvExamName;

  @tj9
  public final TextView tvMaxScore;

  @tj9
  public final TextView tvSample;

  @tj9
  public final TextView tvScore;

  @tj9
  public final TextView tvState;

  @tj9
  public final View vLine;

  private ItemExaminationListBinding(@tj9 CardView rootView, @tj9 CardView cardRoot,
      @tj9 TextView tvDesc, @tj9 TextView tvExamName, @tj9 TextView tvMaxScore,
      @tj9 TextView tvSample, @tj9 TextView tvScore, @tj9 TextView tvState,
      @tj9 View vLine) {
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
  @tj9
  public CardView getRoot() {
    return rootView;
  }

  @tj9
  public static ItemExaminationListBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemExaminationListBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately.
    View root = inflater.inflate(R.layout.item_examination_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemExaminationListBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // Comes straight from the root without a lookup; a root that is not a CardView throws
      // ClassCastException before any id check.
      CardView cardRoot = (CardView) rootView;

      // Each lookup sets id before searching, so the exception reports the first of the seven
      // views that is absent.
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) l1f.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = (TextView) l1f.a(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_max_score;
      TextView tvMaxScore = (TextView) l1f.a(rootView, id);
      if (tvMaxScore == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = (TextView) l1f.a(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) l1f.a(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) l1f.a(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The result is kept as a plain View, so v_line may have any widget type.
      View vLine = l1f.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvMaxScore, tvSample, tvScore, tvState, vLine);
    }
    // Only a failed lookup leads here; id then holds that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
