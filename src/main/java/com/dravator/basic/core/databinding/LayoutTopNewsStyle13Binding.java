/*
 * Maps the layout_top_news_style13 layout onto typed fields: a LinearLayout root with two
 * ImageViews and two Marquee2TextViews, named first and second. Both inflate overloads end in
 * bind, which resolves the four children in the order image first, image second, text first, text
 * second, and throws for the earliest one missing; only when all four are found is the constructor
 * called.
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
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class LayoutTopNewsStyle13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNewsFirst;

  @NonNull
  public final ImageView ivTopNewsSecond;

  @NonNull
  public final Marquee2TextView tvTopNewsFirst;

  @NonNull
  public final Marquee2TextView tvTopNewsSecond;

  /**
   * Private; the arguments it receives have already been checked non-null by bind.
   */
  private LayoutTopNewsStyle13Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNewsFirst, @NonNull ImageView ivTopNewsSecond,
      @NonNull Marquee2TextView tvTopNewsFirst, @NonNull Marquee2TextView tvTopNewsSecond) {
    this.rootView = rootView;
    this.ivTopNewsFirst = ivTopNewsFirst;
    this.ivTopNewsSecond = ivTopNewsSecond;
    this.tvTopNewsFirst = tvTopNewsFirst;
    this.tvTopNewsSecond = tvTopNewsSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the root is added by
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_top_news_style13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle13Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.iv_top_news_first;
      ImageView ivTopNewsFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsFirst == null) {
        break missingId;
      }

      id = R.id.iv_top_news_second;
      ImageView ivTopNewsSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsSecond == null) {
        break missingId;
      }

      id = R.id.tv_top_news_first;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a Marquee2TextView throws ClassCastException at this assignment.
      Marquee2TextView tvTopNewsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsFirst == null) {
        break missingId;
      }

      id = R.id.tv_top_news_second;
      Marquee2TextView tvTopNewsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsSecond == null) {
        break missingId;
      }

      return new LayoutTopNewsStyle13Binding((LinearLayout) rootView, ivTopNewsFirst,
          ivTopNewsSecond, tvTopNewsFirst, tvTopNewsSecond);
    }
    // For example, with only tv_top_news_second missing, the three earlier lookups succeed and id
    // reaches this line holding tv_top_news_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
