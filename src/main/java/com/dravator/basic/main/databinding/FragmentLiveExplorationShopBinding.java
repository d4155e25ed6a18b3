/*
 * Binds the fragment_live_exploration_shop layout: a SmartRefreshLayout root wrapping a
 * FragmentContainerView, a RecyclerView, a plain View and a TextView. The inflate overloads create
 * the tree and pass it to bind. bind resolves the children by id in field order and stops at the
 * first absent one, throwing a NullPointerException with its resource name. Otherwise it returns a
 * binding whose fields never change, and refreshLayout and getRoot() return the same root
 * instance.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

public final class FragmentLiveExplorationShopBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView fcVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlLive;

  /**
   * Typed as View with no cast, so any view class carrying touch_view satisfies the binding.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvSlideUpToView;

  private FragmentLiveExplorationShopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView fcVideo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlLive, @NonNull View touchView,
      @NonNull TextView tvSlideUpToView) {
    this.rootView = rootView;
    this.fcVideo = fcVideo;
    this.refreshLayout = refreshLayout;
    this.rlLive = rlLive;
    this.touchView = touchView;
    this.tvSlideUpToView = tvSlideUpToView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides LayoutParams here; the addView below does any attaching
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveExplorationShopBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      // fc_video is checked before the root is cast. So when fc_video is absent, the error names
      // fc_video even if the root is also the wrong type.
      id = R.id.fc_video;
      FragmentContainerView fcVideo = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcVideo == null) {
        break missingId;
      }

      // The root is not found by id, because the child lookup skips it. This cast throws
      // ClassCastException unless the layout root is a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_live;
      RecyclerView rlLive = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_slide_up_to_view;
      TextView tvSlideUpToView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlideUpToView == null) {
        break missingId;
      }

      return new FragmentLiveExplorationShopBinding((SmartRefreshLayout) rootView, fcVideo,
          refreshLayout, rlLive, touchView, tvSlideUpToView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
