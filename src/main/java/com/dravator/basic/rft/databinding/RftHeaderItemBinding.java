/*
 * Binds the header item layout: a LinearLayout root holding an LRecyclerView, an inner
 * LinearLayout and a TextView, all required. inflate produces the view tree without attaching it
 * unless asked, then delegates to bind. bind looks the three ids up in turn and throws on the
 * first one it cannot find.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

public final class RftHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView liveRecyclerview;

  @NonNull
  public final LinearLayout llLiveHoodView;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private RftHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView liveRecyclerview, @NonNull LinearLayout llLiveHoodView,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.liveRecyclerview = liveRecyclerview;
    this.llLiveHoodView = llLiveHoodView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled by hand below; parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.rft_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when a break leaves this block the exception names that id.
    // For example, a missing tv_item_name gives a message with tv_item_name.
    missingId: {
      id = R.id.live_recyclerview;
      LRecyclerView liveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_live_hood_view;
      LinearLayout llLiveHoodView = ViewBindings.findChildViewById(rootView, id);
      if (llLiveHoodView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Succeeds only if the root itself is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new RftHeaderItemBinding((LinearLayout) rootView, liveRecyclerview, llLiveHoodView,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
