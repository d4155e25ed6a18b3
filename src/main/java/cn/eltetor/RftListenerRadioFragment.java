/*
 * Shows a horizontal list of live broadcast channels for one radio type, plays the chosen channel
 * in an embedded player, and hosts a tabbed pager of pages for that channel. Lazy resume and
 * pull-to-refresh call requestLiveList, which creates the presenter on demand; the presenter
 * answers through handleLiveListResult or handleError. Channel switches from the first load, list
 * taps, the all-channel dialog and the player's next-item callback all go through playBean.
 * playBean marks the adapter's current bean, updates the pager, reports page info and then starts
 * the player in startPlayback. Programme changes arrive as ChangeProgramEvent and play through
 * EpgPlayHelper, and lifecycle callbacks record channel statistics and pause or resume the player
 * around backgrounding.
 */
package cn.eltetor;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RFTShareEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.databinding.FragmentRftListenerRadioBinding;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.basic.rft.adapter.RadioChannelListAdapter;
import com.dravator.basic.rft.adapter.RadioChannelPagerAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * des 广播听播主页面
 *
 */
@Route(path = "/rft/rftListenerRadioFragment")
public class RftListenerRadioFragment extends BaseBindingFragment3<FragmentRftListenerRadioBinding> implements RtfListWrapper.View {

    /**
     * Also read from the "type" argument in initData; the value 2 selects the audio content types
     * in reportPageInfo and shows the cover image in onResume.
     */
    @Autowired
    public int radioType;
    /**
     * Channel to preselect when the list loads; its name is also used for the enter and exit
     * statistics.
     */
    @Autowired(name = "channel")
    public ChannelBean channel;
    /**
     * Rebuilt on every non-empty list result and refreshed on each playBean.
     */
    public ChannelStatistic liveHelper;
    public ForegroundManager appHelper;
    public RtfListWrapper.Presenter presenter;
    public XYRadioPlayer audioPlayer;
    /**
     * Set when the fragment pauses in the background while the player is in state 2; consumed in
     * onResume once the app is active.
     */
    public boolean resumeOnPlay;
    /**
     * Milliseconds from System.currentTimeMillis at the last reportChannelEnter.
     */
    public long statisticStartTime;
    public RadioChannelPagerAdapter pagerAdapter;
    /**
     * Programme chosen through ChangeProgramEvent; cleared on every channel switch and, when
     * present, supplies the share id.
     */
    public EPGBean currentEpg;
    /**
     * Set only by programme reports that have an EPG; read by onStartPrepared to send play events.
     */
    public PageInfoBean currentPageInfo;

    /**
     * Click listener for the player thumbnail; touches on the thumbnail are forwarded separately
     * by onThumbTouch.
     */
    public static void onThumbClick(View view) {
        //ignored
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Adds transparent spacing of R.dimen.dimen12 between items, and also before the first
        // item and after the last one.
        return new VerticalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen12)
                .colorResId(R.color.trans)
                .showFirstDivider()
                .showLastDivider()
                .build();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseQuickAdapter<RTFLiveBean, BaseViewHolder> getRecyclerAdapter() {
        return new RadioChannelListAdapter();
    }

    @Override
    public void handleLiveListResult(LiveListResult data) {
        // Stops the refresh spinner and the loading view on every result, whether or not it is
        // empty.
        refreshLayout.finishRefresh();
        emptyLoad.hideLoading();
        List<RTFLiveBean> list = data.getList();
        if (list != null && !list.isEmpty()) {
            adapter.setList(list);
            int adapterIndex = 0;
            RTFLiveBean bean = list.get(0);
            //匹配频道的播放 向前移动1位显示
            if (channel != null) {
                String id = channel.getId();
                int realPosition = 0;
                // There is no break, so if several items share the id, the last match wins; with
                // no match, the first item at position 0 is played.
                for (int i = 0; i < list.size(); i++) {
                    RTFLiveBean item = list.get(i);
                    boolean equals = TextUtils.equals(item.getId(), id);
                    if (equals) {
                        bean = item;
                        realPosition = i;
                    }
                }
                adapterIndex = realPosition;
            }
            // Created before playBean, so playBean refreshes the new helper.
            liveHelper = new ChannelStatistic(this, ((RadioChannelListAdapter) adapter));
            //默认播放
            playBean(bean);
            // For example, a match at index 3 plays item 3 but scrolls to 2; index 0 stays at 0.
            if (adapterIndex > 0) {
                adapterIndex -= 1;
            }
            recyclerView.scrollToPosition(adapterIndex);
        } else {
            adapter.setList(null);
        }
        // Called on both branches; it only shows the empty view when the adapter has no items.
        showEmptyState(getString(R.string.error_no_live_data));

    }

    @Override
    public void handleChoiceListResult(ChoiceListResult data) {
    }

