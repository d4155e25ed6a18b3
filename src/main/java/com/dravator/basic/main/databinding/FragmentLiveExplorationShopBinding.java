package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.FragmentBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;

/**
 * Holds typed references to the views of fragment_live_exploration_shop; the root is the
 * SmartRefreshLayout, also exposed as refreshLayout.
 */
public final class FragmentLiveExplorationShopBinding implements FragmentBinding {
  @NonNullParam
  private final SmartRefreshLayout rootView;

  @NonNullParam
  public final FragmentContainerView fcVideo;

  @NonNullParam
  public final SmartRefreshLayout refreshLayout;

  @NonNullParam
  public final RecyclerView rlLive;

  @NonNullParam
  public final View touchView;

  @NonNullParam
  public final TextView tvSlideUpToView;

  private FragmentLiveExplorationShopBinding(@NonNullParam SmartRefreshLayout rootView,
      @NonNullParam FragmentContainerView fcVideo, @NonNullParam SmartRefreshLayout refreshLayout,
      @NonNullParam RecyclerView rlLive, @NonNullParam View touchView,
      @NonNullParam TextView tvSlideUpToView) {
    this.rootView = rootView;
    this.fcVideo = fcVideo;
    this.refreshLayout = refreshLayout;
    this.rlLive = rlLive;
    this.touchView = touchView;
    this.tvSlideUpToView = tvSlideUpToView;
  }

  @Override
  @NonNullParam
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentLiveExplorationShopBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentLiveExplorationShopBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so bind sees the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_live_exploration_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentLiveExplorationShopBinding bind(@NonNullParam View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.fc_video;
      FragmentContainerView fcVideo = (FragmentContainerView) ViewFinder.findChildViewById(rootView, id);
      if (fcVideo == null) {
        break missingId;
      }

      // The root is the refresh layout, so it needs no lookup; it sits between the checks only
      // because fields follow name order.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_live;
      RecyclerView rlLive = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.touch_view;
      // touchView is kept as a plain View with no cast, so any view type with this id passes.
      View touchView = ViewFinder.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_slide_up_to_view;
      TextView tvSlideUpToView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSlideUpToView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView and refreshLayout are the same
      // object.
      return new FragmentLiveExplorationShopBinding((SmartRefreshLayout) rootView, fcVideo,
          refreshLayout, rlLive, touchView, tvSlideUpToView);
    }
    // id names the first lookup that failed; later views were never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
