/*
 * Binds the activity_news_flash_more layout, rooted at a CoordinatorLayout, to eight child views
 * found by id. inflate creates the view tree and passes its root to bind. bind checks each id in
 * the order the fields are declared and either builds the instance or throws a
 * NullPointerException naming the first id it could not find. An instance only holds references;
 * it reads and changes nothing in the views it binds.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityNewsFlashMoreBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CoordinatorLayout; unlike the other fields it is not looked
   * up but taken from the argument of bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton leftBtnNormal;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after all eight lookups have found a view.
   */
  private ActivityNewsFlashMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageButton leftBtn, @NonNull ImageButton leftBtnNormal,
      @NonNull LRecyclerView recyclerview, @NonNull ImageView titleBg,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.leftBtn = leftBtn;
    this.leftBtnNormal = leftBtnNormal;
    this.recyclerview = recyclerview;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root without parent-generated layout
   * parameters and unattached.
   */
  @NonNull
  public static ActivityNewsFlashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching, when asked,
    // happens on the next lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_flash_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With app_bar and toolbar both absent, app_bar is checked first, so the message names app_bar
    // and toolbar is never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not searched for; a layout whose root is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityNewsFlashMoreBinding((CoordinatorLayout) rootView, appBar, emptyView,
          leftBtn, leftBtnNormal, recyclerview, titleBg, titleTv, toolbar);
    }
    // id holds the last value assigned before the break, and getResourceName converts that int
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
