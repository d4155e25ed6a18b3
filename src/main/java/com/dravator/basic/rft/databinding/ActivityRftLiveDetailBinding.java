/*
 * Binds the views of the activity_rft_live_detail layout to typed fields so callers can reach them
 * without their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves sixteen required child views by id in a fixed order, then either builds the
 * holder or throws, naming the first id it could not find. The holder keeps no other state: every
 * field is final and set once in the private constructor.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftLiveDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final ImageView ivVideoShareBlack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView rftTitle;

  @NonNull
  public final TextView rftTitleBlack;

  @NonNull
  public final RelativeLayout rlMagic;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTitleBarBlack;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRftLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackBlack, @NonNull ImageView ivVideoShare,
      @NonNull ImageView ivVideoShareBlack, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView rftTitle, @NonNull TextView rftTitleBlack,
      @NonNull RelativeLayout rlMagic, @NonNull RelativeLayout rlTitleBar,
      @NonNull RelativeLayout rlTitleBarBlack, @NonNull TextView tvActivity,
      @NonNull ConstraintLayout videoContainer, @NonNull XYVideoPlayer videoView,
      @NonNull View viewLine, @NonNull ViewPager viewPager) {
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
   * Returns the exact view object given to bind, narrowed to RelativeLayout. A caller that needs
   * the layout on screen must add this root itself unless it inflated with attachToParent true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false to LayoutInflater, so the root's layout params are generated from
    // parent without adding it. Attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_rft_live_detail, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, or the cast in the constructor call throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityRftLiveDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before the lookup so that, on a break, id still names the view
      // that failed. Because the checks run in this order, if both iv_back and rft_title are
      // absent, the message names only iv_back.
      id = R.id.empty_view;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_black;
      ImageView ivBackBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBlack == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.iv_video_share_black;
      ImageView ivVideoShareBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShareBlack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rft_title;
      TextView rftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rftTitle == null) {
        break missingId;
      }

      id = R.id.rft_title_black;
      TextView rftTitleBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rftTitleBlack == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_black;
      RelativeLayout rlTitleBarBlack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarBlack == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      // There is no cast here because the field is declared as plain View, so any view class with
      // this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRftLiveDetailBinding((RelativeLayout) rootView, emptyView, ivBack,
          ivBackBlack, ivVideoShare, ivVideoShareBlack, magicIndicator, rftTitle, rftTitleBlack,
          rlMagic, rlTitleBar, rlTitleBarBlack, tvActivity, videoContainer, videoView, viewLine,
          viewPager);
    }
    // Reached only via a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message ends with something like id/view_pager rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
