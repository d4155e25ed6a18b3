package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.dravator.basic.core.R;

/**
 * Typed view references for item_search_dg_media_header. Only bind builds it, and it does so only
 * once every child lookup has succeeded.
 */
public final class ItemSearchDgMediaHeaderBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final RelativeLayout flRoot;

  @NonNullParam
  public final View line;

  @NonNullParam
  public final View line1;

  @NonNullParam
  public final RecyclerView recyclerView;

  @NonNullParam
  public final TextView tvMore;

  @NonNullParam
  public final TextView tvName;

  private ItemSearchDgMediaHeaderBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam RelativeLayout flRoot, @NonNullParam View line, @NonNullParam View line1,
      @NonNullParam RecyclerView recyclerView, @NonNullParam TextView tvMore,
      @NonNullParam TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemSearchDgMediaHeaderBinding inflate(@NonNullParam LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemSearchDgMediaHeaderBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below does the attaching, so
    // attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_dg_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemSearchDgMediaHeaderBinding bind(@NonNullParam View rootView) {
    int id;
    // id always holds the lookup in progress, so the error message names the first child not
    // found.
    missingId: {
      // flRoot is the root itself, not a looked-up child. This cast runs before any lookup, so a
      // root of the wrong type fails with ClassCastException before any missing-id check.
      RelativeLayout flRoot = (RelativeLayout) rootView;
      id = R.id.line;
      View line = ViewFinder.findChildView(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewFinder.findChildView(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewFinder.findChildView(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and flRoot refer to the same object.
      return new ItemSearchDgMediaHeaderBinding((RelativeLayout) rootView, flRoot, line, line1,
          recyclerView, tvMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
