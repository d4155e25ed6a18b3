/*
 * Binds layout_news_advert_zw, whose root is a FrameLayout held both as rootView and as clAdvert,
 * and whose only looked-up child is the ImageView iv_news. Control runs from inflate to bind,
 * which either builds the binding or throws if iv_news is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNewsAdvertZwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, although the field is named like the ConstraintLayout field of the
   * other advert binding.
   */
  @NonNull
  public final FrameLayout clAdvert;

  @NonNull
  public final ImageView ivNews;

  private LayoutNewsAdvertZwBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clAdvert,
      @NonNull ImageView ivNews) {
    this.rootView = rootView;
    this.clAdvert = clAdvert;
    this.ivNews = ivNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_news_advert_zw, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Only one id is checked, so on failure the message always names iv_news.
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException before the lookup
      // runs.
      FrameLayout clAdvert = (FrameLayout) rootView;

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      return new LayoutNewsAdvertZwBinding((FrameLayout) rootView, clAdvert, ivNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
