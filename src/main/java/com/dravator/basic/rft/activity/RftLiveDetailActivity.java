/*
 * Runs a live TV or radio channel detail screen with an inline player, a tab pager of up to three
 * fragments, an activity-list popup, sharing, a floating mini player and background audio.
 * initView2 reads the intent extras and calls loadLiveData. That path draws the screen at once
 * from a cached channel bean that has an id, or else waits for handleRTFLiveInfo to rebuild the
 * bean and draw it. EventBus is registered in onStart and unregistered in onDestroy; a
 * program-change event replaces the selected EPG entry and queues a delayed replay. wasPlaying,
 * set in onPause and read in onResume, links the two for resuming or handing off playback.
 */
package com.dravator.basic.rft.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.AnalyticsTracker;
import cn.eltetor.AppContextHolder;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ImageHelper;
import cn.eltetor.MagicIndicatorBinder;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.MainTabConfig;
import cn.eltetor.NewsPropertiesLoader;
import androidx.annotation.Nullable;
import cn.eltetor.PageInfoHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.PermissionDialog;
import cn.eltetor.FragmentListPagerAdapter;
import cn.eltetor.EpgPlayHelper;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ShareManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.eltetor.ActivityUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("deprecation")
@Route(path = "/rft/RftLiveDetailActivity")
public class RftLiveDetailActivity extends BaseActivity implements ProgramVodDetailWrapper.View {

    /**
     * Inline player; reconfigured by setupVideoPlayer, driven by delayedPlayRunnable and lifecycle
     * callbacks, and checked for null wherever it may run after the view is gone.
     */
    private XYVideoPlayer videoPlayer;
    private EmptyLayout emptyLayout;
    private MagicIndicator magicIndicator;
    private FragmentListPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private ImageView backImage;
    private ImageView backBlackImage;
    private TextView rftTitle;
    private TextView rftTitleBlack;
    private TextView activityTab;
    private LRecyclerView activityRecycler;
    /**
     * Rebuilt on every initActivityPopup call, so each activity-list reload replaces the popup
     * instance while activityAdapter is kept.
     */
    private PopupWindow activityPopup;
    private ActivityListAdapter activityAdapter;
    private TextView chartCancelView;
    /**
     * Parallel lists: index i of tabTitles labels fragments.get(i); both are cleared in
     * loadLiveData and refilled in setupPager.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private RelativeLayout magicLayout;
    private String channelName;
    /**
     * Channel data; may come from the intent, be a blank placeholder, or be replaced wholesale by
     * handleRTFLiveInfo.
     */
    private RTFLiveBean liveBean;
    /**
     * Currently selected program, set only by ChangeProgramEvent; stays null until the first such
     * event.
     */
    private EPGBean epgBean;

    private String channelId;
    private int rtfType;
    private String programId;
    private ImageView shareImage;
    private ImageView shareBlackImage;
    /**
     * True until a ChangeProgramEvent reports otherwise; passed to the player and to
     * EpgPlayHelper.
     */
    private boolean isLive = true;
    private RelativeLayout titleBar;
    private RelativeLayout titleBarBlack;
    private ProgramVodDetailWrapper.Presenter presenter;
    /**
     * Set true on the first onStartPrepared callback and never reset.
     */
    private boolean prepared;

    /**
     * Replaced by each buildPageInfo call, so statistics in onPause, onResume and onDestroy use
     * the most recently recorded page.
     */
    private PageInfoBean pageInfo;

    // 后台播放音频相关
    private boolean wasPlaying = false; // 记录onPause时是否正在播放
    /**
     * Snapshot of the player state taken in onPause so startFloatAudio, run 600 ms later, can
     * rebuild playback in a ListAudioPlayer.
     */
    private String videoUrl;
    private int playPosition;
    private String coverUrl;
    private String playTitle;
    /**
     * One shared event object: created in postStartTimeEvent and re-posted on page changes and IM
     * errors.
     */
    private RftStartTimeEvent startTimeEvent;

