/*
 * Gives typed access to the views of the fragment_sj_service layout: a RelativeLayout root and
 * seven required descendants. Both inflate overloads inflate the layout and then hand the root to
 * bind. Callers that already hold a view tree can call bind on it directly. bind looks up each
 * descendant by id in a fixed order and then either builds the binding or throws with the first id
 * it could not find, so a returned binding never holds a null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSjServiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flContainerFragment;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * views it has already checked for null.
   */
  private FragmentSjServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContainerFragment,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llToolBar, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainerFragment = flContainerFragment;
    this.ivHeadBg = ivHeadBg;
    this.ivSearch = ivSearch;
    this.llToolBar = llToolBar;
    this.nestScrollView = nestScrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no LayoutParams from a parent; use
    // the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSjServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below with addView instead.
    // So parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sj_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSjServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches only the descendants of rootView. The cast throws
      // ClassCastException if the view with this id is not this EmptyLayout class.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container_fragment;
      FrameLayout flContainerFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainerFragment == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RCImageView ivHeadBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSjServiceBinding((RelativeLayout) rootView, emptyView, flContainerFragment,
          ivHeadBg, ivSearch, llToolBar, nestScrollView, tvTitle);
    }
    // Reached only by a break, with id holding the first missing id in check order. For example,
    // if iv_search is absent, the message ends with a name such as <package>:id/iv_search, and
    // later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
