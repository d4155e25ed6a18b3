/*
 * Binds the activity_rft_vod_detail layout to typed fields: a video player, a calendar with its
 * container and close text, a FolderTextView summary, a tab indicator and pager, and title and
 * action views. inflate creates the layout and passes the root to bind. bind resolves sixteen
 * required child views in declaration order and builds the holder only when all are present;
 * otherwise it throws, naming the first missing id. Every field is final and non-null once
 * construction succeeds.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRftVodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lookups and constructor arguments follow this field order, which is alphabetical. calendarView
   * is therefore the id reported when it and any other view are missing.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectTime;

  @NonNull
  public final ImageView ivVideoShare;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCalendarContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final RelativeLayout rlMagic;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvCloseCalendar;

  @NonNull
  public final FolderTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind after all sixteen lookups succeed. Argument order must match the field
   * list: several parameters share a type, so a swap would compile but bind the wrong views.
   */
  private ActivityRftVodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectTime,
      @NonNull ImageView ivVideoShare, @NonNull View line1,
      @NonNull LinearLayout llCalendarContainer, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView programTitle, @NonNull RelativeLayout rlMagic,
      @NonNull TextView tvActivity, @NonNull TextView tvCloseCalendar,
      @NonNull FolderTextView tvSummary, @NonNull TextView tvTitle,
      @NonNull XYVideoPlayer videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivSelectTime = ivSelectTime;
    this.ivVideoShare = ivVideoShare;
    this.line1 = line1;
    this.llCalendarContainer = llCalendarContainer;
    this.magicIndicator = magicIndicator;
    this.programTitle = programTitle;
    this.rlMagic = rlMagic;
    this.tvActivity = tvActivity;
    this.tvCloseCalendar = tvCloseCalendar;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller installs getRoot()
   * itself.
   */
  @NonNull
  public static ActivityRftVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout root, and parent
    // only provides layout params. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rft_vod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRftVodDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids mix styles, such as calendarView and empty_view. Each must match its R.id entry, so
      // renaming one in the layout breaks compilation here rather than failing at runtime.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      ImageView ivSelectTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 stays a plain View with no cast, so any view class under that id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      // The cast requires the view under tv_summary to be a FolderTextView; a plain TextView there
      // would throw ClassCastException rather than the missing-view error.
      FolderTextView tvSummary = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Example: with tvCloseCalendar absent, the lookups for calendarView through tvActivity
      // succeed, the check for tvCloseCalendar breaks out, and the later views are never looked
      // up.
      return new ActivityRftVodDetailBinding((RelativeLayout) rootView, calendarView, emptyView,
          ivBack, ivSelectTime, ivVideoShare, line1, llCalendarContainer, magicIndicator,
          programTitle, rlMagic, tvActivity, tvCloseCalendar, tvSummary, tvTitle, videoView,
          viewPager);
    }
    // getResourceName resolves the failed id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
