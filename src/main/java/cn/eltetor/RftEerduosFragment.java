/*
 * Shows a carousel of live channels with an inline player, a matching horizontal channel strip,
 * the selected channel's current guide entry and a list of featured or on-demand programs. Loading
 * runs in steps through the presenter. The live list fills the carousel and strip, then starts a
 * current-program request for all channel ids and an EPG request for the selected channel; the
 * current-program reply in turn requests the featured list. Each carousel page change swaps the
 * selected id, rebuilds the player after a short delay and reloads the EPG, whose handler arms a
 * timer that re-runs at the next program's start. Pause and resume save and restore playback, and
 * in one mode hand the stream to a floating audio player.
 */
package cn.eltetor;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.FeaturedProgramsDecoration;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftEerduosBinding;
import com.dravator.basic.rft.fragment.RFTFragment;
import com.dravator.basic.rft.widget.CenterLayoutManger;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path; the presenter reports every reply back through the
 * RtfListWrapper.View callbacks implemented below, while list members such as adapter,
 * refreshLayout, emptyLoad, pageNum and isRefresh come from the base class.
 */
@Route(path = "/rft/rftEEDSFragment")
public class RftEerduosFragment extends BaseBindingFragment3<FragmentRftEerduosBinding> implements RtfListWrapper.View {

