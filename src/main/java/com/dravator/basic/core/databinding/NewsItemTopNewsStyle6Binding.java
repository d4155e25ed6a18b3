/*
 * Binds the news_item_top_news_style_6 layout, whose root is a LinearLayout with one
 * MarqueeTextView under R.id.tv_top_new. Callers get a binding either from inflate, which creates
 * the views and then calls bind, or from bind on an existing root. Binding fails fast with a
 * NullPointerException naming the ID if the child is not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;

/**
 * Source Layout: news_item_top_news_style_6.xml
 */
public final class NewsItemTopNewsStyle6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView tvTopNew;

  private NewsItemTopNewsStyle6Binding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextView tvTopNew) {
    this.rootView = rootView;
    this.tvTopNew = tvTopNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopNewsStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopNewsStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does that only when attachToParent is
    // true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_top_news_style_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopNewsStyle6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.tv_top_new;
      MarqueeTextView tvTopNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNew == null) {
        break missingId;
      }

      // The child was found. The root must be a LinearLayout or this cast fails.
      return new NewsItemTopNewsStyle6Binding((LinearLayout) rootView, tvTopNew);
    }
    // With one lookup, id can only be R.id.tv_top_new when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
