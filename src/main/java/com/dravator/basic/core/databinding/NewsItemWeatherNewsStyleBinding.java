/*
 * Ties the news_item_weather_news_style layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and then calls the private
 * constructor. A binding therefore exists only when all eight child lookups succeed; otherwise
 * bind throws a NullPointerException naming the first id it failed to find. The root
 * RelativeLayout can be reached two ways: through getRoot and through rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemWeatherNewsStyleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and rlItemRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flEnd;

  @NonNull
  public final FrameLayout flFirst;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitleContainer;

  /**
   * Holds the root view itself, not a child, because bind sets it by casting rootView instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFirst;

  private NewsItemWeatherNewsStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCenter, @NonNull FrameLayout flEnd, @NonNull FrameLayout flFirst,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitleContainer,
      @NonNull RelativeLayout rlItemRoot, @NonNull TextView tvCenter, @NonNull TextView tvEnd,
      @NonNull TextView tvFirst) {
    this.rootView = rootView;
    this.flCenter = flCenter;
    this.flEnd = flEnd;
    this.flFirst = flFirst;
    this.ivClose = ivClose;
    this.llTitleContainer = llTitleContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvCenter = tvCenter;
    this.tvEnd = tvEnd;
    this.tvFirst = tvFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params that match the
    // parent while leaving the add to the next step. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.news_item_weather_news_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemWeatherNewsStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and id always holds the latest one tried. So if both fl_end and
    // tv_first are absent, the error names fl_end.
    missingId: {
      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_end;
      FrameLayout flEnd = ViewBindings.findChildViewById(rootView, id);
      if (flEnd == null) {
        break missingId;
      }

      id = R.id.fl_first;
      FrameLayout flFirst = ViewBindings.findChildViewById(rootView, id);
      if (flFirst == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by casting. If the
      // layout root is not a RelativeLayout, this throws ClassCastException.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      return new NewsItemWeatherNewsStyleBinding((RelativeLayout) rootView, flCenter, flEnd,
          flFirst, ivClose, llTitleContainer, rlItemRoot, tvCenter, tvEnd, tvFirst);
    }
    // Converts the numeric id into its full resource name so the message reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
