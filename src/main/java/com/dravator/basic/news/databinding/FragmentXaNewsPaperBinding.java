package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.widget.carousel.SpeedProgressBanner;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

/**
 * Binding for fragment_xa_news_paper with a NestedScrollView root. All seven children are required
 * and found once, in bind.
 */
public final class FragmentXaNewsPaperBinding implements ViewBinding {
  @NonNullParam
  private final NestedScrollView rootView;

  @NonNullParam
  public final ConstraintLayout clContent;

  @NonNullParam
  public final SpeedProgressBanner indicator;

  @NonNullParam
  public final ImageView ivImg;

  @NonNullParam
  public final CarouselView3 rvBanner;

  @NonNullParam
  public final RecyclerView rvFrontPage;

  /**
   * Typed as a plain View, so any view class with id top_view satisfies bind.
   */
  @NonNullParam
  public final View topView;

  @NonNullParam
  public final TextView tvMore;

  private FragmentXaNewsPaperBinding(@NonNullParam NestedScrollView rootView,
      @NonNullParam ConstraintLayout clContent, @NonNullParam SpeedProgressBanner indicator,
      @NonNullParam ImageView ivImg, @NonNullParam CarouselView3 rvBanner,
      @NonNullParam RecyclerView rvFrontPage, @NonNullParam View topView,
      @NonNullParam TextView tvMore) {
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
  @NonNullParam
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentXaNewsPaperBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentXaNewsPaperBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_xa_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentXaNewsPaperBinding bind(@NonNullParam View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Checked in declaration order, and each break leaves id holding the lookup that just failed.
    // For example, a layout lacking both rv_banner and tv_more reports rv_banner.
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

      // The root must be a NestedScrollView. This cast throws ClassCastException otherwise, only
      // after all seven children passed.
      return new FragmentXaNewsPaperBinding((NestedScrollView) rootView, clContent, indicator,
          ivImg, rvBanner, rvFrontPage, topView, tvMore);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, so that
    // exception would surface instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
