/*
 * Runs the on-demand playback screen for a radio or TV program. It plays one program item in the
 * video player and shows the program's episodes in pager tabs, with an optional chat tab. It also
 * offers a calendar that filters episodes by date and a popup listing activities. initView2 reads
 * the intent extras, binds any program it was given and asks the presenter for program info and
 * the activity list, and the presenter answers through handleRTFLiveInfo, handleActivityResult and
 * handleError. EventBus carries program switches in and date-filter and start-time events out; the
 * subscription is registered in onStart and removed in onDestroy. The playTag field is compared
 * with AudioPlayerManager's tag so that pause, resume and release only act on playback this screen
 * started.
 */
package com.dravator.basic.rft.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.MainTabConfig;
import cn.eltetor.UserInfoManager;
import cn.eltetor.AppStateChecker;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import cn.eltetor.AppConfig;
import cn.eltetor.ChannelFlags;
import cn.eltetor.NewsPropertiesLoader;
import cn.eltetor.EventBusHelper;
import cn.eltetor.AppConstants;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.PermissionDialog;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ActivityUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.ShareManager;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.ImageHelper;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.FragmentListPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.videoplayback.VideoPlaybackProgressManager;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this router path, and it acts as the View half of the ProgramVodDetailWrapper
 * presenter contract.
 */
@Route(path = "/rft/RftVodDetailActivity")
public class RftVodDetailActivity extends BaseActivity implements ProgramVodDetailWrapper.View {
    public XYVideoPlayer videoPlayer;
    public ImageView backView;
    public TextView titleView;
    public TextView summaryView;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public EmptyLayout emptyLayout;
    public TextView activityView;
    public ImageView shareView;
    public View dividerView;
    public MaterialCalendarView calendarView;
    public LinearLayout calendarContainer;
    public View selectTimeView;
    public RelativeLayout magicContainer;

    /**
     * Created in initView2 before any request is made, and it can be replaced later through
     * setPresenter.
     */
    public ProgramVodDetailWrapper.Presenter presenter;
    /**
     * Runs in parallel with tabFragments, so title i labels fragment i; the navigator adapter
     * reads this list and the pager adapter reads the other, and both are filled only in initTabs.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Holds the last start-time event posted, which onPageSelected posts again on every tab
     * change; it is null until postStartTimeEvent or handleError sets it.
     */
    public RftStartTimeEvent startTimeEvent;
    public FragmentListPagerAdapter pagerAdapter;
    public String channelId;
    public String shareUrl;
    public String programId;
    public String programCover;
    public String programName;
    /**
     * Holds the program id joined directly to its play URL. It is set in bindVodProgram and
     * matched against the player manager's tag and the tags in ChangeVodProgramEvent.
     */
    public String playTag;
    /**
     * Stays null unless passed in the intent, created in handleRTFLiveInfo or replaced by a
     * ChangeVodProgramEvent.
     */
    public VodProgramBean vodProgram;
    /**
     * Defaults to 1 when the extra is absent, and the value 2 switches the player to audio mode
     * with a blurred cover.
     */
    public int rtfType;
    /**
     * Built once from the intent extras and handed to MainTabConfig when playback moves to the
     * floating window.
     */
    public RadioTelevisionBean radioInfo;
    /**
     * Captured in onPause and read in onResume to decide whether to resume the shared player.
     */
    public boolean wasPlaying = false;
    public LRecyclerView activityList;
    public ActivityListAdapter activityAdapter;
    public PopupWindow activityPopup;
    public TextView cancelView;
    public boolean videoStarted;

