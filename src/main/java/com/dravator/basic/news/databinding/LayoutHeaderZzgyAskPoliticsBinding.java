/*
 * Gives direct access to a header layout holding a CarouselView2 and a RecyclerView under a
 * LinearLayout root. Callers either inflate a fresh copy or wrap a view they already have with
 * bind. Both paths run the same two lookups, carousel first and then rv_mid_nav. The first one
 * missing aborts the build with a NullPointerException that carries its resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;

public final class LayoutHeaderZzgyAskPoliticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final RecyclerView rvMidNav;

  private LayoutHeaderZzgyAskPoliticsBinding(@NonNull LinearLayout rootView,
      @NonNull CarouselView2 carousel, @NonNull RecyclerView rvMidNav) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.rvMidNav = rvMidNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive fitting layout params while keeping the view
    // detached. The optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.layout_header_zzgy_ask_politics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderZzgyAskPoliticsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so the error path reports the one that failed. If
    // carousel is missing, rv_mid_nav is never looked up.
    missingId: {
      id = R.id.carousel;
      CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.rv_mid_nav;
      RecyclerView rvMidNav = ViewBindings.findChildViewById(rootView, id);
      if (rvMidNav == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. The root cast throws ClassCastException
      // for anything but a LinearLayout.
      return new LayoutHeaderZzgyAskPoliticsBinding((LinearLayout) rootView, carousel, rvMidNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
