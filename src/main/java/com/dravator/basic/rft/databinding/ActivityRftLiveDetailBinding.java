package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of the activity_rft_live_detail layout; every field is set once in bind() and
 * none can be null, because bind() throws before construction if any view is missing.
 */
public final class ActivityRftLiveDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivBack;

  /**
   * The "Black" views are separate views from ivBack, rftTitle and rlTitleBar, each looked up
   * under its own id, so code that changes one title bar has to change the other as well.
   */
  @NonNull2
  public final ImageView ivBackBlack;

  @NonNull2
  public final ImageView ivVideoShare;

  @NonNull2
  public final ImageView ivVideoShareBlack;

  @NonNull2
  public final MagicIndicator magicIndicator;

  @NonNull2
  public final TextView rftTitle;

  @NonNull2
  public final TextView rftTitleBlack;

  @NonNull2
  public final RelativeLayout rlMagic;

  @NonNull2
  public final RelativeLayout rlTitleBar;

  @NonNull2
  public final RelativeLayout rlTitleBarBlack;

  @NonNull2
  public final TextView tvActivity;

  @NonNull2
  public final ConstraintLayout videoContainer;

  @NonNull2
  public final XYVideoPlayer videoView;

  @NonNull2
  public final View viewLine;

  @NonNull2
  public final ViewPager viewPager;

  /**
   * Private so that a binding can only come from bind(), which has already checked every view.
   */
  private ActivityRftLiveDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 EmptyLayout emptyView, @NonNull2 ImageView ivBack,
      @NonNull2 ImageView ivBackBlack, @NonNull2 ImageView ivVideoShare,
      @NonNull2 ImageView ivVideoShareBlack, @NonNull2 MagicIndicator magicIndicator,
      @NonNull2 TextView rftTitle, @NonNull2 TextView rftTitleBlack,
      @NonNull2 RelativeLayout rlMagic, @NonNull2 RelativeLayout rlTitleBar,
      @NonNull2 RelativeLayout rlTitleBarBlack, @NonNull2 TextView tvActivity,
      @NonNull2 ConstraintLayout videoContainer, @NonNull2 XYVideoPlayer videoView,
      @NonNull2 View viewLine, @NonNull2 ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.ivVideoShare = ivVideoShare;
    this.ivVideoShareBlack = ivVideoShareBlack;
    this.magicIndicator = magicIndicator;
    this.rftTitle = rftTitle;
    this.rftTitleBlack = rftTitleBlack;
    this.rlMagic = rlMagic;
    this.rlTitleBar = rlTitleBar;
    this.rlTitleBarBlack = rlTitleBarBlack;
    this.tvActivity = tvActivity;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view passed to bind(), cast to RelativeLayout, so the layout's top element has to
   * stay a RelativeLayout.
   */
  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull2
  public static ActivityRftLiveDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: the null check is left to the addView
   * call.
   */
  @NonNull2
  public static ActivityRftLiveDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, so bind() receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_rft_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, and the error names only the first missing one. A layout
   * missing several ids therefore reports them one at a time, across repeated fixes.
   */
  @NonNull2
  public static ActivityRftLiveDetailBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_black;
      ImageView ivBackBlack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.iv_video_share_black;
      ImageView ivVideoShareBlack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivVideoShareBlack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rft_title;
      TextView rftTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (rftTitle == null) {
        break missingId;
      }

      id = R.id.rft_title_black;
      TextView rftTitleBlack = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (rftTitleBlack == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_black;
      RelativeLayout rlTitleBarBlack = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlTitleBarBlack == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case; the name has to match the layout
      // exactly.
      id = R.id.videoContainer;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View with no cast, so the layout may use any view type for this id.
      View viewLine = ViewFinder.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and that check
      // happens only after all the child lookups.
      return new ActivityRftLiveDetailBinding((RelativeLayout) rootView, emptyView, ivBack,
          ivBackBlack, ivVideoShare, ivVideoShareBlack, magicIndicator, rftTitle, rftTitleBlack,
          rlMagic, rlTitleBar, rlTitleBarBlack, tvActivity, videoContainer, videoView, viewLine,
          viewPager);
    }
    // Reached only by a break, and id then holds the id that failed. getResourceName throws if the
    // id is not defined in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
