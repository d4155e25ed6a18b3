/*
 * Binds layout_carousel_window_stylecard1, a FrameLayout root holding one BannerRecycler, to a
 * typed object. inflate creates the tree and passes the root to bind. bind looks up rv_banner once
 * and throws a NullPointerException that names the id if it is absent, so rvBanner is always set
 * on a returned binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.banner.window.BannerRecycler;

public final class LayoutCarouselWindowStylecard1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerRecycler rvBanner;

  /**
   * Only bind calls this, after confirming that rvBanner exists.
   */
  private LayoutCarouselWindowStylecard1Binding(@NonNull FrameLayout rootView,
      @NonNull BannerRecycler rvBanner) {
    this.rootView = rootView;
    this.rvBanner = rvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the FrameLayout gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; the branch below attaches with addView
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_carousel_window_stylecard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselWindowStylecard1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, the break can only happen for rv_banner, so the exception always names
    // that id.
    missingId: {
      id = R.id.rv_banner;
      BannerRecycler rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new LayoutCarouselWindowStylecard1Binding((FrameLayout) rootView, rvBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
