package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for R.layout.item_jcsp_style with three required children: the title image, the list and
 * the "more" text.
 */
public final class ItemJcspStyleBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView ivTitle;

  @NonNull2
  public final RecyclerView rlJcsp;

  @NonNull2
  public final TextView tvMore;

  private ItemJcspStyleBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView ivTitle,
      @NonNull2 RecyclerView rlJcsp, @NonNull2 TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rlJcsp = rlJcsp;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemJcspStyleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemJcspStyleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Root is inflated with false and added manually, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_jcsp_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemJcspStyleBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absent view; only that one is named in
    // the exception even if several are missing.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewFinder.find(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_jcsp;
      RecyclerView rlJcsp = ViewFinder.find(rootView, id);
      if (rlJcsp == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewFinder.find(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // All three children were found; the cast requires the layout root to be a ConstraintLayout.
      return new ItemJcspStyleBinding((ConstraintLayout) rootView, ivTitle, rlJcsp, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
