/*
 * Wraps the inflated vertical video layout and gives callers typed references to its views, so
 * they use fields instead of repeated lookups. An instance comes either from an inflate overload,
 * which inflates R.layout.layout_vertical_video and then hands the result to bind, or from bind
 * directly when the view tree already exists. bind looks up each required child id in a fixed
 * order and builds the object only once all of them are found. The first missing id stops the work
 * and is reported by its resource name in a NullPointerException. The instance holds no state
 * beyond final view references, all set at construction.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.CircleFollowButton;
import com.dravator.basic.common.widget.zoom_praise.LikeButton;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutVerticalVideoBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. bind stores the same object in
   * baseVideoLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioThumb;

  @NonNull
  public final ImageView audioThumbImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Not found by an id lookup. bind casts the root view itself into this field, so this field and
   * rootView point at one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final PointProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFull;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView fullscreen;

  /**
   * A ConstraintLayout helper that bind finds with the same id search as the other views, because
   * it sits in the view tree under its own id.
   */
  @NonNull
  public final Group groupSeekProgress;

  /**
   * Held as a plain View with no cast in bind, so any view class the layout puts at this id is
   * accepted. vVerticalVideoBottomBg and viewGestureOverlay are held the same way.
   */
  @NonNull
  public final View groupViewFloat;

  @NonNull
  public final ImageView ivAlreadyPraise;

  @NonNull
  public final ImageView ivBindImage;

  @NonNull
  public final CircleFollowButton ivFollowAdd;

  @NonNull
  public final ImageView ivMediaHead;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomProgress;

  @NonNull
  public final LinearLayout layoutShortVideoBindData;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  /**
   * Typed as PointSeekBar, while progressFull below is a plain SeekBar. bind casts to exactly
   * these types, so changing either class in the layout needs a matching change here.
   */
  @NonNull
  public final PointSeekBar progress;

  @NonNull
  public final SeekBar progressFull;

  @NonNull
  public final RelativeLayout rlNetError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView startVertical;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFull;

  @NonNull
  public final TextView tvBindLinkName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final FolderTextView tvFoldTitle;

  @NonNull
  public final TextView tvGestureOverlayTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvPostTopic;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideoTip;

  @NonNull
  public final View vVerticalVideoBottomBg;

  @NonNull
  public final LinearLayout videoChannelHomeLayout;

  @NonNull
  public final TextView videoPayBtn;

  @NonNull
  public final View viewGestureOverlay;

  /**
   * Only stores its arguments and does no lookups or checks; bind does those first. The parameters
   * are positional and many share a type, with dozens of TextView and ImageView, so their order
   * must match the argument order in bind's final call exactly. Swapping two arguments of the same
   * type still compiles but binds the wrong view to a field.
   */
  private LayoutVerticalVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull PointProgressBar bottomProgressbar, @NonNull ConstraintLayout clBottomContent,
      @NonNull TextView contentTv, @NonNull TextView current, @NonNull TextView currentFull,
      @NonNull FrameLayout flMedia, @NonNull ImageView fullscreen, @NonNull Group groupSeekProgress,
      @NonNull View groupViewFloat, @NonNull ImageView ivAlreadyPraise,
      @NonNull ImageView ivBindImage, @NonNull CircleFollowButton ivFollowAdd,
      @NonNull ImageView ivMediaHead, @NonNull ImageView ivNetState, @NonNull ImageView ivPublish,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomProgress,
      @NonNull LinearLayout layoutShortVideoBindData, @NonNull LinearLayout layoutTop,
      @NonNull LikeButton likeBtn, @NonNull LinearLayout llRightContent,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress,
      @NonNull SeekBar progressFull, @NonNull RelativeLayout rlNetError,
      @NonNull ScrollView scrollView, @NonNull ImageView share, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull ImageView startVertical,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalFull, @NonNull TextView tvBindLinkName,
      @NonNull TextView tvCommentNum, @NonNull TextView tvDetail,
      @NonNull TextView tvExpandCollapse, @NonNull FolderTextView tvFoldTitle,
      @NonNull TextView tvGestureOverlayTips, @NonNull TextView tvName,
      @NonNull TextView tvNetState, @NonNull TextView tvPostTopic, @NonNull TextView tvShareNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
      @NonNull TextView tvVideoTip, @NonNull View vVerticalVideoBottomBg,
      @NonNull LinearLayout videoChannelHomeLayout, @NonNull TextView videoPayBtn,
      @NonNull View viewGestureOverlay) {
    this.rootView = rootView;
    this.audioThumb = audioThumb;
    this.audioThumbImage = audioThumbImage;
    this.back = back;
    this.backTiny = backTiny;
    this.baseVideoLayout = baseVideoLayout;
    this.bottomProgressbar = bottomProgressbar;
    this.clBottomContent = clBottomContent;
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
    this.tvDetail = tvDetail;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvFoldTitle = tvFoldTitle;
    this.tvGestureOverlayTips = tvGestureOverlayTips;
    this.tvName = tvName;
    this.tvNetState = tvNetState;
    this.tvPostTopic = tvPostTopic;
    this.tvShareNum = tvShareNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoTip = tvVideoTip;
    this.vVerticalVideoBottomBg = vVerticalVideoBottomBg;
    this.videoChannelHomeLayout = videoChannelHomeLayout;
    this.videoPayBtn = videoPayBtn;
    this.viewGestureOverlay = viewGestureOverlay;
  }

  /**
   * Returns the RelativeLayout the binding was built from. The return type narrows ViewBinding's
   * View, so callers need no cast to use RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to produce layout
   * params from and the view is not attached anywhere. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params even though the
   * view is not yet attached. attachToParent set to true requires a non-null parent, because
   * addView is then called on it; with a null parent it must be false.
   */
  @NonNull
  public static LayoutVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater.inflate would return the
    // parent instead of the new layout root, and bind needs the layout's own top view. Attaching
    // is instead done by hand just below.
    View root = inflater.inflate(R.layout.layout_vertical_video, parent, false);
    if (attachToParent) {
      // Adding after inflation lets the same root be both attached and returned. addView with no
      // params argument reuses the layout params set during inflation, so the parent's attribute
      // handling is not lost.
      parent.addView(root);
    }
    // Any missing or wrongly typed view makes bind throw. A layout file that lacks an expected id
    // therefore fails here, at inflation time, not later when the field is used.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that is already inflated. rootView must be the
   * RelativeLayout at the top of this layout, because it is cast to RelativeLayout twice; any
   * other view type throws ClassCastException. A root whose descendants lack any required id
   * throws NullPointerException naming that id.
   */
  @NonNull
  public static LayoutVerticalVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id, looks the view up below rootView and breaks out of this block on null.
    // Reaching the end of the block means every view was found, and the method returns from inside
    // it. Because the steps run in a fixed order, only the first missing id in this sequence is
    // reported when several are missing. Example: if audio_thumb and audio_thumbImage exist but
    // back is missing, the first two steps pass, id becomes R.id.back, the lookup returns null and
    // the break leaves id at R.id.back.
    missingId: {
      // id is assigned before each lookup, never after, so the value reported on failure always
      // belongs to the lookup that returned null.
      id = R.id.audio_thumb;
      // The cast applies to whatever view was found. If the layout puts a different class at this
      // id, this line throws ClassCastException instead of taking the missing-id path. Casting
      // null succeeds, so only a truly absent view reaches the break.
      RelativeLayout audioThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // Taken directly rather than by id, because findChildViewById searches only the root's
      // children and their descendants and never matches the root itself.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      PointProgressBar bottomProgressbar = (PointProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_full;
      TextView currentFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentFull == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.group_seek_progress;
      Group groupSeekProgress = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSeekProgress == null) {
        break missingId;
      }

      id = R.id.group_view_float;
      View groupViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupViewFloat == null) {
        break missingId;
      }

      id = R.id.iv_already_praise;
      ImageView ivAlreadyPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyPraise == null) {
        break missingId;
      }

      id = R.id.iv_bind_image;
      ImageView ivBindImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBindImage == null) {
        break missingId;
      }

      id = R.id.iv_follow_add;
      // Custom widget types from the common and core modules are cast the same way. The layout
      // must declare these exact classes, or subclasses of them, at these ids.
      CircleFollowButton ivFollowAdd = (CircleFollowButton) ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = R.id.iv_media_head;
      ImageView ivMediaHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHead == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_progress;
      LinearLayout layoutBottomProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomProgress == null) {
        break missingId;
      }

      id = R.id.layout_short_video_bind_data;
      LinearLayout layoutShortVideoBindData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutShortVideoBindData == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = (LikeButton) ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      PointSeekBar progress = (PointSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      SeekBar progressFull = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_vertical;
      ImageView startVertical = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (startVertical == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_full;
      TextView totalFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalFull == null) {
        break missingId;
      }

      id = R.id.tv_bind_link_name;
      TextView tvBindLinkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindLinkName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_fold_title;
      FolderTextView tvFoldTitle = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_gesture_overlay_tips;
      TextView tvGestureOverlayTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGestureOverlayTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_post_topic;
      TextView tvPostTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostTopic == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_vertical_video_bottom_bg;
      View vVerticalVideoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalVideoBottomBg == null) {
        break missingId;
      }

      // The ids here mix naming styles, as in videoChannelHomeLayout, likeBtn and
      // audio_thumbImage. Each R.id constant follows the layout's spelling exactly, so renaming an
      // id in the layout means changing the constant here as well.
      id = R.id.videoChannelHomeLayout;
      LinearLayout videoChannelHomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoChannelHomeLayout == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      id = R.id.view_gesture_overlay;
      View viewGestureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGestureOverlay == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again here to
      // fill the root field, and the arguments must match the constructor's parameter list one for
      // one.
      return new LayoutVerticalVideoBinding((RelativeLayout) rootView, audioThumb, audioThumbImage,
          back, backTiny, baseVideoLayout, bottomProgressbar, clBottomContent, contentTv, current,
          currentFull, flMedia, fullscreen, groupSeekProgress, groupViewFloat, ivAlreadyPraise,
          ivBindImage, ivFollowAdd, ivMediaHead, ivNetState, ivPublish, layoutBottom,
          layoutBottomProgress, layoutShortVideoBindData, layoutTop, likeBtn, llRightContent,
          loading, lockScreen, payLayout, progress, progressFull, rlNetError, scrollView, share,
          smallClose, start, startVertical, surfaceContainer, thumb, thumbImage, title, total,
          totalFull, tvBindLinkName, tvCommentNum, tvDetail, tvExpandCollapse, tvFoldTitle,
          tvGestureOverlayTips, tvName, tvNetState, tvPostTopic, tvShareNum, tvTime, tvTitle,
          tvTotalTime, tvVideoTip, vVerticalVideoBottomBg, videoChannelHomeLayout, videoPayBtn,
          viewGestureOverlay);
    }
    // Runs only after a break, so id holds the id of the failing lookup. getResourceName turns it
    // into the package:type/entry form, so the message names the view instead of printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a partly filled binding. Nothing
    // here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
