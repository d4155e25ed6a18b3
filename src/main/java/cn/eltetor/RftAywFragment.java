/*
 * Shows a swipeable carousel of live channels, a horizontal channel strip kept in step with it,
 * and a two-column grid of featured programmes or channels below. A lazy resume or a
 * pull-to-refresh calls loadLiveList and then loadChannelList, and the presenter answers through
 * handleLiveListResult, handleChoiceListResult, handleEPGResult and handleError. Selecting a
 * carousel page tears down the current player, starts playback in that page's container after
 * short delays, and requests that channel's programme guide for today. The guide list is shared
 * with a one-shot Timer that reruns scheduleProgramUpdate on the UI thread when the next programme
 * starts. Lifecycle callbacks pause, resume and release the single player field.
 */
package cn.eltetor;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYTVPlayer;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;
import com.dravator.basic.rft.databinding.FragmentRftAywBinding;
import com.dravator.basic.rft.fragment.RFTFragment;
import com.dravator.basic.rft.widget.CenterLayoutManger;
import com.dravator.carousel.OnPageChangeListener;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under a route path so it can be created by path; the ARouter injection in initData
 * fills the Autowired fields.
 */
@Route(path = "/rft/rftAYWFragment")
public class RftAywFragment extends BaseBindingFragment3<FragmentRftAywBinding> implements RtfListWrapper.View {

    /**
     * Read from the arguments in initData and then injected again by ARouter; the request type,
     * the player setup and several branches compare it against 1 or 2.
     */
    @Autowired
    public int type;
    /**
     * Created lazily in loadLiveList. The non-variant-76 branch of loadChannelList uses it without
     * a null check, so loadLiveList has to run first, as onLazyLoadResume and onRefresh do.
     */
    public RtfListWrapper.Presenter presenter;
    /**
     * Built on the first non-empty live list. Its positions are used as carousel page indexes,
     * which works only because the strip and the carousel are filled from the same list.
     */
    public LiveChannelStripAdapter channelAdapter;

