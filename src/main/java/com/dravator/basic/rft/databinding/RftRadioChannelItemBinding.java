package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;

/**
 * Binds rft_radio_channel_item; flContainer is the root FrameLayout, not a separate child.
 */
public final class RftRadioChannelItemBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout flContainer;

  @NonNull2
  public final TextView tvTitle;

  private RftRadioChannelItemBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout flContainer, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RftRadioChannelItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RftRadioChannelItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attached by hand below so that the returned root is the item and not the parent.
    View root = inflater.inflate(R.layout.rft_radio_channel_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RftRadioChannelItemBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The root view itself is the fl_container frame
      FrameLayout flContainer = (FrameLayout) rootView;

      // tv_title is the only lookup, so it is the only id the exception can report.
      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RftRadioChannelItemBinding((FrameLayout) rootView, flContainer, tvTitle);
    }
    // Reached only when tv_title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
