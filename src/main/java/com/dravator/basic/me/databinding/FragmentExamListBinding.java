/*
 * Binds the fragment_exam_list layout, a ConstraintLayout root, to four children: an EmptyLayout,
 * a background ImageView, an LRecyclerView and a score description TextView. inflate creates the
 * tree and passes it to bind. bind checks the ids in the order empty_view, iv_bg, recyclerview,
 * tv_score_desc and builds the binding only when all four are found. Otherwise it throws, naming
 * the first id that is missing.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class FragmentExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EmptyLayout, so the XML view with id empty_view must be that class or a subclass.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  /**
   * An LRecyclerView from the com.github.jdsjlzx library, not the androidx RecyclerView; the cast
   * in bind depends on that exact type.
   */
  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TextView tvScoreDesc;

  private FragmentExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBg,
      @NonNull LRecyclerView recyclerview, @NonNull TextView tvScoreDesc) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.recyclerview = recyclerview;
    this.tvScoreDesc = tvScoreDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only. The explicit
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamListBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Order matters only for the report. If empty_view and tv_score_desc are both absent,
      // empty_view is named, because it is checked first.
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the four lookups succeed, so a mismatched
      // root throws ClassCastException here rather than a NullPointerException.
      return new FragmentExamListBinding((ConstraintLayout) rootView, emptyView, ivBg, recyclerview,
          tvScoreDesc);
    }
    // Looks up the readable name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
