package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

/**
 * Binds the activity_news_flash_more layout; every one of the eight views must exist under the
 * root, or bind throws and names the first absent id.
 */
public final class ActivityNewsFlashMoreBinding implements ViewBinding {
  @NonNull2
  private final CoordinatorLayout rootView;

  @NonNull2
  public final AppBarLayout appBar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageButton leftBtn;

  @NonNull2
  public final ImageButton leftBtnNormal;

  @NonNull2
  public final LRecyclerView recyclerview;

  @NonNull2
  public final ImageView titleBg;

  @NonNull2
  public final TextView titleTv;

  @NonNull2
  public final Toolbar toolbar;

  private ActivityNewsFlashMoreBinding(@NonNull2 CoordinatorLayout rootView,
      @NonNull2 AppBarLayout appBar, @NonNull2 EmptyLayout emptyView,
      @NonNull2 ImageButton leftBtn, @NonNull2 ImageButton leftBtnNormal,
      @NonNull2 LRecyclerView recyclerview, @NonNull2 ImageView titleBg,
      @NonNull2 TextView titleTv, @NonNull2 Toolbar toolbar) {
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
  @NonNull2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityNewsFlashMoreBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Same as inflating with a null parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityNewsFlashMoreBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching afterward lets bind run on the layout root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.activity_news_flash_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityNewsFlashMoreBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.find(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.find(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.find(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = ViewBindings.find(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.find(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.find(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.find(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts; the find is scoped to this root, so only this
      // layout's Toolbar matches.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.find(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityNewsFlashMoreBinding((CoordinatorLayout) rootView, appBar, emptyView,
          leftBtn, leftBtnNormal, recyclerview, titleBg, titleTv, toolbar);
    }
    // The id left from the last step names the missing view, resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
