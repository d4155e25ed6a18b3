/*
 * Holds the views of layout_news_header_carousel, a RelativeLayout root containing a
 * BottomTitleNumIndicator, two FrameLayouts and a group of style six title views. inflate builds
 * the tree and passes its root to bind. bind resolves each view by id in a fixed order and returns
 * the holder, or throws naming the first id it could not find. Every one of the seven ids must
 * stay in the layout, since each is required.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.BottomTitleNumIndicator;

public final class LayoutNewsHeaderCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTitleNumIndicator bottomTitleNumIndicator;

  /**
   * A FrameLayout child found by the carouselContainer id. It is distinct from carouselContainer1,
   * which is the root.
   */
  @NonNull
  public final FrameLayout carouselContainer;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout carouselContainer1;

  @NonNull
  public final FrameLayout carouselFloat;

  @NonNull
  public final RelativeLayout rlTitleStyleSix;

  @NonNull
  public final TextView tvIndexStyleSix;

  @NonNull
  public final TextView tvTitleStyleSix;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under that id.
   */
  @NonNull
  public final View vTitleStyleSixBg;

  private LayoutNewsHeaderCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleNumIndicator bottomTitleNumIndicator,
      @NonNull FrameLayout carouselContainer, @NonNull RelativeLayout carouselContainer1,
      @NonNull FrameLayout carouselFloat, @NonNull RelativeLayout rlTitleStyleSix,
      @NonNull TextView tvIndexStyleSix, @NonNull TextView tvTitleStyleSix,
      @NonNull View vTitleStyleSixBg) {
    this.rootView = rootView;
    this.bottomTitleNumIndicator = bottomTitleNumIndicator;
    this.carouselContainer = carouselContainer;
    this.carouselContainer1 = carouselContainer1;
    this.carouselFloat = carouselFloat;
    this.rlTitleStyleSix = rlTitleStyleSix;
    this.tvIndexStyleSix = tvIndexStyleSix;
    this.tvTitleStyleSix = tvTitleStyleSix;
    this.vTitleStyleSixBg = vTitleStyleSixBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_header_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, with the indicator and carouselContainer found but carousel_float absent, the
    // message names carousel_float and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.bottom_title_num_indicator;
      BottomTitleNumIndicator bottomTitleNumIndicator =
          (BottomTitleNumIndicator) ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleNumIndicator == null) {
        break missingId;
      }

      id = R.id.carouselContainer;
      FrameLayout carouselContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot fail; the cast only requires the
      // root to be a RelativeLayout.
      RelativeLayout carouselContainer1 = (RelativeLayout) rootView;

      id = R.id.carousel_float;
      FrameLayout carouselFloat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (carouselFloat == null) {
        break missingId;
      }

      id = R.id.rlTitleStyleSix;
      RelativeLayout rlTitleStyleSix = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.tvIndexStyleSix;
      TextView tvIndexStyleSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndexStyleSix == null) {
        break missingId;
      }

      id = R.id.tvTitleStyleSix;
      TextView tvTitleStyleSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStyleSix == null) {
        break missingId;
      }

      id = R.id.vTitleStyleSixBg;
      View vTitleStyleSixBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleStyleSixBg == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarouselBinding((RelativeLayout) rootView, bottomTitleNumIndicator,
          carouselContainer, carouselContainer1, carouselFloat, rlTitleStyleSix, tvIndexStyleSix,
          tvTitleStyleSix, vTitleStyleSixBg);
    }
    // getResourceName turns the numeric id into its resource name for the message. The error is
    // raised as a NullPointerException, the same type thrown for a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
