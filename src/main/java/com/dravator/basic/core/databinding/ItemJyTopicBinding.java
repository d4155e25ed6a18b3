package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for R.layout.item_jy_topic; the root FrameLayout is also exposed as rlContainer.
 */
public final class ItemJyTopicBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout rlContainer;

  @NonNull2
  public final TextView tvTitle;

  private ItemJyTopicBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout rlContainer,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemJyTopicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemJyTopicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jy_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemJyTopicBinding bind(@NonNull2 View rootView) {
    // The root is cast first, so a non-FrameLayout root fails with ClassCastException before
    // tv_title is checked.
    FrameLayout rlContainer = (FrameLayout) rootView;
    int id;
    id = R.id.tv_title;
    TextView tvTitle = ViewFinder.find(rootView, id);
    if (tvTitle == null) {
      // Turns the numeric id into its resource name so the error identifies which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passed twice on purpose: getRoot() and rlContainer return the same view.
    return new ItemJyTopicBinding(rlContainer, rlContainer, tvTitle);
  }
}
