package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;

/**
 * Holds the views of item_examination_barrier_list; cardRoot is the root CardView itself and
 * always equals rootView.
 */
public final class ItemExaminationBarrierListBinding implements k1f {
  @tj9
  private final CardView rootView;

  @tj9
  public final CardView cardRoot;

  @tj9
  public final ImageView ivCover;

  @tj9
  public final TextView tvDesc;

  @tj9
  public final TextView tvExamName;

  @tj9
  public final TextView tvMaxBarrier;

  @tj9
  public final TextView tvSample;

  @tj9
  public final TextView tvScore;

  @tj9
  public final TextView tvState;

  @tj9
  public final View vLine;

  private ItemExaminationBarrierListBinding(@tj9 CardView rootView,
      @tj9 CardView cardRoot, @tj9 ImageView ivCover, @tj9 TextView tvDesc,
      @tj9 TextView tvExamName, @tj9 TextView tvMaxBarrier, @tj9 TextView tvSample,
      @tj9 TextView tvScore, @tj9 TextView tvState, @tj9 View vLine) {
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
  @tj9
  public CardView getRoot() {
    return rootView;
  }

  @tj9
  public static ItemExaminationBarrierListBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemExaminationBarrierListBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the attach flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.item_examination_barrier_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemExaminationBarrierListBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException, not the missing-view message.
      CardView cardRoot = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) l1f.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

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

      id = R.id.tv_max_barrier;
      TextView tvMaxBarrier = (TextView) l1f.a(rootView, id);
      if (tvMaxBarrier == null) {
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
      // v_line needs no cast because the field is a plain View, so it may be any view type in the
      // layout.
      View vLine = l1f.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views, so no field is null.
      return new ItemExaminationBarrierListBinding((CardView) rootView, cardRoot, ivCover, tvDesc,
          tvExamName, tvMaxBarrier, tvSample, tvScore, tvState, vLine);
    }
    // id holds the failing lookup, for example tv_score when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
