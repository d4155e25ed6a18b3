/*
 * Drives a channel screen, for TV or radio, that has no live stream: it pages through the
 * channel's programs, lets the user pick one from a card scroller or a full-list popup, and plays
 * that program's VOD items in one embedded player. initView2 wires the views, reads the intent
 * extras and asks the presenter for the first program page and the activity list.
 * handleChoiceListResult picks the starting program, then calls playProgram and setupVodFragment.
 * A ChangeVodProgramEvent carrying a VOD item reaches onEvent, which loads and starts it through
 * bindVodProgram. programList, the paging counters and currentVodProgram are shared by both
 * program lists, the share button, the summary popup and progress saving; event bus delivery runs
 * between onStart and onDestroy.
 */
package com.dravator.basic.rft.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFlags;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils2;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageHelper;
import cn.eltetor.MagicIndicatorBinder;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.MainTabConfig;
import cn.eltetor.NewsPropertiesLoader;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.FragmentListPagerAdapter;
import cn.eltetor.PermissionDialog;
import cn.eltetor.ProgramCardAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.videoplayback.VideoPlaybackProgressManager;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.RftWithOutLivePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.AllProgramListAdapter;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollLayoutManager;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.luck.picture.lib.tools.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Router path that opens this screen; initView2 reads the extras channelId, programCover, RTFType
 * (default 1), rftBean and programId.
 */
