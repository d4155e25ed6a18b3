package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;

/**
 * Holds typed references to the views of the view_local_head layout; rlLocalHeaderContainer is the
 * root itself.
 */
public final class ViewLocalHeadBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RelativeLayout rlLocalHeaderContainer;

  @NonNull2
  public final TextView tvLocation;

  @NonNull2
  public final TextView tvTips;

  private ViewLocalHeadBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout rlLocalHeaderContainer, @NonNull2 TextView tvLocation,
      @NonNull2 TextView tvTips) {
    this.rootView = rootView;
    this.rlLocalHeaderContainer = rlLocalHeaderContainer;
    this.tvLocation = tvLocation;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ViewLocalHeadBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ViewLocalHeadBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the header's own view; attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.view_local_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ViewLocalHeadBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      // The container is the root cast, not a looked-up child, so a non-RelativeLayout root throws
      // ClassCastException before any lookup.
      RelativeLayout rlLocalHeaderContainer = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // A missing tips view is reported even when the location view was found, since each ID is
      // checked in turn.
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewLocalHeadBinding((RelativeLayout) rootView, rlLocalHeaderContainer,
          tvLocation, tvTips);
    }
    // Reached only after a failed lookup, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
