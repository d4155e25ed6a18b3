/*
 * Binds layout_splash_photo_advert, a FrameLayout containing an image, a RecyclerView, a skip
 * TextView and a ScrollableViewPager. The one-argument inflate delegates with no parent. The
 * three-argument inflate loads the tree, optionally adds it to parent and calls bind. bind also
 * works on an already inflated view and requires all four ids to be present below the root.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

public final class LayoutSplashPhotoAdvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView ivImg;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvSkip;
  @NonNull
  public final ScrollableViewPager viewPager;
  private LayoutSplashPhotoAdvertBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSkip,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash_photo_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashPhotoAdvertBinding bind(@NonNull View rootView) {

    // Resolution order is iv_img, recycler_view, tv_skip, view_pager. The first missing id aborts
    // bind with a NullPointerException whose message carries its resource name, for example ending
    // in id/iv_img.
    int id = R.id.iv_img;
    ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
    if (ivImg == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The id looked up here is recycler_view, unlike recyclerView in the home toolbar layout, so
    // the two layouts do not share this id.
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_skip;
    TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
    if (tvSkip == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.view_pager;
    ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new LayoutSplashPhotoAdvertBinding((FrameLayout) rootView, ivImg, recyclerView, tvSkip,
         viewPager);
  }
}