@Route(path = "/rft/RftWithOutLiveActivity")
public class RftWithOutLiveActivity extends BaseActivity
        implements RftWithOutLiveWrapper.View {

    /**
     * The single player used by every playback path: playProgram sets its cover, title and tag,
     * and bindVodProgram gives it a URL and starts it.
     */
    XYVideoPlayer videoPlayer;
    /**
     * Read from the RTFType extra, default 1; value 2 puts the player into audio mode with blurred
     * covers, and the value also chooses share types, statistics labels and the small-window
     * button.
     */
    private int rftType;
    private String channelId;
    private String programCover;
    private ProgramCardAdapter programAdapter;
    /**
     * Every loaded page, in order; page 1 replaces the contents and later pages append. Both
     * program adapters are fed from it, and the selection flags live on its beans.
     */
    private List<ProgramBean> programList = new ArrayList<>();
    private AllProgramListAdapter allProgramAdapter;
    /**
     * Parallel to fragments: titles.get(i) labels the tab of fragments.get(i). setupVodFragment
     * fills both lists once.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Optional extra; when present, the first page selects the program with this id instead of the
     * saved index.
     */
    private String programId;

    RftProgramVodListFragment vodListFragment;

    private PopupWindow descPopup;
    private String summaryText;

    private ProgramListParams programListParams;

    /**
     * Channel passed in by the caller; may be null. It is the share fallback, the source of the
     * statistics channel name and the channel stored when the float window opens.
     */
    RTFLiveBean rftLiveBean;

    private PopupWindow activityPopup;
    /**
     * Set in onPause when the player reports state 2; onResume resumes playback only when it is
     * set, then clears it.
     */
    private boolean pausedByPlayer = false;
    /**
     * Set only in onEvent; stays null until the first VOD item arrives, and share, the summary
     * popup and progress saving read it.
     */
    private VodProgramBean currentVodProgram;
    private PopupWindow allProgramPopup;
    private RftWithOutLiveWrapper.Presenter wrapperPresenter;
    /**
     * One shared instance, created by initStartTimeEvent and reposted with a changed flag on tab
     * changes and IM request errors.
     */
    private RftStartTimeEvent startTimeEvent;
    private boolean pendingFlag;

    /**
     * True until the first program-list response; while true, requests ask for 20 items instead of
     * pageSize.
     */
    private boolean firstPage = true;
    private ActivityListAdapter activityAdapter;
    //维护阅读粒度相关的播放标志位
    private boolean playbackStarted = false;
    private ProgramBean currentProgram;
    /**
     * Page count reported by the last program-list response; paging stops once pageNum reaches it.
     */
    private int totalPages;
    /**
     * Guards the scroll-triggered page request against firing repeatedly while a request is
     * outstanding; every response or program-list error clears it.
     */
    private boolean loadingPage;

    /**
     * These five reuse view ids that the typed fields below also resolve (iv_close, tv_activity,
     * tv_show_all_program, llCalendarContainer, plus iv_select_time), and are used only to attach
     * click listeners in bindViews.
     */
    private View activityView,showAllView,selectTimeView,closeView,calendarContainerView;
    private MagicIndicator chartMagicIndicator;
    private LRecyclerView activityRecycler,allProgramRecycler;
    private TextView chartCancelText;
    private DiscreteScrollView discreteScrollView;
    private ImageView grayDownIcon,closeIcon,shareIcon,backIcon;
    private EmptyLayout emptyLayout;
    private TextView moreProgramText,descriptionText,activityText,showAllProgramText;
    private RelativeLayout descriptionLayout,programContentLayout,noContentLayout,openProgramLayout;
    private ViewPager viewPager;
    private MaterialCalendarView calendarView;
    private LinearLayout calendarContainer;
    /**
     * Resolves every view from the inflated root and routes seven click targets to onViewClick;
     * initView2 calls it first, because each later step touches these fields.
     */
    private void bindViews(View root) {
        videoPlayer = root.findViewById(R.id.video_view);
        backIcon = root.findViewById(R.id.iv_back);
        shareIcon = root.findViewById(R.id.iv_video_share);
        discreteScrollView = root.findViewById(R.id.all_program_indicator);
        chartMagicIndicator = root.findViewById(R.id.magic_indicator);
        viewPager = root.findViewById(R.id.view_pager);
        emptyLayout = root.findViewById(R.id.empty_view);
        moreProgramText = root.findViewById(R.id.tv_more_program);
        descriptionText = root.findViewById(R.id.tv_description);
        grayDownIcon = root.findViewById(R.id.iv_gray_down);
        descriptionLayout = root.findViewById(R.id.rl_description);
        programContentLayout = root.findViewById(R.id.rl_program_content);
        noContentLayout = root.findViewById(R.id.rl_no_content);
        closeIcon = root.findViewById(R.id.iv_close);
        openProgramLayout = root.findViewById(R.id.rl_open_program);
        activityText = root.findViewById(R.id.tv_activity);
        showAllProgramText = root.findViewById(R.id.tv_show_all_program);
        calendarView = root.findViewById(R.id.calendarView);
        calendarContainer = root.findViewById(R.id.llCalendarContainer);
        closeView = root.findViewById(R.id.iv_close);
        activityView = root.findViewById(R.id.tv_activity);
        showAllView = root.findViewById(R.id.tv_show_all_program);
        selectTimeView = root.findViewById(R.id.iv_select_time);
        calendarContainerView = root.findViewById(R.id.llCalendarContainer);
        grayDownIcon.setOnClickListener(v -> onGrayDownClick(v));
        moreProgramText.setOnClickListener(v -> onMoreProgramClick(v));
        closeView.setOnClickListener(v -> onCloseClick(v));
        activityView.setOnClickListener(v -> onActivityClick(v));
        showAllView.setOnClickListener(v -> onShowAllClick(v));
        selectTimeView.setOnClickListener(v -> onSelectTimeClick(v));
        calendarContainerView.setOnClickListener(v -> onCalendarContainerClick(v));
    }

    /**
     * Like the six handlers below it, this forwards to onViewClick, which dispatches on the view
     * id.
     */
    private void onCloseClick(View view) {
        onViewClick(view);
    }

    private void onActivityClick(View view) {
        onViewClick(view);

    }

    private void onShowAllClick(View view) {
        onViewClick(view);

    }

    private void onSelectTimeClick(View view) {
        onViewClick(view);

    }

    private void onCalendarContainerClick(View view) {
        onViewClick(view);

    }

    private void onGrayDownClick(View view) {
        onViewClick(view);
    }

    private void onMoreProgramClick(View view) {
        onViewClick(view);

    }
    /**
     * Tapping the empty or error layout repeats the request with the current pageNum, so a failed
     * page is retried rather than restarting from page 1.
     */
    private void onRetryClick(View view) {
        requestProgramList();
    }
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Single dispatcher for the header, summary, popup and calendar clicks, keyed by view id.
     */
    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_gray_down) {
            showSummaryPopup();
        } else if (id == R.id.tv_show_all_program) {

        } else if (id == R.id.tv_more_program) {
            // The popup is rebuilt on each open, so its list picks up the current noMore state
            // derived from pageNum and totalPages.
            initAllProgramPopup();
            Rect rect = new Rect();
            videoPlayer.getGlobalVisibleRect(rect);
            Resources resources = videoPlayer.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // Height from the player's bottom edge to the screen bottom; for example heightPixels
            // 2000, status bar 60 and player bottom 700 give 1360 pixels.
            int contentHeight = dm.heightPixels + DensityUtils2.getStatusBarHeight(ActivityUtils.getContext()) - rect.bottom;
            allProgramPopup.setHeight(contentHeight);
            allProgramPopup.showAsDropDown(videoPlayer, 0, 0);
            // Passing true replaces the popup list with every program loaded so far, including
            // pages fetched by scrolling the cards.
            allProgramAdapter.updateItems(true, programList);
        } else if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_activity) {
            // The popup height depends on how many activities the adapter currently holds.
            showActivityPopup(activityAdapter.getItemCount());
        } else if (id == R.id.iv_select_time) {
            // The calendar overlay stays visible until a date is chosen, the overlay itself is
            // tapped, or back is pressed.
            calendarContainer.setVisibility(View.VISIBLE);
        } else if (id == R.id.llCalendarContainer) {
            calendarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Dims the whole window to half opacity before showing; the dismiss listener set in
     * initActivityPopup puts it back to full. activityPopup has to exist, which
     * requestActivityList guarantees.
     */
    private void showActivityPopup(int count) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        // One to three items get a third of the screen; zero items or more than three get half. On
        // a 1800-pixel screen, 2 items give 600 and 5 items give 900.
        int popupHeight = count <= 3 && count != 0 ? ScreenUtils.getScreenHeight(context) / 3 : ScreenUtils.getScreenHeight(context) / 2;
        activityPopup.setHeight(popupHeight);
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reports one play of a VOD item to the server through the presenter; bindVodProgram calls it
     * each time a new item is bound.
     */
    private void addPlayCount(String id) {
        VodIdParams vodIdParams = new VodIdParams();
        vodIdParams.setVodId(id);
        wrapperPresenter.addPlayCount(vodIdParams);
    }

    /**
     * Tells the VOD list in the first tab whether currentVodProgram is playing (true) or stopped
     * (false). It does nothing before the tabs exist or before any VOD item is chosen.
     */
    private void updateVodListStatus(boolean flag) {
        if (fragments != null && fragments.size() > 0 && fragments.get(0) instanceof RftProgramVodListFragment) {
            RftProgramVodListFragment listFragment = (RftProgramVodListFragment) fragments.get(0);
            if (listFragment != null && currentVodProgram != null) {
                listFragment.setVideoListStatus(currentVodProgram.getId(),flag);
            }
        }
    }

    /**
     * Reuses one params object for every page; pageNum is only read here, so callers increment it
     * first when they want the next page.
     */
    private void requestProgramList() {
        if (programListParams == null) {
            programListParams = new ProgramListParams();
        }
        programListParams.setChannelId(channelId);
        programListParams.setPageNum(pageNum);
        // The first request asks for 20 items; handleChoiceListResult clears firstPage, so later
        // pages use pageSize.
        programListParams.setPageSize(firstPage ? 20 : pageSize);
        wrapperPresenter.requestProgramList(programListParams);
    }

    /**
     * Returns early once onDestroy has cleared the presenter. Otherwise it rebuilds the popup and
     * asks for page 1 of up to 60 activities, stamped with the current time.
     */
    private void requestActivityList() {
        if (wrapperPresenter == null) {
            return;
        }
        initActivityPopup();
        RftActivityParams activityParams = new RftActivityParams();
        activityParams.setChannelId(channelId);
        activityParams.setPageNum(1);
        activityParams.setCurrentTimeMillis(System.currentTimeMillis());
        activityParams.setPageSize(60);
        wrapperPresenter.requestActivityResult(activityParams);
    }

    /**
     * Builds a fresh popup and list on each call but keeps a single adapter, so items already
     * loaded survive the rebuild. Paging and pull-to-refresh are off because everything arrives in
     * one 60-item request.
     */
    private void initActivityPopup() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityRecycler = inflate.findViewById(R.id.irc_activity);
        chartCancelText = inflate.findViewById(R.id.tv_chart_cancel);
        chartCancelText.setOnClickListener(v -> onActivityCancelClick(v));
        activityRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (activityAdapter == null) {
            activityAdapter = new ActivityListAdapter(context);
        }
        activityAdapter.setViewType(2);
        activityRecycler.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityRecycler.setRefreshProgressStyle(23);
        activityRecycler.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityRecycler.setLoadingMoreProgressStyle(23);
        activityRecycler.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        activityRecycler.setLoadMoreEnabled(false);
        activityRecycler.setPullRefreshEnabled(false);
        // The popup is focusable (last argument true), so it takes touches and the back key;
        // touches outside do not dismiss it.
        activityPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        activityPopup.setOnDismissListener(() -> restoreWindowAlpha());
        // The item listener is set again on each rebuild, so it always dismisses the popup that is
        // current.
        activityAdapter.setItemClickListener((position, item, view) -> onActivityItemClick(position, item, view));
    }

    /**
     * Creates the shared start-time event with false and posts it, only on the first call; later
     * calls leave the existing instance and its flag alone.
     */
    private void initStartTimeEvent() {
        if (startTimeEvent == null) {
            startTimeEvent = new RftStartTimeEvent(false);
            EventBusHelper.getDefault().post(startTimeEvent);
        }
    }

    /**
     * Builds the tab strip from titles and binds it to the pager, so tapping a title switches the
     * page and swiping moves the indicator. It has to run after titles is filled, as
     * setupVodFragment does.
     */
    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePageIndicator indicator = new CustomLinePageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(RftWithOutLiveActivity.this.context, R.color.theme_black));
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                titleView.setTextSize(16f);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(view -> selectTab(index, view));
                return titleView;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        chartMagicIndicator.setNavigator(commonNavigator);
        MagicIndicatorBinder.bind(chartMagicIndicator, viewPager);
    }

    /**
     * Keeps the screen on for the whole window while this screen is shown, then supplies the
     * layout to inflate.
     */
    @Override
    public int getLayoutId2() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_rft_detail;
    }
    @Override
    public String getStatusBarColor() { return "#000000";}
    /**
     * The order here matters. Views are bound before use, and the all-program popup is built
     * before setupShareAndSelection attaches a listener to its adapter. Any float window and other
     * players are stopped before this screen's player is set up.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        if (wrapperPresenter == null) {
            wrapperPresenter = new RftWithOutLivePresenter(context, this);
        }
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        MainTabConfig.instance.resetState();
        AudioPlayerManager.releaseAllVideos();
        initAllProgramPopup();
        channelId = getIntent().getStringExtra("channelId");
        programCover = getIntent().getStringExtra("programCover");
        rftType = getIntent().getIntExtra("RTFType", 1);
        rftLiveBean = getIntent().getParcelableExtra("rftBean");
        programId = getIntent().getStringExtra("programId");
        // With a target program, this channel is recorded as the current one, so the first page
        // takes the programId branch in handleChoiceListResult. The program info request fills the
        // share URL and name on rftLiveBean.
        if (!TextUtils.isEmpty(programId)) {
            RTFLiveBean currentMXRTFBean = new RTFLiveBean();
            currentMXRTFBean.setId(channelId);
            MainTabConfig.instance.setCurrentRtf(currentMXRTFBean);
            wrapperPresenter.requestRTFProgramInfo(programId);
        }

        programAdapter = new ProgramCardAdapter();
        if (rftType == 2) {
            videoPlayer.setAudio(true);
        }
        // Sizes the player and its cover image to 16:9.
        ImageHelper.getInstance().setVideoRatio(context, videoPlayer, 1, "16:9", 0f);
        ImageHelper.getInstance().setImageRatioWithPadding(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout.setOnClickListener(v -> onRetryClick(v));
        backIcon.setOnClickListener(v -> onBackClick(v));
        // Dates after the last day of the current month cannot be picked.
        calendarView.state().edit().setMaximumDate(getLastDayOfMonth()).commit();
        calendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        calendarView.setSelectionColor(ContextCompat.getColor(this, R.color.color_theme_red));
        calendarView.setOnDateChangedListener((widget, date, selected) -> onDateSelected(widget, date, selected));
        // Requests the first page; the result arrives in handleChoiceListResult, which starts the
        // initial program.
        requestProgramList();
        setupShareAndSelection();
        discreteScrollView.setSlideOnFling(true);
        discreteScrollView.setAdapter(programAdapter);
        discreteScrollView.setOverScrollEnabled(false);
        // The small-window button is offered only for type 1; its click handler is attached later
        // in bindVodProgram.
        videoPlayer.setShowSmall(rftType == 1);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                updateVodListStatus(true);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                updateVodListStatus(true);

            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                updateVodListStatus(false);
            }

            // Keeps resume points per file name. A position equal to the duration removes the
            // stored point; anything else saves it. Stopping at 120000 of 300000 ms stores 120000,
            // and the next bindVodProgram for that file seeks there.
            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                if (currentVodProgram != null) {
                    long currentPos = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    long duration = videoPlayer.getGSYVideoManager().getDuration();
                    if (currentPos == duration) {
                        VideoPlaybackProgressManager.getInstance().removeProgress(currentVodProgram.getFileName());
                    } else {
                        VideoPlaybackProgressManager.getInstance().saveProgress(currentVodProgram.getFileName(), currentPos);
                    }
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                updateVodListStatus(true);
                // playbackStarted is never reset, so the visit and play statistics below are
                // reported once for each screen instance, not once per VOD item.
                if (!playbackStarted) {
                    playbackStarted = true;
                    //统计设为已经阅读
                    AppStatisticUtils.getInstance().addVisitNewsId(channelId);
                    HashMap<String, String> argMaps = new HashMap<>();
                    argMaps.put("id", channelId);
                    argMaps.put("video_url", url);
                    AppStatisticUtils.getInstance().reportPlayEvent(argMaps);
                    if (rftLiveBean != null) {
                        // The column label comes from rftType, and the channel name needs
                        // rftLiveBean, so this report is skipped without it.
                        AppStatisticUtils.getInstance().reportColumnTitle("视听/" + (rftType == 1 ? "看电视" : "云电台"), rftLiveBean.getChannelName(), url);
                    }
                }
            }
        });


        // Requested last; its result shows or hides the activity entry.
        requestActivityList();
    }

    /**
     * Attaches the share button, both program-list click handlers and the paging scroll listener;
     * allProgramAdapter must already exist.
     */
    private void setupShareAndSelection() {
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing prefers the VOD item now playing and falls back to the channel; with
                // neither, the tap does nothing. The VOD branch takes its type from rftType, and
                // the channel branch from the bean's own type.
                if (currentVodProgram != null) {
                    ShareInfo info = new ShareInfo();
                    info.setShareUrl(currentVodProgram.getShareUrl());
                    info.setShareTitle(currentVodProgram.getTitle());
                    info.setShareSummary(currentVodProgram.getSummary());
                    info.setSharePic(currentVodProgram.getCoverImg());
                    if (rftType == 1) {
                        info.type = 22;
                    } else {
                        info.type = 23;
                    }
                    info.id = currentVodProgram.getId();
                    ShareManager.getInstance().share(activity, info, false);
                } else if (rftLiveBean != null) {
                    ShareInfo info = new ShareInfo();
                    info.setShareUrl(rftLiveBean.getShareUrl());
                    info.setShareTitle(rftLiveBean.getChannelName());
                    info.setSharePic(rftLiveBean.getCoverImg());
                    if (rftLiveBean.getType() == 1) {
                        info.type = 22;
                    } else {
                        info.type = 23;
                    }
                    info.id = rftLiveBean.getId();
                    ShareManager.getInstance().share(activity, info, false, true);
                }
            }
        });
        programAdapter.setOnItemClickListener(new ProgramCardAdapter.OnProgramClickListener() {
            @Override
            public void onItemClick(ProgramBean model, int postion) {
                // The index is saved even when the card is already selected, and
                // handleChoiceListResult restores it when the channel is reopened without a
                // programId.
                MainTabConfig.instance.saveSelectedIndex(postion);
                if (programAdapter.getData().get(postion).isSelect()) {
                    return;
                }
                markSelected(postion);
                ProgramBean selectedModel = programAdapter.getData().get(postion);
                AppStatisticUtils.getInstance().reportContentView(model.getId(), String.valueOf(2 == rftType ? 26 : 27));
                // Clears every card's flag before the chosen one is set again, so exactly one card
                // shows as selected.
                for (int i = 0; i < programAdapter.getItemCount(); i++) {
                    programAdapter.getData().get(i).setSelect(false);
                }
                // RecyclerView rejects adapter changes while it is computing a layout, so in that
                // case the update is posted to run after the layout pass.
                if (discreteScrollView.isComputingLayout()) {
                    discreteScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            selectedModel.setSelect(true);
                            programAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    selectedModel.setSelect(true);
                    programAdapter.notifyDataSetChanged();
                }
                // Stops the current playback before the player is reconfigured for the new
                // program.
                AudioPlayerManager.releaseAllVideos();
                playProgram(selectedModel);
                //刷新列表
                refreshVodFragment(selectedModel);


            }
        });
        // Same flow as a card click, but without saving the index and without the early return for
        // a program that is already selected.
        allProgramAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object item, View view) {
                markSelected(position);
                ProgramBean model = allProgramAdapter.getItems().get(position);
                AppStatisticUtils.getInstance().reportContentView(model.getId(), String.valueOf(2 == rftType ? 26 : 27));
                for (int i = 0; i < allProgramAdapter.getItemCount(); i++) {
                    allProgramAdapter.getItems().get(i).setSelect(false);
                }
                allProgramAdapter.getItems().get(position).setSelect(true);
                allProgramAdapter.notifyDataSetChanged();
                AudioPlayerManager.releaseAllVideos();
                playProgram(model);
                //刷新列表
                refreshVodFragment(model);
            }
        });

        discreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScroll(float currentItemOffset, int adapterPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder next) {
                // load the next page when the scroll nears the end of the loaded programs
                if (!loadingPage && newPosition + 3 >= programAdapter.getItemCount() && totalPages > pageNum) {
                    loadingPage = true;
                    pageNum++;
                    requestProgramList();
                }
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentHolder, int currentPosition) {

            }

            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentHolder, int currentPosition) {

            }
        });
    }

    /**
     * Leaves exactly one program in programList flagged, the one at postion; an index outside the
     * list clears every flag.
     */
    private void markSelected(int postion) {
        for (int i = 0; i < programList.size(); i++) {
            if (postion == i) {
                programList.get(i).setSelect(true);
            } else {
                programList.get(i).setSelect(false);
            }
        }
    }

    /**
     * Builds a new full-screen list popup on each call and reuses one adapter. Scrolling to its
     * end calls loadMorePrograms, and the footer shows "no more" once pageNum has reached
     * totalPages.
     */
    private void initAllProgramPopup() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pop_all_program, null, false);
        allProgramRecycler = inflate.findViewById(R.id.rv_all_program);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> onAllProgramCloseClick(v));
        allProgramRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (allProgramAdapter == null) {
            allProgramAdapter = new AllProgramListAdapter(context);
        }
        allProgramRecycler.setAdapter(new LRecyclerViewAdapter(allProgramAdapter));
        allProgramRecycler.setRefreshProgressStyle(23);
        allProgramRecycler.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allProgramRecycler.setLoadingMoreProgressStyle(23);
        allProgramRecycler.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        allProgramRecycler.setOnLoadMoreListener(() -> loadMorePrograms());
        allProgramRecycler.setNoMore(pageNum < totalPages ? false : true);
        allProgramRecycler.setPullRefreshEnabled(false);
        // Matches the parent size here; onViewClick sets the real height just before showing it.
        allProgramPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allProgramPopup.setOutsideTouchable(false);
        allProgramPopup.setTouchable(true);
        allProgramPopup.setAnimationStyle(R.style.dialog_style);
    }

    /**
     * The first call builds the tabs: a VOD list tab always, plus a chat tab unless the
     * store-check channel test is true, then the pager and the tab strip. Later calls reload the
     * existing VOD list and post a chat refresh for the new program. currentProgram is updated on
     * every call.
     */
    private void setupVodFragment(final ProgramBean model) {
        currentProgram = model;
        if (vodListFragment == null) {
            titles.add("精彩节目");
            vodListFragment =
                    RftProgramVodListFragment.newInstance(model.getId(),
                            MainTabConfig.instance.getChannelType(), rftType);
            vodListFragment.setFromNewRft(true);
            fragments.add(vodListFragment);
            if (!AppThemeInstance.getInstance().isStoreCheckChannel(activity)) {
                titles.add("聊天室");
                fragments.add(createChatFragment(model));
            }
            if (pagerAdapter == null) {
                // The pager adapter is created once and holds the fragments list that was just
                // filled.
                pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
            }
            viewPager.setAdapter(pagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each tab change reposts the shared start-time event with whatever flag it
                    // holds; playProgram runs before this method, so the event already exists.
                    EventBusHelper.getDefault().post(startTimeEvent);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            initTabs();
            vodListFragment.setEmptyViewState(true);
        } else {
            vodListFragment.reFresh(model.getId(), rftType);
            EventBusHelper.getDefault().post(new RftChatRefreshEvent(model.getChannelId(), model.getId(), rftType));
        }
    }

    /**
     * Creates the chat tab through the router by path, passing the channel id, program id and type
     * as arguments.
     */
    private Fragment createChatFragment(ProgramBean model) {
        final Bundle args = new Bundle();
        args.putString("channelId", model.getChannelId());
        args.putString("programId", model.getId());
        args.putInt("RTFType", rftType);
        return RouteNavigator.getFragmentNavigatorWithArgs("/rft/RftChatFragment", args);
    }

    /**
     * Prepares the player for a program: cover, title, a play tag equal to the program id,
     * fullscreen handling and a hidden start button. It gives the player no URL; playback begins
     * only when onEvent binds a VOD item.
     */
    private void playProgram(ProgramBean model) {
        initStartTimeEvent();
        descriptionLayout.setVisibility(View.GONE);
        if (rftType == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.hideFullscreenIfNeeded();
            videoPlayer.loadCoverBlurred(model.getCover_s(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCoverNetwork(model.getCover_s(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setPlayButtonPosition(1);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setPadding(0, 0, DensityUtils3.dpToPx(40f), 0);
        videoPlayer.setTitle(model.getProgramName());
        // onEvent compares this tag with the incoming VOD id to decide between resuming the bound
        // item and loading a new one.
        videoPlayer.setPlayTag(model.getId());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        // The start button stays hidden until bindVodProgram binds a playable URL and shows it.
        videoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Returns the last day of the current month, keeping the current time of day. Date.getMonth is
     * zero-based, so month + 1 == 2 is February, which takes the least maximum (28); other months
     * take their actual maximum, for example 30 in April.
     */
    public Date getLastDayOfMonth() {
        Date date = new Date();
        int month = date.getMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        int lastDay = month + 1 == 2 ? calendar.getLeastMaximum(Calendar.DAY_OF_MONTH) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        return calendar.getTime();
    }

    /**
     * Shows the activity entry only when the list is non-empty, replacing the adapter's items; a
     * null result leaves the entry as it was.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        if (result == null) return;
        if (result.getList() != null && result.getList().size() > 0) {
            activityAdapter.updateItems(true, result.getList());
            activityText.setVisibility(View.VISIBLE);
        } else {
            activityText.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // Cleared before the empty check, so even an empty response switches to pageSize and
        // allows scroll paging again.
        firstPage = false;
        loadingPage = false;
        // An empty response shows the no-content layout and the no-data state and returns, leaving
        // pageNum and totalPages unchanged.
        if (result == null || result.getList().size() <= 0) {
            noContentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        noContentLayout.setVisibility(View.GONE);
        if (result.getPageNum() == 1) {
            programList.clear();
            programList.addAll(result.getList());
        } else {
            programList.addAll(result.getList());
        }
        // The counters follow the server's reply, so a later pageNum++ asks for the page after the
        // one actually received.
        pageNum = result.getPageNum();
        totalPages = result.getPages();
        allProgramAdapter.updateItems(result.getPageNum() == 1, programList);
        programAdapter.setData(programList);
        if (result.getPageNum() == 1) {
            // When the shared current channel is this one, the starting program is restored: by
            // matching programId if given, else by the saved index. No id match gives index 0; a
            // saved index of 25 with only 20 loaded also falls back to item 0.
            if (MainTabConfig.instance.getCurrentRtf() != null && channelId.equals(MainTabConfig.instance.getCurrentRtf().getId())) {
                int saveIndex = 0;
                if (!TextUtils.isEmpty(programId)) {
                    for (int i = 0; i < programList.size(); i++) {
                        if (TextUtils.equals(programId, programList.get(i).getId())) {
                            saveIndex = i;
                            break;
                        }
                    }
                } else {
                    saveIndex = MainTabConfig.instance.getSavedIndex();
                }
                if (saveIndex < programList.size()) {
                    programList.get(saveIndex).setSelect(true);
                    playProgram(programList.get(saveIndex));
                    setupVodFragment(programList.get(saveIndex));
                } else {
                    programList.get(0).setSelect(true);
                    playProgram(programList.get(0));
                    setupVodFragment(programList.get(0));
                }
            } else {
                programList.get(0).setSelect(true);
                playProgram(programList.get(0));
                setupVodFragment(programList.get(0));
            }
        }
        // Marks the popup footer as finished once the received page is the last one, for example
        // page 2 of 2 pages.
        allProgramRecycler.setNoMore(pageNum >= result.getPages() ? true : false);
        // Builds a channel item typed 22 for rftType 1 and 23 otherwise, and hands it to the
        // properties loader.
        NewsItemBean itemBean = new NewsItemBean(channelId, rftType == 1 ? 22 : 23);
        NewsPropertiesLoader.load(itemBean);
    }

    /**
     * The url argument holds the class name of the request logic that failed. The two IM requests
     * flip the shared start-time event to true and repost it. Any other failure shows a toast, and
     * a program-list failure also clears loadingPage, shows the network error and ends the popup
     * footer's loading.
     */
    @Override
    public void handleError(boolean refresh, final String url, int errorLayoutCode, String detailMsg) {
        if (url.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBusHelper.getDefault().post(startTimeEvent);
        } else if (url.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBusHelper.getDefault().post(startTimeEvent);
        } else {
            ToastUtils2.show(detailMsg);
            if (TextUtils.equals(RequestAllProgramListLogic.class.getName(), url)) {
                loadingPage = false;
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                allProgramRecycler.refreshComplete(pageSize);
            }
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean baseResult) {

    }

    /**
     * Copies the share URL and program name into the channel bean that the share fallback uses;
     * either value being null makes it a no-op.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult baseResult) {
        if (rftLiveBean == null || baseResult == null) return;
        rftLiveBean.setShareUrl(baseResult.getShareUrl());
        rftLiveBean.setChannelName(baseResult.getProgramName());
    }

    private void updateStateA(boolean flag) {
    }

    private void updateStateB(boolean flag) {
    }

    private void onActivityCancelClick(View view) {
        activityPopup.dismiss();
    }

    /**
     * Undoes the half-opacity dim applied in showActivityPopup.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Only activity result items carry a URL; they open it as a web page and close the popup,
     * while other item types are ignored.
     */
    private void onActivityItemClick(int position, Object item, View view) {
        if (item instanceof RftActivityListResult) {
            String url = ((RftActivityListResult) item).getActivityUrl();
            RouteNavigator.openWebUrlSimple(context, url);
            activityPopup.dismiss();
        }
    }

    /**
     * Applies the flag only when the scroller uses DiscreteScrollLayoutManager; any other or
     * missing layout manager is left alone.
     */
    private void setScrollEnabled(boolean flag) {
        if (discreteScrollView.getLayoutManager() == null || !(discreteScrollView.getLayoutManager() instanceof DiscreteScrollLayoutManager))
            return;
        ((DiscreteScrollLayoutManager) discreteScrollView.getLayoutManager()).setScrollEnabled(flag);
    }

    /**
     * Pushes programList back to the card scroller before closing, so pages and selections made in
     * the popup appear there too.
     */
    private void onAllProgramCloseClick(View view) {
        programAdapter.setData(programList);
        programAdapter.notifyDataSetChanged();
        allProgramPopup.dismiss();
    }

    /**
     * Increments pageNum before requesting, so the next page is fetched.
     */
    private void loadMorePrograms() {
        pageNum++;
        requestProgramList();
    }

    /**
     * Back first closes the calendar, then leaves fullscreen through the player manager; only when
     * neither applies does it release playback and close the screen.
     */
    @Override
    public void onBackPressed() {
        if (calendarContainer.getVisibility() == View.VISIBLE) {
            calendarContainer.setVisibility(View.GONE);
            return;
        }
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return;
        }
        AudioPlayerManager.releaseAllVideos();
        super.onBackPressed();
    }

    /**
     * Unregisters from the event bus to match onStart. The presenter is destroyed and nulled, so
     * any later requestActivityList returns early. The channel is removed from the visit set it
     * joined in onStartPrepared.
     */
    @Override
    public void onDestroy() {
        AudioPlayerManager.releaseAllVideos();
        EventBusHelper.getDefault().unregister(this);
        super.onDestroy();
        if (wrapperPresenter != null) {
            wrapperPresenter.destroy();
            wrapperPresenter = null;
        }
        AppStatisticUtils.getInstance().removeVisitNewsId(channelId);
    }

    /**
     * Handles a VOD item chosen elsewhere. If the player tag already equals the item's id, it
     * records the item and presses start. Otherwise it swaps the cover, releases the player and
     * binds the item 300 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {

        if (event == null || event.getVodProgramBean() == null || videoPlayer == null) {
            videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
            return;
        }
        videoPlayer.getIvPlayThumb().setVisibility(View.VISIBLE);
        // The flag and the bean are handed to the player before either branch runs, so both paths
        // play with the VOD state set.
        videoPlayer.setVodFlag(true, event.getVodProgramBean());
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId())) {
            currentVodProgram = event.getVodProgramBean();
            videoPlayer.getStartButton().performClick();
        } else {
            if (rftType == 2) {
                videoPlayer.hideFullscreenIfNeeded();
                videoPlayer.loadCoverBlurred(event.getVodProgramBean().getCoverImg(), R.drawable.vc_default_image_16_9);
            } else {
                videoPlayer.loadCoverNetwork(event.getVodProgramBean().getCoverImg(), R.drawable.vc_default_image_16_9);
            }
            // Releases before rebinding; the bind is posted 300 ms later on the main thread.
            videoPlayer.release();
            videoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentVodProgram = event.getVodProgramBean();
                    bindVodProgram(currentVodProgram);
                }
            }, 300);
        }
    }

    /**
     * Asks the chat tab to reload for the current program when this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent event) {
        // currentProgram is set by the first page load in setupVodFragment and by later
        // selections, through setupVodFragment or refreshVodFragment.
        EventBusHelper.getDefault().post(new RftChatRefreshEvent(currentProgram.getChannelId(), currentProgram.getId(),rftType));
    }

    @Override
    public void onPause() {
        super.onPause();
        // For this channel variant, pausing leaves the player untouched.
        if (ChannelFlags.isVariant54()) {
            return;
        }
        if (videoPlayer != null) {
            // Only state 2 at pause time marks the player for resuming in onResume; it is paused
            // in every case.
            if (videoPlayer.getCurrentState() == 2) {
                pausedByPlayer = true;
            }
            videoPlayer.onVideoPause();
            //判断当前播放的是否是音频
            if (pausedByPlayer && rftType == 2) {
                //电台需要处理退到后台返回前台重新播放音频文件
                if (ChannelFlags.isVariant10() || ChannelFlags.isVariant24()) {
                    // Radio playback moves to a one-item list audio player hosted by the top
                    // activity. The item has content type 5 and carries the current cover, URL and
                    // channel name; playback starts, the player is registered with the manager and
                    // a float window is shown.
                    Activity appTopActivity = cn.eltetor.ActivityUtils.getTopActivity();
                    if (appTopActivity instanceof BaseActivity) {
                        String playUrl = videoPlayer.getPlayUrl();
                        ListAudioPlayer audioPlayer = new ListAudioPlayer(appTopActivity);
                        NewsItemBean currentItem = new NewsItemBean();
                        currentItem.setContentType(5);
                        NewsArticleBean articleBean = new NewsArticleBean();
                        articleBean.setMCoverImg_s(videoPlayer.getmCoverOriginUrl());
                        articleBean.setMoVideoPath(playUrl);
                        articleBean.setTitle(rftLiveBean != null ? rftLiveBean.getChannelName() : null);
                        currentItem.setArticleBean(articleBean);
                        List<NewsItemBean> currentItems = new ArrayList<>();
                        currentItems.add(currentItem);
                        audioPlayer.setUp(currentItems, true, 0);
                        audioPlayer.applyMediaType(MediaType.audio, channelId);
                        audioPlayer.getStartButton().performClick();
                        AudioPlayerManager.getInstance().setAudioPlayer(audioPlayer);
                        ((BaseActivity) appTopActivity).showFloatWindowDelay();
                    }
                }
            }
        }
    }

    /**
     * Closes any float window opened in onPause, resumes only playback that onPause interrupted,
     * and for radio reloads the blurred cover from the programCover extra.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) activity).closeFloatWindow();
        if (videoPlayer != null) {
            if (pausedByPlayer) {
                pausedByPlayer = false;
                videoPlayer.onVideoResume();
            }
            if (rftType == 2) {
                videoPlayer.hideFullscreenIfNeeded();
                videoPlayer.loadCoverBlurred(programCover, R.drawable.vc_default_image_16_9);
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * onStart runs on every return to the foreground, and registering twice with the event bus
     * throws, so registration is guarded.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }


    /**
     * Fetches the activity list again, which also rebuilds its popup with the adapter that is
     * kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        requestActivityList();
    }

    /**
     * Formats the chosen day with the year-month-day pattern, posts it as a filter event and
     * closes the calendar.
     */
    private void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = formatter.format(date.getDate());
        EventBusHelper.getDefault().post(new FilterProgramByDateEvent(formattedDate));
        calendarContainer.setVisibility(View.GONE);
    }

    /**
     * Does nothing before setupVodFragment has created the VOD list. Otherwise it reloads that
     * list for the program, updates currentProgram and posts a chat refresh.
     */
    private void refreshVodFragment(ProgramBean selectedModel) {
        if (vodListFragment != null) {
            vodListFragment.reFresh(selectedModel.getId(), rftType);
            currentProgram = selectedModel;
            EventBusHelper.getDefault().post(new RftChatRefreshEvent(selectedModel.getChannelId(), selectedModel.getId(), rftType));
        }

    }

    /**
     * Gives the player the VOD URL without preparing it, fills the summary and play tag, reports a
     * play, seeks to the resume point and starts. It also attaches the small-window button, which
     * moves playback to a float window and closes this screen.
     */
    private void bindVodProgram(VodProgramBean programBean) {
        videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(programBean.getPlayUrl(), true, null, null, null);
        descriptionText.setText(String.format("%s%s", getString(R.string.string_summary), currentVodProgram.getSummary()));
        videoPlayer.setPlayTag(programBean.getId());
        if (TextUtils.isEmpty(programBean.getSummary())) {
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionLayout.setVisibility(View.VISIBLE);
            // The expand arrow appears only when the first summary line is ellipsized, meaning the
            // full text does not fit.
            grayDownIcon.setVisibility(descriptionText.getLayout().getEllipsisCount(0) <= 0 ? View.INVISIBLE : View.VISIBLE);
        }
        addPlayCount(programBean.getId());
        // A position saved in the shared config wins; 0 falls back to the per-file resume point.
        // With config 0 and a stored 120000, playback seeks to 120000 ms.
        long startPosition = MainTabConfig.instance.getSavedPosition();
        if (startPosition == 0) {
            startPosition = VideoPlaybackProgressManager.getInstance().loadProgress(programBean.getFileName());
        }
        videoPlayer.setSeekOnStart(startPosition);
        videoPlayer.startPlayLogic();
        videoPlayer.setTitle(programBean.getTitle());
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the overlay permission check passes: it pauses, records the
                // channel and continues the same URL at the current position in a float player.
                if (PermissionDialog.checkPermission(videoPlayer.getContext())) {
                    videoPlayer.getGSYVideoManager().pause();
                    MainTabConfig.instance.setCurrentRtf(rftLiveBean);
                    FloatPlayerView playerView = new FloatPlayerView(ActivityUtils.getContext());
                    playerView.playVideo(programBean.getPlayUrl(), programBean.getId(), 1003, programBean.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition());
                    // The window is 224 by 126 dp at the bottom right. On a 1080-pixel-wide screen
                    // at density 3, 224 dp is 672 px, so startX is 408.
                    int width = DensityUtils2.dpToPx(224f);
                    int height = DensityUtils2.dpToPx(126f);
                    //宿主view距离左上角x轴的间距
                    int startX = DensityUtils2.getScreenWidth(ActivityUtils.getContext()) - DensityUtils2.dpToPx(224f);
                    //宿主view距离左上角y轴的间距
                    int startY = DensityUtils2.getScreenHeight(ActivityUtils.getContext()) - DensityUtils2.dpToPx(226f);
                    AppStateChecker.getFloatWindow(ActivityUtils.getTopActivity())
                            .setContentView(playerView)
                            .setWidth(width)
                            .setHeight(height)
                            .setX(startX)
                            .setY(startY)
                            .setGravity(2)
                            .setDraggable(false)
                            .show();
                    AppStateChecker.getInstance().release();
                    finish();
                }
            }
        });
    }

    /**
     * Reads currentVodProgram, which exists once bindVodProgram has run and revealed the arrow
     * that opens this popup. The text ends in two spaces, and those two characters are covered by
     * an up-arrow image and a click area that dismisses the popup.
     */
    private void showSummaryPopup() {
        summaryText = currentVodProgram.getSummary();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_pop_rtf, null, false);
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView textView = inflate.findViewById(R.id.tv_content);
        textView.setText(TextUtils.isEmpty(summaryText) ? "暂无简介" : "简介：" + summaryText + "  ");
        SpannableString ss = new SpannableString(textView.getText());
        Drawable drawable = getResources().getDrawable(R.drawable.ic_gray_up_row);
        drawable.setBounds(3, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The image replaces the final two characters; for text of length 30 that is the range 28
        // to 30.
        ss.setSpan(imageSpan, textView.getText().length() - 2, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        descPopup.setClippingEnabled(false);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (descPopup.isShowing()) {
                    descPopup.dismiss();
                }
            }
        };
        //首先同一个位置的ClickableSpan先去移除，否则重复显示。
        int urlStart = ss.getSpanStart(imageSpan);
        int urlEnd = ss.getSpanEnd(imageSpan);
        // Clears any click spans already in the arrow's range before adding the new one, so a
        // single dismiss handler applies.
        ClickableSpan[] spans = ss.getSpans(urlStart, urlEnd, ClickableSpan.class);
        if (spans.length != 0) {
            for (ClickableSpan span : spans) {
                ss.removeSpan(span);
            }
        }
        ss.setSpan(clickableSpan, urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the text view deliver taps to the click span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // A highlight color of 0 is transparent, so tapping the arrow paints no selection
        // background.
        textView.setHighlightColor(0);
        textView.setText(ss);
        descPopup.setOutsideTouchable(true);
        descPopup.setTouchable(true);
        descPopup.setAnimationStyle(R.style.dialog_style);
        Rect rect = new Rect();
        videoPlayer.getGlobalVisibleRect(rect);
        Resources resources = videoPlayer.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Same fill-below-the-player height as the all-program popup, so the summary covers the
        // list area under the video.
        int contentHeight = dm.heightPixels + DensityUtils2.getStatusBarHeight(ActivityUtils.getContext()) - rect.bottom;
        descPopup.setHeight(contentHeight);
        descPopup.showAsDropDown(videoPlayer, 0, 0);
    }

    /**
     * Casts to the concrete presenter; passing any other implementation of the interface throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(RftWithOutLiveWrapper.Presenter presenter) {
        wrapperPresenter = (RftWithOutLivePresenter) presenter;
    }

}
