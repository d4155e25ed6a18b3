package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;

/**
 * Binding for item_channel_aq; llContainer is the root itself, not a separate child, so both
 * fields refer to one view.
 */
public final class ItemChannelAqBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final TextView channelName;

  @NonNull2
  public final ImageView ivLogo;

  @NonNull2
  public final FrameLayout llContainer;

  private ItemChannelAqBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView channelName,
      @NonNull2 ImageView ivLogo, @NonNull2 FrameLayout llContainer) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemChannelAqBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemChannelAqBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false keeps its layout params without adding the view
    // twice.
    View root = inflater.inflate(R.layout.item_channel_aq, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemChannelAqBinding bind(@NonNull2 View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Views are looked up in order; the first missing one sets id for the error and the rest are
    // skipped.
    missingId: {
      id = R.id.channelName;
      TextView channelName = ViewFinder.find(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.find(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup here: the container is the root view, so it can never be missing, only of the
      // wrong type.
      FrameLayout llContainer = (FrameLayout) rootView;

      return new ItemChannelAqBinding((FrameLayout) rootView, channelName, ivLogo, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
