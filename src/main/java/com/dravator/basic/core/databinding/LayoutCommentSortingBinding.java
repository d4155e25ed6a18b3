/*
 * Binds the comment-sorting layout: a LinearLayout root holding two sorting TextViews. The root
 * also serves as the rlCommentList field. bind requires both text views and otherwise throws with
 * the missing id's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutCommentSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvDefaultSorting;

  @NonNull
  public final TextView tvLikeSorting;

  private LayoutCommentSortingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlCommentList, @NonNull TextView tvDefaultSorting,
      @NonNull TextView tvLikeSorting) {
    this.rootView = rootView;
    this.rlCommentList = rlCommentList;
    this.tvDefaultSorting = tvDefaultSorting;
    this.tvLikeSorting = tvLikeSorting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the result is this layout's root; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentSortingBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked. rlCommentList and rootView end up as the same
    // object.
    LinearLayout rlCommentList = (LinearLayout) rootView;

    int id;
    // If tv_default_sorting is missing, id still holds that id when the block is left, and
    // tv_like_sorting is never searched.
    missingId: {
      id = R.id.tv_default_sorting;
      TextView tvDefaultSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSorting == null) {
        break missingId;
      }

      id = R.id.tv_like_sorting;
      TextView tvLikeSorting = ViewBindings.findChildViewById(rootView, id);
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
