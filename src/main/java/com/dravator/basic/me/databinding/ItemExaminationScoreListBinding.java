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
 * Holds the views of item_examination_score_list; cardRoot always equals the root CardView.
 */
public final class ItemExaminationScoreListBinding implements k1f {
  @tj9
  private final CardView rootView;

  @tj9
  public final CardView cardRoot;

  @tj9
  public final TextView tvDesc;

  @tj9
  public final TextView tvExamName;

  @tj9
  public final TextView tvScore;

  @tj9
  public final View vLine;

  private ItemExaminationScoreListBinding(@tj9 CardView rootView, @tj9 CardView cardRoot,
      @tj9 TextView tvDesc, @tj9 TextView tvExamName, @tj9 TextView tvScore,
      @tj9 View vLine) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvScore = tvScore;
    this.vLine = vLine;
  }

  @Override
  @tj9
  public CardView getRoot() {
    return rootView;
  }

  @tj9
  public static ItemExaminationScoreListBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemExaminationScoreListBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attach flag is handled below.
    View root = inflater.inflate(R.layout.item_examination_score_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemExaminationScoreListBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // Cast from the root without a lookup, so it needs no id and has no missing-view case.
      CardView cardRoot = (CardView) rootView;

      // The four lookups run in field order, and the first that returns null ends the block.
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

      id = R.id.tv_score;
      TextView tvScore = (TextView) l1f.a(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = l1f.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationScoreListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvScore, vLine);
    }
    // id names the lookup that failed and becomes the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
