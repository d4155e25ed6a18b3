/*
 * Binds the horizontal topic item layout: a LinearLayout root with background and logo images,
 * header and container layouts, a more label, a title, a RecyclerView and a custom horizontal
 * refresh layout. The inflate overloads inflate the layout and attach it on request, and both
 * funnel into bind. bind resolves every child by ID, checks each for null in order, and builds the
 * binding only once all ten references exist. The references are final and set in the private
 * constructor, so one binding keeps pointing at one inflated view tree.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;

public final class NewsItemTopicStyleHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a plain ImageView, unlike the rounded image type the second horizontal variant
   * uses under the same ID.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This holds the root view itself, assigned in bind without a lookup, so it is identical to
   * getRoot.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  private NewsItemTopicStyleHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivLogo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeader, @NonNull TextView recommendMore,
      @NonNull RecyclerView recyclerView, @NonNull CustomHorizontalRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContainer, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent. The root's layout_ attributes are then not
    // applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // explicit addView below then does the attaching, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.news_item_topic_style_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // The first null lookup wins. For example, with refreshLayout and tv_title both missing, the
    // break happens at refresh_layout's check, so only refreshLayout is reported.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is looked up by ID like any other child. A view with this ID but of
      // another class makes the cast throw ClassCastException instead of reporting a missing view.
      CustomHorizontalRefreshLayout refreshLayout =
          (CustomHorizontalRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The item root is the root view cast to LinearLayout. A root of another class throws
      // ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemTopicStyleHorizontalBinding((LinearLayout) rootView, ivBg, ivLogo,
          llContainer, llHeader, recommendMore, recyclerView, refreshLayout, rlContainer, rlItemRoot,
          tvTitle);
    }
    // Control reaches this point only through a break, with id left at the failed lookup. The
    // message carries its full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