    @Override
    public int getLayoutId2() {
        // Sets the keep-screen-on flag as a side effect while the layout id is being supplied.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_vod_detail;
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    /**
     * The order of the steps matters: views must be bound before anything touches them, and the
     * presenter and intent extras must exist before requestProgramInfo and initTabs, which pass
     * programId to the presenter and the fragments.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        presenter = new ProgramVodDetailPresenter(context, this);
        channelId = getIntent().getStringExtra("channelId");
        programId = getIntent().getStringExtra("programId");
        programCover = getIntent().getStringExtra("programCover");
        programName = getIntent().getStringExtra("programName");
        rtfType = getIntent().getIntExtra("RTFType", 1);
        vodProgram = getIntent().getParcelableExtra("RTFFrom");
        shareUrl = getIntent().getStringExtra("share_url");
        radioInfo = new RadioTelevisionBean();
        radioInfo.setChannelId(channelId);
        radioInfo.setProgramId(programId);
        radioInfo.setCoverImg(programCover);
        radioInfo.setLiveProgramName(programName);
        radioInfo.setType(rtfType);
        radioInfo.setShareUrl(shareUrl);
        // Variant 34 hides the tab strip, and initTabs also leaves out the chat tab for that
        // variant.
        magicContainer.setVisibility(ChannelFlags.isVariant34() ? View.GONE : View.VISIBLE);

        // Sizes both the player and its cover image to a 16:9 ratio.
        ImageHelper.getInstance().setVideoRatio(context,
                videoPlayer, 1, "16:9", 0f);
        ImageHelper.getInstance().setImageRatioWithPadding(context, videoPlayer.getmCoverImage(),
                1, "16:9", 0);

        // The loading state is short-lived, because initVideo later in this method switches the
        // empty layout to hidden.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout.setOnClickListener(v -> onEmptyClick(v));

        backView.setOnClickListener(v -> onBackClick(v));

        shareView.setOnClickListener(v -> onShareClick(v));

        // Caps selectable dates at the end of the current month as computed by getLastDayOfMonth.
        calendarView
                .state()
                .edit()
                .setMaximumDate(getLastDayOfMonth())
                .commit();
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setSelectionColor(ContextCompat.getColor(this, R.color.color_theme_red));
        // Formats the picked date as yyyy-MM-dd, broadcasts it for the episode lists to filter on,
        // then closes the calendar.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String text = sdf.format(date.getDate());
            EventBusHelper.getInstance().post(new FilterProgramByDateEvent(text));
            calendarContainer.setVisibility(View.GONE);
        });

        // A program passed in is bound and starts playing at once. Without one the play button is
        // hidden, though initVideo below turns it on again.
        if (vodProgram != null) {
            bindVodProgram(vodProgram);
        } else {
            videoPlayer.setShowPlayBtn(false);
        }
        requestProgramInfo();
        initTabs();
        initVideo();
        // Only type 1 shows the small-window button.
        videoPlayer.setShowSmall(rtfType == 1);

        // Registers the program id as visited here; onDestroy reports the duration and removes the
        // id again.
        PageInfoBean pageInfoBean = getPageInfo();
        PageInfoHelper.reportEnd(pageInfoBean);
        AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean.getContentId());
        AppStatisticUtils.getInstance().reportWithLifecycle(this, this, ContentParamUtils.buildPageInfoParams(pageInfoBean));
        requestActivityList();
    }

    /**
     * Looks up every view from the inflated content. The activity label, time icon and calendar
     * overlay all go to onTopClick, which tells them apart by view id.
     */
    private void bindViews(View view) {
        videoPlayer = view.findViewById(R.id.video_view);
        backView = view.findViewById(R.id.iv_back);
        shareView = view.findViewById(R.id.iv_video_share);
        titleView = view.findViewById(R.id.tv_title);
        summaryView = view.findViewById(R.id.tv_summary);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        activityView = view.findViewById(R.id.tv_activity);
        dividerView = view.findViewById(R.id.line1);
        calendarView = view.findViewById(R.id.calendarView);
        calendarContainer = view.findViewById(R.id.llCalendarContainer);
        selectTimeView = view.findViewById(R.id.iv_select_time);
        magicContainer = view.findViewById(R.id.rl_magic);
        activityView.setOnClickListener(v -> onTopClick(v));
        selectTimeView.setOnClickListener(v -> onTopClick(v));
        calendarContainer.setOnClickListener(v -> onTopClick(v));
    }

    /**
     * Builds a fresh popup and list on every call, but keeps an existing adapter so items already
     * loaded survive a rebuild. requestActivityList calls it before each request.
     */
    private void initActivityPopup() {
        View layout = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityList = layout.findViewById(R.id.irc_activity);
        cancelView = layout.findViewById(R.id.tv_chart_cancel);

        cancelView.setOnClickListener(v -> {
            activityPopup.dismiss();
        });


        activityList.setLayoutManager(new LinearLayoutManager(context));
        if (activityAdapter == null) {
            activityAdapter = new ActivityListAdapter(context);
        }
        activityAdapter.setViewType(2);
        activityList.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityList.setRefreshProgressStyle(23);
        activityList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityList.setLoadingMoreProgressStyle(23);
        activityList.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Refresh and load-more are off, so the list holds only what handleActivityResult puts in
        // from a single page of up to 60 items.
        activityList.setLoadMoreEnabled(false);
        activityList.setPullRefreshEnabled(false);

        // The true argument makes the popup focusable.
        activityPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        // Restores the window alpha that showActivityPopup dims to 0.5.
        activityPopup.setOnDismissListener(() -> {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.alpha = 1f;
            activity.getWindow().setAttributes(layoutParams);
        });

        // Only activity items open their URL, and the popup closes after navigation.
        activityAdapter.setItemClickListener((position, item, views) -> {
            if (item instanceof RftActivityListResult) {
                String url = ((RftActivityListResult) item).getActivityUrl();
                RouteNavigator.openWebUrlSimple(context, url);
                activityPopup.dismiss();
            }
        });
    }

    /**
     * Leaves a start-time event carrying true in the field and posts it; onPageSelected posts the
     * stored event again later.
     */
    private void postStartTimeEvent() {
        startTimeEvent = new RftStartTimeEvent(false);
        startTimeEvent = new RftStartTimeEvent(true);
        EventBusHelper.getInstance().post(startTimeEvent);
    }

    /**
     * Tab 0 is always a RftProgramVodListFragment in both branches, which applyVideoListStatus
     * relies on. The list id is the bound program's id, or the "PID" extra when no program was
     * passed.
     */
    private void initTabs() {
        if (AppFeatureSwitches.isContainerWholeProgram()) {

            // With the whole-program switch on, two list tabs are built with modes 1 and 2;
            // otherwise a single list tab is built without a mode argument.
            tabTitles.add("完整节目");
            tabFragments.add(RftProgramVodListFragment.newInstance(programId, vodProgram == null ? getIntent().getStringExtra("PID") : vodProgram.getId(), rtfType, 1));

            tabTitles.add("精彩节目");
            tabFragments.add(RftProgramVodListFragment.newInstance(programId, vodProgram == null ? getIntent().getStringExtra("PID") : vodProgram.getId(), rtfType, 2));
        } else {
            tabTitles.add("精彩节目");
            tabFragments.add(RftProgramVodListFragment.newInstance(programId, vodProgram == null ? getIntent().getStringExtra("PID") : vodProgram.getId(), rtfType));
        }

        // The chat tab is added only when the channel is neither a store-check channel nor variant
        // 34.
        if (!AppThemeInstance.getInstance().isStoreCheckChannel(activity) && !ChannelFlags.isVariant34()) {
            tabTitles.add("聊天室");
            tabFragments.add(createChatFragment());
        }

        // The pager adapter is created only once and wraps tabFragments.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), tabFragments);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (startTimeEvent != null) {
                    EventBusHelper.getInstance().post(startTimeEvent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initMagicIndicator();
    }

    /**
     * Sizes the tab strip from tabTitles, styles the indicator and titles with the theme color,
     * and binds the strip to the pager so swipes and title taps stay in step.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
                // Uses the activity's own context field rather than the adapter's context
                // parameter, which shadows it here.
                titleView.setNormalColor(ContextCompat.getColor(RftVodDetailActivity.this.context, R.color.theme_black));
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                titleView.setTextSize(16);
                titleView.setPadding(DensityUtils2.dpToPx(30), 0, DensityUtils2.dpToPx(30), 0);
                titleView.setText(tabTitles.get(index));

                titleView.setOnClickListener(v -> onTabClick(index, v));
                return titleView;
            }

            private void onTabClick(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }

    /**
     * Builds the chat tab through the router at this path, passing channelId, programId and
     * RTFType as arguments.
     */
    private Fragment createChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", rtfType);
        return RouteNavigator.getFragmentNavigatorWithArgs("/rft/RftChatFragment", bundle);
    }

    /**
     * Runs from initView2 and again from handleRTFLiveInfo, applying the cover and player settings
     * each time. The start and back buttons are hidden, so playback is started by code clicking
     * the start button.
     */
    private void initVideo() {
        if (rtfType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.loadCoverBlurred(programCover, R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.setAudio(false);
            videoPlayer.loadCoverNetwork(programCover, R.drawable.vc_default_image_16_9);
        }

        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(programName);
        // 点播视频初始准备后回调
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            // Leaves fullscreen before releasing every player, then sends status true for the
            // current program to tab 0.
            @Override
            public void onAutoComplete(String url, Object... objects) {

                super.onAutoComplete(url, objects);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
                applyVideoListStatus(true);
            }

            // The stop, resume and prepare callbacks send the current program's status to tab 0:
            // false on stop and true on resume or prepare.
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                applyVideoListStatus(false);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                applyVideoListStatus(true);
            }

            // Saves the playback position for the current program so bindVodProgram can seek back
            // to it. A position exactly equal to the duration clears the saved entry instead. For
            // example, 30000 of 60000 saves 30000, while 60000 of 60000 removes the entry.
            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                if (vodProgram != null) {
                    long position = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    if (position == videoPlayer.getGSYVideoManager().getDuration()) {
                        VideoPlaybackProgressManager.getInstance().removeProgress(vodProgram.getId());
                    } else {
                        VideoPlaybackProgressManager.getInstance().saveProgress(vodProgram.getId(), position);
                    }
                }
            }

            // Reports a play event built from the page info plus the stream URL each time a stream
            // is prepared.
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                HashMap<String,String> params = ContentParamUtils.buildPageInfoParams(getPageInfo());
                params.put("video_url",url);
                AppStatisticUtils.getInstance().reportPlayEvent(params);
                if(!videoStarted) {
                    videoStarted = true;
                }
                applyVideoListStatus(true);
            }
        });
        // Replaces the player's default fullscreen handling with onFullscreenClick.
        videoPlayer.getFullscreenButton().setOnClickListener((v) -> onFullscreenClick(v));
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);

        shareView.setVisibility(View.VISIBLE);
    }

    /**
     * The activity label opens the popup sized by the adapter's item count, the time icon shows
     * the calendar, and a tap on the calendar overlay hides it.
     */
    private void onTopClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_activity) {
            showActivityPopup(activityAdapter.getItemCount());
        }else if (id == R.id.iv_select_time) {
            calendarContainer.setVisibility(View.VISIBLE);
        }else if (id == R.id.llCalendarContainer){
            calendarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Dims the window to half opacity until the popup's dismiss listener restores it. The height
     * is half the screen when the count is 0 or above 3, otherwise a third; on a 1920px screen, 2
     * items give 640px and 5 items give 960px.
     */
    private void showActivityPopup(int count) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);
        int height;
        if (count > 3 || count == 0) {
            height = ScreenUtils.getScreenHeight(context) / 2;
        } else {
            height = ScreenUtils.getScreenHeight(context) / 3;
        }
        activityPopup.setHeight(height);
        // Needs activityPopup to exist already, which requestActivityList in initView2 ensures.
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * An open calendar consumes the back press to close itself. Otherwise a true result from
     * backFromWindowFull stops the press, and only then does the activity finish normally.
     */
    @Override
    public void onBackPressed() {
        if (calendarContainer.getVisibility() == View.VISIBLE) {
            calendarContainer.setVisibility(View.GONE);
        } else {
            if (AudioPlayerManager.backFromWindowFull(this)) {
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player only when its tag matches this screen's tag, so playback
        // tagged for something else keeps running.
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getPlayTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
        // Announces that VOD playback is ending, then drops the EventBus subscription made in
        // onStart.
        EventBusHelper.getInstance().post(new RtfFinishVodNettyEvent());

        EventBusHelper.getInstance().unregister(this);

        PageInfoBean pageInfoBean = getPageInfo();
        // Reports the time spent here from enterTime and removes the program id added to the visit
        // set in initView2.
        PageInfoHelper.reportDuration(pageInfoBean,1.0,enterTime);
        AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildPageInfoParams(pageInfoBean));
        AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.getContentId());
    }

    /**
     * An event for the item already loaded, matched on id joined to play URL, just clicks the
     * start button. Any other item releases the player and binds the new program 200 ms later on
     * the player's view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag())
                && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId() + event.getVodProgramBean().getPlayUrl())) {
            videoPlayer.getStartButton().performClick();
        } else {
            if (videoPlayer != null) {
                videoPlayer.release();
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (event.getVodProgramBean() != null) {
                            vodProgram = event.getVodProgramBean();
                            bindVodProgram(vodProgram);
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * Restores any saved position, loads the cover, prepares the URL, fills the title and summary,
     * sets the shared tag, and wires the small-window button. It then reports a play count and
     * clicks start to begin playback.
     */
    private void bindVodProgram(VodProgramBean program) {
        long position = VideoPlaybackProgressManager.getInstance().loadProgress(program.getId());
        videoPlayer.setSeekOnStart(position);

        videoPlayer.loadCoverNetwork(program.getCoverImg(), R.drawable.vc_default_image_16_9);

        if (rtfType == 2) {
            videoPlayer.loadCoverBlurred(program.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCoverNetwork(program.getCoverImg(), R.drawable.vc_default_image_16_9);
        }

        videoPlayer.setShowPlayBtn(true);
        // Hands the URL over lazily; playback starts with the start-button click at the end of
        // this method.
        videoPlayer.setUpLazy(program.getPlayUrl(), true, null, null, null);
        titleView.setText(program.getTitle());
        summaryView.setText(program.getSummary());
        // Joins id and URL with no separator, so id "ab" and URL "cd" give "abcd". onEvent builds
        // its comparison tag the same way.
        setPlayTag(program.getId() + program.getPlayUrl());
        videoPlayer.setPlayTag(getPlayTag());
        // When the permission check passes, pauses playback, stores the radio and program info,
        // and starts a FloatPlayerView at the current position. The window is 224x126 dp, its
        // right edge at the screen's right and its top 226 dp above the bottom, and this screen
        // finishes afterwards.
        videoPlayer.getmIvShowSmall().setOnClickListener(v -> {
            if (PermissionDialog.checkPermission(videoPlayer.getContext())) {
                videoPlayer.getGSYVideoManager().pause();
                MainTabConfig.INSTANCE.setRadioInfo(radioInfo);
                MainTabConfig.INSTANCE.setVodInfo(program);
                FloatPlayerView playerView = new FloatPlayerView(ActivityUtils.getTopActivity());
                playerView.playVideo(program.getPlayUrl(), channelId, 1002, program.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition());
                AppStateChecker.getFloatWindow(ActivityUtils.getTopActivity())
                        .setContentView(playerView)
                        .setWidth(DensityUtils2.dpToPx(224))
                        .setHeight(DensityUtils2.dpToPx(126))
                        .setX(DensityUtils2.getScreenWidth(ActivityUtils.getTopActivity()) - DensityUtils2.dpToPx(224))
                        .setY(DensityUtils2.getScreenHeight(ActivityUtils.getTopActivity()) - DensityUtils2.dpToPx(226))
                        .setGravity(2)
                        .setDraggable(false)
                        .show();
                AppStateChecker.getInstance().release();
                finish();
            }
        });

        // The title is shown when it has text but is never hidden here. The summary is toggled
        // both ways, and the divider hides only when both are empty.
        if (!TextUtils.isEmpty(program.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(program.getSummary())) {
            summaryView.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(program.getTitle()) && TextUtils.isEmpty(program.getSummary())) {
            dividerView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
        }

        // Counts a play on every bind, so each switch between programs adds one.
        addPlayCount(program.getId());
        videoPlayer.getStartButton().performClick();
        shareView.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the flag with the current program id to tab 0, and does nothing when no program is
     * bound.
     */
    private void applyVideoListStatus(boolean b) {
        if(tabFragments != null && !tabFragments.isEmpty()) {
            if(tabFragments.get(0) instanceof RftProgramVodListFragment) {
                RftProgramVodListFragment fragment = (RftProgramVodListFragment) tabFragments.get(0);
                if(fragment != null && vodProgram != null) {
                    fragment.setVideoListStatus(vodProgram.getId(),b);
                }
            }
        }
    }

    /**
     * Builds a new bean on each call. The publish time is empty without a program, and the content
     * type is 27 for type 2 and 26 otherwise.
     */
    private PageInfoBean getPageInfo(){
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(programId);
        pageInfoBean.setUrl(shareUrl);
        pageInfoBean.setTitle(programName);
        pageInfoBean.setPubTime(vodProgram!=null?vodProgram.getCreatetime():"");
        pageInfoBean.setContentType(rtfType==2?27:26);
        pageInfoBean.setParentId(AppConstants.emptyString);
        return pageInfoBean;
    }

    /**
     * Rebuilds the popup before every request. It asks for page 1 with up to 60 items, stamped
     * with the current time.
     */
    private void requestActivityList() {
        if (presenter == null) return;
        initActivityPopup();
        RftActivityParams activityParams = new RftActivityParams();
        activityParams.setChannelId(channelId);
        activityParams.setPageNum(1);
        activityParams.setCurrentTimeMillis(System.currentTimeMillis());
        activityParams.setPageSize(60);
        presenter.requestActivityResult(activityParams);
    }

    /**
     * A non-empty list is loaded into the adapter and reveals the activity label. An empty or null
     * list hides the label, and a null result changes nothing.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        if (result != null) {
            if (result.getList() != null && !result.getList().isEmpty()) {
                activityAdapter.updateItems(true, result.getList());
                activityView.setVisibility(View.VISIBLE);
            } else {
                activityView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for program details by programId. It runs from initView2 and again from the
     * empty-layout retry tap.
     */
    private void requestProgramInfo() {
        RTFProgramInfoParams programInfoParams = new RTFProgramInfoParams();
        programInfoParams.setProgramId(programId);
        presenter.requestRTFProgramInfo(programInfoParams);
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * Does nothing for variant 54, so wasPlaying is not updated there. Otherwise it records
     * whether the shared player was playing and pauses it only when the tags match.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (ChannelFlags.isVariant54()) return;
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        wasPlaying = player.isPlaying();
        if (wasPlaying && player.getPlayTag().equals(getPlayTag())) {
            AudioPlayerManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only what onPause saw playing, and only while the shared player's tag still
        // matches this screen's.
        if (wasPlaying && AudioPlayerManager.getInstance().getPlayTag().equals(getPlayTag())) {
            AudioPlayerManager.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second registration when the activity restarts after
        // being stopped.
        if (!EventBusHelper.getInstance().isRegistered(this)){
            EventBusHelper.getInstance().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event){
        requestActivityList();
    }

    /**
     * A failed program-info request just hides the empty layout. A failed user-signature or
     * IM-address request stores and posts a start-time event carrying true.
     */
    @Override
    public void handleError(boolean autoDismiss, String errorTag, int errorType, String msg) {
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), errorTag)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else if (errorTag.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBusHelper.getInstance().post(startTimeEvent);
        } else if (errorTag.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBusHelper.getInstance().post(startTimeEvent);

        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean userSigBean) {

    }

    /**
     * A list result only clears the empty layout.
     */
    @Override
    public void handleVodProgramList(ProgramListResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
    }

    /**
     * Fills in a program from the result only when none was passed in, so a passed program is
     * never overwritten. The title falls back to the channel name when the program name is empty.
     * It then re-runs initVideo, posts the start-time event and loads properties with type 26 for
     * type 1 and 27 otherwise.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult infoResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        boolean createdProgram = vodProgram == null;
        if (createdProgram) {
            vodProgram = new VodProgramBean();
        }
        if (infoResult != null && createdProgram) {
            vodProgram.setShareUrl(infoResult.getShareUrl());
            vodProgram.setType(infoResult.getType());
            vodProgram.setId(infoResult.getId());
            vodProgram.setTitle(TextUtils.isEmpty(infoResult.getLiveProgramName()) ? infoResult.getChannelName() : infoResult.getLiveProgramName());
            vodProgram.setSummary(infoResult.getChannelName());
        }
        initVideo();
        postStartTimeEvent();

        NewsPropertiesLoader.load(new NewsItemBean(channelId, rtfType == 1 ? 26 : 27));
    }

    /**
     * Date.getMonth is zero-based, so month + 1 == 2 selects February. The calendar keeps the
     * current year and time of day.
     */
    public Date getLastDayOfMonth() {
        int month = new Date().getMonth();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month);

        // February always ends on its shortest length
        if (month + 1 == 2) {
            // getLeastMaximum for DATE is 28 in the Gregorian calendar, while other months get
            // their real last day, such as 30 for April.
            cal.set(Calendar.DATE, cal.getLeastMaximum(Calendar.DATE));
        } else {
            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
        }

        return cal.getTime();
    }

    /**
     * Reports one play of the given item through the presenter.
     */
    private void addPlayCount(String vodId) {
        VodIdParams vodIdParams = new VodIdParams();
        vodIdParams.setVodId(vodId);
        presenter.addPlayCount(vodIdParams);
    }

    /**
     * Marks users with an id as type "1" and all others as type "0", and attaches the local user
     * id only for the latter. The head image and user name are sent either way.
     */
    public final void requestUserSig() {
        LiveUserSignParams params = new LiveUserSignParams();
        params.setType(UserInfoManager.getInstance().hasId() ? "1" : "0");
        params.setHeadImg(UserInfoManager.getInstance().getUserInfo().getHeadimg());
        params.setUserName(UserInfoManager.getInstance().getUserInfo().getUsername());
        if (!UserInfoManager.getInstance().hasId())
            params.setMyUserId(AppConfig.getMyUserId());
        presenter.getUserSig(params);
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Enters window fullscreen with the false and true flags shown.
     */
    private void onFullscreenClick(View v) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    /**
     * Takes the share fields from the bound program when there is one, otherwise from the intent
     * extras. The share type is 22 for type 1 and 23 otherwise.
     */
    private void onShareClick(View v) {
        ShareInfo info = new ShareInfo();
        if (vodProgram != null){
            info.setShareUrl(vodProgram.getShareUrl());
            info.setShareTitle(vodProgram.getTitle());
            info.setShareSummary(vodProgram.getSummary());
            info.setSharePic(vodProgram.getCoverImg());
            if(rtfType == 1) {
                info.type = 22;
            }else {
                info.type = 23;
            }
            info.id = vodProgram.getId();
        }else {
            info.setShareTitle(programName);
            info.setShareUrl(shareUrl);
            info.setShareTitle(programName);
            info.setSharePic(programCover);
            if(rtfType == 1) {
                info.type = 22;
            }else {
                info.type = 23;
            }
            info.id = programId;
        }
        ShareManager.getInstance().share(activity, info, false);
    }

    /**
     * Goes through onBackPressed, so an open calendar is closed first.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Retries the program-info request after a tap on the empty layout.
     */
    private void onEmptyClick(View v) {
        requestProgramInfo();
    }
}
