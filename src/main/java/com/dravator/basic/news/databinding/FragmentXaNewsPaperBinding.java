/*
 * Maps the fragment_xa_news_paper layout onto seven typed child references under a
 * NestedScrollView root. The children are a content ConstraintLayout, a SpeedProgressBanner, an
 * image, a CarouselView3, a RecyclerView, a plain View and a text view. The inflate overloads
 * produce the tree and pass it to bind, which checks each child in a fixed order and builds the
 * binding only when none is missing. The binding keeps no state beyond these final references,
 * fixed at construction.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.carousel.SpeedProgressBanner;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class FragmentXaNewsPaperBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SpeedProgressBanner indicator;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CarouselView3 rvBanner;

  @NonNull
  public final RecyclerView rvFrontPage;

  /**
   * Typed only as View, because bind looks it up with no narrower type.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMore;

  private FragmentXaNewsPaperBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull SpeedProgressBanner indicator,
      @NonNull ImageView ivImg, @NonNull CarouselView3 rvBanner,
      @NonNull RecyclerView rvFrontPage, @NonNull View topView,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.indicator = indicator;
    this.ivImg = ivImg;
    this.rvBanner = rvBanner;
    this.rvFrontPage = rvFrontPage;
    this.topView = topView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXaNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXaNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attachment is done once, by the flag check
    // below.
    View root = inflater.inflate(R.layout.fragment_xa_news_paper, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXaNewsPaperBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run cl_content, indicator, iv_img, rv_banner, rv_front_page, top_view, tv_more. Each
    // assigns id before its check, so for example a layout lacking rv_banner and tv_more reports
    // rv_banner, the earlier of the two.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.indicator;
      SpeedProgressBanner indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselView3 rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_front_page;
      RecyclerView rvFrontPage = ViewBindings.findChildViewById(rootView, id);
      if (rvFrontPage == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // All seven children were found. The cast throws ClassCastException if the root view is not
      // a NestedScrollView.
      return new FragmentXaNewsPaperBinding((NestedScrollView) rootView, clContent, indicator,
          ivImg, rvBanner, rvFrontPage, topView, tvMore);
    }
    // Converts the id of the first missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
