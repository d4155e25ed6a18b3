/*
 * Builds and binds the video-detail screen's view tree: either of the two inflate methods creates
 * the layout and hands its root to bind, and bind looks up 24 child views by id before
 * constructing the binding. Every lookup must succeed, so a constructed instance holds no null
 * view fields. The only shared state is the final references captured once in the private
 * constructor. Callers keep the binding and use getRoot as the content view while reaching
 * individual views through the public fields.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.DetailAvertView;

/**
 * Immutable holder for the root RelativeLayout and its named children; the constructor is private,
 * so instances come only from bind or inflate.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned once from bind's lookup of its matching id, and it is
   * never null in a constructed binding because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivAudioDetailShare;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final LinearLayout llHotRecommend;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final LinearLayout payTagLayout;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  @NonNull
  public final LinearLayout rlRelatedContent;

  @NonNull
  public final RelativeLayout rlVideoHead;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final FolderTextView tvDesc;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvOriginalTag;

  @NonNull
  public final TextView tvRelatedContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTipDetail;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final DetailAvertView viewAdvert;

  /**
   * Arguments are stored positionally, so their order must match the call in bind exactly; many
   * neighbouring parameters share the TextView type, and swapping two of them would still compile
   * but would bind the wrong views.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivAudioDetailShare,
      @NonNull ImageButton leftBtn, @NonNull LinearLayout llHotRecommend,
      @NonNull LottieAnimationView lottieView, @NonNull TextView payStatus,
      @NonNull LinearLayout payTagLayout, @NonNull LRecyclerView recyclerviewAbout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IntegralRewardCountDownRing rewardRing,
      @NonNull LinearLayout rlRelatedContent, @NonNull RelativeLayout rlVideoHead,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvAuthor, @NonNull FolderTextView tvDesc,
      @NonNull TextView tvExtension, @NonNull TextView tvOriginalTag,
      @NonNull TextView tvRelatedContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTipDetail, @NonNull XYVideoPlayer videoView,
      @NonNull DetailAvertView viewAdvert) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.emptyView = emptyView;
    this.ivAudioDetailShare = ivAudioDetailShare;
    this.leftBtn = leftBtn;
    this.llHotRecommend = llHotRecommend;
    this.lottieView = lottieView;
    this.payStatus = payStatus;
    this.payTagLayout = payTagLayout;
    this.recyclerviewAbout = recyclerviewAbout;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.rlRelatedContent = rlRelatedContent;
    this.rlVideoHead = rlVideoHead;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvExtension = tvExtension;
    this.tvOriginalTag = tvOriginalTag;
    this.tvRelatedContent = tvRelatedContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoTipDetail = tvVideoTipDetail;
    this.videoView = videoView;
    this.viewAdvert = viewAdvert;
  }

  /**
   * Returns the same root that bind received, so adding it to a window or parent shows every view
   * held by this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a parent and is not
   * attached anywhere; the caller must add getRoot itself.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds; bind's checks apply
   * whichever path is taken.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // without attaching, so the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each required id in a fixed order and either returns a fully
   * populated binding or throws naming the first id that was not found.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, while the success
    // path returns from inside the block.
    missingId: {
      // The order of lookups decides which id is reported: if both tv_time and tv_title are
      // missing, the exception names tv_time, because it is checked first.
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_audio_detail_share;
      ImageView ivAudioDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioDetailShare == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_hot_recommend;
      LinearLayout llHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llHotRecommend == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_tag_layout;
      LinearLayout payTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTagLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      id = R.id.rl_related_content;
      LinearLayout rlRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedContent == null) {
        break missingId;
      }

      id = R.id.rl_video_head;
      RelativeLayout rlVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoHead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FolderTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_extension;
      TextView tvExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvExtension == null) {
        break missingId;
      }

      id = R.id.tv_original_tag;
      TextView tvOriginalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTag == null) {
        break missingId;
      }

      id = R.id.tv_related_content;
      TextView tvRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_tip_detail;
      TextView tvVideoTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTipDetail == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_advert;
      DetailAvertView viewAdvert = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvert == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here even after all the lookups have succeeded.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, bbBottom, emptyView,
          ivAudioDetailShare, leftBtn, llHotRecommend, lottieView, payStatus, payTagLayout,
          recyclerviewAbout, refreshLayout, rewardRing, rlRelatedContent, rlVideoHead, scrollView,
          tvAuthor, tvDesc, tvExtension, tvOriginalTag, tvRelatedContent, tvTime, tvTitle,
          tvVideoTipDetail, videoView, viewAdvert);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a "package:id/name" string such as one ending in ":id/view_advert".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the resolved resource
    // name, which keeps the failing view identifiable in a stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
