/*
 * Wraps a live preview banner layout and hands out typed references to its views, so callers skip
 * repeated id lookups. The inflate methods turn the layout resource into a view tree, optionally
 * attach it to a parent, and then pass its root to bind, which is the one place where views are
 * found. bind looks up each required id under the root in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. A returned instance therefore holds a
 * non-null reference for every field, and it does no further lookups after construction.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Instances exist only through bind, either directly or by way of inflate, because the constructor
 * is private. Every public field is final and fixed at that moment, so a re-inflated layout needs
 * a new binding rather than reuse of an old one.
 */
public final class LayoutLiveNewPreviewBannerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to ConstraintLayout,
   * so bind throws ClassCastException when the layout's root is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a looked-up child: bind fills it by casting the root view itself, so it and
   * getRoot() return the identical object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLivePreview;

  @NonNull
  public final ConstraintLayout clLivePreview2;

  @NonNull
  public final ConstraintLayout clLivePreview3;

  @NonNull
  public final ConstraintLayout clOnLive;

  @NonNull
  public final ConstraintLayout clOnLive2;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final CarouselView3 cvLivePreview;

  @NonNull
  public final CarouselView3 cvLivePreview3;

  @NonNull
  public final CarouselView3 cvOnLive;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLivePlaybackTitleBg;

  @NonNull
  public final ImageView ivLivePreview2;

  @NonNull
  public final ImageView ivOnLiveState;

  @NonNull
  public final ImageView ivOnLiveState2;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRecommendState;

  @NonNull
  public final RCImageView rcPreview3;

  @NonNull
  public final RecyclerView rlPreview2;

  @NonNull
  public final RecyclerView rlRecommend;

  @NonNull
  public final RecyclerView rvLiveChannel;

  @NonNull
  public final RecyclerView rvOnLive2;

  /**
   * This is the fourth CarouselView3 field, alongside cvLivePreview, cvLivePreview3 and cvOnLive;
   * each of them is found under its own id.
   */
  @NonNull
  public final CarouselView3 topBanner;

  @NonNull
  public final TextView tvLivePlaybackTitle;

  @NonNull
  public final TextView tvLivePreviewCount;

  @NonNull
  public final TextView tvLivePreviewCount2;

  @NonNull
  public final TextView tvLivePreviewCount3;

  @NonNull
  public final TextView tvOnLiveCount;

  @NonNull
  public final TextView tvOnLiveCount2;

  @NonNull
  public final TextView tvOnLiveState;

  @NonNull
  public final TextView tvOnLiveState2;

  @NonNull
  public final TextView tvPreview2;

  @NonNull
  public final TextView tvPreview3;

  @NonNull
  public final TextView tvRecommendState;

  @NonNull
  public final View vThemeBg;

  @NonNull
  public final View vThemeBg3;

  @NonNull
  public final View viewLine;

  /**
   * Only assigns references that bind has already checked and does not check them again. The
   * parameter order must match the argument order in bind's return statement, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private LayoutLiveNewPreviewBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLivePreview,
      @NonNull ConstraintLayout clLivePreview2, @NonNull ConstraintLayout clLivePreview3,
      @NonNull ConstraintLayout clOnLive, @NonNull ConstraintLayout clOnLive2,
      @NonNull ConstraintLayout clRecommend, @NonNull CarouselView3 cvLivePreview,
      @NonNull CarouselView3 cvLivePreview3, @NonNull CarouselView3 cvOnLive,
      @NonNull ImageView ivChannelLogo, @NonNull ImageView ivLive,
      @NonNull ImageView ivLivePlaybackTitleBg, @NonNull ImageView ivLivePreview2,
      @NonNull ImageView ivOnLiveState, @NonNull ImageView ivOnLiveState2,
      @NonNull ImageView ivPreview, @NonNull ImageView ivRecommendState,
      @NonNull RCImageView rcPreview3, @NonNull RecyclerView rlPreview2,
      @NonNull RecyclerView rlRecommend, @NonNull RecyclerView rvLiveChannel,
      @NonNull RecyclerView rvOnLive2, @NonNull CarouselView3 topBanner,
      @NonNull TextView tvLivePlaybackTitle, @NonNull TextView tvLivePreviewCount,
      @NonNull TextView tvLivePreviewCount2, @NonNull TextView tvLivePreviewCount3,
      @NonNull TextView tvOnLiveCount, @NonNull TextView tvOnLiveCount2,
      @NonNull TextView tvOnLiveState, @NonNull TextView tvOnLiveState2,
      @NonNull TextView tvPreview2, @NonNull TextView tvPreview3,
      @NonNull TextView tvRecommendState, @NonNull View vThemeBg, @NonNull View vThemeBg3,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clLivePreview = clLivePreview;
    this.clLivePreview2 = clLivePreview2;
    this.clLivePreview3 = clLivePreview3;
    this.clOnLive = clOnLive;
    this.clOnLive2 = clOnLive2;
    this.clRecommend = clRecommend;
    this.cvLivePreview = cvLivePreview;
    this.cvLivePreview3 = cvLivePreview3;
    this.cvOnLive = cvOnLive;
    this.ivChannelLogo = ivChannelLogo;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivLivePreview2 = ivLivePreview2;
    this.ivOnLiveState = ivOnLiveState;
    this.ivOnLiveState2 = ivOnLiveState2;
    this.ivPreview = ivPreview;
    this.ivRecommendState = ivRecommendState;
    this.rcPreview3 = rcPreview3;
    this.rlPreview2 = rlPreview2;
    this.rlRecommend = rlRecommend;
    this.rvLiveChannel = rvLiveChannel;
    this.rvOnLive2 = rvOnLive2;
    this.topBanner = topBanner;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvLivePreviewCount2 = tvLivePreviewCount2;
    this.tvLivePreviewCount3 = tvLivePreviewCount3;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveCount2 = tvOnLiveCount2;
    this.tvOnLiveState = tvOnLiveState;
    this.tvOnLiveState2 = tvOnLiveState2;
    this.tvPreview2 = tvPreview2;
    this.tvPreview3 = tvPreview3;
    this.tvRecommendState = tvRecommendState;
    this.vThemeBg = vThemeBg;
    this.vThemeBg3 = vThemeBg3;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root held since construction, which is the same instance as clContainer; no lookup
   * or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this when there is no parent: it forwards a null parent and false, so the root's layout_
   * attributes get no parent to produce layout params and the root stays detached.
   */
  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNewPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent only
    // supplies layout params, and the inflated root, not the parent, is what comes back.
    View root = inflater.inflate(R.layout.layout_live_new_preview_banner, parent, false);
    // Attaching needs a non-null parent. The root is appended as the parent's last child before
    // its views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required id is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree with a ConstraintLayout root, whether just inflated or already on
   * screen. Each child is found under rootView by id and then cast to its field type, so a view
   * that exists but has another class throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static LayoutLiveNewPreviewBannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The root itself is reused for clContainer without a lookup. This cast therefore runs first
      // and fails before any child is searched if the root is not a ConstraintLayout.
      ConstraintLayout clContainer_ = (ConstraintLayout) rootView;
      // Example: if cl_live_preview and cl_live_preview2 are present but cl_live_preview3 is not,
      // the block is left with id equal to R.id.cl_live_preview3. cl_on_live and every later id
      // are never looked up.
      id = R.id.cl_live_preview;
      // findChildViewById returns null when no view under rootView carries the id, which is the
      // only case that breaks out here.
      ConstraintLayout clLivePreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_live_preview2;
      ConstraintLayout clLivePreview2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview2 == null) {
        break missingId;
      }

      id = R.id.cl_live_preview3;
      ConstraintLayout clLivePreview3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLivePreview3 == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cl_on_live2;
      ConstraintLayout clOnLive2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnLive2 == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_live_preview3;
      CarouselView3 cvLivePreview3 = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvLivePreview3 == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_playback_title_bg;
      ImageView ivLivePlaybackTitleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLivePlaybackTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_live_preview2;
      ImageView ivLivePreview2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLivePreview2 == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state;
      ImageView ivOnLiveState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state2;
      ImageView ivOnLiveState2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnLiveState2 == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_state;
      ImageView ivRecommendState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendState == null) {
        break missingId;
      }

      id = R.id.rc_preview3;
      RCImageView rcPreview3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (rcPreview3 == null) {
        break missingId;
      }

      id = R.id.rl_preview2;
      RecyclerView rlPreview2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlPreview2 == null) {
        break missingId;
      }

      id = R.id.rl_recommend;
      RecyclerView rlRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlRecommend == null) {
        break missingId;
      }

      id = R.id.rv_live_channel;
      RecyclerView rvLiveChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLiveChannel == null) {
        break missingId;
      }

      id = R.id.rv_on_live2;
      RecyclerView rvOnLive2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOnLive2 == null) {
        break missingId;
      }

      id = R.id.top_banner;
      CarouselView3 topBanner = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count2;
      TextView tvLivePreviewCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount2 == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count3;
      TextView tvLivePreviewCount3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePreviewCount3 == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count2;
      TextView tvOnLiveCount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveCount2 == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state2;
      TextView tvOnLiveState2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnLiveState2 == null) {
        break missingId;
      }

      id = R.id.tv_preview2;
      TextView tvPreview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview2 == null) {
        break missingId;
      }

      id = R.id.tv_preview3;
      TextView tvPreview3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreview3 == null) {
        break missingId;
      }

      id = R.id.tv_recommend_state;
      TextView tvRecommendState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendState == null) {
        break missingId;
      }

      id = R.id.v_theme_bg;
      // These last three lookups keep the plain View type, so no cast is applied and any view
      // class with the id is accepted.
      View vThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.v_theme_bg3;
      View vThemeBg3 = ViewBindings.findChildViewById(rootView, id);
      if (vThemeBg3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root goes in twice, as the private
      // root and as clContainer, and the arguments must stay in constructor parameter order.
      return new LayoutLiveNewPreviewBannerBinding((ConstraintLayout) rootView, clContainer_,
          clLivePreview, clLivePreview2, clLivePreview3, clOnLive, clOnLive2, clRecommend,
          cvLivePreview, cvLivePreview3, cvOnLive, ivChannelLogo, ivLive, ivLivePlaybackTitleBg,
          ivLivePreview2, ivOnLiveState, ivOnLiveState2, ivPreview, ivRecommendState, rcPreview3,
          rlPreview2, rlRecommend, rvLiveChannel, rvOnLive2, topBanner, tvLivePlaybackTitle,
          tvLivePreviewCount, tvLivePreviewCount2, tvLivePreviewCount3, tvOnLiveCount,
          tvOnLiveCount2, tvOnLiveState, tvOnLiveState2, tvPreview2, tvPreview3, tvRecommendState,
          vThemeBg, vThemeBg3, viewLine);
    }
    // id still holds the value from the last assignment before the break, so this names the first
    // absent view in lookup order, in the full package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partial binding, so callers never see a null
    // field. bind only reads the tree, so a failed bind changes no view state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
