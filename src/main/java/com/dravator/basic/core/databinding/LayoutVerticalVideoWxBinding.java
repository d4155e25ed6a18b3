/*
 * Turns the inflated vertical video layout into an object that holds a typed, final reference to
 * each of its named views. Control runs from either inflate overload into bind, which looks up
 * every id in a fixed order and hands the results to the private constructor. If any lookup finds
 * nothing, no binding is built and bind throws instead, naming the first missing id. Callers then
 * reach the views through the public fields and the root through getRoot. The class keeps no state
 * apart from these references.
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

/**
 * Only bind creates instances, and it does so only after every lookup has succeeded. Any instance
 * therefore has a non-null value in each field, which is what the NonNull annotations on the
 * fields promise. The fields are final and are set once, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class LayoutVerticalVideoWxBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot. Its type is RelativeLayout because bind
   * casts the root to that type; a root of any other type would fail in bind with a
   * ClassCastException before a binding exists.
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
   * Holds the same object as rootView. In bind it comes from a cast of the root, not from a
   * lookup, so changing the root's type in the layout affects both this field and getRoot.
   */
  @NonNull
  public final RelativeLayout baseVideoLayout;

  @NonNull
  public final PointProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ConstraintLayout clProgress;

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
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. Showing or hiding this field therefore shows or hides those referenced views as
   * one unit.
   */
  @NonNull
  public final Group groupSeekProgress;

  /**
   * Typed as plain View, so bind only checks that some view with this id exists, whatever its
   * class. The same holds for vVerticalVideoBottomBg, viewBottomBg and viewGestureOverlay.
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
  public final LinearLayout llBeforeRightContent;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final FrameLayout payLayout;

  /**
   * The type must match the class declared in the layout. findChildViewById is generic, so the
   * cast is applied where its result is assigned in bind. A view of another class under this id
   * would throw ClassCastException there rather than the missing-view NullPointerException. The
   * same applies to progressFull, which is typed as a plain SeekBar.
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
  public final View viewBottomBg;

  @NonNull
  public final View viewGestureOverlay;

  /**
   * Private, so the non-null checks in bind cannot be skipped. The parameters follow the field
   * order exactly. Because several neighbouring parameters share a type, such as the many
   * TextViews, swapping two arguments at the call in bind would still compile but would silently
   * bind the wrong views.
   */
  private LayoutVerticalVideoWxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioThumb, @NonNull ImageView audioThumbImage,
      @NonNull ImageView back, @NonNull ImageView backTiny, @NonNull RelativeLayout baseVideoLayout,
      @NonNull PointProgressBar bottomProgressbar, @NonNull ConstraintLayout clBottomContent,
      @NonNull ConstraintLayout clProgress, @NonNull TextView contentTv, @NonNull TextView current,
      @NonNull TextView currentFull, @NonNull FrameLayout flMedia, @NonNull ImageView fullscreen,
      @NonNull Group groupSeekProgress, @NonNull View groupViewFloat,
      @NonNull ImageView ivAlreadyPraise, @NonNull ImageView ivBindImage,
      @NonNull CircleFollowButton ivFollowAdd, @NonNull ImageView ivMediaHead,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPublish, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottomProgress, @NonNull LinearLayout layoutShortVideoBindData,
      @NonNull LinearLayout layoutTop, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout llBeforeRightContent, @NonNull LinearLayout llRightContent,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull FrameLayout payLayout, @NonNull PointSeekBar progress, @NonNull SeekBar progressFull,
      @NonNull RelativeLayout rlNetError, @NonNull ScrollView scrollView, @NonNull ImageView share,
      @NonNull ImageView smallClose, @NonNull ImageView start, @NonNull ImageView startVertical,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalFull, @NonNull TextView tvBindLinkName, @NonNull TextView tvCommentNum,
      @NonNull TextView tvExpandCollapse, @NonNull FolderTextView tvFoldTitle,
      @NonNull TextView tvGestureOverlayTips, @NonNull TextView tvName,
      @NonNull TextView tvNetState, @NonNull TextView tvShareNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalTime, @NonNull TextView tvVideoTip,
      @NonNull View vVerticalVideoBottomBg, @NonNull LinearLayout videoChannelHomeLayout,
      @NonNull TextView videoPayBtn, @NonNull View viewBottomBg, @NonNull View viewGestureOverlay) {
    // Each assignment only copies a reference; no view is created, changed or checked here.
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

  /**
   * Returns the root of the inflated tree. A caller typically hands this view to an activity or
   * adds it to a container when inflate was called without a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and no
   * layout params of its own. It is fully bound, but the caller must add it to a view tree.
   */
  @NonNull
  public static LayoutVerticalVideoWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both overloads share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then adds the root to
   * it directly. When it is false, parent may be null or may be given only so that its layout
   * params are used for the root.
   */
  @NonNull
  public static LayoutVerticalVideoWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while a non-null parent
    // still supplies layout params for it. Attaching is done below instead, so that the method
    // always has the layout's own root in hand to pass to bind.
    View root = inflater.inflate(R.layout.layout_vertical_video_wx, parent, false);
    // The view is added to the parent before bind runs. A missing id therefore throws only after
    // the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on every inflate. A layout that lacks any required id fails here, at inflation
    // time, rather than later when a field is read.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the layout's ids, whether it came from inflate or from
   * a tree the caller inflated some other way. The root must be a RelativeLayout, and every id
   * looked up below must exist somewhere beneath it.
   */
  @NonNull
  public static LayoutVerticalVideoWxBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // A labelled block lets each failed check jump straight to the error code after the block,
    // without nesting one if inside another for all of the views. Reaching the return inside the
    // block means every lookup succeeded.
    missingId: {
      // The lookups run in the same alphabetical order as the fields. For example, if audio_thumb
      // exists but audio_thumbImage does not, id holds R.id.audio_thumbImage when the block is
      // left. Later ids are never checked, so only the first missing view is reported.
      id = R.id.audio_thumb;
      // findChildViewById searches the children of the root and their descendants, but never the
      // root itself, so an id placed on the root cannot be found this way.
      RelativeLayout audioThumb = ViewBindings.findChildViewById(rootView, id);
      if (audioThumb == null) {
        break missingId;
      }

      id = R.id.audio_thumbImage;
      ImageView audioThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (audioThumbImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      // The root is taken as this field by a plain cast, because findChildViewById searches only
      // below the root and could not return it. No null check is needed, since the caller already
      // supplied a non-null root.
      RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

      id = R.id.bottom_progressbar;
      PointProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_full;
      TextView currentFull = ViewBindings.findChildViewById(rootView, id);
      if (currentFull == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // A Group is found like any other view. It must therefore sit in the tree under this id even
      // though it draws nothing of its own.
      id = R.id.group_seek_progress;
      Group groupSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupSeekProgress == null) {
        break missingId;
      }

      id = R.id.group_view_float;
      View groupViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupViewFloat == null) {
        break missingId;
      }

      id = R.id.iv_already_praise;
      ImageView ivAlreadyPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivAlreadyPraise == null) {
        break missingId;
      }

      id = R.id.iv_bind_image;
      ImageView ivBindImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBindImage == null) {
        break missingId;
      }

      id = R.id.iv_follow_add;
      CircleFollowButton ivFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = R.id.iv_media_head;
      ImageView ivMediaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaHead == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_progress;
      LinearLayout layoutBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomProgress == null) {
        break missingId;
      }

      id = R.id.layout_short_video_bind_data;
      LinearLayout layoutShortVideoBindData = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortVideoBindData == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_before_right_content;
      LinearLayout llBeforeRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeRightContent == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      PointSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_full;
      SeekBar progressFull = ViewBindings.findChildViewById(rootView, id);
      if (progressFull == null) {
        break missingId;
      }

      id = R.id.rl_net_error;
      RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView, id);
      if (rlNetError == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_vertical;
      ImageView startVertical = ViewBindings.findChildViewById(rootView, id);
      if (startVertical == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_full;
      TextView totalFull = ViewBindings.findChildViewById(rootView, id);
      if (totalFull == null) {
        break missingId;
      }

      id = R.id.tv_bind_link_name;
      TextView tvBindLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindLinkName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_fold_title;
      FolderTextView tvFoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldTitle == null) {
        break missingId;
      }

      id = R.id.tv_gesture_overlay_tips;
      TextView tvGestureOverlayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureOverlayTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = ViewBindings.findChildViewById(rootView, id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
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

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_video_tip;
      TextView tvVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTip == null) {
        break missingId;
      }

      id = R.id.v_vertical_video_bottom_bg;
      View vVerticalVideoBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalVideoBottomBg == null) {
        break missingId;
      }

      id = R.id.videoChannelHomeLayout;
      LinearLayout videoChannelHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelHomeLayout == null) {
        break missingId;
      }

      id = R.id.video_pay_btn;
      TextView videoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPayBtn == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.view_gesture_overlay;
      View viewGestureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewGestureOverlay == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and baseVideoLayout end up
      // referring to the same object.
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
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // name, in the package:type/entry form, which makes the message readable. It throws if the id
    // has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message names the first absent id.
    // The error is thrown before any binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
