/*
 * Binds the item_xwm_style layout: inflate builds it from R.layout.item_xwm_style and bind finds
 * seven child views by id, casts them and stores them with the root in final fields. bind returns
 * only when all seven are present and throws otherwise, naming the first id it could not find. The
 * ConstraintLayout root also fills clXwmRoot, so that field and getRoot share one object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;

public final class ItemXwmStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a lookup result: bind puts the root view here, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout clXwmRoot;

  @NonNull
  public final ConstraintLayout llVf;

  @NonNull
  public final CarouselView3 rvBanner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemXwmStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clXwmRoot, @NonNull ConstraintLayout llVf,
      @NonNull CarouselView3 rvBanner, @NonNull RecyclerView rvList, @NonNull TextView tvContent,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clXwmRoot = clXwmRoot;
    this.llVf = llVf;
    this.rvBanner = rvBanner;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXwmStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens below with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_xwm_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXwmStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Cast without a lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here before any id is checked.
      ConstraintLayout clXwmRoot = (ConstraintLayout) rootView;

      id = R.id.ll_vf;
      ConstraintLayout llVf = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVf == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      CarouselView3 rvBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View with no cast, so any widget type under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view.
      return new ItemXwmStyleBinding((ConstraintLayout) rootView, clXwmRoot, llVf, rvBanner,
          rvList, tvContent, tvMore, tvTitle, viewLine);
    }
    // The failing id names the view: when ll_vf through tv_more are found but tv_title is not, id
    // is R.id.tv_title and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
