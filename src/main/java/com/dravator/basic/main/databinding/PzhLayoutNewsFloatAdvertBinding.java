/*
 * Wraps pzh_layout_news_float_advert, whose DragConstraintLayout root also serves as clMidNews and
 * holds a SafeCarouselView kept as cvPop and an ImageView kept as ivNewsClose. inflate builds the
 * tree and hands its root to bind. bind takes the root directly, then looks up the carousel and
 * the close image in that order, throwing a NullPointerException naming the first one absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.DragConstraintLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.floatbanner.SafeCarouselView;

public final class PzhLayoutNewsFloatAdvertBinding implements ViewBinding {
  @NonNull
  private final DragConstraintLayout rootView;

  /**
   * This is the same object as the root view. bind assigns it by casting the root, with no id
   * lookup.
   */
  @NonNull
  public final DragConstraintLayout clMidNews;

  @NonNull
  public final SafeCarouselView cvPop;

  @NonNull
  public final ImageView ivNewsClose;

  private PzhLayoutNewsFloatAdvertBinding(@NonNull DragConstraintLayout rootView,
      @NonNull DragConstraintLayout clMidNews, @NonNull SafeCarouselView cvPop,
      @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clMidNews = clMidNews;
    this.cvPop = cvPop;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public DragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhLayoutNewsFloatAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhLayoutNewsFloatAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the DragConstraintLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pzh_layout_news_float_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhLayoutNewsFloatAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // without either child being searched.
      DragConstraintLayout clMidNews2 = (DragConstraintLayout) rootView;

      // cv_pop is checked before iv_news_close. If both are missing, only cv_pop is named in the
      // exception.
      id = R.id.cv_pop;
      SafeCarouselView cvPop = ViewBindings.findChildViewById(rootView, id);
      if (cvPop == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      return new PzhLayoutNewsFloatAdvertBinding((DragConstraintLayout) rootView, clMidNews2, cvPop,
          ivNewsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