    /**
     * Created by requestLiveList2 when null and cleared in onDestroy; requestVodList,
     * requestChoiceList2 and loadEpg call it without a null check, so a live-list request has to
     * run before them.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Read from the "type" argument in initData and then open to ARouter injection; value 1 pauses
     * at once on leave and enables the small-window button in VOD mode, value 2 enables player
     * notifications, audio covers and the delayed pause path.
     */
    @Autowired
    public int rftType;
    /**
     * Injected channel used for view statistics and to disable pull-to-refresh when its content
     * type is 1.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Current live program per channel id, merged from every current-program reply; a later entry
     * for the same id overwrites the earlier one and nothing is removed on refresh.
     */
    public HashMap<String, NewsLiveProgramResponse> liveProgramMap = new HashMap<>();
    public int currentPage = 1;
    // 视频播放器
    public XYTVPlayer tvPlayer;
    /**
     * Holds the same channel list that the carousel receives, so strip position i and carousel
     * page i refer to the same channel; handleEPGResult, showCurrentEpg and createPlayerForItem
     * index it with the pager position.
     */
    public LiveChannelStripAdapter channelAdapter;
    public VodListAdapter programAdapter;
    public LinearSnapHelper channelSnapHelper;
    /**
     * Set in onPause when playback should continue after returning and consumed in onResume.
     */
    public boolean resumePlayFlag;
    public ForegroundManager sdkManager;
    public ListAudioPlayer audioPlayer;
    /**
     * The ViewPager2's internal RecyclerView, captured in setupCarousel; its page views hold the
     * video_player_container the player is added to.
     */
    public RecyclerView pagerRecycler;
    /**
     * Channel id taken from the current-program reply of the selected channel; it filters the
     * featured list and the "more" page and keeps its old value when the selected channel has no
     * reply entry.
     */
    public String channelId;
    public String pendingChannelId;
    /**
     * Fixed when the fragment is constructed; switches the featured list to paged grid mode and
     * enables the audio hand-off in onPause.
     */
    public final boolean isVodMode = ChannelFlags.isVariant73();
    /**
     * Guide entries for the selected channel's day, replaced on every EPG reply and scanned by
     * scheduleEpgRefresh against the clock.
     */
    public List<EPGBean> epgList = new ArrayList<>();
    /**
     * Replaced by a new Timer on every scheduleEpgRefresh(long) call and cancelled in onDestroy.
     */
    public Timer epgTimer;
    /**
     * Timer tasks run on the Timer's background thread, so each tick is posted to the UI thread
     * before touching views or the player.
     */
    public TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            activity.runOnUiThread(this::onTick);
        }

        private void onTick() {
            // The tick skips the refresh only while the fragment is resumed, visible and
            // user-visible and the player reports state 5; in every other case it re-runs the
            // guide scan.
            if (isResumed() && isVisible() && getUserVisibleHint()) {
                if (tvPlayer != null && tvPlayer.getCurrentState() == 5) {
                } else {
                    refreshEpgProgress();
                }
            } else {
                refreshEpgProgress();
            }
        }
    };
    /**
     * Channel bound to the current inline player, set in createPlayerForItem; the small-window
     * button, setupPlayer and the floating-window check in onPause read it.
     */
    public RTFLiveBean currentLiveBean;
    /**
     * Start time of the statistics session, taken in onStatisticsStart.
     */
    public long viewStartTime;

    /**
     * Class simple name plus identity hash code, so two instances normally get different tags;
     * compared with the shared player's tag before releasing in onRefresh and onDestroy, and set
     * on the player when onResume restarts it.
     */
    public String getVideoPlayerTag() {
        return getClass().getSimpleName() + hashCode();
    }

    /**
     * Requests the guide of the given channel for today's date in device time, formatted as
     * yyyy-MM-dd; the reply arrives in handleEPGResult.
     */
    private void loadEpg(String channelId) {
        EPGParams paramser = new EPGParams();
        paramser.setChannelId(channelId);
        //时间参数
        long systemTimeMillis = System.currentTimeMillis();
        String time = DateUtils3.formatTime(systemTimeMillis, "yyyy-MM-dd");
        paramser.setDateTime(time);
        presenter.requestEPG(paramser);
    }

    @Override
    public void handleEPGResult(EPGResult bean) {
        // The list is cleared before the status check, so a reply with a status other than 200
        // leaves the guide empty and arms no new timer; the refresh spinner stops either way.
        epgList.clear();
        refreshLayout.finishRefresh();
        if (bean.status == 200) {
            epgList.addAll(bean.getList());
            //如果没有获取到EPG数据，那么生成高亮回看
            //获取当前的选中的频道
            RTFLiveBean channelBean = null;
            // The selected channel is the strip item at the carousel's current page index.
            ViewPager2 viewPager = ((FragmentRftEerduosBinding) viewBinding).carousel.findViewById(R.id.viewPager2_carousel);
            if (viewPager != null) {
                int index = viewPager.getCurrentItem();
                channelBean = channelAdapter.getItem(index);
            }

            // With no server entries and replay open on the channel, the day is split into 24
            // hourly placeholder entries titled with the highlight string, so the scan below still
            // finds slots. For hour 3 the entry runs from 03:00:00 to 03:59:59 on the reply's
            // date, and its id is the start time in milliseconds.
            if ((epgList == null || epgList.isEmpty()) && channelBean != null && channelBean.isOpenRecord()) {
                epgList = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils2.parseDate(bean.getDateTime(), "yyyy-MM-dd"));
                for (int i = 0; i < 24; i++) {
                    //设置开始时间
                    calendar.set(Calendar.HOUR_OF_DAY, i);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long start = calendar.getTimeInMillis();
                    EPGBean epgBean = new EPGBean();
                    epgBean.setId(String.valueOf(start));
                    epgBean.setTitle(context.getString(R.string.highlight));
                    epgBean.setChannelId(channelBean.getId());
                    epgBean.setStartTime(start);
                    epgBean.setIsBroadcastImg(channelBean.getIsBroadcastImg());
                    //设置结束时间
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    long end = calendar.getTimeInMillis();
                    epgBean.setEndTime(end);
                    epgList.add(epgBean);
                }
            }
            // Runs even for an empty list; the scan then finds no slot and arms nothing.
            scheduleEpgRefresh();
        }
    }

    /**
     * Treats the guide as ordered by start time. The first entry starting in the future becomes
     * the next slot with nothing current; otherwise the first entry whose end is not yet past is
     * current and the one after it is next. With entries 10:00–10:59:59 and 11:00–11:59:59 at
     * 10:30, current is 0, next is 1 and the timer waits 30 minutes. If every entry has ended,
     * both indexes stay -1 and no timer is armed.
     */
    private void scheduleEpgRefresh() {
        long currentTime = System.currentTimeMillis();
        //找到当前播放的媒资
        int currentIndex = -1;
        int startIndex = -1;
        for (int i = 0; i < epgList.size(); i++) {
            if (epgList.get(i).getStartTime() > currentTime) {
                startIndex = i;
                break;
            }
            if (epgList.get(i).getEndTime() >= currentTime) {
                currentIndex = i;
                startIndex = i + 1;
                break;
            }
        }
        // Showing the current entry may start its replay on the player or schedule a new player;
        // see showCurrentEpg.
        if (currentIndex > -1) {
            showCurrentEpg(epgList.get(currentIndex));
        }

        // The bounds test covers both -1 (nothing found) and a current entry that is the last one,
        // where startIndex equals the size.
        if (startIndex < epgList.size() && startIndex >= 0 && epgList.get(startIndex) != null) {

            long delay = epgList.get(startIndex).getStartTime() - currentTime;
            // A next entry that has already started, from overlapping or out-of-order times, is
            // passed over by searching onward for the first future start; if none exists no timer
            // is armed.
            if (delay <= 0) {
                for (int i = startIndex + 1; i < epgList.size(); i++) {
                    if (epgList.get(i).getStartTime() - currentTime > 0) {
                        scheduleEpgRefresh(epgList.get(i).getStartTime() - currentTime);
                        return;
                    }
                }
            } else {
                scheduleEpgRefresh(delay);
            }
        }
    }

    /**
     * A cancelled java.util.Timer accepts no new tasks and a TimerTask cannot be scheduled twice,
     * so each call cancels the old pair and builds a new Timer and task. The task fires once after
     * delay ms and re-runs the scan on the UI thread, which shows the newly current entry and arms
     * the next timer, chaining refreshes across the day.
     */
    private void scheduleEpgRefresh(long delay) {
        //当下一个开始存在时,需要把当前的定时任务停止.
        if (epgTimer != null) {
            epgTimer.cancel();
            refreshTask.cancel();
        }
        epgTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(this::onTick);
            }

            private void onTick() {
                refreshEpgProgress();
            }
        };
        epgTimer.schedule(refreshTask, delay);
    }

    /**
     * Entry point for timer ticks; a tick repeats the full scan against the clock at that moment.
     */
    private void refreshEpgProgress() {
        scheduleEpgRefresh();
    }

    /**
     * 显示当前播放的回看
     */
    public void showCurrentEpg(EPGBean currentEPG) {
        // Does nothing until the strip adapter exists, because the channel for the entry comes
        // from it by carousel index.
        if (channelAdapter == null) {
            return;
        }
        ViewPager2 viewPager = ((FragmentRftEerduosBinding) viewBinding).carousel.findViewById(R.id.viewPager2_carousel);

        if (null != viewPager) {
            int currentItemPos = viewPager.getCurrentItem();
            RTFLiveBean currentLiveItem = channelAdapter.getItem(currentItemPos);
            // With an existing player the entry is handed to EpgPlayHelper only while the player
            // is in a playing state; a player that exists but is not playing also leaves the title
            // unchanged. Without a player one is built for this entry 200 ms later.
            if (null != tvPlayer) {
                // 判断当前是否正在播放
                if (!tvPlayer.isInPlayingState()) {
                    return;
                }
                // 设置节目单
                EpgPlayHelper.INSTANCE.playProgram(rftType, true, tvPlayer, currentLiveItem, currentEPG, false);
            } else {
                schedulePlayerStart(pagerRecycler, currentItemPos, currentEPG);
            }

            //是否能开启回看
            if (currentEPG.isShield() || currentLiveItem.isOpenRecord()) {
                ((FragmentRftEerduosBinding) viewBinding).tvCurrentProgramName.setText(currentEPG.getTitle());
            } else {
                ((FragmentRftEerduosBinding) viewBinding).tvCurrentProgramName.setText(currentEPG.getTitle());
            }
        }
    }

    /**
     * Ignores rapid repeat clicks, then finds the strip's selected channel by id among the adapter
     * data and opens its detail for the current rftType; with no selected id nothing opens.
     */
    private void skipToChannelDetail() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (channelAdapter == null) {
            return;
        }
        String currentChannelId = channelAdapter.getSelectedId();
        if (TextUtils.isEmpty(currentChannelId)) {
            return;
        }
        for (RTFLiveBean rtfLiveBean : channelAdapter.getData()) {
            if (TextUtils.equals(rtfLiveBean.getId(), currentChannelId)) {
                RFTFragment.skipChannelDetail(rtfLiveBean, rftType);
                break;
            }
        }
    }

    /**
     * Paired with onStatisticsEnd from onResume and onPause; both are skipped when no channel was
     * injected.
     */
    private void onStatisticsStart() {
        if (channel != null) {
            viewStartTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setChannelState(true, channel.getName());
        }
    }

    /**
     * Marks the injected channel's view state as ended in the statistics utility.
     */
    private void onStatisticsEnd() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, channel.getName());
        }
    }

    /**
     * 创建播放器并播放指定的EPG
     */
    public final void createPlayerForItem(RecyclerView recyclerView, int position, EPGBean currentEPG) {
        // The page view at position must already be laid out; if the layout manager has no view
        // there, the call returns with no player. Callers reach it through schedulePlayerStart,
        // which posts it 200 ms later.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (context == null || layoutManager == null) {
            return;
        }
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        ViewGroup container = itemView.findViewById(R.id.video_player_container);
        // Any previous player is released before the new one is built and added into this page's
        // container.
        if (tvPlayer != null) {
            tvPlayer.release();
        }
        tvPlayer = new XYTVPlayer(context);
        // 通知播放的状态
        tvPlayer.setNotify(rftType == 2);
        tvPlayer.setSpeedViewVisible(false);
        // When a live stream ends, full screen is left first and then all playback held by the
        // shared manager is released.
        tvPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                pendingChannelId = null;

                if (tvPlayer.isIfCurrentIsFullscreen()) {
                    tvPlayer.onBackFullscreen();
                }

                //直播放完了，关闭掉音频播放
                AudioPlayerManager.releaseAllVideos();
            }
        });
        // The fullscreen button opens window full screen; onBackPressed leaves it again through
        // AudioPlayerManager.
        tvPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPlayer.startWindowFullscreen(context, false, true);
            }
        });
        tvPlayer.setAutoFullWithSize(true);
        // 暂停展示封面
        tvPlayer.setShowPauseCover(true);
        // 长时间失去音频焦点后，释放播放器
        tvPlayer.setReleaseWhenLossAudio(true);
        // 设置全屏动画
        tvPlayer.setShowFullAnimation(false);
        // 关闭滑动手势操作
        tvPlayer.setIsTouchWiget(false);
        // 缩略图播放
        tvPlayer.setThumbPlay(true);

        // The back button stays invisible but keeps its space in the player layout.
        tvPlayer.getBackButton().setVisibility(View.INVISIBLE);
        container.addView(tvPlayer);

        // The strip adapter is read at the carousel's position, relying on both holding the same
        // channel list.
        currentLiveBean = channelAdapter.getItem(position);
        tvPlayer.setShowSmall(isVodMode && rftType == 1);
        tvPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs only after PermissionDialog.checkPermission passes. The position is read
                // before shared playback is released so the floating view can continue from it.
                if (PermissionDialog.checkPermission(tvPlayer.getContext())) {
                    long currentPosition = tvPlayer.getGSYVideoManager().getCurrentPosition();
                    AudioPlayerManager.releaseAllVideos();
                    // 设置播放数据，小窗口播放
                    MainTabConfig.INSTANCE.setLiveBean(currentLiveBean);
                    FloatPlayerView floatPlayerView = new FloatPlayerView(ActivityUtils.getTopActivity());
                    floatPlayerView.playVideo(currentLiveBean.getUrl(), channelId, 1001, currentLiveBean.getTitle(), currentPosition);
                    // The floating window is 224x126 dp; x is screen width minus 224 dp so its
                    // right edge meets the screen's, and y is screen height minus 226 dp so its
                    // bottom sits 100 dp above the screen's bottom.
                    AppStateChecker.getFloatWindow(ActivityUtils.getTopActivity())
                            .setContentView(floatPlayerView)
                            .setWidth(DensityUtils2.dp2px(224f))
                            .setHeight(DensityUtils2.dp2px(126f))
                            .setX(DensityUtils2.getScreenWidth(ActivityUtils.getTopActivity()) - DensityUtils2.dp2px(224f))
                            .setY(DensityUtils2.getScreenHeight(ActivityUtils.getTopActivity()) - DensityUtils2.dp2px(226f))
                            .setGravity(2)
                            .setDraggable(false)
                            .show();
                    AppStateChecker.getInstance().release();
                }
            }
        });
        // Without a guide entry the channel plays live through setupPlayer; with one,
        // EpgPlayHelper plays that entry and is told whether the fragment is resumed and
        // user-visible.
        if (currentEPG == null) {
            // 设置封面
            setupPlayer(tvPlayer, currentLiveBean.getIsBroadcastImg(), currentLiveBean.getCoverImg(), currentLiveBean.getUrl());
        } else {
            // 播放回看
            EpgPlayHelper.INSTANCE.playProgram(rftType, true, tvPlayer, currentLiveBean, currentEPG, false, isResumed() && getUserVisibleHint());
        }


    }

    /**
     * Posts player creation 200 ms later on the pager's RecyclerView so the page at position has
     * time to lay out after a page change or a guide update.
     */
    private void schedulePlayerStart(RecyclerView recyclerView, int position, EPGBean currentEPG) {
        recyclerView.postDelayed(() -> createPlayerForItem(recyclerView, position, currentEPG), 200);
    }


    /**
     * The empty placeholder appears only when the main list, the channel strip and the featured
     * list are all null or empty; content in any one of them suppresses it.
     */
    private void showEmptyView(String errorMessage) {
        if (adapter != null && adapter.getItemCount() > 0) {
            // nothing;
        } else if (channelAdapter != null && channelAdapter.getItemCount() > 0) {
            // nothing;
        } else if (programAdapter != null && programAdapter.getItemCount() > 0) {
            // nothing;
        } else {
            emptyLoad.showEmpty(R.drawable.ic_no_data, errorMessage);
        }
    }

    /**
     * Half-size hairline in the theme's small background colour with dimen12 side margins, drawn
     * before the first item and after the last too.
     */
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.theme_small_bg_color)
                .marginResId(R.dimen.dimen12)
                .showFirstDivider()
                .showLastDivider()
                .build();
        return itemDecoration;

    }

    /**
     * handleVodProgramList casts the base list's adapter to OnDemandAdapter, so the type returned
     * here has to match.
     */
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new OnDemandAdapter();
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Every failed request stops both the refresh and load-more spinners and may show the empty
     * placeholder; only a failure tagged with the live-list logic's class name, compared ignoring
     * case, also releases the player.
     */
    @Override
    public void handleError(boolean empty, String tag, int code, String errorMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showEmptyView(getString(R.string.error_nodata));
        //请求频道列表失败
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(tag)) {
            //释放播放器资源
            if (tvPlayer != null) {
                tvPlayer.release();
            }
        }

    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // Hides the loading or empty placeholder before deciding what the featured section shows.
        emptyLoad.hide();
        List<ProgramBean> programBeans = result.getList();
        if (programBeans != null && programBeans.size() > 0) {
            ((FragmentRftEerduosBinding) viewBinding).rlFeaturedPrograms.setVisibility(View.VISIBLE);
            // Adapter and layout are set up on the first non-empty reply. VOD mode or variant 16
            // uses a two-column grid with 5 dp and 12 dp spacing values, other modes a horizontal
            // row; the decoration count check keeps a second decoration off the same RecyclerView.
            if (programAdapter == null) {
                programAdapter = new VodListAdapter();
                programAdapter.setOnItemClickListener(this::onProgramClick);
                ((FragmentRftEerduosBinding) viewBinding).programRecyclerview.setAdapter(programAdapter);
                if (isVodMode || ChannelFlags.isVariant16()) {
                    ((FragmentRftEerduosBinding) viewBinding).programRecyclerview.setLayoutManager(new GridLayoutManager(
                            context, 2));
                    if (((FragmentRftEerduosBinding) viewBinding).programRecyclerview.getItemDecorationCount() == 0) {

                        ((FragmentRftEerduosBinding) viewBinding).programRecyclerview.addItemDecoration(new SpaceItemDecoration(DensityUtils3.dp2px(5), DensityUtils3.dp2px(12)));
                    }

                } else {
                    ((FragmentRftEerduosBinding) viewBinding).programRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (((FragmentRftEerduosBinding) viewBinding).programRecyclerview.getItemDecorationCount() == 0) {
                        ((FragmentRftEerduosBinding) viewBinding).programRecyclerview.addItemDecoration(new FeaturedProgramsDecoration(context));
                    }

                }

            }
            // In VOD mode the featured list pages in place: page 1 or a refresh replaces the data
            // and re-enables load-more, later pages append. In other modes each reply replaces the
            // whole list.
            if (isVodMode) {
                if (isRefresh || pageNum == 1) {
                    programAdapter.setList(result.getList());
                    refreshLayout.setNoMoreData(false);
                } else {
                    programAdapter.addData(result.getList());
                }
            } else {
                programAdapter.setList(result.getList());
            }
        } else {
            // An empty later page in VOD mode only marks the end of data and returns, keeping the
            // items shown and skipping finishRefreshLayout.
            if (isVodMode && !isRefresh) {
                refreshLayout.setNoMoreData(true);
                return;
            }
            // Otherwise an empty reply clears the list, hides the whole featured section and may
            // show the empty placeholder.
            if (programAdapter != null) {
                programAdapter.setList(null);
            }
            ((FragmentRftEerduosBinding) viewBinding).rlFeaturedPrograms.setVisibility(View.GONE);
            showEmptyView(getString(R.string.error_nodata));
        }
        //处理刷新和加载
        finishRefreshLayout();


    }

    /**
     * 直播频道数据
     */
    @Override
    public void handleLiveListResult(LiveListResult result) {
        //处理刷新和加载
        refreshLayout.finishRefresh();
        emptyLoad.hide();
        List<RTFLiveBean> data = result.getList();
        List<String> channelIds = new ArrayList<>();
        // The carousel is rebuilt on every reply, null or empty data included, before the strip is
        // updated.
        setupCarousel(data);
        if (data != null && !data.isEmpty()) {
            // Builds the comma-separated id list for the current-program request: ids a, b, c give
            // "a,b,c," and the trailing comma is cut to leave "a,b,c".
            StringBuilder channelIdsParams = new StringBuilder();
            // 准备参数
            for (RTFLiveBean item : data) {
                channelIds.add(item.getId());
                channelIdsParams.append(item.getId());
                channelIdsParams.append(",");
            }
            if (channelIdsParams.length() > 0) {
                channelIdsParams = new StringBuilder(channelIdsParams.substring(0, channelIdsParams.length() - 1));
            }
            String tempParams = channelIdsParams.toString();
            if (!TextUtils.isEmpty(tempParams)) {
                // 获取当前频道正在播放的节目
                NewsLiveProgramParams params = new NewsLiveProgramParams();
                params.setChannelIds(tempParams);
                if (presenter != null) {
                    presenter.requestLiveProgram(params);
                }
            }
            ((FragmentRftEerduosBinding) viewBinding).rlChannelContainer.setVisibility(View.VISIBLE);
            // The strip adapter and its click handler are created once; unless variant 16 is
            // active, a LinearSnapHelper and a CenterLayoutManger are attached to the strip as
            // well.
            if (channelAdapter == null) {
                channelAdapter = new LiveChannelStripAdapter();
                channelAdapter.setOnItemClickListener(this::onChannelSelected);
                if (!ChannelFlags.isVariant16()) {
                    channelSnapHelper = new LinearSnapHelper();
                    channelSnapHelper.attachToRecyclerView(((FragmentRftEerduosBinding) viewBinding).channelRecyclerview);
                    ((FragmentRftEerduosBinding) viewBinding).channelRecyclerview.setLayoutManager(new CenterLayoutManger(context, LinearLayoutManager.HORIZONTAL, false));
                }
                ((FragmentRftEerduosBinding) viewBinding).channelRecyclerview.setAdapter(channelAdapter);
            }
            channelAdapter.setList(data);
            //获取上次播放的频道
            String cacheChannelId = new LocalDataManager(context).getLastRtfChannelId();
            if (TextUtils.isEmpty(cacheChannelId) || !channelIds.contains(cacheChannelId)) {
                //默认选中第一个
                channelAdapter.setSelectedId(data.get(0).getId());
            } else {
                channelAdapter.setSelectedId(cacheChannelId);
                ViewPager2 viewPager = ((FragmentRftEerduosBinding) viewBinding).carousel.findViewById(R.id.viewPager2_carousel);
                if (viewPager != null) {
                    viewPager.setCurrentItem(channelIds.indexOf(cacheChannelId));
                }
            }
            // The guide loads for whichever id ended up selected.
            loadEpg(channelAdapter.getSelectedId());
        } else {
            // With no channels the strip is cleared, its container hidden and the empty
            // placeholder may show.
            if (channelAdapter != null) {
                channelAdapter.setList(null);
            }
            ((FragmentRftEerduosBinding) viewBinding).rlChannelContainer.setVisibility(View.GONE);
            showEmptyView(getString(R.string.error_nodata));
        }
    }

    /**
     * A refresh replaces the main list and a load-more appends; an empty refresh clears it and may
     * show the empty placeholder, while an empty load-more leaves the list as it is.
     */
    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        finishRefreshLayout();
        emptyLoad.hide();
        List<VodProgramBean> dataList = result.getList();
        if (dataList != null && dataList.size() > 0) {
            if (isRefresh) {
                ((OnDemandAdapter) adapter).setList(dataList);
            } else {
                ((OnDemandAdapter) adapter).addData(dataList);
            }
        } else {
            if (isRefresh) {
                ((OnDemandAdapter) adapter).setList(new ArrayList<>());
                showEmptyView(getString(R.string.error_nodata));
            }
        }
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse data) {
        // Replies are merged into liveProgramMap keyed by channel id.
        List<NewsLiveProgramResponse> list = data.getList();
        if (list != null && !list.isEmpty()) {
            for (NewsLiveProgramResponse programResponse : list) {
                liveProgramMap.put(programResponse.getChannelId(), programResponse);
            }
        }
        // Only when the selected channel has an entry is channelId updated and the featured list
        // requested, so a channel missing from the reply keeps the previous channelId and featured
        // data.
        NewsLiveProgramResponse item = liveProgramMap.get(channelAdapter.getSelectedId());
        if (item != null) {
            channelId = item.getChannelId();
            requestChoiceList2();
        }
        // The program name is shown only when non-empty; otherwise the title view keeps its text.
        if (item != null && !TextUtils.isEmpty(item.getLiveProgramName())) {
            ((FragmentRftEerduosBinding) viewBinding).tvCurrentProgramName.setText(item.getLiveProgramName());
        }
    }


    /**
     * rftType is read from the "type" argument before ARouter injection runs, so an injected value
     * can replace it; the loading placeholder stays until a reply hides it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rftType = getArguments().getInt("type");
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Content type 1 on the injected channel turns pull-to-refresh off.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
        // Tapping the program name opens channel detail only when the feature switch allows it;
        // the guide link below always gets the same action.
        if (AppFeatureSwitches.isClickProgramName()) {
            ((FragmentRftEerduosBinding) viewBinding).tvCurrentProgramName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToChannelDetail();
                }
            });
        }
        // In variant 78 the guide link is invisible but keeps its layout space, and its click
        // listener is still set.
        if (ChannelFlags.isVariant78()) {
            ((FragmentRftEerduosBinding) viewBinding).tvProgramGuides.setVisibility(View.INVISIBLE);
        }
        ((FragmentRftEerduosBinding) viewBinding).tvProgramGuides.setOnClickListener(view -> {
            skipToChannelDetail();
        });

        // VOD mode hides the "more" link; its listener is set in every mode.
        if (isVodMode) {
            ((FragmentRftEerduosBinding) viewBinding).tvFeaturedProgramsMore.setVisibility(View.GONE);
        }
        ((FragmentRftEerduosBinding) viewBinding).tvFeaturedProgramsMore.setOnClickListener(this::openVodMore);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * A back press is consumed when AudioPlayerManager reports leaving window full screen; only
     * otherwise is it passed on.
     */
    @Override
    public boolean onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * The foreground manager is kept for the delayed check in onPause.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkManager = ForegroundManager.getInstance();
    }

    /**
     * Tears down in order: notifications for type 2, the event subscription, then after super the
     * presenter and both EPG timer objects, so the timer fires no further ticks.
     */
    @Override
    public void onDestroy() {
        if (rftType == 2) {
            if (tvPlayer != null) {
                tvPlayer.releaseNotify();
            }
        }
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (epgTimer != null) {
            epgTimer.cancel();
            epgTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        // Shared playback is released only when its tag matches this instance's, leaving a player
        // started by another screen running.
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
    }

    /**
     * Opens the on-demand detail for the tapped main-list item with its ids, cover, share URL and
     * chat settings plus the item itself as a Parcelable; the route depends on rftType through
     * ChannelFlags.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        VodProgramBean vodProgramBean = (VodProgramBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", vodProgramBean.getChannelId());
        bundle.putString("programId", vodProgramBean.getProgramId());
        bundle.putString("PID", vodProgramBean.getId());
        bundle.putString("programCover", vodProgramBean.getCoverImg());
        bundle.putInt("RTFType", vodProgramBean.getType());
        bundle.putString("programName", vodProgramBean.getTitle());
        bundle.putString("share_url", vodProgramBean.getShareUrl());
        bundle.putString("roomId", vodProgramBean.getRoomId());
        bundle.putInt("chatRoomType", vodProgramBean.getChatRoomType());
        bundle.putInt("chatType", vodProgramBean.getChatType());
        bundle.putString("roomId", vodProgramBean.getRoomId());
        bundle.putParcelable("RTFFrom", vodProgramBean);
        RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(rftType), bundle);

    }

    /**
     * The live list is requested first because requestLiveList2 creates the presenter when missing
     * and requestVodList uses it unchecked.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        requestLiveList2();
        requestVodList();
    }

    /**
     * Load-more fetches only the next page of the on-demand or featured list, using the presenter
     * created earlier.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestVodList();
    }

    /**
     * Records whether playback should resume, then pauses at once for type 1 or after a delay for
     * other types.
     */
    @Override
    public void onPause() {
        super.onPause();
        onStatisticsEnd();
        // Resume is wanted if the player plays outside state 5, or if the floating window shows
        // this same channel while the GSY manager reports playing.
        if (tvPlayer != null) {
            boolean playStatus = false;
            if (tvPlayer.isInPlayingState()) {
                playStatus = tvPlayer.getCurrentState() != 5;
            }
            boolean floatWindowPlaying = false;
            if (AppStateChecker.isFloatWindowShowing()) {
                if (currentLiveBean != null && MainTabConfig.INSTANCE.getLiveBean() != null && TextUtils.equals(currentLiveBean.getId(), MainTabConfig.INSTANCE.getLiveBean().getId())
                 && com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying()) {
                    floatWindowPlaying = true;
                }
            }
            // 悬浮窗播放状态
            if (playStatus || floatWindowPlaying) {
                resumePlayFlag = true;
            }
            // Type 1 pauses immediately; other types wait 600 ms.
            if (rftType == 1) {
                tvPlayer.onVideoPause();
            } else {
                tvPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the wait the player is paused only if the app is still in the
                        // foreground and the player still plays outside state 5.
                        if (sdkManager.isForeground() && tvPlayer.isInPlayingState() && tvPlayer.getCurrentState() != 5) {
                            tvPlayer.onVideoPause();

                            // In VOD mode with type 2 the stream continues in an audio player on
                            // the top activity, created once and reused on later pauses.
                            if (isVodMode && rftType == 2) {
                                //设置音频浮窗播放
                                Activity topActiveActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                                if (topActiveActivity instanceof BaseActivity) {
                                    //根据顶部的activity创建播放器
                                    String mediaPlayUrl = tvPlayer.getPlayUrl();
                                    if (audioPlayer == null) {
                                        audioPlayer = new ListAudioPlayer(topActiveActivity);
                                    }
                                    if (isVodModeValue()) {
                                        List<NewsItemBean> newsList = new ArrayList<>();
                                        HashMap<String, RTFLiveBean> hashMap = new HashMap<>();
                                        int startPosition = 0;
                                        // Each strip channel becomes a playlist entry of content
                                        // type 5; only the selected one carries the player's cover
                                        // and URL, and its adapter position is the start index.
                                        // Selecting the third of five channels starts at index 2.
                                        for (RTFLiveBean item : channelAdapter.getData()) {
                                            NewsItemBean itemBean = new NewsItemBean();
                                            itemBean.setContentType(5);
                                            NewsArticleBean articleBean = new NewsArticleBean();
                                            if (TextUtils.equals(item.getId(), channelAdapter.getSelectedId())) {
                                                startPosition = channelAdapter.getItemPosition(item);
                                                articleBean.setMCoverImg_s(tvPlayer.getmCoverOriginUrl());
                                                articleBean.setMoVideoPath(mediaPlayUrl);
                                            }
                                            itemBean.setArticleBean(articleBean);
                                            itemBean.setChannelId(item.getId());
                                            newsList.add(itemBean);
                                            hashMap.put(item.getId(), item);
                                        }
                                        audioPlayer.setLiveChannelHashMap(hashMap);
                                        audioPlayer.setUp(newsList, true, startPosition);
                                        audioPlayer.applyMediaType(MediaType.rftMedia, channelId);
                                    } else {
                                        NewsItemBean itemBean = new NewsItemBean();
                                        itemBean.setContentType(5);
                                        NewsArticleBean articleBean = new NewsArticleBean();
                                        articleBean.setMCoverImg_s(tvPlayer.getmCoverOriginUrl());
                                        articleBean.setMoVideoPath(mediaPlayUrl);
                                        itemBean.setArticleBean(articleBean);
                                        List<NewsItemBean> newsList = new ArrayList<>();
                                        newsList.add(itemBean);
                                        audioPlayer.setUp(newsList, true, 0);
                                        audioPlayer.applyMediaType(MediaType.audio, channelId);
                                    }

                                    // Clicking start begins audio playback; registering the player
                                    // with the shared manager lets onResume recognise it and close
                                    // the floating window.
                                    audioPlayer.getStartButton().performClick();
                                    AudioPlayerManager.getInstance().setAudioPlayer(audioPlayer);
                                    ((BaseActivity) topActiveActivity).showFloatWindowDelay();
                                }
                            }
                        }
                    }
                }, 600);
            }
        }
    }

    /**
     * Stops shared playback only when it is playing and carries this fragment's tag, then reloads
     * both lists with the live list first so the presenter exists.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        //停止上一个播放
        AudioPlayerManager mediaManager = AudioPlayerManager.getInstance();
        if (mediaManager.isPlaying() && mediaManager.getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
        requestLiveList2();
        requestVodList();
    }

    @Override
    public void onResume() {
        super.onResume();
        onStatisticsStart();
        // The floating window is closed only when the shared audio player is the one this fragment
        // created in onPause.
        if (audioPlayer != null) {
            if (AudioPlayerManager.getInstance().getAudioPlayer() == audioPlayer) {
                ((BaseActivity) context).closeFloatWindow();
            }
        }

        // A saved resume request is honoured when no floating window shows, or for type 2 in any
        // case; it is cleared then, the player is tagged as this fragment's and start is clicked
        // unless the player reports state 2. Otherwise the flag stays set for a later resume. For
        // type 2 the cover is shown whenever a request was saved.
        if (tvPlayer != null && resumePlayFlag) {
            if (!AppStateChecker.isFloatWindowShowing() || rftType == 2) {
                resumePlayFlag = false;
                if (tvPlayer.getCurrentState() != 2) {
                    // 记录播放者
                    tvPlayer.setPlayTag(getVideoPlayerTag());
                    tvPlayer.getStartButton().performClick();
                }
            }
            if (rftType == 2) {
                tvPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Acts only when this fragment is visible and user-visible and either has no parent fragment
     * or its parent is user-visible too; then the main list scrolls to the top and an automatic
     * refresh starts after 100 ms.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent notifyRefreshEvent) {
        if (isVisible() && getUserVisibleHint()) {
            // 1 处于展示状态 并且 所在的Tab也在展示状态,Tab切换时会单一的有用户可见状态
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            } else if (parentFragment == null) {
                // 2 当前不是 Fragment 嵌套
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            }
        }
    }

    /**
     * VOD mode loads the featured list page instead; other modes request the current page of
     * on-demand programs for rftType with an empty program id.
     */
    private void requestVodList() {
        if (isVodMode) {
            requestChoiceList2();
        } else {
            VodProgramListParams vodProgramListParams = new VodProgramListParams();
            vodProgramListParams.setPageNum(pageNum);
            vodProgramListParams.setPageSize(pageSize);
            vodProgramListParams.setProgramId("");
            vodProgramListParams.setType(rftType);
            presenter.requestVodProgramList(vodProgramListParams);
        }
    }

    /**
     * 获取直播频道列表
     */
    private void requestLiveList2() {
        // Lazily creates the presenter bound to this view, then requests the live channels for
        // rftType; the reply arrives in handleLiveListResult.
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams listParams = new LiveListParams();
        listParams.setType(rftType);
        presenter.requestLiveList(listParams);
    }

    /**
     * Fills the carousel with channel covers and captures the pager's RecyclerView for player
     * placement. Its page-selection handler drives channel switching: selection, persistence,
     * featured list, title, player rebuild and guide reload.
     */
    private void setupCarousel(List<RTFLiveBean> data) {
        ((FragmentRftEerduosBinding) viewBinding).carousel.setVisibility(View.VISIBLE);
        ((FragmentRftEerduosBinding) viewBinding).carousel.setMarginToParent(16f);
        ((FragmentRftEerduosBinding) viewBinding).carousel.setAdapter(new CarouselAdapter2<RTFLiveBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_item_rtf_cover;
            }

            @Override
            public void bindView(View itemView, RTFLiveBean data) {
                // Each page shows the channel cover with a placeholder, and its share button
                // builds a ShareInfo from the channel.
                ImageView ivImg = itemView.findViewById(R.id.iv_img);
                ImageView mIvShare = itemView.findViewById(R.id.iv_share);
                ImageLoader3.with(context).placeholder(R.drawable.vc_default_image_16_9).load(data.getCoverImg()).into(ivImg);
                mIvShare.setOnClickListener(view -> {
                    openShare(data, view);
                });
            }

            private void openShare(RTFLiveBean data, View view) {
                ShareInfo shareInfo = ShareInfo.getShareInfo(data);
                ShareManager.getInstance().share(getActivity(), shareInfo, false, true);
            }

        }, data);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; without it no
        // player can be placed on a page.
        ViewPager2 viewPager = ((FragmentRftEerduosBinding) viewBinding).carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null) {
            View view = viewPager.getChildAt(0);
            if (view instanceof RecyclerView) {
                pagerRecycler = (RecyclerView) view;
            }

        }
        ((FragmentRftEerduosBinding) viewBinding).carousel.setOnPageChangeListener(new OnPageChangeListener() {

            private void scrollToPosition(int position) {
                ((FragmentRftEerduosBinding) viewBinding).channelRecyclerview.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Handles both swipes and strip taps, since onChannelSelected moves this pager.
            @Override
            public void onPageSelected(int position) {
                // Resets per-channel state, scrolls the strip to the same position 500 ms later
                // and saves the new id so the next live-list reply can restore it.
                currentPage = 1;
                pendingChannelId = null;
                ((FragmentRftEerduosBinding) viewBinding).channelRecyclerview.postDelayed(() -> scrollToPosition(position), 500);
                channelAdapter.setSelectedId(data.get(position).getId());
                new LocalDataManager(context).saveLastRtfChannelId(channelAdapter.getSelectedId());
                NewsLiveProgramResponse programResponse = liveProgramMap.get(channelAdapter.getSelectedId());
                // With a current-program entry, channelId follows it, VOD mode restarts paging at
                // page 1 as a refresh, and unless variant 39 the featured list is reloaded for the
                // new channel.
                if (programResponse != null) {
                    channelId = programResponse.getChannelId();
                    //点播频道
                    if (isVodMode) {
                        pageNum = 1;
                        isRefresh = true;
                    }
                    if (!ChannelFlags.isVariant39()) {
                        requestChoiceList2();
                    }

                }
                // The title falls back to the channel name when no live program name is known.
                if (programResponse != null && !TextUtils.isEmpty(programResponse.getLiveProgramName())) {
                    ((FragmentRftEerduosBinding) viewBinding).tvCurrentProgramName.setText(programResponse.getLiveProgramName());
                } else {
                    ((FragmentRftEerduosBinding) viewBinding).tvCurrentProgramName.setText(data.get(position).getChannelName());
                }
                // Without the pager's RecyclerView neither a player nor a guide is loaded for this
                // page.
                if (pagerRecycler == null) {
                    return;
                }

                // The old player is released and the player container of every attached page is
                // emptied, so no stale player view stays on a neighbouring page.
                int childCount = pagerRecycler.getChildCount();
                if (tvPlayer != null) {
                    tvPlayer.release();
                    tvPlayer = null;
                }
                for (int i = 0; i < childCount; i++) {
                    View view = pagerRecycler.getChildAt(i);
                    if (view == null) {
                        continue;
                    }
                    ViewGroup container = view.findViewById(R.id.video_player_container);
                    container.removeAllViews();

                }
                // Shared playback is stopped and its completion listener is notified.
                AudioPlayerManager.getInstance().releaseMediaPlayer();
                if (AudioPlayerManager.getInstance().listener() != null) {
                    AudioPlayerManager.getInstance().listener().onCompletion();
                }
                // A new player is scheduled only for channels with a stream URL; the guide reload
                // runs for every channel.
                if (!TextUtils.isEmpty(data.get(position).getUrl())) {
                    schedulePlayerStart(pagerRecycler, position, null);
                }
                loadEpg(channelAdapter.getSelectedId());
            }
        });

    }

    /**
     * A strip tap only moves the carousel to the same position; the carousel's page-selection
     * handler does the switching.
     */
    private void onChannelSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //轮播图滚动到相应的位置
        ViewPager2 viewPager = ((FragmentRftEerduosBinding) viewBinding).carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Programs marked as living (value 1) open the live detail with their room settings; the rest
     * open the on-demand detail route for rftType with cover, name and share URL.
     */
    public final void onProgramClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProgramBean programBean = programAdapter.getItem(position);
        if (1 == programBean.getIsLiving()) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            bundle.putInt("RTFType", rftType);
            RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putString("programId", programBean.getId());
            bundle.putString("programCover", programBean.getCover());
            bundle.putInt("RTFType", rftType);
            bundle.putString("programName", programBean.getProgramName());
            bundle.putString("share_url", programBean.getShareUrl());
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(rftType), bundle);
        }
    }

    public final boolean isVodModeValue() {
        return isVodMode;
    }

    /**
     * VOD mode asks for the current pageNum while other modes always ask for page 1; variant 39
     * sends no channel id, so the list is not filtered by channel.
     */
    public final void requestChoiceList2() {
        ChoiceListParams choiceListParams = new ChoiceListParams();
        if (isVodMode) {
            choiceListParams.setPageNum(pageNum);
        } else {
            choiceListParams.setPageNum(1);
        }
        choiceListParams.setPageSize(pageSize);
        choiceListParams.setType(rftType);
        if (!ChannelFlags.isVariant39()) {
            choiceListParams.setChannelId(channelId);
        }
        presenter.requestVodNoCategoryList(choiceListParams);
    }

    /**
     * Opens the full featured list for rftType; variant 39 passes no channel id, matching
     * requestChoiceList2.
     */
    private void openVodMore(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("RTFType", rftType);
        bundle.putString("title", getString(R.string.rft_choice_channel));
        if (ChannelFlags.isVariant39()) {
        } else {
            bundle.putString("channelId", channelId);
        }
        RouteNavigator.navigateWithBundle("/rft/RftVodMoreActivity", bundle);
    }


    /**
     * Configures a live player with its URL set lazily. Type 2 is audio-only when isBroadcastImg
     * is 0 and uses a blurred cover; other types are video with a plain network cover.
     */
    private void setupPlayer(XYTVPlayer player, int isBroadcastImg, String coverImg, String url) {
        if (rftType == 2) {
            player.setAudio(isBroadcastImg == 0);
            player.loadCoverBlurred(coverImg, R.drawable.vc_default_image_16_9);
        } else {
            player.setAudio(false);
            player.loadCoverNetwork(coverImg, R.drawable.vc_default_image_16_9);
        }
        player.setLive(true);
        player.setLiveBean(currentLiveBean);
        player.setShowSmall(isVodMode && rftType == 1);
        player.hideProgressViews();
        player.setPlayButtonPosition(1);
        player.setUpLazy(url, false, null, null, "");

        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.resetVodState();

        // When the live stream ends, full screen is left first and then all shared playback is
        // released.
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                pendingChannelId = null;

                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }

                //直播放完了，关闭掉音频播放
                AudioPlayerManager.releaseAllVideos();
            }
        });
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(context, false, true);
            }
        });
        player.setAutoFullWithSize(true);
        // 暂停展示封面
        player.setShowPauseCover(true);
        // 长时间失去音频焦点后，释放播放器
        player.setReleaseWhenLossAudio(true);
        // 设置全屏动画
        player.setShowFullAnimation(false);
        // 关闭滑动手势操作
        player.setIsTouchWiget(false);
        // 缩略图播放
        player.setThumbPlay(true);
        // 当前在展示状态，才点击播放
        if (isResumed() && getUserVisibleHint()) {
            // Playback starts here only while the fragment is resumed and user-visible; otherwise
            // the player keeps showing its cover.
            player.getStartButton().performClick();
        }
    }

}
