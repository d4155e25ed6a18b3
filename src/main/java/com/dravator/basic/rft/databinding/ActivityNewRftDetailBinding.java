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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds every view with an ID in the activity_new_rft_detail layout as a final field. An instance
 * exists only once bind has found all of them, so no field is ever null.
 */
public final class ActivityNewRftDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final DiscreteScrollView allProgramIndicator;

  @NonNull2
  public final MaterialCalendarView calendarView;

  @NonNull2
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivClose;

  @NonNull2
  public final ImageView ivGrayDown;

  @NonNull2
  public final ImageView ivSelectTime;

  @NonNull2
  public final ImageView ivVideoShare;

  @NonNull2
  public final View line;

  @NonNull2
  public final LinearLayout llCalendarContainer;

  @NonNull2
  public final MagicIndicator magicIndicator;

  @NonNull2
  public final TextView programTitle;

  @NonNull2
  public final RelativeLayout rlDescription;

  @NonNull2
  public final RelativeLayout rlMiddleTitle;

  @NonNull2
  public final RelativeLayout rlNoContent;

  @NonNull2
  public final RelativeLayout rlOpenProgram;

  @NonNull2
  public final RelativeLayout rlProgramContent;

  @NonNull2
  public final RelativeLayout topVideoImg;

  @NonNull2
  public final TextView tvActivity;

  @NonNull2
  public final TextView tvAllProgram;

  @NonNull2
  public final TextView tvCloseCalendar;

  @NonNull2
  public final TextView tvDescription;

  @NonNull2
  public final TextView tvMoreProgram;

  @NonNull2
  public final TextView tvShowAllProgram;

  @NonNull2
  public final XYVideoPlayer videoView;

  @NonNull2
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and it checks every view before calling
   * this.
   */
  private ActivityNewRftDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 DiscreteScrollView allProgramIndicator, @NonNull2 MaterialCalendarView calendarView,
      @NonNull2 CollapsingToolbarLayout collapsingToolbar, @NonNull2 EmptyLayout emptyView,
      @NonNull2 ImageView ivBack, @NonNull2 ImageView ivClose, @NonNull2 ImageView ivGrayDown,
      @NonNull2 ImageView ivSelectTime, @NonNull2 ImageView ivVideoShare, @NonNull2 View line,
      @NonNull2 LinearLayout llCalendarContainer, @NonNull2 MagicIndicator magicIndicator,
      @NonNull2 TextView programTitle, @NonNull2 RelativeLayout rlDescription,
      @NonNull2 RelativeLayout rlMiddleTitle, @NonNull2 RelativeLayout rlNoContent,
      @NonNull2 RelativeLayout rlOpenProgram, @NonNull2 RelativeLayout rlProgramContent,
      @NonNull2 RelativeLayout topVideoImg, @NonNull2 TextView tvActivity,
      @NonNull2 TextView tvAllProgram, @NonNull2 TextView tvCloseCalendar,
      @NonNull2 TextView tvDescription, @NonNull2 TextView tvMoreProgram,
      @NonNull2 TextView tvShowAllProgram, @NonNull2 XYVideoPlayer videoView,
      @NonNull2 ViewPager viewPager) {
    this.rootView = rootView;
    this.allProgramIndicator = allProgramIndicator;
    this.calendarView = calendarView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivGrayDown = ivGrayDown;
    this.ivSelectTime = ivSelectTime;
    this.ivVideoShare = ivVideoShare;
    this.line = line;
    this.llCalendarContainer = llCalendarContainer;
    this.magicIndicator = magicIndicator;
    this.programTitle = programTitle;
    this.rlDescription = rlDescription;
    this.rlMiddleTitle = rlMiddleTitle;
    this.rlNoContent = rlNoContent;
    this.rlOpenProgram = rlOpenProgram;
    this.rlProgramContent = rlProgramContent;
    this.topVideoImg = topVideoImg;
    this.tvActivity = tvActivity;
    this.tvAllProgram = tvAllProgram;
    this.tvCloseCalendar = tvCloseCalendar;
    this.tvDescription = tvDescription;
    this.tvMoreProgram = tvMoreProgram;
    this.tvShowAllProgram = tvShowAllProgram;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it somewhere.
   */
  @NonNull2
  public static ActivityNewRftDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityNewRftDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The parent is passed only so the root's layout
    // params are resolved. Attaching is done by hand below, so the method returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_rft_detail, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_new_rft_detail. The cast in the return statement throws
   * ClassCastException if it is not a RelativeLayout.
   */
  @NonNull2
  public static ActivityNewRftDetailBinding bind(@NonNull2 View rootView) {
    // Holds the ID of the view being looked up. When a lookup fails it still holds that ID, so the
    // error can name it.
    int id;
    // Any failed lookup breaks out of this block and skips the return statement. Control can reach
    // the throw below only that way.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. If several views are
      // absent, only the first one in this order is reported.
      id = R.id.all_program_indicator;
      DiscreteScrollView allProgramIndicator = ViewFinder.findChildViewById(rootView, id);
      if (allProgramIndicator == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewFinder.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewFinder.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gray_down;
      ImageView ivGrayDown = ViewFinder.findChildViewById(rootView, id);
      if (ivGrayDown == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      ImageView ivSelectTime = ViewFinder.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewFinder.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this ID passes the lookup.
      id = R.id.line;
      View line = ViewFinder.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCalendarContainer;
      LinearLayout llCalendarContainer = ViewFinder.findChildViewById(rootView, id);
      if (llCalendarContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewFinder.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewFinder.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewFinder.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_middle_title;
      RelativeLayout rlMiddleTitle = ViewFinder.findChildViewById(rootView, id);
      if (rlMiddleTitle == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = ViewFinder.findChildViewById(rootView, id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rl_open_program;
      RelativeLayout rlOpenProgram = ViewFinder.findChildViewById(rootView, id);
      if (rlOpenProgram == null) {
        break missingId;
      }

      id = R.id.rl_program_content;
      RelativeLayout rlProgramContent = ViewFinder.findChildViewById(rootView, id);
      if (rlProgramContent == null) {
        break missingId;
      }

      id = R.id.top_video_img;
      RelativeLayout topVideoImg = ViewFinder.findChildViewById(rootView, id);
      if (topVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewFinder.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_all_program;
      TextView tvAllProgram = ViewFinder.findChildViewById(rootView, id);
      if (tvAllProgram == null) {
        break missingId;
      }

      id = R.id.tvCloseCalendar;
      TextView tvCloseCalendar = ViewFinder.findChildViewById(rootView, id);
      if (tvCloseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewFinder.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more_program;
      TextView tvMoreProgram = ViewFinder.findChildViewById(rootView, id);
      if (tvMoreProgram == null) {
        break missingId;
      }

      id = R.id.tv_show_all_program;
      TextView tvShowAllProgram = ViewFinder.findChildViewById(rootView, id);
      if (tvShowAllProgram == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null views, which keeps the @NonNull2
      // fields truthful.
      return new ActivityNewRftDetailBinding((RelativeLayout) rootView, allProgramIndicator,
          calendarView, collapsingToolbar, emptyView, ivBack, ivClose, ivGrayDown, ivSelectTime,
          ivVideoShare, line, llCalendarContainer, magicIndicator, programTitle, rlDescription,
          rlMiddleTitle, rlNoContent, rlOpenProgram, rlProgramContent, topVideoImg, tvActivity,
          tvAllProgram, tvCloseCalendar, tvDescription, tvMoreProgram, tvShowAllProgram, videoView,
          viewPager);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve in rootView's
    // resources, so in that case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a mismatch between the layout and this class. It fails here at bind time
    // instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
