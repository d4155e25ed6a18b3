/*
 * Binds the news_item_top_news_style_1 layout, which has a LinearLayout root and three children:
 * an ImageView, a Marquee3TextView under R.id.tv_top_new and a MarqueeTextView under
 * R.id.tv_top_new_origin. inflate builds the view tree and hands it to bind. bind resolves the
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. A binding therefore exists only when all three children are present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee3TextView;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

/**
 * Source Layout: news_item_top_news_style_1.xml
 */
public final class NewsItemTopNewsStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNews;

  @NonNull
  public final Marquee3TextView tvTopNew;

  @NonNull
  public final MarqueeTextView tvTopNewOrigin;

  private NewsItemTopNewsStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNews, @NonNull Marquee3TextView tvTopNew,
      @NonNull MarqueeTextView tvTopNewOrigin) {
    this.rootView = rootView;
    this.ivTopNews = ivTopNews;
    this.tvTopNew = tvTopNew;
    this.tvTopNewOrigin = tvTopNewOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false, so only the explicit addView below can attach the root, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The lookups run in the order image, title, origin. If the first two are found and
      // tv_top_new_origin is missing, the break leaves id at R.id.tv_top_new_origin, and that name
      // appears in the exception.
      id = R.id.ivTopNews;
      ImageView ivTopNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_new;
      // findChildViewById returns its result typed to the declared variable, so the view with this
      // ID must be a Marquee3TextView or the assignment fails with a ClassCastException.
      Marquee3TextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      id = R.id.tv_top_new_origin;
      MarqueeTextView tvTopNewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewOrigin == null) {
        break missingId;
      }

      // All three children are non-null at this point. The cast to LinearLayout fails for any
      // other root type.
      return new NewsItemTopNewsStyle1Binding((LinearLayout) rootView, ivTopNews, tvTopNew,
          tvTopNewOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
