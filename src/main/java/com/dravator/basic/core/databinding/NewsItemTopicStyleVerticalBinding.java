/*
 * Binds the vertical topic item layout: a LinearLayout root holding a logo, a ConstraintLayout
 * header, a more label, a title, a RecyclerView and a divider view. The inflate overloads inflate
 * and optionally attach the layout, then call bind. bind resolves the children by ID in a fixed
 * order, throws naming the first one missing, and otherwise builds the binding. rlItemRoot is not
 * looked up; bind sets it to the root view itself, the same object getRoot returns.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemTopicStyleVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The header is a ConstraintLayout in this layout, while the horizontal variants use a
   * LinearLayout under the same ID. A LinearLayout here would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as plain View, so any view class with this ID is accepted without a cast.
   */
  @NonNull
  public final View vDivider;

  private NewsItemTopicStyleVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout llHeader,
      @NonNull TextView recommendMore, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it. Attaching is done below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_topic_style_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleVerticalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its ID.
    int id;
    // The order decides the reported ID. For example, if recyclerView and v_divider are both
    // absent, the exception names recyclerView, which is checked fourth, before v_divider, which
    // is checked last.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      // The root view itself is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException before tv_title and v_divider are checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new NewsItemTopicStyleVerticalBinding((LinearLayout) rootView, ivLogo, llHeader,
          recommendMore, recyclerView, rlItemRoot, tvTitle, vDivider);
    }
    // This is reached only through a break, with id holding the failed lookup. Its resource name,
    // not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