    @Autowired(name = "channel")
    public ChannelBean channel;
    public long startTime;
    /**
     * The channel last set up for playback in playChannelAt; sharing and the small window read it.
     */
    public RTFLiveBean currentLive;
    /**
     * Today's guide for the selected channel. scheduleProgramUpdate stops at the first entry that
     * has not ended, so entries are expected in start-time order.
     */
    public List<EPGBean> epgList = new ArrayList<>();
    /**
     * A new Timer and TimerTask pair is made for each pending programme switch;
     * scheduleProgramSwitch and onDestroy cancel them.
     */
    public Timer timer;
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Timer callbacks run on a background thread, so the guide update is posted to the UI
            // thread.
            activity.runOnUiThread(() -> {
                // Skips the update only when the fragment is resumed, visible and the player is in
                // state 5; in every other case the guide is re-evaluated.
                if (isResumed() && isVisible() && getUserVisibleHint()) {
                    if (player != null && player.getCurrentState() == 5) {
                        return;
                    }
                }
                scheduleProgramUpdate();
            });
        }
    };
    /**
     * Set by onPause when playback should continue, and cleared by onResume once the player is
     * restarted.
     */
    public boolean resume_play;
    /**
     * The only player. Page changes and playChannelAt release the previous one before building a
     * new one, so at most one is attached.
     */
    public XYTVPlayer player;
    /**
     * The RecyclerView inside the carousel's ViewPager2. It is used to reach page views and their
     * video containers.
     */
    public RecyclerView carouselRecyclerView;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Needs an arguments bundle, otherwise this throws a NullPointerException. The value is
        // read before ARouter injection runs.
        type = getArguments().getInt("type");
        // Stays in the loading state until a result handler or handleError changes it.
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The programme name and the guide button both open the detail page of the channel
        // selected in the strip.
        viewBinding.tvCurrentProgramName.setOnClickListener(v -> {
            skipToChannelDetail();
        });
        viewBinding.tvProgramGuides.setOnClickListener(this::onProgramGuideClick);

        // In variant 76 the grid is filled by a single channel-list call, so load-more is switched
        // off.
        if (ChannelFlags.isVariant76()) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Requests the live channel list for the current type; the answer arrives in
     * handleLiveListResult or handleError.
     */
    private void loadLiveList() {
        if (presenter == null)
            presenter = new RtfListPresenter(getContext(), this);
        LiveListParams liveListParams = new LiveListParams();
        liveListParams.setType(type);
        presenter.requestLiveList(liveListParams);
    }

    private void onProgramGuideClick(View view) {
        skipToChannelDetail();
    }

    /**
     * Lazy first load. The live list is requested first so the presenter exists before
     * loadChannelList uses it.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        loadLiveList();
        loadChannelList();
    }

    /**
     * Variant 76 loads the channel list by code and replaces the whole grid in the callback.
     * Otherwise it requests page pageNum of the choice list with 20 items, and
     * handleChoiceListResult replaces or appends the rows depending on isRefresh.
     */
    public final void loadChannelList() {
        if (ChannelFlags.isVariant76()) {
            ChannelListParams channelListParams = new ChannelListParams();
            channelListParams.setCode("DianShiJingPin");
            ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
                @Override
                public void onLoaded(ChannelListResult params) {
                    adapter.setList(params.getList());
                }
            });
        } else {
            ChoiceListParams choiceListParams = new ChoiceListParams();
            choiceListParams.setPageNum(pageNum);
            choiceListParams.setPageSize(20);
            choiceListParams.setType(type);
            presenter.requestVodNoCategoryList(choiceListParams);
        }
    }

    /**
     * Runs on every live-list result, even a null or empty one, so the carousel adapter is
     * replaced each time; a null liveList is passed to the carousel as it is.
     */
    public final void setupCarousel(final List<RTFLiveBean> liveList) {
        viewBinding.carousel.setVisibility(View.VISIBLE);
        // Uses an 8 margin in variant 45 and a 16 margin otherwise.
        viewBinding.carousel.setMarginToParent(ChannelFlags.isVariant45() ? 8.0F : 16.0F);
        viewBinding.carousel.setAdapter(new CarouselAdapter2<RTFLiveBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_item_rtf_cover;
            }

            @Override
            public void bindView(View view, RTFLiveBean bean) {
                ImageView imgCover = view.findViewById(R.id.iv_img);
                ImageView shareCover = view.findViewById(R.id.iv_share);
                ImageLoader3.with(RftAywFragment.this.context)
                        .placeholder(R.drawable.vc_default_image_16_9)
                        .load(bean.getCoverImg())
                        .into(imgCover);
                shareCover.setOnClickListener(v -> shareCover(bean, v));
            }

            public final void shareCover(RTFLiveBean bean, View v) {
                // Uses the channel last set up for playback when there is one, and falls back to
                // this page's bean only before any player has been built.
                ShareInfo shareInfo = ShareInfo.getShareInfo(currentLive != null ? currentLive : bean);
                ShareManager.getInstance().share(getActivity(), shareInfo, false, true);
            }
        }, liveList);
        // The carousel wraps a ViewPager2 whose first child is the RecyclerView holding the page
        // views. It is kept so pages and their containers can be found later.
        View viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            ViewPager2 viewPager = (ViewPager2) viewPager2;
            //通过getChildAt拿到recyclerview
            View childAt = viewPager.getChildAt(0);
            if (childAt instanceof RecyclerView) carouselRecyclerView = (RecyclerView) childAt;
        }
        viewBinding.carousel.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The strip scrolls half a second after the page changes, while the selection,
                // saved id and title update at once.
                viewBinding.channelRecyclerview.postDelayed(() -> {
                    scrollChannelTo(position);
                }, 500);
                // The page position indexes liveList directly. The selected id is also saved as
                // the last viewed channel.
                channelAdapter.setSelectedId(liveList.get(position).getId());
                new LocalDataManager(context).saveLastRtfChannelId(channelAdapter.getSelectedId());
                viewBinding.tvCurrentProgramName.setText(liveList.get(position).getChannelName());

                // Playback switches only once the page RecyclerView is found. The old player is
                // released and nulled, every attached page's container is emptied, and the audio
                // player is released with its listener told of completion. A new player then
                // starts only if the page has a URL, and the guide is requested.
                if (carouselRecyclerView != null) {
                    int childCount = carouselRecyclerView.getChildCount();
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    for (int i = 0; i < childCount; i++) {
                        View childAt = carouselRecyclerView.getChildAt(i);
                        if (childAt != null) {
                            // Each page layout is expected to contain this container; a page
                            // without it would throw here.
                            ViewGroup container = childAt.findViewById(R.id.video_player_container);
                            container.removeAllViews();
                        }
                    }
                    AudioPlayerManager.getInstance().releaseMediaPlayer();
                    if (AudioPlayerManager.getInstance().listener() != null)
                        AudioPlayerManager.getInstance().listener().onCompletion();
                    if (!TextUtils.isEmpty(liveList.get(position).getUrl()))
                        startPlay(carouselRecyclerView, position, null);
                    requestEpg(channelAdapter.getSelectedId());
                }
            }

            public final void scrollChannelTo(int position) {
                viewBinding.channelRecyclerview.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Simple class name plus hashCode, so it names this fragment instance. onResume stamps it on
     * the player, and onDestroy and onRefresh compare it with the global play tag.
     */
    public String getVideoPlayerTag() {
        return getClass().getSimpleName() + hashCode();
    }

    /**
     * Waits 200 ms so the pager can lay out the page. If the page view is still missing at that
     * point, playChannelAt quietly does nothing.
     */
    public final void startPlay(RecyclerView recycler, int position, EPGBean epgBean) {
        recycler.postDelayed(() -> playChannelAt(recycler, position, epgBean), 200);
    }

    /**
     * Finds the page view for the position, releases any existing player, builds and configures a
     * new XYTVPlayer and adds it to that page's container. It then starts the live stream when
     * epgBean is null, or hands the programme to EpgPlayHelper.
     */
    public final void playChannelAt(RecyclerView recycler, int position, EPGBean epgBean) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
        // The cast requires the pager's layout manager to be a LinearLayoutManager. A null context
        // after detach ends the call.
        if (context == null || layoutManager == null) return;
        View view = layoutManager.findViewByPosition(position);
        if (view == null) return;
        ViewGroup container = view.findViewById(R.id.video_player_container);
        if (player != null) {
            player.release();
        }
        player = new XYTVPlayer(context);
        // Notifications are enabled only when type is 2.
        player.setNotify(type == 2 ? true : false);
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                // On completion the player leaves fullscreen first, then all videos are released.
                AudioPlayerManager.releaseAllVideos();
            }
        });
        player.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        player.setReleaseWhenLossAudio(true);
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(false);
        player.setThumbPlay(true);
        player.getBackButton().setVisibility(View.INVISIBLE);

        container.addView(player);
        // Reads the channel from the strip adapter at the pager position, relying on both lists
        // holding the same items.
        currentLive = channelAdapter.getItem(position);
        // The small-window button appears only in variant 73 with type 1.
        player.setShowSmall(ChannelFlags.isVariant73() && type == 1);
        player.getmIvShowSmall().setOnClickListener(v -> onSmallWindowClick(v));
        if (epgBean == null)
            setupPlayer(player, currentLive.getIsBroadcastImg(), currentLive.getCoverImg(), currentLive.getUrl());
        else
            EpgPlayHelper.INSTANCE.playProgram(type, true, player, currentLive, epgBean, false);
    }

    public final void onFullscreenClick(View v) {
        player.startWindowFullscreen(context, false, true);
    }

    /**
     * Runs only if the permission check passes. It records the playback position before releasing
     * all videos, then replays the URL from that position in a 224×126 dp floating view in the
     * lower right. For example, on a 1080 px wide screen at density 3, dp2px(224) is 672, so x =
     * 1080 − 672 = 408 px, and y is the screen height minus 226 dp.
     */
    public final void onSmallWindowClick(View v) {
        if (PermissionDialog.checkPermission(player.getContext())) {
            long currentPosition = player.getGSYVideoManager().getCurrentPosition();
            AudioPlayerManager.releaseAllVideos();
            MainTabConfig.INSTANCE.setLiveBean(currentLive);
            FloatPlayerView floatPlayerView = new FloatPlayerView(ActivityUtils.getTopActivity());
            floatPlayerView.playVideo(currentLive.getUrl(), currentLive.getId(), 1001, currentLive.getTitle(), currentPosition);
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
        }
    }

    /**
     * Does the same as onFullscreenClick but on the given player; setupPlayer wires it to the
     * fullscreen button.
     */
    public final void onPlayerFullscreenClick(final XYTVPlayer player, View v) {
        player.startWindowFullscreen(context, false, true);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Puts 6 dp of spacing between the cells of the two-column grid.
        return new SpaceItemDecoration((int) DeviceUtils.dp2px(context, 6.0F));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    /**
     * The adapter type chosen here also decides which branch onItemClick takes.
     */
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (ChannelFlags.isVariant76()) {
            return new ChannelAdapter4();
        }
        return new RftChoiceChannelAdapter(context);
    }

    /**
     * Ends the refresh and rebuilds the carousel. An empty or null list clears and hides the strip
     * and shows the empty state if the grid is empty too. Otherwise the strip is set up once,
     * refilled, reset to the first channel, and that channel's guide is requested.
     */
    @Override
    public void handleLiveListResult(LiveListResult result) {
        refreshLayout.finishRefresh();
        emptyLoad.showContent();
        List<RTFLiveBean> list = result.getList();
        setupCarousel(list);

        if (list == null || list.isEmpty()) {
            if (channelAdapter != null)
                channelAdapter.setList(null);
            viewBinding.rlChannelContainer.setVisibility(View.GONE);
            showEmptyState(getString(R.string.error_nodata));
        } else {
            viewBinding.rlChannelContainer.setVisibility(View.VISIBLE);
            if (channelAdapter == null) {
                channelAdapter = new LiveChannelStripAdapter();
                channelAdapter.setOnItemClickListener(this::onChannelSelected);
                // The snap helper, layout manager and adapter are attached only together with the
                // first adapter. A second attachToRecyclerView on the same RecyclerView would
                // throw.
                new LinearSnapHelper().attachToRecyclerView(viewBinding.channelRecyclerview);
                viewBinding.channelRecyclerview.setLayoutManager(new CenterLayoutManger(context, LinearLayoutManager.HORIZONTAL, false));
                viewBinding.channelRecyclerview.setAdapter(channelAdapter);
            }
            channelAdapter.setList(list);
            channelAdapter.setSelectedId(list.get(0).getId());
            requestEpg(channelAdapter.getSelectedId());
        }
    }

    /**
     * A strip tap only moves the pager; the resulting onPageSelected handles the selection, saving
     * and playback.
     */
    public final void onChannelSelected(BaseQuickAdapter adapter, View v, int position) {
        View viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            ((ViewPager2) viewPager2).setCurrentItem(position);
        }
    }

    /**
     * A non-empty page replaces the grid on refresh and is appended on load-more. An empty page on
     * refresh hides the section and may show the empty state, while an empty load-more page
     * changes nothing.
     */
    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        finishRefreshLayout();
        emptyLoad.showContent();
        List<ProgramBean> programBeans = result.getList();
        if (programBeans != null && programBeans.size() > 0) {
            viewBinding.rlFeaturedPrograms.setVisibility(View.VISIBLE);
            if (isRefresh) {
                adapter.setList(programBeans);
            } else {
                adapter.addData(programBeans);
            }
        } else if (isRefresh) {
            viewBinding.rlFeaturedPrograms.setVisibility(View.GONE);
            showEmptyState(getString(R.string.error_nodata));
        }
    }

    /**
     * The list is cleared first, so a non-200 status leaves it empty and schedules nothing. On
     * success, the channel on the current pager page decides whether a recordable channel with no
     * guide gets 24 hourly entries. For example, i = 13 gives an entry from 13:00:00 to 13:59:59
     * of the result's date, with the start millis as its id.
     */
    @Override
    public void handleEPGResult(EPGResult result) {
        epgList.clear();
        refreshLayout.finishRefresh();

        if (result.status == 200) {
            epgList.addAll(result.getList());
            View viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
            RTFLiveBean liveBean = null;
            if (viewPager2 != null) {
                int currentItem = ((ViewPager2) viewPager2).getCurrentItem();
                liveBean = channelAdapter.getItem(currentItem);
            }
            // 支持录像的频道没有节目单时，按整点生成当天的节目
            if ((epgList == null || epgList.isEmpty()) &&
                    liveBean != null &&
                    liveBean.isOpenRecord()) {
                // Replaces the field with a new list; scheduleProgramUpdate and the timer read the
                // field, so they see these entries.
                epgList = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                // The base day comes from the result's date string in yyyy-MM-dd form, and only
                // the hour, minute and second are changed afterwards.
                calendar.setTime(DateUtils2.parseDate(result.getDateTime(), "yyyy-MM-dd"));
                EPGBean epgBean;
                for (int i = 0; i < 24; i++) {
                    calendar.set(Calendar.HOUR_OF_DAY, i);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long start = calendar.getTimeInMillis();
                    epgBean = new EPGBean();
                    epgBean.setId(String.valueOf(start));
                    epgBean.setTitle(context.getString(R.string.highlight));
                    epgBean.setChannelId(liveBean.getId());
                    epgBean.setStartTime(start);
                    epgBean.setIsBroadcastImg(liveBean.getIsBroadcastImg());
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    long end = calendar.getTimeInMillis();
                    epgBean.setEndTime(end);
                    epgList.add(epgBean);
                }
            }
            scheduleProgramUpdate();
        }
    }

    /**
     * Always asks for today's guide, using the device clock formatted as yyyy-MM-dd. The answer
     * arrives in handleEPGResult.
     */
    public final void requestEpg(String channelId) {
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDateTime(DateUtils3.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        presenter.requestEPG(params);
    }

    /**
     * Any error ends both refresh and load-more, and shows the message when both lists are empty.
     * Errors from the live-list request also release the player.
     */
    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        showEmptyState(message);
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(apiName)) {
            if (player != null) {
                player.release();
            }
        }
    }

    /**
     * The empty view replaces the content only when both the grid and the strip have no items; a
     * null adapter counts as empty.
     */
    public final void showEmptyState(String msg) {
        if (adapter == null || adapter.getItemCount() <= 0)
            if (channelAdapter == null || channelAdapter.getItemCount() <= 0)
                emptyLoad.showEmpty(R.drawable.ic_no_data, msg);
    }

    @Override
    public boolean onBackPressed() {
        // Back first leaves a fullscreen player; the fragment's own back handling runs only when
        // there is none.
        if (AudioPlayerManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * For type 2, turns off player notifications. It then unregisters from EventBus, destroys the
     * presenter, and cancels the timer and task so no callback reaches a destroyed fragment. All
     * videos are released only if the global play tag belongs to this instance.
     */
    @Override
    public void onDestroy() {
        if (type == 2) {
            if (player != null) {
                player.setNotify(false);
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (AudioPlayerManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            AudioPlayerManager.releaseAllVideos();
        }
    }

    /**
     * Restarts only when onPause set resume_play. While a floating window is showing, a non-type-2
     * player is not restarted and the flag stays set. Unless the player is in state 2, it is
     * tagged with this fragment and started through its start button.
     */
    @Override
    public void onResume() {
        super.onResume();
        reportEnter();
        if (player != null && resume_play) {
            if (!AppStateChecker.isFloatWindowShowing() || type == 2) {
                resume_play = false;
                if (player.getCurrentState() != 2) {
                    player.setPlayTag(getVideoPlayerTag());
                    player.getStartButton().performClick();
                }
            }
            if (type == 2)
                player.getmCoverImage().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the player for resuming if it is playing and not in state 5. It is also marked if a
     * floating window shows the same channel as currentLive and the global video manager is
     * playing. The player is paused in either case.
     */
    @Override
    public void onPause() {
        super.onPause();
        reportLeave();
        if (player != null) {
            boolean vodStatus = player.isInPlayingState() && (player.getCurrentState() != 5);
            boolean isPlayStatus = false;
            if (AppStateChecker.isFloatWindowShowing()) {
                if (currentLive != null) {
                    MainTabConfig holder = MainTabConfig.INSTANCE;
                    if (holder.getLiveBean() != null && TextUtils.equals(currentLive.getId(), holder.getLiveBean().getId())) {
                        isPlayStatus = com.shuyu.gsyvideoplayer.GSYVideoManager.instance().isPlaying();
                    }
                }
            }
            if (vodStatus || isPlayStatus) {
                resume_play = true;
            }
            player.onVideoPause();
        }
    }

    private void reportLeave() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, channel.getName());
        }
    }

    private void reportEnter() {
        if (channel != null) {
            startTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setChannelState(true, channel.getName());
        }
    }

    /**
     * Releases all videos only when something is playing under this fragment's tag, then reloads
     * both lists in the same order as the first load.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
        if (audioPlayerManager.isPlaying() && audioPlayerManager.getPlayTag().equals(getVideoPlayerTag()))
            AudioPlayerManager.releaseAllVideos();
        loadLiveList();
        loadChannelList();
    }

    /**
     * Load-more reloads only the grid list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadChannelList();
    }

    /**
     * A ChannelAdapter4 item opens the channel. Otherwise the item is a ProgramBean: when isLiving
     * is 1 it opens the live detail with room and chat data; else it opens the VOD detail route
     * for this type with cover, name and share URL as well.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);

        if (adapter instanceof ChannelAdapter4) {
            RouteNavigator.openChannel(context, ((ChannelAdapter4) adapter).getItem(position));
        } else {
            ProgramBean programBean = (ProgramBean) adapter.getItem(position);
            if (1 == programBean.getIsLiving()) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", programBean.getChannelId());
                bundle.putString("roomId", programBean.getRoomId());
                bundle.putInt("chatRoomType", programBean.getChatRoomType());
                bundle.putInt("chatType", programBean.getChatType());
                bundle.putInt("RTFType", type);
                RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", programBean.getChannelId());
                bundle.putString("programId", programBean.getId());
                bundle.putString("programCover", programBean.getCover());
                bundle.putInt("RTFType", type);
                bundle.putString("programName", programBean.getProgramName());
                bundle.putString("share_url", programBean.getShareUrl());
                bundle.putString("roomId", programBean.getRoomId());
                bundle.putInt("chatRoomType", programBean.getChatRoomType());
                bundle.putInt("chatType", programBean.getChatType());
                RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(type), bundle);
            }
        }
    }

    /**
     * Acts only when this fragment is visible and its parent, if any, is visible too. It then
     * scrolls the grid to the top and starts an automatic refresh after 100 ms.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        if (isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh(100);
            }
        }
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Works on the channel of the current pager page. An existing player that is not playing makes
     * it return without changing the title. A playing player switches to the programme, and with
     * no player a new one is started for the programme after the usual delay. Both title branches
     * show the programme title.
     */
    public void updateCurrentProgram(EPGBean epgBean) {
        if (channelAdapter == null) return;
        View viewPager2 = viewBinding.carousel.findViewById(R.id.viewPager2_carousel);
        if (viewPager2 != null) {
            int currentItem = ((ViewPager2) viewPager2).getCurrentItem();
            RTFLiveBean currentBean = channelAdapter.getItem(currentItem);
            if (player != null) {
                if (!player.isInPlayingState()) {
                    return;
                }
                EpgPlayHelper.INSTANCE.playProgram(type, true, player, currentBean, epgBean, false);
            } else {
                //直播未开始播
                startPlay(carouselRecyclerView, currentItem, epgBean);
            }
            if (epgBean.isShield() || currentBean.isOpenRecord()) {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            } else {
                viewBinding.tvCurrentProgramName.setText(epgBean.getTitle());
            }
        }
    }

    /**
     * With type 2, audio mode is used when isBroadcast is 0 and the cover is blurred; other types
     * play video with a network cover. The stream is set up lazily as live. It starts at once only
     * if the fragment is resumed and visible to the user; otherwise it waits for the start button
     * or onResume.
     */
    public final void setupPlayer(final XYTVPlayer player, int isBroadcast, String cover, String url) {
        if (type == 2) {
            player.setAudio(isBroadcast == 0);
            player.loadCoverBlurred(cover, R.drawable.vc_default_image_16_9);
        } else {
            player.setAudio(false);
            player.loadCoverNetwork(cover, R.drawable.vc_default_image_16_9);
        }
        player.setLive(true);
        player.setLiveBean(currentLive);
        player.setShowSmall(ChannelFlags.isVariant73() && type == 1);
        player.hideProgressViews();
        player.setPlayButtonPosition(1);
        player.setUpLazy(url, false, null, null, "");
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.resetVodState();
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (player.isIfCurrentIsFullscreen()) {
                    player.onBackFullscreen();
                }
                AudioPlayerManager.releaseAllVideos();
            }
        });
        player.getFullscreenButton().setOnClickListener(v -> onPlayerFullscreenClick(player, v));
        player.setAutoFullWithSize(true);
        player.setShowPauseCover(true);
        player.setReleaseWhenLossAudio(true);
        player.setShowFullAnimation(false);
        player.setIsTouchWiget(false);
        player.setThumbPlay(true);
        if (isResumed() && getUserVisibleHint()) {
            player.getStartButton().performClick();
        }
    }

    /**
     * Walks the guide in order. The first entry that starts after now becomes the next one; the
     * first started entry that has not ended becomes current, and the entry after it becomes next.
     * Example: entries 10:00–10:59 and 11:00–11:59 at 10:30 give current 0 and next 1, with a
     * switch in 30 minutes. If every entry has ended, both stay −1 and nothing is scheduled.
     */
    public final void scheduleProgramUpdate() {
        long now = System.currentTimeMillis();
        int currentProgram = -1;
        int nextProgram = -1;

        for (int i = 0; i < epgList.size(); i++) {
            if (epgList.get(i).getStartTime() > now) {
                nextProgram = i;
                break;
            } else if (epgList.get(i).getEndTime() >= now) {
                currentProgram = i;
                nextProgram = i + 1;
                break;
            }
        }
        if (currentProgram > -1) {
            EPGBean epgBean = epgList.get(currentProgram);
            updateCurrentProgram(epgBean);
        }
        // An index past the end, a negative index or a null entry schedules nothing. Guide updates
        // then stop until the next guide result.
        if (nextProgram >= epgList.size() || nextProgram < 0 || epgList.get(nextProgram) == null)
            return;
        // A next entry that already started, for example one overlapping the current one, skips
        // forward to the first entry whose start is still in the future.
        long millis = epgList.get(nextProgram).getStartTime() - now;
        if (millis > 0) {
            scheduleProgramSwitch(millis);
        } else {
            //刷取下一个状态
            int offset = 1;
            while ((nextProgram + offset) < epgList.size()) {
                if ((epgList.get(nextProgram + offset).getStartTime() - now) > 0) {
                    scheduleProgramSwitch(epgList.get(nextProgram + offset).getStartTime() - now);
                    return;
                } else {
                    //  其它的直播间节目直接过去,
                    offset += 1;
                }
            }
        }
    }

    /**
     * Keeps only one pending switch. A cancelled Timer or TimerTask cannot be scheduled again, so
     * both are rebuilt each time.
     */
    private void scheduleProgramSwitch(long millis) {
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    //时间到了，开始切换状态
                    scheduleProgramUpdate();
                });
            }
        };
        timer.schedule(timerTask, millis);
    }


    /**
     * Ignores fast repeated clicks. It finds the strip item whose id equals the selected id and
     * opens its detail; an empty id or no match does nothing.
     */
    public final void skipToChannelDetail() {
        if (ClickFilter.isFastClick()) return;
        if (channelAdapter == null) return;
        String channelId = channelAdapter.getSelectedId();
        if (!TextUtils.isEmpty(channelId)) {
            for (RTFLiveBean bean : channelAdapter.getData()) {
                if (TextUtils.equals(bean.getId(), channelId)) {
                    RFTFragment.skipChannelDetail(bean, type);
                    return;
                }
            }
        }
    }

}
