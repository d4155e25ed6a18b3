package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for layout_comment_sorting. rlCommentList and the root are the same LinearLayout.
 */
public final class LayoutCommentSortingBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout rlCommentList;

  @NonNull2
  public final TextView tvDefaultSorting;

  @NonNull2
  public final TextView tvLikeSorting;

  private LayoutCommentSortingBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout rlCommentList, @NonNull2 TextView tvDefaultSorting,
      @NonNull2 TextView tvLikeSorting) {
    this.rootView = rootView;
    this.rlCommentList = rlCommentList;
    this.tvDefaultSorting = tvDefaultSorting;
    this.tvLikeSorting = tvLikeSorting;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutCommentSortingBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutCommentSortingBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutCommentSortingBinding bind(@NonNull2 View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when the text views are also missing.
    LinearLayout rlCommentList = (LinearLayout) rootView;

    int id;
    // Default sorting is checked before like sorting. If both are missing, only tv_default_sorting
    // is named in the message.
    missingId: {
      id = R.id.tv_default_sorting;
      TextView tvDefaultSorting = ViewFinder.findChildView(rootView, id);
      if (tvDefaultSorting == null) {
        break missingId;
      }

      id = R.id.tv_like_sorting;
      TextView tvLikeSorting = ViewFinder.findChildView(rootView, id);
      if (tvLikeSorting == null) {
        break missingId;
      }

      return new LayoutCommentSortingBinding((LinearLayout) rootView, rlCommentList,
          tvDefaultSorting, tvLikeSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
