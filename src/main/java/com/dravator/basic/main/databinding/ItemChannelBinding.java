package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;

/**
 * Binding for item_channel; llContainer and the root are the same LinearLayout instance.
 */
public final class ItemChannelBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView channelName;

  @NonNull2
  public final LinearLayout llContainer;

  private ItemChannelBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView channelName,
      @NonNull2 LinearLayout llContainer) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemChannelBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemChannelBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is only added to it below when requested.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemChannelBinding bind(@NonNull2 View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A missing channelName exits here and the exception names its resource.
    missingId: {
      id = R.id.channelName;
      TextView channelName = ViewFinder.find(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // The container is the root itself, so a non-LinearLayout root fails with ClassCastException
      // instead of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new ItemChannelBinding((LinearLayout) rootView, channelName, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
