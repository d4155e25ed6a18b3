package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

/**
 * Holds direct references to the views of R.layout.layout_live_preview_banner. It has no container
 * field, so the root is reachable only through getRoot().
 */
public final class LayoutLivePreviewBannerBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout clLivePreview;

  @NonNull2
  public final ConstraintLayout clOnLive;

  @NonNull2
  public final CarouselView3 cvLivePreview;

  @NonNull2
  public final CarouselView3 cvOnLive;

  @NonNull2
  public final ImageView ivLive;

  @NonNull2
  public final ImageView ivLivePlaybackTitleBg;

  @NonNull2
  public final ImageView ivOnLiveState;

  @NonNull2
  public final ImageView ivPreview;

  @NonNull2
  public final TextView tvLivePlaybackTitle;

  @NonNull2
  public final TextView tvLivePreviewCount;

  @NonNull2
  public final TextView tvOnLiveCount;

  @NonNull2
  public final TextView tvOnLiveState;

  @NonNull2
  public final View vThemeBg;

  @NonNull2
  public final View viewLine;

  /**
   * Private so that bind() is the only way to create an instance. The parameter order must stay
   * aligned with the constructor call at the end of bind().
   */
  private LayoutLivePreviewBannerBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout clLivePreview, @NonNull2 ConstraintLayout clOnLive,
      @NonNull2 CarouselView3 cvLivePreview, @NonNull2 CarouselView3 cvOnLive,
      @NonNull2 ImageView ivLive, @NonNull2 ImageView ivLivePlaybackTitleBg,
      @NonNull2 ImageView ivOnLiveState, @NonNull2 ImageView ivPreview,
      @NonNull2 TextView tvLivePlaybackTitle, @NonNull2 TextView tvLivePreviewCount,
      @NonNull2 TextView tvOnLiveCount, @NonNull2 TextView tvOnLiveState, @NonNull2 View vThemeBg,
      @NonNull2 View viewLine) {
    this.rootView = rootView;
    this.clLivePreview = clLivePreview;
    this.clOnLive = clOnLive;
    this.cvLivePreview = cvLivePreview;
    this.cvOnLive = cvOnLive;
    this.ivLive = ivLive;
    this.ivLivePlaybackTitleBg = ivLivePlaybackTitleBg;
    this.ivOnLiveState = ivOnLiveState;
    this.ivPreview = ivPreview;
    this.tvLivePlaybackTitle = tvLivePlaybackTitle;
    this.tvLivePreviewCount = tvLivePreviewCount;
    this.tvOnLiveCount = tvOnLiveCount;
    this.tvOnLiveState = tvOnLiveState;
    this.vThemeBg = vThemeBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the views with no parent, so the root carries no parent layout params and stays
   * detached.
   */
  @NonNull2
  public static LayoutLivePreviewBannerBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation, so bind() receives the inflated root rather than the
   * parent. A null parent combined with attachToParent true throws at addView.
   */
  @NonNull2
  public static LayoutLivePreviewBannerBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.layout_live_preview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view that cannot be found under rootView. rootView itself must be
   * a ConstraintLayout, because it is cast at construction.
   */
  @NonNull2
  public static LayoutLivePreviewBannerBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The order of lookups decides which id is reported when more than one view is missing.
    missingId: {
      // id is assigned before each lookup so that it still names the absent view after a break.
      id = R.id.cl_live_preview;
      ConstraintLayout clLivePreview = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clLivePreview == null) {
        break missingId;
      }

      id = R.id.cl_on_live;
      ConstraintLayout clOnLive = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (clOnLive == null) {
        break missingId;
      }

      id = R.id.cv_live_preview;
      CarouselView3 cvLivePreview = (CarouselView3) ViewFinder.find(rootView, id);
      if (cvLivePreview == null) {
        break missingId;
      }

      id = R.id.cv_on_live;
      CarouselView3 cvOnLive = (CarouselView3) ViewFinder.find(rootView, id);
      if (cvOnLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = (ImageView) ViewFinder.find(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_playback_title_bg;
      ImageView ivLivePlaybackTitleBg = (ImageView) ViewFinder.find(rootView, id);
      if (ivLivePlaybackTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_on_live_state;
      ImageView ivOnLiveState = (ImageView) ViewFinder.find(rootView, id);
      if (ivOnLiveState == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) ViewFinder.find(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_live_playback_title;
      TextView tvLivePlaybackTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvLivePlaybackTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_preview_count;
      TextView tvLivePreviewCount = (TextView) ViewFinder.find(rootView, id);
      if (tvLivePreviewCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_count;
      TextView tvOnLiveCount = (TextView) ViewFinder.find(rootView, id);
      if (tvOnLiveCount == null) {
        break missingId;
      }

      id = R.id.tv_on_live_state;
      TextView tvOnLiveState = (TextView) ViewFinder.find(rootView, id);
      if (tvOnLiveState == null) {
        break missingId;
      }

      // This lookup and the next one accept any View type, so no cast can fail here.
      id = R.id.v_theme_bg;
      View vThemeBg = ViewFinder.find(rootView, id);
      if (vThemeBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.find(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when no lookup returned null. The root is cast here, so a root of
      // another type fails only after all lookups succeed.
      return new LayoutLivePreviewBannerBinding((ConstraintLayout) rootView, clLivePreview, clOnLive, cvLivePreview, cvOnLive, ivLive, ivLivePlaybackTitleBg, ivOnLiveState, ivPreview, tvLivePlaybackTitle, tvLivePreviewCount, tvOnLiveCount, tvOnLiveState, vThemeBg, viewLine);
    }
    // Reached only through a break, with id set to the first missing view. The name is included in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
