/*
 * Binds the news_item_flash_special_focus_pzh layout, whose ConstraintLayout root holds an
 * ImageCarouselView, an ImageView logo and a MaterialCardView. inflate produces the root and calls
 * bind. bind looks up the three ids cvTopic, ic_logo and materialCardView in that order. Unlike
 * the sibling bindings, there is no field aliasing the root; the root is reachable only through
 * getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ImageCarouselView;

public final class NewsItemFlashSpecialFocusPzhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCarouselView cvTopic;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final MaterialCardView materialCardView;

  private NewsItemFlashSpecialFocusPzhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCarouselView cvTopic, @NonNull ImageView icLogo,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.icLogo = icLogo;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and, when requested, added to parent afterwards. That
   * step requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_special_focus_pzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The resource ids mix camelCase and snake_case names; they are used exactly as the layout
    // declares them.
    missingId: {
      id = R.id.cvTopic;
      ImageCarouselView cvTopic = (ImageCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as a
      // ClassCastException only once every child has been found.
      return new NewsItemFlashSpecialFocusPzhBinding((ConstraintLayout) rootView, cvTopic, icLogo,
          materialCardView);
    }
    // Reports the first failed lookup. For example, if cvTopic is found but ic_logo is not, the
    // exception names ic_logo and materialCardView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
