package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.news.R;

/**
 * Binds layout_item_deepth; its root RelativeLayout is also exposed as nodeContainer, so both
 * fields refer to one view.
 */
public final class LayoutItemDeepthBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivIndicator;

  @NonNull2
  public final View lineView;

  @NonNull2
  public final TextView name;

  @NonNull2
  public final RelativeLayout nodeContainer;

  private LayoutItemDeepthBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivIndicator, @NonNull2 View lineView, @NonNull2 TextView name,
      @NonNull2 RelativeLayout nodeContainer) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.lineView = lineView;
    this.name = name;
    this.nodeContainer = nodeContainer;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutItemDeepthBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutItemDeepthBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_deepth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutItemDeepthBinding bind(@NonNull2 View rootView) {
    // Holds the id currently being resolved; after a break it identifies the missing child.
    int id;
    missingId: {
      // Checked in order ivIndicator, lineView, name; the first absent one ends the block.
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewFinder.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewFinder.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root layout itself serves as the node container.
      RelativeLayout nodeContainer = (RelativeLayout) rootView;

      // rootView is passed twice, once as the root and once as nodeContainer; both casts require a
      // RelativeLayout root.
      return new LayoutItemDeepthBinding((RelativeLayout) rootView, ivIndicator, lineView, name,
          nodeContainer);
    }
    // Only a failed child lookup gets here; nodeContainer cannot be missing since it is the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
