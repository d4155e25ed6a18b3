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
 * Binding for R.layout.item_subscribe_qa. The root doubles as rlItemRoot, so both fields refer to
 * one view.
 */
public final class ItemSubscribeQaBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout llContainerQa;

  @NonNull2
  public final LinearLayout rlItemRoot;

  @NonNull2
  public final TextView tvTitle;

  private ItemSubscribeQaBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout llContainerQa, @NonNull2 LinearLayout rlItemRoot,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.llContainerQa = llContainerQa;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemSubscribeQaBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemSubscribeQaBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind() receives the layout's own root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_subscribe_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemSubscribeQaBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container_qa;
      LinearLayout llContainerQa = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llContainerQa == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it never breaks out.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubscribeQaBinding((LinearLayout) rootView, llContainerQa, rlItemRoot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
