package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

/**
 * Holds the views of layout_vertical_video_wx. Each public field is a direct reference into one
 * inflated view tree. Every field is non-null because bind() refuses to build an instance while
 * any listed id is absent.
 */
public final class LayoutVerticalVideoWxBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RelativeLayout audioThumb;

  @NonNull2
  public final ImageView audioThumbImage;

  @NonNull2
  public final ImageView back;

  @NonNull2
  public final ImageView backTiny;

  @NonNull2
  public final RelativeLayout baseVideoLayout;

  @NonNull2
  public final PointProgressBar bottomProgressbar;

  @NonNull2
  public final ConstraintLayout clBottomContent;

  @NonNull2
  public final ConstraintLayout clProgress;

  @NonNull2
  public final TextView contentTv;

  @NonNull2
  public final TextView current;

  @NonNull2
  public final TextView currentFull;

  @NonNull2
  public final FrameLayout flMedia;

  @NonNull2
  public final ImageView fullscreen;

  @NonNull2
  public final Group groupSeekProgress;

  @NonNull2
  public final View groupViewFloat;

  @NonNull2
  public final ImageView ivAlreadyPraise;

  @NonNull2
  public final ImageView ivBindImage;

  @NonNull2
  public final CircleFollowButton ivFollowAdd;

  @NonNull2
  public final ImageView ivMediaHead;

  @NonNull2
  public final ImageView ivNetState;

  @NonNull2
  public final ImageView ivPublish;

  @NonNull2
  public final LinearLayout layoutBottom;

  @NonNull2
  public final LinearLayout layoutBottomProgress;

  @NonNull2
  public final LinearLayout layoutShortVideoBindData;

  @NonNull2
  public final LinearLayout layoutTop;

  @NonNull2
  public final LikeButton likeBtn;

  @NonNull2
  public final LinearLayout llBeforeRightContent;

  @NonNull2
  public final LinearLayout llRightContent;

  @NonNull2
  public final ENDownloadView loading;

  @NonNull2
  public final ImageView lockScreen;

  @NonNull2
  public final FrameLayout payLayout;

  @NonNull2
  public final PointSeekBar progress;

  @NonNull2
  public final SeekBar progressFull;

  @NonNull2
  public final RelativeLayout rlNetError;

  @NonNull2
  public final ScrollView scrollView;

  @NonNull2
  public final ImageView share;

  @NonNull2
  public final ImageView smallClose;

  @NonNull2
  public final ImageView start;

  @NonNull2
  public final ImageView startVertical;

  @NonNull2
  public final RelativeLayout surfaceContainer;

  @NonNull2
  public final RelativeLayout thumb;

  @NonNull2
  public final ImageView thumbImage;

  @NonNull2
  public final TextView title;

  @NonNull2
  public final TextView total;

  @NonNull2
  public final TextView totalFull;

  @NonNull2
  public final TextView tvBindLinkName;

  @NonNull2
  public final TextView tvCommentNum;

  @NonNull2
  public final TextView tvExpandCollapse;

  @NonNull2
  public final FolderTextView tvFoldTitle;

  @NonNull2
  public final TextView tvGestureOverlayTips;

  @NonNull2
  public final TextView tvName;

  @NonNull2
  public final TextView tvNetState;

  @NonNull2
  public final TextView tvShareNum;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final TextView tvTotalTime;

  @NonNull2
  public final TextView tvVideoTip;

  @NonNull2
  public final View vVerticalVideoBottomBg;

  @NonNull2
  public final LinearLayout videoChannelHomeLayout;

  @NonNull2
  public final TextView videoPayBtn;

  @NonNull2
  public final View viewBottomBg;

  @NonNull2
  public final View viewGestureOverlay;

  /**
   * Private so that bind() is the only way in. bind() checks every argument for null before
   * calling this.
   */
  private LayoutVerticalVideoWxBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout audioThumb, @NonNull2 ImageView audioThumbImage,
      @NonNull2 ImageView back, @NonNull2 ImageView backTiny, @NonNull2 RelativeLayout baseVideoLayout,
      @NonNull2 PointProgressBar bottomProgressbar, @NonNull2 ConstraintLayout clBottomContent,
      @NonNull2 ConstraintLayout clProgress, @NonNull2 TextView contentTv, @NonNull2 TextView current,
      @NonNull2 TextView currentFull, @NonNull2 FrameLayout flMedia, @NonNull2 ImageView fullscreen,
      @NonNull2 Group groupSeekProgress, @NonNull2 View groupViewFloat,
      @NonNull2 ImageView ivAlreadyPraise, @NonNull2 ImageView ivBindImage,
      @NonNull2 CircleFollowButton ivFollowAdd, @NonNull2 ImageView ivMediaHead,
      @NonNull2 ImageView ivNetState, @NonNull2 ImageView ivPublish, @NonNull2 LinearLayout layoutBottom,
      @NonNull2 LinearLayout layoutBottomProgress, @NonNull2 LinearLayout layoutShortVideoBindData,
      @NonNull2 LinearLayout layoutTop, @NonNull2 LikeButton likeBtn,
      @NonNull2 LinearLayout llBeforeRightContent, @NonNull2 LinearLayout llRightContent,
      @NonNull2 ENDownloadView loading, @NonNull2 ImageView lockScreen,
      @NonNull2 FrameLayout payLayout, @NonNull2 PointSeekBar progress, @NonNull2 SeekBar progressFull,
      @NonNull2 RelativeLayout rlNetError, @NonNull2 ScrollView scrollView, @NonNull2 ImageView share,
      @NonNull2 ImageView smallClose, @NonNull2 ImageView start, @NonNull2 ImageView startVertical,
      @NonNull2 RelativeLayout surfaceContainer, @NonNull2 RelativeLayout thumb,
      @NonNull2 ImageView thumbImage, @NonNull2 TextView title, @NonNull2 TextView total,
      @NonNull2 TextView totalFull, @NonNull2 TextView tvBindLinkName, @NonNull2 TextView tvCommentNum,
      @NonNull2 TextView tvExpandCollapse, @NonNull2 FolderTextView tvFoldTitle,
      @NonNull2 TextView tvGestureOverlayTips, @NonNull2 TextView tvName,
      @NonNull2 TextView tvNetState, @NonNull2 TextView tvShareNum, @NonNull2 TextView tvTime,
      @NonNull2 TextView tvTitle, @NonNull2 TextView tvTotalTime, @NonNull2 TextView tvVideoTip,
      @NonNull2 View vVerticalVideoBottomBg, @NonNull2 LinearLayout videoChannelHomeLayout,
      @NonNull2 TextView videoPayBtn, @NonNull2 View viewBottomBg, @NonNull2 View viewGestureOverlay) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.clBottomContent = clBottomContent;
    this.clProgress = clProgress;
    this.contentTv = contentTv;
    this.current = current;
    this.currentFull = currentFull;
    this.flMedia = flMedia;
    this.fullscreen = fullscreen;
    this.groupSeekProgress = groupSeekProgress;
    this.groupViewFloat = groupViewFloat;
    this.ivAlreadyPraise = ivAlreadyPraise;
    this.ivBindImage = ivBindImage;
    this.ivFollowAdd = ivFollowAdd;
    this.ivMediaHead = ivMediaHead;
    this.ivNetState = ivNetState;
    this.ivPublish = ivPublish;
    this.layoutBottom = layoutBottom;
    this.layoutBottomProgress = layoutBottomProgress;
    this.layoutShortVideoBindData = layoutShortVideoBindData;
    this.layoutTop = layoutTop;
    this.likeBtn = likeBtn;
    this.llBeforeRightContent = llBeforeRightContent;
    this.llRightContent = llRightContent;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.payLayout = payLayout;
    this.progress = progress;
    this.progressFull = progressFull;
    this.rlNetError = rlNetError;
    this.scrollView = scrollView;
    this.share = share;
    this.smallClose = smallClose;
    this.start = start;
    this.startVertical = startVertical;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.totalFull = totalFull;
    this.tvBindLinkName = tvBindLinkName;
    this.tvCommentNum = tvCommentNum;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvFoldTitle = tvFoldTitle;
    this.tvGestureOverlayTips = tvGestureOverlayTips;
    this.tvName = tvName;
    this.tvNetState = tvNetState;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoTip = tvVideoTip;
    this.vVerticalVideoBottomBg = vVerticalVideoBottomBg;
    this.videoChannelHomeLayout = videoChannelHomeLayout;
    this.videoPayBtn = videoPayBtn;
    this.viewBottomBg = viewBottomBg;
    this.viewGestureOverlay = viewGestureOverlay;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    // This is the same object as baseVideoLayout, because bind() uses the root itself for that
    // field.
    return rootView;
  }

  @NonNull2
  public static LayoutVerticalVideoWxBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Without a parent, layout params on the layout's root element are not resolved against any
    // container. The returned tree is detached, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutVerticalVideoWxBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Passing parent
    // still lets the root's layout params be built for that parent's type. Attaching is done by
    // hand below so the root view is what gets bound.
    View root = inflater.inflate(R.layout.layout_vertical_video_wx, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    // Nothing has been bound at that point.
    if (attachToParent) {
      // The root is added as the last child of parent, using the layout params made during
      // inflation.
      parent.addView(root);
    }
    // Binding comes after attaching, so a failure from a missing view leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull2
  public static LayoutVerticalVideoWxBinding bind(@NonNull2 View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Only the id
    // of the first missing view, in the order written here, is reported. Views after it are not
    // looked up at all.
    missingId: {
      // id is reassigned before every lookup so that it always names the view being searched for
      // when a break happens.
      id = R.id.audio_thumb;
      RelativeLayout audioThumb = ViewFinder.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = ViewFinder.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewFinder.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewFinder.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // This field is not looked up by id. It is the root view itself, so the layout's root must
      // be a RelativeLayout. Any other root type fails here with a ClassCastException rather than
      // with the missing-view message.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      PointProgressBar bottomProgressbar = ViewFinder.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewFinder.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewFinder.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewFinder.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewFinder.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_full;
      TextView currentFull = ViewFinder.findChildViewById(rootView, id);
      if (currentFull == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewFinder.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewFinder.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.group_seek_progress;
      // A ConstraintLayout Group is looked up like any other view. It must exist in the tree under
      // this id even though it only controls other views' visibility.
      Group groupSeekProgress = ViewFinder.findChildViewById(rootView, id);
      if (groupSeekProgress == null) {
        break missingId;
      }

      id = R.id.group_view_float;
      // The type is plain View, so any view class with this id is accepted.
      View groupViewFloat = ViewFinder.findChildViewById(rootView, id);
      if (groupViewFloat == null) {
        break missingId;
      }

      id = R.id.iv_already_praise;
      ImageView ivAlreadyPraise = ViewFinder.findChildViewById(rootView, id);
      if (ivAlreadyPraise == null) {
        break missingId;
      }

      id = R.id.iv_bind_image;
      ImageView ivBindImage = ViewFinder.findChildViewById(rootView, id);
      if (ivBindImage == null) {
        break missingId;
      }

      id = R.id.iv_follow_add;
      CircleFollowButton ivFollowAdd = ViewFinder.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = R.id.iv_media_head;
      ImageView ivMediaHead = ViewFinder.findChildViewById(rootView, id);
      if (ivMediaHead == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewFinder.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewFinder.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewFinder.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_progress;
      LinearLayout layoutBottomProgress = ViewFinder.findChildViewById(rootView, id);
      if (layoutBottomProgress == null) {
        break missingId;
      }

      id = R.id.layout_short_video_bind_data;
      LinearLayout layoutShortVideoBindData = ViewFinder.findChildViewById(rootView, id);
      if (layoutShortVideoBindData == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewFinder.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = ViewFinder.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_before_right_content;
      LinearLayout llBeforeRightContent = ViewFinder.findChildViewById(rootView, id);
      if (llBeforeRightContent == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewFinder.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewFinder.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewFinder.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewFinder.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      PointSeekBar progress = ViewFinder.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      SeekBar progressFull = ViewFinder.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewFinder.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewFinder.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewFinder.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewFinder.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_vertical;
      ImageView startVertical = ViewFinder.findChildViewById(rootView, id);
      if (startVertical == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewFinder.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewFinder.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewFinder.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewFinder.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_full;
      TextView totalFull = ViewFinder.findChildViewById(rootView, id);
      if (totalFull == null) {
        break missingId;
      }

      id = R.id.tv_bind_link_name;
      TextView tvBindLinkName = ViewFinder.findChildViewById(rootView, id);
      if (tvBindLinkName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewFinder.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewFinder.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_fold_title;
      FolderTextView tvFoldTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvFoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_gesture_overlay_tips;
      TextView tvGestureOverlayTips = ViewFinder.findChildViewById(rootView, id);
      if (tvGestureOverlayTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewFinder.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewFinder.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewFinder.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_vertical_video_bottom_bg;
      // The type is plain View, so any view class with this id is accepted.
      View vVerticalVideoBottomBg = ViewFinder.findChildViewById(rootView, id);
      if (vVerticalVideoBottomBg == null) {
        break missingId;
      }

      id = R.id.videoChannelHomeLayout;
      LinearLayout videoChannelHomeLayout = ViewFinder.findChildViewById(rootView, id);
      if (videoChannelHomeLayout == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewFinder.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      // The type is plain View, so any view class with this id is accepted.
      View viewBottomBg = ViewFinder.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_gesture_overlay;
      // The type is plain View, so any view class with this id is accepted.
      View viewGestureOverlay = ViewFinder.findChildViewById(rootView, id);
      if (viewGestureOverlay == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a view. The root is cast a
      // second time for the rootView field, so rootView and baseVideoLayout refer to the same
      // instance.
      return new LayoutVerticalVideoWxBinding((RelativeLayout) rootView, audioThumb,
          audioThumbImage, back, backTiny, baseVideoLayout, bottomProgressbar, clBottomContent,
          clProgress, contentTv, current, currentFull, flMedia, fullscreen, groupSeekProgress,
          groupViewFloat, ivAlreadyPraise, ivBindImage, ivFollowAdd, ivMediaHead, ivNetState,
          ivPublish, layoutBottom, layoutBottomProgress, layoutShortVideoBindData, layoutTop,
          likeBtn, llBeforeRightContent, llRightContent, loading, lockScreen, payLayout, progress,
          progressFull, rlNetError, scrollView, share, smallClose, start, startVertical,
          surfaceContainer, thumb, thumbImage, title, total, totalFull, tvBindLinkName, tvCommentNum,
          tvExpandCollapse, tvFoldTitle, tvGestureOverlayTips, tvName, tvNetState, tvShareNum, tvTime,
          tvTitle, tvTotalTime, tvVideoTip, vVerticalVideoBottomBg, videoChannelHomeLayout,
          videoPayBtn, viewBottomBg, viewGestureOverlay);
    }
    // Control reaches this point only through a break, with id holding the first id that was not
    // found. getResourceName turns it into the full resource name so the message is readable. That
    // call itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the resource. Callers therefore
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
