package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_rft_vod_detail, including the calendar widgets; all seventeen fields
 * are non-null once built.
 */
public final class ActivityRftVodDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final MaterialCalendarView calendarView;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivSelectTime;

  @NonNull2
  public final ImageView ivVideoShare;

  /**
   * line1 is typed as a plain View, so any view class may carry this id.
   */
  @NonNull2
  public final View line1;

  @NonNull2
  public final LinearLayout llCalendarContainer;

  @NonNull2
  public final MagicIndicator magicIndicator;

  @NonNull2
  public final TextView programTitle;

  @NonNull2
  public final RelativeLayout rlMagic;

  @NonNull2
  public final TextView tvActivity;

  @NonNull2
  public final TextView tvCloseCalendar;

  @NonNull2
  public final FolderTextView tvSummary;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final XYVideoPlayer videoView;

  @NonNull2
  public final ViewPager viewPager;

  /**
   * Private, so no binding can exist with an unchecked or null view.
   */
  private ActivityRftVodDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 MaterialCalendarView calendarView, @NonNull2 EmptyLayout emptyView,
      @NonNull2 ImageView ivBack, @NonNull2 ImageView ivSelectTime,
      @NonNull2 ImageView ivVideoShare, @NonNull2 View line1,
      @NonNull2 LinearLayout llCalendarContainer, @NonNull2 MagicIndicator magicIndicator,
      @NonNull2 TextView programTitle, @NonNull2 RelativeLayout rlMagic,
      @NonNull2 TextView tvActivity, @NonNull2 TextView tvCloseCalendar,
      @NonNull2 FolderTextView tvSummary, @NonNull2 TextView tvTitle,
      @NonNull2 XYVideoPlayer videoView, @NonNull2 ViewPager viewPager) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root takes no LayoutParams from a container.
   */
  @NonNull2
  public static ActivityRftVodDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull2
  public static ActivityRftVodDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rft_vod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs, so after a break, id always names the failed view.
   * Mixed camelCase and snake_case ids, such as calendarView and tv_summary, have to match the
   * layout exactly.
   */
  @NonNull2
  public static ActivityRftVodDetailBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = (MaterialCalendarView) ViewFinder.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.iv_select_time;
      ImageView ivSelectTime = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      // No cast: line1 is stored as a View.
      id = R.id.line1;
      View line1 = ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_magic;
      RelativeLayout rlMagic = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlMagic == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      // tv_summary has to be a FolderTextView or a subclass of it; any other TextView fails the
      // cast with ClassCastException rather than the missing-view error.
      id = R.id.tv_summary;
      FolderTextView tvSummary = (FolderTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = (XYVideoPlayer) ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument order has to follow the constructor's parameter order. Many parameters share
      // a type, so a swap would still compile but bind the wrong views.
      return new ActivityRftVodDetailBinding((RelativeLayout) rootView, calendarView, emptyView,
          ivBack, ivSelectTime, ivVideoShare, line1, llCalendarContainer, magicIndicator,
          programTitle, rlMagic, tvActivity, tvCloseCalendar, tvSummary, tvTitle, videoView,
          viewPager);
    }
    // getResourceName resolves the failed id through the root view's resources to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