    /**
     * 延迟播放当前选中的节目
     */
    private final Runnable delayedPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable fires 400 ms after it is posted, so the activity may be finishing or
            // the beans may be missing by then; in that case nothing plays.
            if (videoPlayer != null && !isFinishing() && !isDestroyed()
                    && liveBean != null && epgBean != null) {
                EpgPlayHelper.INSTANCE.playProgram(rtfType, isLive, videoPlayer, liveBean, epgBean, true);
                videoPlayer.getTitleTextView().setText(liveBean.getChannelName());
            }
        }
    };

    /**
     * Always posts with startTime true, and keeps the instance for later re-posts.
     */
    private void postStartTimeEvent() {
        startTimeEvent = new RftStartTimeEvent(false);
        startTimeEvent.setStartTime(true);
        EventBusHelper.getDefault().post(startTimeEvent);
    }

    /**
     * Tabs are added in a fixed order: program list, then highlights, then chat, each behind its
     * own switch. Example: with the chat switch off on a store-check channel, only two tabs exist.
     * The adapter is created once and then given the new list on later calls.
     */
    private void setupPager() {
        if (AppFeatureSwitches.isShowProgramList()) {
            tabTitles.add("\u8282\u76ee\u5355");
            fragments.add(EPGFragment.newInstance(liveBean.isOpenRecord(), liveBean.getId(), liveBean.getIsBroadcastImg()));
        }
        if (!ChannelFlags.isVariant78()) {
            tabTitles.add("\u7cbe\u5f69\u8282\u76ee");
            fragments.add(RftVodListFragment.newInstance(liveBean.getId(), rtfType));
        }
        if (!AppThemeInstance.getInstance().isStoreCheckChannel(activity) && AppFeatureSwitches.isShowChatRoom()) {
            tabTitles.add("\u804a\u5929\u5ba4");
            fragments.add(this.createChatFragment());
        }
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        } else {
            pagerAdapter.setFragments(fragments);
        }

        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all of up to three tabs alive, so switching tabs does not recreate
        // the chat or list fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Re-sends the shared start-time event on each tab switch; if startTimeEvent were
                // null here the post would carry no event.
                EventBusHelper.getDefault().post(startTimeEvent);
            }
        });
        initMagicIndicator();
    }

    /**
     * The navigator reads tabTitles live through getCount and getTitleView, so it must be built
     * after setupPager fills the list.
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView colorTransitionPagerTitleView = new TypefaceTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(RftLiveDetailActivity.this.context, R.color.theme_black));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                // The text size comes from a dimension resource when the feature switch is on;
                // otherwise it is a fixed 16.
                colorTransitionPagerTitleView.setTextSize(AppFeatureSwitches.isTabTextSizeFromDimen()
                        ? DensityUtils2.getDimension(context, R.dimen.sp_16) : 16.0F);
                colorTransitionPagerTitleView.setPadding(DensityUtils2.dp2px(30.0F), 0, DensityUtils2.dp2px(30.0F), 0);
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    // 切换Fragment
                    viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // 将indicator与viewpager关联
        MagicIndicatorBinder.bind(magicIndicator, viewPager);
    }


    /**
     * Clearing the lists first keeps a second setup from doubling the tabs. A null bean becomes an
     * empty one, so later code can call liveBean getters without null checks.
     */
    private void loadLiveData() {
        tabTitles.clear();
        fragments.clear();
        if (liveBean == null) {
            liveBean = new RTFLiveBean();
        } else {
            // The id in the cached bean takes precedence over the channelId intent extra.
            if (!TextUtils.isEmpty(liveBean.getId())) {
                channelId = liveBean.getId();
            }
            // 有缓存数据时立即渲染视频播放器，无需等待 RTFLiveInfo 返回
            if (!TextUtils.isEmpty(liveBean.getId()) || TextUtils.isEmpty(channelId)) {
                setupLiveView();
            }
        }
        if (!TextUtils.isEmpty(channelId)) {
            RTFLiveInfoParams rtfLiveInfoParams = new RTFLiveInfoParams();
            rtfLiveInfoParams.setChannelId(channelId);
            presenter.requestRTFLiveInfo(rtfLiveInfoParams);
        }
        // Runs whether or not live info was requested, and uses liveBean's id or falls back to
        // channelId.
        loadActivityList();
        postStartTimeEvent();
    }

    /**
     * The item count decides the popup height in showActivityPopup.
     */
    private void onActivityTabClick(View v) {
        if (v.getId() == R.id.tv_activity) {
            showActivityPopup(activityAdapter.getItemCount());
        }
    }

    /**
     * 直播/回看浏览历史记录
     *
     * @param flags true 进入 false 退出
     */
    private void updateHistory(boolean flags) {
        // Nothing is recorded without a channel name from the intent.
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        AnalyticsTracker.getInstance().applyMiniAppByName(channelName, flags);
    }


    @Override
    public void onBackPressed() {
        // The manager consumes the back press first, so back leaves fullscreen before it closes
        // the screen.
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void share() {
        // With no bean nothing is shared; when a program is selected its id replaces the channel
        // id in the share data.
        if (liveBean != null) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(liveBean);
            if (epgBean != null && !TextUtils.isEmpty(epgBean.getId())) {
                shareInfo.setId(epgBean.getId());
            }
            ShareManager.getInstance().share(activity, shareInfo, false, true);
        }
    }

    /**
     * Must run before any other setup, since the other methods use these views without null
     * checks.
     */
    private void findViews(View contentView) {
        videoPlayer = contentView.findViewById(R.id.video_view);
        backImage = contentView.findViewById(R.id.iv_back);
        backBlackImage = contentView.findViewById(R.id.iv_back_black);
        shareImage = contentView.findViewById(R.id.iv_video_share);
        shareBlackImage = contentView.findViewById(R.id.iv_video_share_black);
        magicIndicator = contentView.findViewById(R.id.magic_indicator);
        viewPager = contentView.findViewById(R.id.view_pager);
        emptyLayout = contentView.findViewById(R.id.empty_view);
        magicLayout = contentView.findViewById(R.id.rl_magic);
        activityTab = contentView.findViewById(R.id.tv_activity);
        activityTab = contentView.findViewById(R.id.tv_activity);
        activityTab.setOnClickListener(this::onActivityTabClick);
        rftTitle = contentView.findViewById(R.id.rft_title);
        rftTitleBlack = contentView.findViewById(R.id.rft_title_black);
        titleBar = contentView.findViewById(R.id.rl_title_bar);
        titleBarBlack = contentView.findViewById(R.id.rl_title_bar_black);
    }

    /**
     * Does nothing until the presenter exists, which initView2 ensures before calling
     * loadLiveData. Requests the first page of up to 60 activities, stamped with the current time.
     */
    private void loadActivityList() {
        if (presenter != null) {
            initActivityPopup();
            RftActivityParams params = new RftActivityParams();
            params.setChannelId(TextUtils.isEmpty(liveBean.getId()) ? channelId : liveBean.getId());
            params.setPageNum(1);
            params.setCurrentTimeMillis(System.currentTimeMillis());
            params.setPageSize(60);
            presenter.requestActivityResult(params);
        }
    }

    /**
     * Inflates a fresh popup view each call but reuses activityAdapter, so items loaded earlier
     * stay until handleActivityResult replaces them. Pull-to-refresh and load-more are off because
     * the whole list arrives in one page.
     */
    public final void initActivityPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        activityRecycler = contentView.findViewById(R.id.irc_activity);
        chartCancelView = contentView.findViewById(R.id.tv_chart_cancel);
        chartCancelView.setOnClickListener(this::dismissPopup);
        activityRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (activityAdapter == null) {
            activityAdapter = new ActivityListAdapter(context);
        }
        activityAdapter.setViewType(2);
        final LRecyclerViewAdapter loadMoreAdapterWrapper = new LRecyclerViewAdapter(activityAdapter);
        activityRecycler.setAdapter(loadMoreAdapterWrapper);
        activityRecycler.setRefreshProgressStyle(23);
        activityRecycler.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        activityRecycler.setLoadingMoreProgressStyle(23);
        activityRecycler.setFooterViewHint(
                getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        activityRecycler.setLoadMoreEnabled(false);
        activityRecycler.setPullRefreshEnabled(false);
        // The last argument makes the popup focusable, so it takes key and touch input while it is
        // shown.
        activityPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        activityPopup.setOutsideTouchable(false);
        activityPopup.setTouchable(true);
        activityPopup.setAnimationStyle(R.style.dialog_style);
        // The dismiss listener undoes the 0.5 dimming that showActivityPopup applies to the
        // window.
        activityPopup.setOnDismissListener(this::restoreWindowAlpha);
        activityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    /**
     * Adds the keep-screen-on flag as a side effect before returning the layout, so the screen
     * stays awake for the activity's whole life.
     */
    @Override
    public int getLayoutId2() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_live_detail;
    }

    @Override
    public String getStatusBarColor() {
        if (ChannelFlags.isVariant54()) {
            return "#ffffff";
        }
        return "#000000";
    }

    /**
     * Reads channelId, programId and liveBean when it is called, so the chat fragment gets
     * whatever values setupPager sees at that point.
     */
    public final Fragment createChatFragment() {
        Bundle params = new Bundle();
        params.putString("channelId", channelId);
        params.putString("programId", programId);
        params.putInt("RTFType", rtfType);
        params.putParcelable("rtfLiveBean", liveBean);
        return RouteNavigator.getFragmentNavigatorWithArgs("/rft/RftChatFragment", params);
    }

    /**
     * The order matters: the presenter must exist before loadLiveData, because that method sends
     * requests through it. RTFType defaults to 1 when the extra is missing; 2 switches the title
     * and the player to radio mode.
     */
    @Override
    public void initView2() {
        findViews(contentView);
        if (presenter == null) {
            presenter = new ProgramVodDetailPresenter(context, this);
        }
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        // In that variant the tab strip and the pager are hidden, but the fragments are still
        // built.
        magicLayout.setVisibility(ChannelFlags.isVariant34() ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(ChannelFlags.isVariant34() ? View.GONE : View.VISIBLE);
        channelId = getIntent().getStringExtra("channelId");
        rtfType = getIntent().getIntExtra("RTFType", 1);
        programId = getIntent().getStringExtra("programId");
        liveBean = getIntent().getParcelableExtra("RTFLiveBean");
        channelName = getIntent().getStringExtra("channelName");
        if (rtfType == 2) {
            rftTitle.setText(getString(R.string.listen_broadcast));
        }
        loadLiveData();
        if (ChannelFlags.isVariant54()) {
            titleBar.setVisibility(View.GONE);
            titleBarBlack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For rtfType 2 the player runs in audio mode when the broadcast-image flag is 0 and shows a
     * blurred cover; otherwise it shows a normal network cover. setUpLazy only prepares the URL;
     * playback starts when toPlay is true.
     */
    public final void setupVideoPlayer(boolean toPlay) {
        if (rtfType == 2) {
            if (ChannelFlags.isVariant44() || ChannelFlags.isVariant24() || ChannelFlags.isVariant32()) {
                videoPlayer.setNotify(true);
            }
            videoPlayer.setAudio(liveBean.getIsBroadcastImg() == 0);
            videoPlayer.hideFullscreenIfNeeded();
            videoPlayer.loadCoverBlurred(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadCoverNetwork(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setSpeedViewVisible(false);
        videoPlayer.setLive(isLive);
        videoPlayer.setLiveBean(liveBean);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setShowSmall(rtfType == 1);
        videoPlayer.hideProgressViews();
        videoPlayer.setPlayButtonPosition(1);
        videoPlayer.setUpLazy(liveBean.getUrl(), false, null, null, liveBean.getChannelName());
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.resetVodState();
        // Each play start reports the page info together with the played URL; on completion the
        // player leaves fullscreen before every player is released.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                if (pageInfo != null) {
                    HashMap<String, String> params = ContentParamUtils.buildPageInfoParams(pageInfo);
                    params.put("video_url", url);
                    AppStatisticUtils.getInstance().reportPlayEvent(params);
                }
                if (!prepared) {
                    prepared = true;
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        videoPlayer.setPlayTag(getPlayTag());
        if (toPlay) {
            // Resumes from the mini-player's position only for the same channel and a non-HLS URL.
            // Example: the token equals channelId, the URL is ".../live.mp4", and seekPosition is
            // 30000, so playback seeks there; a ".m3u8" URL starts at the live edge instead.
            MainTabConfig.FloatVideoHolder config = MainTabConfig.holder;
            if (!TextUtils.isEmpty(config.token()) && config.token().equals(channelId)) {
                String oriUrl = liveBean.getUrl();
                if (!TextUtils.isEmpty(oriUrl) && !oriUrl.contains(".m3u8")) {
                    videoPlayer.setSeekOnStart(config.seekPosition());
                }
            }
            videoPlayer.startPlayLogic();
        }

        videoPlayer.getmIvShowSmall().setOnClickListener(this::openFloatPlayer);
    }

    /**
     * Sizes the player and its cover to 16:9, shows the loading state that setupVideoPlayer later
     * hides, wires the title bar buttons, builds the tabs, starts playback and records a live page
     * view.
     */
    public final void setupLiveView() {
        ImageHelper.getInstance().setVideoRatio(context, videoPlayer, 1, "16:9", 0.0F);
        ImageHelper.getInstance().setImageRatioWithPadding(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        backImage.setOnClickListener(this::onBackClick);
        backBlackImage.setOnClickListener(this::onBlackBackClick);
        shareImage.setOnClickListener(this::onShareClick);
        shareBlackImage.setOnClickListener(this::onBlackShareClick);
        setupPager();
        setupVideoPlayer(true);
        recordPageView(false);
    }

    public final void dismissPopup(View v) {
        activityPopup.dismiss();
    }

    /**
     * Resets the window alpha to 1 after the popup dims it.
     */
    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Only RftActivityListResult items open a URL; other item types are ignored and leave the
     * popup open.
     */
    public final void onActivityItemClick(int position, Object data, View view) {
        if (data instanceof RftActivityListResult) {
            String url = ((RftActivityListResult) data).getActivityUrl();
            RouteNavigator.openWebUrlSimple(context, url);
            activityPopup.dismiss();
        }

    }

    public final void onFullscreenClick(View v) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    /**
     * The position is read before releaseAllVideos and handed to the floating player so playback
     * carries on from that point. The window is 224x126 dp at the right edge; its top is screen
     * height minus 226 dp, so its bottom sits 100 dp above the screen bottom. The activity then
     * finishes.
     */
    public final void openFloatPlayer(View v) {
        if (PermissionDialog.checkPermission(videoPlayer.getContext())) {
            long currentPosition = videoPlayer.getGSYVideoManager().getCurrentPosition();
            AudioPlayerManager.releaseAllVideos();
            MainTabConfig.INSTANCE.setLiveBean(liveBean);
            final FloatPlayerView floatPlayerView = new FloatPlayerView(ActivityUtils.getTopActivity());
            floatPlayerView.playVideo(liveBean.getUrl(), channelId, 1001, liveBean.getTitle(), currentPosition);
            AppStateChecker.getFloatWindow(ActivityUtils.getTopActivity())
                    .setContentView(floatPlayerView)
                    .setWidth(DensityUtils2.dp2px(224.0F))
                    .setHeight(DensityUtils2.dp2px(126.0F))
                    .setX(DensityUtils2.getScreenWidth(ActivityUtils.getTopActivity()) - DensityUtils2.dp2px(224.0F))
                    .setY(DensityUtils2.getScreenHeight(ActivityUtils.getTopActivity()) - DensityUtils2.dp2px(226.0F))
                    .setGravity(2)
                    .setDraggable(false)
                    .show();
            AppStateChecker.getInstance().release();
            finish();
        }
    }

    public final void onBackClick(View v) {
        onBackPressed();
    }

    public final void onBlackBackClick(View v) {
        onBackPressed();
    }

    public final void onShareClick(View v) {
        this.share();
    }

    public final void onBlackShareClick(View v) {
        this.share();
    }

    /**
     * Runs 600 ms after onPause, and only when the background-play switch is on. It hands playback
     * to a one-item ListAudioPlayer only if the top activity is a BaseActivity and the audio
     * manager's tag is empty or belongs to this screen.
     */
    @SuppressWarnings("ConstantConditions")
    public final void startFloatAudio() {
        // 小窗播放开关打开
        if (AppStateChecker.isBackgroundPlayEnabled()) {
            if (videoPlayer != null) {
                videoPlayer.onVideoPause();
            }
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof BaseActivity &&
                    (TextUtils.isEmpty(AudioPlayerManager.getInstance().getPlayTag())
                            || AudioPlayerManager.getInstance().getPlayTag().equals(getPlayTag()))) {
                // The single item uses the URL, cover, title and position captured in onPause, so
                // those fields must be set before this runs.
                ListAudioPlayer audioPlayer = new ListAudioPlayer(activity);
                NewsItemBean itemBean = new NewsItemBean();
                itemBean.setContentType(5);
                NewsArticleBean articleBean = new NewsArticleBean();
                articleBean.setTitle(playTitle);
                articleBean.setMCoverImg_s(coverUrl);
                articleBean.setMoVideoPath(videoUrl);
                itemBean.setArticleBean(articleBean);
                List<NewsItemBean> beans = new ArrayList<>();
                beans.add(itemBean);
                audioPlayer.setLive(true);
                audioPlayer.setUp(beans, true, 0);
                audioPlayer.applyMediaType(MediaType.audio, channelId);
                audioPlayer.setPlayPosition(playPosition);
                // Clicking the start button programmatically begins playback before the player is
                // registered with the manager and the float window is scheduled.
                audioPlayer.getStartButton().performClick();
                AudioPlayerManager.getInstance().setAudioPlayer(audioPlayer);
                ((BaseActivity) activity).showFloatWindowDelay();
            }
        }
    }

    /**
     * Dims the window to half opacity and chooses the height from the item count. Example: a 1920
     * px screen with 2 items gives 640 px (one third); 0 items or more than 3 items gives 960 px
     * (one half).
     */
    public final void showActivityPopup(int size) {
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        int height;
        if (size == 0 || size > 3) {
            height = ScreenUtils.getScreenHeight(context) / 2;
        } else {
            height = ScreenUtils.getScreenHeight(context) / 3;
        }
        activityPopup.setHeight(height);
        activityPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The queued play is cancelled before teardown so it cannot fire on a destroyed player.
     * Players are released only if the audio manager still carries this screen's tag, so another
     * screen's playback continues.
     */
    @Override
    public void onDestroy() {
        removeDelayedPlay();
        super.onDestroy();
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getPlayTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
        EventBusHelper.getDefault().unregister(this);
        if (pageInfo != null) {
            PageInfoHelper.reportDuration(pageInfo, 1.0, enterTime);
            AppStatisticUtils.getInstance().removeVisitNewsId(pageInfo.getContentId());
        }
    }


    /**
     * Each program change records a replay page view and picks a URL only to decide whether to
     * play: the program's own URL when it is shielded, otherwise the channel URL.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent changeProgramEvent) {
        if (changeProgramEvent == null || changeProgramEvent.getEpgBean() == null) {
            return;
        }
        epgBean = changeProgramEvent.getEpgBean();
        isLive = changeProgramEvent.isLive();
        recordPageView(true);
        String url;
        if (changeProgramEvent.getEpgBean().isShield()) {
            url = changeProgramEvent.getEpgBean().getPlayUrl();
        } else {
            url = liveBean.getUrl();
        }

        // 取消之前可能存在的延迟播放
        removeDelayedPlay();

        if (!TextUtils.isEmpty(url)) {
            // Cancelling and then re-posting debounces quick selections. Example: two picks 100 ms
            // apart cancel the first, so only the second plays, 400 ms after it was picked.
            videoPlayer.postDelayed(delayedPlayRunnable, 400);
        }
    }

    /**
     * Asks the chat to refresh with this screen's channel, program and type.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent rtfFinishVodNettyEvent) {
       EventBusHelper.getDefault().post(new RftChatRefreshEvent(channelId, programId, rtfType));
    }

    /**
     * wasPlaying is recorded here and read in onResume. When this screen owns the playback, radio
     * in the listed variants snapshots the player and schedules startFloatAudio; all other cases
     * pause through the manager.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pageInfo != null) {
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildPageInfoParams(pageInfo));
        }
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        wasPlaying = playerManager.isPlaying();
        if (wasPlaying && playerManager.getPlayTag().equals(getPlayTag())) {
            // 点播电台（RftType==2）在部分变体下开启后台播放
            if (rtfType == 2 && (ChannelFlags.isVariant44() || ChannelFlags.isVariant24() || ChannelFlags.isVariant32())) {
                videoUrl = videoPlayer.getPlayUrl();
                coverUrl = videoPlayer.getmCoverOriginUrl();
                playPosition = videoPlayer.getPlayPosition();
                playTitle = videoPlayer.getPlayTitle();
                videoPlayer.postDelayed(this::startFloatAudio, 600);
            } else {
                AudioPlayerManager.onPause();
            }
        }
        updateHistory(false);
    }

    /**
     * Closes any float window opened by the background hand-off. If this screen was playing before
     * the pause and still owns the tag, a player whose state is not 2 is restarted with a
     * start-button click.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) activity).closeFloatWindow();
        if (wasPlaying && AudioPlayerManager.getInstance().getPlayTag().equals(getPlayTag())) {
            // 判断视频播放器是否未播放，若正在播放则什么也不用处理
            if (videoPlayer.getCurrentState() != 2) {
                videoPlayer.getStartButton().performClick();
            }
        }
        if (pageInfo != null) {
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildPageInfoParams(pageInfo));
        }
        updateHistory(true);
    }

    /**
     * The isRegistered check prevents a duplicate registration when onStart runs again after
     * onStop, since unregistering happens only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    /**
     * Reloads the activity list, which also rebuilds the popup.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        loadActivityList();
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    /**
     * A failure to fetch either the IM user signature or the IM address re-posts the start-time
     * event with startTime true; other errors are ignored. This relies on loadLiveData having
     * created startTimeEvent.
     */
    @Override
    public void handleError(boolean showTip, String logicName, int errorCode, String errorMsg) {
        if (logicName.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBusHelper.getDefault().post(startTimeEvent);
        } else if (logicName.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBusHelper.getDefault().post(startTimeEvent);
        }
    }

    /**
     * Builds a new bean from the response, so any field not copied here is lost from the cached
     * bean. The screen is set up here only if the previous bean had no id; otherwise loadLiveData
     * already drew it and only the cover is refreshed.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        boolean lastEmptyId = TextUtils.isEmpty(liveBean.getId());
        liveBean = new RTFLiveBean();
        liveBean.setUrl(result.getUrl());
        liveBean.setShareUrl(result.getShareUrl());
        liveBean.setId(result.getId());
        liveBean.setCoverImg(result.getCoverImg());
        liveBean.setChannelName(result.getChannelName());
        liveBean.setType(result.getType());
        liveBean.setRecordSwitch(result.getRecordSwitch());
        liveBean.setIsBroadcastImg(result.getIsBroadcastImg());
        if (videoPlayer != null) {
            if (rtfType == 2) {
                videoPlayer.setAudio(liveBean.getIsBroadcastImg() == 0);
                videoPlayer.loadCoverBlurred(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            } else {
                videoPlayer.loadCoverNetwork(liveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            }
        }
        if (lastEmptyId) {
            setupLiveView();
        }
        // Loads properties for the channel with content type 22 for rtfType 1 and 23 otherwise.
        NewsPropertiesLoader.load(new NewsItemBean(channelId, rtfType == 1 ? 22 : 23));
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {

    }

    /**
     * A null result leaves the tab as it is; an empty or missing list hides it; otherwise the
     * adapter's items are replaced and the tab is shown.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        if (result != null) {
            if (result.getList() == null || result.getList().isEmpty()) {
                activityTab.setVisibility(View.GONE);
            } else {
                activityAdapter.updateItems(true, result.getList());
                activityTab.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean result) {

    }

    public final void removeDelayedPlay() {
        if (videoPlayer != null) {
            videoPlayer.removeCallbacks(delayedPlayRunnable);
        }
    }

    /**
     * Replaces the pageInfo field even when the source bean is null, leaving an empty
     * PageInfoBean. A replay uses the selected program (type 27 for radio, 26 otherwise); a live
     * view uses the channel (type 23 or 22).
     */
    public final PageInfoBean buildPageInfo(boolean isVod) {
        pageInfo = new PageInfoBean();
        if (isVod) {
            if (epgBean != null) {
                pageInfo.setContentId(epgBean.getId());
                pageInfo.setTitle(epgBean.getTitle());
                pageInfo.setUrl(epgBean.getPlayBackUrl());
                pageInfo.setPubTime(epgBean.getCreatetime());
                pageInfo.setContentType(rtfType == 2 ? 27 : 26);
            }
        } else {
            if (liveBean != null) {
                pageInfo.setContentId(liveBean.getId());
                pageInfo.setTitle(liveBean.getChannelName());
                pageInfo.setUrl(liveBean.getUrl());
                pageInfo.setPubTime(liveBean.getCreatetime());
                pageInfo.setContentType(rtfType == 2 ? 23 : 22);
            }
        }
        return pageInfo;
    }

    /**
     * 记录页面浏览信息和浏览时长
     *
     * @param isVod 是否是回看
     */
    public final void recordPageView(boolean isVod) {
        PageInfoBean bean = buildPageInfo(isVod);
        PageInfoHelper.reportEnd(bean);
        AppStatisticUtils.getInstance().addVisitNewsId(bean.getContentId());
    }

    /**
     * The simple class name serves as the ownership tag compared against AudioPlayerManager in
     * onPause, onResume, onDestroy and startFloatAudio.
     */
    public String getPlayTag() {
        return getClass().getSimpleName();
    }
}
