package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ChildViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.news.R;

/**
 * Holds the views of item_live_common_left. Here rlLeftWrapper is the root view itself.
 */
public final class ItemLiveCommonLeftBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RelativeLayout rlLeftWrapper;

  @NonNull2
  public final ImageView vPoint;

  private ItemLiveCommonLeftBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout rlLeftWrapper, @NonNull2 ImageView vPoint) {
    this.rootView = rootView;
    this.rlLeftWrapper = rlLeftWrapper;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLiveCommonLeftBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLiveCommonLeftBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_common_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLiveCommonLeftBinding bind(@NonNull2 View rootView) {
    // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with a
    // ClassCastException, not the missing-id error.
    RelativeLayout rlLeftWrapper = (RelativeLayout) rootView;

    int id;
    // Only vPoint is searched for, so it is the only id that can show up in the error message.
    missingId: {
      id = R.id.vPoint;
      ImageView vPoint = ChildViewFinder.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      return new ItemLiveCommonLeftBinding((RelativeLayout) rootView, rlLeftWrapper, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