    @Override
    public void handleError(boolean isRetry, String methodName, int eventCode, String msg) {
        refreshLayout.finishRefresh();
        showEmptyState(getString(R.string.error_nodata));
        // The player is released only when the failed request was the live-list logic, matched
        // case-insensitively by class name.
        if (RequestRTFLiveListLogic.class.getName().equalsIgnoreCase(methodName) && audioPlayer != null) {
            audioPlayer.release();
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // The channel parcelable is read from the bundle under the key "channel".
            channel = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        radioType = this.getArguments().getInt("type");
        emptyLoad.showLoading();
        ARouter.getInstance().inject(this);
        AppStatisticUtils.getInstance().reportCodeEvent("radio_home", null);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Pauses the globally managed player before this screen builds its own.
        AudioPlayerManager.onPause();
        int mainThemeBgColorInt = AppThemeInstance.getInstance().getThemeColorResource();
        this.pagerAdapter = new RadioChannelPagerAdapter(this);

        // Stops ViewPager2 from saving and restoring its own state; the adapter rebuilds the
        // pages.
        this.viewBinding.viewPager.setSaveEnabled(false);
        this.viewBinding.viewPager.setAdapter(this.pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        this.viewBinding.viewPager.setOffscreenPageLimit(3);
        this.viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Only the settling state posts an RftStartTimeEvent, once per swipe that settles.
                switch (state) {
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        RftStartTimeEvent rftStartTimeEvent = new RftStartTimeEvent(true);
                        EventBusHelper.getInstance().post(rftStartTimeEvent);
                        break;
                }
            }
        });
        this.viewBinding.tlTabs.setTabTextColors(ContextCompat.getColor(this.context, R.color.black), mainThemeBgColorInt);
        this.viewBinding.tlTabs.setSelectedTabIndicatorColor(mainThemeBgColorInt);

        // For these two variants, the tabs are hidden but still attached, with titles from a
        // separate string array.
        if (ChannelFlags.isVariant39() || ChannelFlags.isVariant34()) {
            this.viewBinding.tlTabs.setVisibility(View.GONE);
            (new TabLayoutMediator(this.viewBinding.tlTabs, this.viewBinding.viewPager, this::setAywChannelTabTitle)).attach();
        } else {
            this.viewBinding.tlTabs.setVisibility(View.VISIBLE);
            (new TabLayoutMediator(this.viewBinding.tlTabs, this.viewBinding.viewPager, this::setChannelTabTitle)).attach();
        }

        this.viewBinding.ivAllChannel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Ignores rapid repeated taps.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                // The dialog's top offset is the container's screen y minus the status bar height;
                // for example, 300 px minus 72 px gives 228.
                int[] location = new int[2];
                ((FragmentRftListenerRadioBinding) RftListenerRadioFragment.this.viewBinding).llChannelContainer.getLocationOnScreen(location);

