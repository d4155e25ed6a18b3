package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

/**
 * Binds rft_header_item, whose root must be a LinearLayout for the cast in bind.
 */
public final class RftHeaderItemBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LRecyclerView liveRecyclerview;

  @NonNull2
  public final LinearLayout llLiveHoodView;

  @NonNull2
  public final TextView tvItemName;

  private RftHeaderItemBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LRecyclerView liveRecyclerview, @NonNull2 LinearLayout llLiveHoodView,
      @NonNull2 TextView tvItemName) {
    this.rootView = rootView;
    this.liveRecyclerview = liveRecyclerview;
    this.llLiveHoodView = llLiveHoodView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RftHeaderItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RftHeaderItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attaching here is left false so that the returned view is the item root and not the parent.
    View root = inflater.inflate(R.layout.rft_header_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RftHeaderItemBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.live_recyclerview;
      LRecyclerView liveRecyclerview = ViewFinder.findChildViewById(rootView, id);
      if (liveRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_live_hood_view;
      LinearLayout llLiveHoodView = ViewFinder.findChildViewById(rootView, id);
      if (llLiveHoodView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewFinder.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all three children were found, so every field is non-null.
      return new RftHeaderItemBinding((LinearLayout) rootView, liveRecyclerview, llLiveHoodView,
          tvItemName);
    }
    // id still holds the lookup that failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
