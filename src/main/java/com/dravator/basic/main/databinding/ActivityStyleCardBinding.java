package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Binding for activity_style_card, with one required child, fl_body_search.
 */
public final class ActivityStyleCardBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrameLayout flBodySearch;

  private ActivityStyleCardBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrameLayout flBodySearch) {
    this.rootView = rootView;
    this.flBodySearch = flBodySearch;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityStyleCardBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityStyleCardBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens by hand only when attachToParent
    // is true, so a null parent with true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityStyleCardBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.fl_body_search;
      FrameLayout flBodySearch = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      // With a single lookup, the only ID the error can name is fl_body_search. A root that is not
      // a RelativeLayout throws ClassCastException here.
      return new ActivityStyleCardBinding((RelativeLayout) rootView, flBodySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