                AllChannelDialog dialog = AllChannelDialog.newInstance(location[1] - StatusBarHelper2.getStatusBarHeight(RftListenerRadioFragment.this.context),
                        ((RadioChannelListAdapter) RftListenerRadioFragment.this.adapter).getCurrentBean(),
                        (ArrayList<RTFLiveBean>) RftListenerRadioFragment.this.adapter.getData());
                // Items with link type 1 open a web page through "/main/url" instead of playing;
                // any other item is scrolled to and played.
                dialog.setListener((bean) -> {
                    if (bean.getLinkType() == 1) {
                        ARouter.getInstance()
                                .build("/main/url")
                                .withParcelable("web_bean", new WebBean(4, bean.getTitle(), bean.getOtherUrl()))
                                .withBoolean("getHtmlTitle", true)
                                .navigation();
                    } else {
                        RftListenerRadioFragment.this.recyclerView.scrollToPosition(RftListenerRadioFragment.this.adapter.getItemPosition(bean));
                        RftListenerRadioFragment.this.playBean(bean);
                    }

                });
                dialog.show(RftListenerRadioFragment.this.getChildFragmentManager(), this.getClass().getSimpleName());
            }
        });
        this.viewBinding.ivShare.setOnClickListener(this::onShareClick);
        this.audioPlayer = this.viewBinding.audioPlayer;
        // The player asks for another item by index; playItemAt ignores indexes outside the list.
        this.audioPlayer.setRadioPlayListener((index) -> {
            this.playItemAt(index);
        });
    }

    @Override
    public boolean onBackPressed() {
        // A fullscreen player window is closed first and consumes the back press.
        return AudioPlayerManager.backFromWindowFull(this.context) ? true : super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here because resumeIfPlaying needs it to check the foreground state.
        appHelper = ForegroundManager.getInstance();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, and the presenter is destroyed and
        // cleared after it.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;

        }

    }

    /**
     * Shares the current channel when a share event is posted on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RFTShareEvent event) {
        share();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        RTFLiveBean bean = (RTFLiveBean) adapter.getItem(position);
        // The adapter parameter shadows the field. Tapping the channel that is already current
        // does nothing; link type 1 opens a web page instead of playing.
        if (!TextUtils.equals(bean.getId(), ((RadioChannelListAdapter) adapter).getCurrentBean().getId())) {
            if (bean.getLinkType() == 1) {
                ARouter.getInstance()
                        .build("/main/url")
                        .withParcelable("web_bean", new WebBean(4, bean.getTitle(), bean.getOtherUrl()))
                        .withBoolean("getHtmlTitle", true)
                        .navigation();
            } else {
                playBean(bean);
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Every lazy resume requests the list again.
        requestLiveList();
    }

    @Override
    public void onPause() {
        super.onPause();
        reportChannelExit();
        // The foreground check runs 600 ms later, posted on the player view.
        audioPlayer.postDelayed(() -> resumeIfPlaying(), 600);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList();
    }

    @Override
    public void onResume() {
        super.onResume();
        reportChannelEnter();
        // If the app is not yet active, the flag is kept so a later onResume can still resume; for
        // radio type 2 the cover image is shown regardless.
        if (this.resumeOnPlay) {
            if (AppStateChecker.isAppActive()) {
                this.resumeOnPlay = false;
                this.audioPlayer.onVideoResume();
            }
            if (this.radioType == 2) {
                this.audioPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds the visible pager page each time the fragment starts.
        if (pagerAdapter != null) {
            pagerAdapter.notifyItemChanged(viewBinding.viewPager.getCurrentItem());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        EPGBean epgBean = event.getEpgBean();
        RTFLiveBean beanToBePlayed = ((RadioChannelListAdapter) adapter).getCurrentBean();
        // Events for channels other than the current one are ignored.
        if (beanToBePlayed != null && TextUtils.equals(beanToBePlayed.getId(), event.getBelongToChannelId())) {
            currentEpg = epgBean;
            reportPageInfo(true, beanToBePlayed, epgBean);
            boolean inline = event.isLive();
            // Passed as true on every programme change from this screen.
            boolean forcePlayBackUrl = true;
            EpgPlayHelper.INSTANCE.playProgram(radioType, inline, audioPlayer, beanToBePlayed, epgBean, forcePlayBackUrl);
        }
    }

    private void onShareClick(View view) {
        share();
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    private void showEmptyState(String message) {
        // Also shows the empty view when the adapter has not been created yet.
        if (adapter == null || adapter.getItemCount() <= 0) {
            emptyLoad.showEmpty(R.drawable.ic_no_data, message);
        }
    }

    private void reportChannelExit() {
        if (channel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, channel.getName());
        }
    }

    private void reportChannelEnter() {
        if (channel != null) {
            statisticStartTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().setChannelState(true, channel.getName());
        }
    }

    public final void requestLiveList() {
        if (presenter == null) {
            // Created lazily; onDestroy nulls it, so a later request creates a new one.
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams params = new LiveListParams();
        params.setType(radioType);
        presenter.requestLiveList(params);
    }

    @SuppressWarnings("ConstantConditions")
    public final void setAywChannelTabTitle(TabLayout.Tab tab, int position) {
        // The position indexes the string array directly, so the array needs an entry for every
        // pager page.
        String title = context.getResources().getStringArray(R.array.ayw_rtf_radio_channels)[position];
        tab.setText(title);
    }

    @SuppressWarnings("ConstantConditions")
    public final void setChannelTabTitle(TabLayout.Tab tab, int position) {
        String title = context.getResources().getStringArray(R.array.rtf_radio_channels)[position];
        tab.setText(title);
    }

    public final void playItemAt(int position) {
        List<RTFLiveBean> datas = adapter.getData();
        if (datas != null && !datas.isEmpty()) {
            // Requests for an empty list or an out-of-range position are ignored.
            if (position >= 0 && position < datas.size()) {
                RTFLiveBean nextBean = datas.get(position);
                playBean(nextBean);
            }
        }
    }

    public final void resumeIfPlaying() {
        if (!appHelper.isForeground()) {
            // Only state 2 sets the resume flag, but the pause is issued in the background either
            // way.
            if (audioPlayer.getCurrentState() == 2) {
                resumeOnPlay = true;
            }
            audioPlayer.onVideoPause();
        }

    }

    public final boolean onThumbTouch(View view, MotionEvent event) {
        // Forwards thumbnail touches to the player's surface container and always consumes them.
        audioPlayer.getSurface_container().dispatchTouchEvent(event);
        return true;
    }

    public final void onFullscreenClick(View view) {
        audioPlayer.startWindowFullscreen(this.context, false, true);
    }

    private void share() {
        RTFLiveBean rtfLiveBean = ((RadioChannelListAdapter) adapter).getCurrentBean();
        ShareInfo info = ShareInfo.getShareInfo(rtfLiveBean);
        EPGBean epg = currentEpg;
        // A selected programme's id replaces the channel's id in the share info.
        if (epg != null && !TextUtils.isEmpty(epg.getId())) {
            info.setId(epg.getId());
        }
        ShareManager.getInstance().share(getActivity(), info, false, true);
    }

    public final void startPlayback(RTFLiveBean bean) {
        String url = bean.getUrl();
        // Audio mode is chosen when getIsBroadcastImg() returns 0.
        audioPlayer.setAudio(bean.getIsBroadcastImg() == 0);
        audioPlayer.resetVodState();
        audioPlayer.setUpLazy(url, false, null, null, bean.getChannelName());
        audioPlayer.loadCoverBlurred(bean.getCoverImg(), R.drawable.vc_default_image_16_9);
        //设置为直播流
        audioPlayer.setLive(true);
        audioPlayer.setLiveBean(bean);
        //设置是否点击缩略图和暂停按钮都播放
        audioPlayer.setThumbPlay(true);
        audioPlayer.getThumbImageViewLayout().setOnTouchListener((view, event) -> onThumbTouch(view, event));
        audioPlayer.getThumbImageViewLayout().setOnClickListener((view) -> onThumbClick(view));
        audioPlayer.setShowSmall(false);
        audioPlayer.refreshSmallWindow();
        audioPlayer.setPlayButtonPosition(1);
        audioPlayer.getBackButton().setVisibility(View.INVISIBLE);
        audioPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        audioPlayer.applyAudioLayout();
        audioPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                if (currentPageInfo != null) {
                    // 视频/音频开播上报
                    HashMap<String, String> map = ContentParamUtils.buildPageInfoParams(currentPageInfo);
                    map.put("video_url", url);
                    AppStatisticUtils.getInstance().reportPlayEvent(map);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Leaves fullscreen before all players are released.
                if (audioPlayer.isIfCurrentIsFullscreen()) {
                    audioPlayer.onBackFullscreen();
                }
                // 关闭正在播放的视频
                AudioPlayerManager.releaseAllVideos();
            }
        });
        audioPlayer.getFullscreenButton().setOnClickListener((view) -> onFullscreenClick(view));
        audioPlayer.setAutoFullWithSize(true);
        audioPlayer.setShowPauseCover(true);
        audioPlayer.setReleaseWhenLossAudio(false);
        audioPlayer.setShowFullAnimation(false);
        audioPlayer.setIsTouchWiget(true);
        // Playback is started by simulating a start click; with an empty URL, the player is
        // released straight afterwards.
        audioPlayer.getStartButton().performClick();
        if (TextUtils.isEmpty(url)) {
            audioPlayer.release();
        }
    }

    public final void reportPageInfo(boolean program, RTFLiveBean bean, EPGBean epg) {
        // Cleared first, so a channel report, or a programme report without an EPG, leaves it
        // null.
        currentPageInfo = null;
        PageInfoBean pageInfo = new PageInfoBean();
        if (program) {
            if (epg != null) {
                pageInfo.setContentId(epg.getId());
                pageInfo.setTitle(epg.getTitle());
                pageInfo.setUrl(epg.getPlayBackUrl());
                pageInfo.setPubTime(epg.getCreatetime());
                boolean audio = radioType == 2;
                // Programmes use content type 26, or 27 for radio type 2; channels below use 22,
                // or 23.
                pageInfo.setContentType(audio ? 27 : 26);
                currentPageInfo = pageInfo;
            }
        } else if (bean != null) {
            pageInfo.setContentId(bean.getId());
            pageInfo.setTitle(bean.getChannelName());
            pageInfo.setUrl(bean.getUrl());
            pageInfo.setPubTime(bean.getCreatetime());
            boolean audio = radioType == 2;
            pageInfo.setContentType(audio ? 23 : 22);
        }
        // The report is sent even when nothing was filled in, as happens for a programme without
        // an EPG.
        PageInfoHelper.reportEnd(pageInfo);
    }

    @SuppressWarnings("ConstantConditions")
    public void playBean(RTFLiveBean bean) {
        ((RadioChannelListAdapter) adapter).setCurrentBean(bean);
        // Switching channel drops the previous programme, so sharing falls back to the channel id.
        currentEpg = null;
        if (liveHelper != null) {
            liveHelper.refresh();
        }
        pagerAdapter.setBean(bean);
        pagerAdapter.notifyDataSetChanged();
        // Runs before startPlayback, so currentPageInfo is already null when the new stream
        // prepares.
        reportPageInfo(false, bean, null);
        startPlayback(bean);
    }

}
