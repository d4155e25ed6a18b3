/*
 * Shows a vertical, swipeable feed of short videos in a ViewPager2, seeded from the items held in
 * VideoListCache and extended page by page through the presenter. Arguments are read in
 * initBundle, views are bound in initWidget, and initData builds the detail and bind-data caches,
 * the adapter that receives them, and the page and player callbacks. When a page settles,
 * playVideoAt starts that page's player and requestDetails asks for its detail; the result comes
 * back through a handle* callback, is stored in a cache and triggers a partial rebind. Praise,
 * collect and share changes update the item beans and are posted on the event bus stamped with
 * instanceFlag, so other instances apply them while this one skips its own. Lifecycle hooks pause
 * and resume the shared player and report watch start and end for the visible item.
 */
package com.dravator.basic.main.shortvideo;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ClickFilter;
import cn.eltetor.AppStateChecker;
import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.PageInfoHelper;
import androidx.annotation.Nullable;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.DensityUtils;
import cn.eltetor.VideoListCache;
import cn.eltetor.ShareManager;
import cn.eltetor.DownloadUtil;
import cn.eltetor.ActionLogManager;
import cn.eltetor.NewsLogBean;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.IntegralTaskHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.DownloadPopupWindow;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.PostVerticalVideoHolder;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.RefreshPostPropertiesEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;
import com.dravator.basic.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/ShortVideoListFragment")
public class ShortVideoListFragment extends BaseFragment implements OnRefreshLoadMoreListener, NewsShortVideoFragmentWrapper.View {

    /**
     * How long the fragment may stay paused before onResume drops the detail cache and asks for
     * the current item's detail again.
     */
    public static final long RESUME_INTERVAL_MS = 60000L;

    /**
     * Starts as the list held by VideoListCache when the fragment is created; requestList also
     * reads its first element as the seed content id for the recommend request.
     */
    public List<NewsItemBean> itemList;
    public ChannelBean channel;
    public String channelId;
    public String channelName;
    public String styleCardId;
    public int pageSize = 10;
    /**
     * Page counter for list requests: onLoadMore increments it before each request and onRefresh
     * resets it to 1, so the value sent is always the page being asked for.
     */
    public int pageNum = 1;
    /**
     * The page opened first; onPraiseClick also overwrites it with the page that was praised.
     */
    public int initialPosition;
    public int shortVideoType;
    public boolean showChannelHomeBtn;
    /**
     * True while the pending list request is a pull-to-refresh and false for a load-more; it
     * decides whether results replace or append to the adapter data and which finish call closes
     * the spinner.
     */
    public boolean refreshing = true;
    /**
     * Set just before opening a detail screen so the next onResume skips restarting the player
     * once, then is cleared.
     */
    public boolean ignoreNextResume = false;
    public boolean noMoreData = false;
    /**
     * Remembers whether the current video was actually playing at pause time, or that playback was
     * asked for while the fragment was hidden, so onResume knows to start it.
     */
    public boolean wasPlaying = false;
    /**
     * Zero until the first onPause; onResume compares it with the clock only when it is non-zero.
     */
    public long lastPauseTime = 0;
    /**
     * Set when a page starts being watched; reportWatchState turns the elapsed time into whole
     * seconds when that page is left.
     */
    public long watchStartTime;
    /**
     * Identity stamped on every state event this fragment posts, so changeItemState can skip its
     * own broadcasts.
     */
    public int instanceFlag;

    public NewsShortVideoFragmentWrapper.Presenter presenter;
    public ShortVideoDetailAdapter detailAdapter;
    /**
     * Detail results keyed by item id; a key mapped to null marks a detail request already sent,
     * which stops requestDetails from asking twice.
     */
    public HashMap<String, Object> detailCache;
    /**
     * Bind-data results keyed by the id the bind-data result reports, filled by
     * handleShortVideoBindDataResult and cleared on refresh.
     */
    public HashMap<String, Object> bindDataCache;
    /**
     * Kept so unregisterPageListener can detach it; it is null after that, which loadMoreIfNeeded
     * uses to skip late callbacks.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    public DownloadPopupWindow downloadPopup;
    /**
     * Created on the first call to distinct and seeded with the adapter's current data, so later
     * pages are checked against every item already shown.
     */
    public Set<NewsItemBean> seenItems;

    public RefreshLayout refreshLayout;
    public ViewPager2 viewPager;
    public TextView titleView;
    public EmptyLayout emptyLayout;
    public FrameLayout topLayout;
    public FrameLayout logoLayout;
    public View shareView;
    public View backView;
    public View closeView;
    public IntegralRewardCountDownRing rewardRing;

    /**
     * Looks up every view from the inflated layout and wires the share, back and optional close
     * buttons to onClick; the close view may be absent from the layout, so it is null-checked.
     */
    private void bindViews(View root) {
        refreshLayout = root.findViewById(R.id.refresh_layout);
        viewPager = root.findViewById(R.id.view_pager);
        topLayout = root.findViewById(R.id.fl_top);
        titleView = root.findViewById(R.id.tv_title);
        emptyLayout = root.findViewById(R.id.empty_view);
        logoLayout = root.findViewById(R.id.fl_logo);
        closeView = root.findViewById(R.id.iv_close);
        shareView = root.findViewById(R.id.iv_share);
        backView = root.findViewById(R.id.ic_back);
        rewardRing = root.findViewById(R.id.reward_ring);
        shareView.setOnClickListener(this::onClick);
        backView.setOnClickListener(this::onClick);
        if (closeView != null) {
            closeView.setOnClickListener(this::onClick);
        }
    }

    /**
     * Creates the fragment with the given arguments, which initBundle reads back under keys such
     * as "mPosition", "channelId" and "shortVideoType".
     */
    public static ShortVideoListFragment newInstance(Bundle args) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the launch arguments into fields. A missing or non-positive pageSize falls back to 10,
     * and type 3 starts pageNum at 0 so its first load-more asks for page 1.
     */
    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        // The item list comes from VideoListCache rather than the bundle, so it holds whatever
        // that cache had when the fragment was created.
        itemList = VideoListCache.INSTANCE.getItems();
        initialPosition = args.getInt("mPosition", 0);
        pageNum = args.getInt("page_num", pageNum);
        channelId = args.getString("channelId");
        channel = args.getParcelable("channel");
        channelName = args.getString("channelName");
        showChannelHomeBtn = args.getBoolean("showChannelHomeBtn");
        pageSize = args.getInt("pageSize", 0);
        shortVideoType = args.getInt("shortVideoType", 0);
        styleCardId = args.getString("styleCardId");
        if (pageSize <= 0) {
            pageSize = 10;
        }
        if (shortVideoType == 3) {
            pageNum = 0;
        }
    }

    /**
     * Builds the caches, presenter and adapter, shows the seeded items and wires callbacks. It
     * uses viewPager and refreshLayout, so initWidget must already have bound the views.
     */
    @Override
    public void initData(final Bundle args) {
        super.initData(args);
        // The instance's hash code becomes the flag that postEvent stamps on outgoing events.
        instanceFlag = hashCode();
        detailCache = new HashMap<>();
        bindDataCache = new HashMap<>();
        presenter = new NewsShortVideoFragmentPresenter(hostContext, this);

        // The caches are created just above because createAdapter passes them to the adapter;
        // building the adapter first would hand it null maps.
        viewPager.setAdapter(createAdapter());

        if (itemList != null && !itemList.isEmpty()) {
            detailAdapter.addData(itemList);
            viewPager.setCurrentItem(initialPosition, false);
            // Posted so the pager has laid out its pages, and their cached holders exist, before
            // setupPaging tries to start playback at initialPosition.
            viewPager.post(this::setupPaging);
        }

        // Pull-to-refresh and load-more are only turned on when there is a channel and the type is
        // not 2, which requestList never loads for.
        if (!TextUtils.isEmpty(channelId) && shortVideoType != 2) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }

        bindAdapterCallbacks();
        // Preloads the next page when the opening position is within 3 of the page size: with
        // pageSize 10 and initialPosition 8, 10 − 8 = 2 < 3, so loadMore runs at once.
        if (pageSize - initialPosition < 3) {
            loadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_list;
    }

    /**
     * Binds views, sets up the top bar and makes the pager scroll vertically. itemList is
     * dereferenced here, so it must be non-null when this runs.
     */
    @Override
    public void initWidget(final Bundle args) {
        super.initWidget(args);
        bindViews(rootView);
        adjustTopLayout();

        refreshLayout.setOnRefreshLoadMoreListener(this);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Pads the top bar by the status bar height so the title and buttons sit below it.
        net.dravator.miniprogram.ActivityUtils.addStatusBarPadding(hostContext, topLayout);
        if (shortVideoType == 1) {
            titleView.setText(R.string.alreadyPraise);
        }
        // Prefixes the title with an icon when the opening item's getEedsBox() returns 1; the
        // bounds check keeps an out-of-range position from reaching get().
        if (initialPosition >= 0 && initialPosition < itemList.size() && itemList.get(initialPosition).getEedsBox() == 1) {
            Drawable iconDrawable = ContextCompat.getDrawable(hostContext, R.drawable.ic_ztc);
            titleView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        }

    }

    /**
     * Changes the top bar only when ChannelFlags.isVariant45() is true: share and back are hidden,
     * the logo and close button are shown, both sit 10dp plus the status bar height below the top,
     * and the logo gets a rounded, tinted background.
     */
    public final void adjustTopLayout() {
        if (ChannelFlags.isVariant45()) {
            shareView.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
            logoLayout.setVisibility(View.VISIBLE);
            int topMargin = (int) DensityUtils.dp2px(10.0F);
            topMargin += StatusBarHelper.getStatusBarHeight(hostContext);
            if (closeView != null) {
                closeView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = closeView.getLayoutParams();
                // The cast assumes closeView and logoLayout are direct children of a FrameLayout;
                // a different parent would throw ClassCastException here.
                FrameLayout.LayoutParams flLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                flLayoutParams.topMargin = topMargin;
                closeView.setLayoutParams(flLayoutParams);
            }
            ViewGroup.LayoutParams layoutParams2 = logoLayout.getLayoutParams();
            FrameLayout.LayoutParams flLayoutParams2 = (FrameLayout.LayoutParams) layoutParams2;
            flLayoutParams2.topMargin = topMargin;
            logoLayout.setLayoutParams(flLayoutParams2);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius((float) DensityUtils.dp2px(20.0F));
            gradientDrawable.setColor(ContextCompat.getColor(hostContext, R.color.white_p15));
            logoLayout.setBackground(gradientDrawable);
        }
    }

    /**
     * Registers the page callback and the adapter's player listener, which routes clicks from
     * inside each video page back to this fragment.
     */
    public final void bindAdapterCallbacks() {
        pageChangeListener = new PageChangeListener();
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        detailAdapter.setListener(new ShortVideoDetailAdapter.VideoPlayerListener() {
            @Override
            public void onPlayerReady(String url, XYVerticalPlayer player) {
            }

            // When a video ends, the pager moves smoothly to the next page; on the last page the
            // same video is rewound and restarted instead. Only holders of type
            // NormalVerticalVideoHolder react.
            @Override
            public void onPlayComplete(int position) {
                NewsItemBean item = detailAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                String id = item.getId();
                BaseAdapterHolder holder = detailAdapter.getCachedHolder(detailAdapter.getItemViewType(position), id);
                if (holder instanceof NormalVerticalVideoHolder) {
                    XYVerticalPlayer video = ((NormalVerticalVideoHolder) holder).getVideoPlayer();
                    if (video != null) {
                        if (position < detailAdapter.getItemCount() - 1) {
                            viewPager.setCurrentItem(position + 1, true);
                        } else {
                            video.seekTo(0L);
                            video.startPlayLogic();
                        }
                    }
                }
            }

            @Override
            public void onShareClick(int position) {
                showShareDialog(position);
            }

            // Posts the current list before leaving so listeners of ShortVideoResultUpdateEvent
            // receive the items and their changed state, then stops all players.
            @Override
            public void onBackClick(int position) {
                postResultUpdate();
                AudioPlayerManager.releaseAllVideos();
                onBackPressed();
            }

            // Posts follow the post's author by user id; every other item follows its media by
            // mediaId and reports the action through PageInfoHelper.
            @Override
            public void onFollowClick(int position) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(position);
                if (newsItemBean.isPost() && newsItemBean.getCityPostBean() != null) {
                    String toUserId = newsItemBean.getCityPostBean().getUserId();
                    presenter.followPostUser(toUserId);
                } else {
                    FollowMediaParams requestBody = new FollowMediaParams();
                    requestBody.mediaId = newsItemBean.getMediaBean().getMediaId();
                    requestBody.userId = UserInfoManager.getInstance().getUserId();
                    presenter.requestFollowMedia(requestBody);
                    PageInfoHelper.reportAction(true, 1, requestBody.mediaId);
                }
            }

            @Override
            public void onPraiseClick(int position) {
                // Remembers the praised position in initialPosition before sending the request.
                NewsItemBean newsItemBean = detailAdapter.getData().get(position);
                initialPosition = position;
                // Posts are logged on both add and delete; other types only when a praise is added
                boolean logPraise = true;
                if (newsItemBean.isPost()) {
                    CityPostBean cityPostBean = newsItemBean.getCityPostBean();
                    AddPraiseParams params = new AddPraiseParams();
                    params.setContentId(newsItemBean.getCityPostBean().getId());
                    params.setUserId(UserInfoManager.getInstance().getUserId());
                    // For posts the current praise state is read from the local praise table with
                    // type 3, not from the item bean, so a stored row means the tap removes the
                    // praise.
                    boolean isPraise = AppDataBase.getInstance(hostContext).getPostPraiseDao()
                            .findByTypeAndId(3, cityPostBean.getId()) != null;
                    if (!isPraise) {
                        presenter.postAddPraise(params);
                    } else {
                        presenter.postDelPraise(params);
                    }
                } else if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
                    AddPraiseParams params = new AddPraiseParams();
                    params.setContentId(newsItemBean.getId());
                    if (newsItemBean.isPraise() != 1) {
                        presenter.mediaAddPraise(params);
                    } else {
                        presenter.mediaDelPraise(params);
                        logPraise = false;
                    }
                } else {
                    NewsAddPraiseParams params = new NewsAddPraiseParams();
                    params.setId(newsItemBean.getId());
                    if (newsItemBean.isPraise() != 1) {
                        presenter.addPraise(params);
                    } else {
                        presenter.cancelPraise(params);
                        logPraise = false;
                    }
                }
                if (logPraise) {
                    NewsLogBean logBean = new NewsLogBean();
                    logBean.setId(newsItemBean.getId());
                    logBean.setTitle(newsItemBean.getTitle());
                    logBean.setUrl(newsItemBean.getUrl());
                    logBean.setPublishTime(newsItemBean.getPublishTime());
                    logBean.setChannelId(newsItemBean.getChannelId());
                    logBean.setCoverImg(newsItemBean.getMCoverImg_s());
                    ActionLogManager.getInstance().sendEvent(logBean);
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
                }
            }

            // While a drag inside the page is in progress the pager stops taking swipes and the
            // parent is told not to intercept touches, so the gesture is not turned into a page
            // change; stopTracking undoes both.
            @Override
            public void startTracking() {
                viewPager.setUserInputEnabled(false);
                viewPager.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void stopTracking() {
                viewPager.setUserInputEnabled(true);
                viewPager.requestDisallowInterceptTouchEvent(false);
            }

            // Sets ignoreNextResume so returning from the opened screen does not restart the
            // player. For content type 18 the media screen opens only when its cast state is 2 or
            // 5; every other type opens it unconditionally.
            @Override
            public void onDetailClick(int position, long progress) {
                ignoreNextResume = true;
                NewsItemBean newsItemBean = detailAdapter.getData().get(position);
                Map<String, Long> map = new HashMap<>();
                map.put(instanceFlag + detailAdapter.getData().get(position).getId(), progress);
                if (newsItemBean.getContentType() == 18) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (mediaBean.getCastState() == 2 || mediaBean.getCastState() == 5) {
                        RouteNavigator.openMediaBean(requireActivity(), newsItemBean.getMediaBean());
                    }
                } else {
                    RouteNavigator.openMediaBean(requireActivity(), newsItemBean.getMediaBean());
                }
            }

            @Override
            public void onSeekTo(long position, int progress) {
            }

            // Opens the already-praised video list with shortVideoType 1, guarded by ClickFilter
            // so repeated quick taps open it once.
            @Override
            public void onPraiseListClick(int position) {
                if (!ClickFilter.isFastClick()) {
                    ARouter.getInstance().build("/main/AlreadyPraiseVideoActivity").withInt("shortVideoType", 1).navigation();
                }
            }

            @Override
            public void onChannelHomeClick(int position) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(position);
                ARouter.getInstance().build("/main/ShortVideoChannelHomeActivity").withString("channelId", newsItemBean.getArticleBean().getChannelId()).navigation();
            }
        });
    }

    /**
     * Removes, in place, each item of an incoming page already shown or repeated within the page,
     * and records the rest. The list must be mutable since its iterator removes elements. On
     * refresh the seen set is cleared after seeding, so a refreshed page is only checked against
     * itself.
     */
    public void distinct(List<NewsItemBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (seenItems == null) {
            seenItems = new HashSet<>();
            seenItems.addAll(detailAdapter.getData());
        }
        if (refreshing) {
            seenItems.clear();
        }
        for (Iterator<NewsItemBean> it = data.iterator(); it.hasNext(); ) {
            NewsItemBean item = it.next();
            // Matching goes through the HashSet, so it follows NewsItemBean's equals and hashCode.
            if (seenItems.contains(item)) {
                it.remove();
            } else {
                seenItems.add(item);
            }
        }
    }

    /**
     * Applies praise, comment or share changes broadcast by other instances on the main thread.
     * Events carrying this instance's flag are skipped because the sender already applied them
     * through handleState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        if (instanceFlag == event.getActivityFlag()) {
            return;
        }
        handleState(event);
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * Finds every item with the event's id and copies the counts into the bean that matches its
     * kind: post, subscribed media or article. A negative comment or praise count is left alone,
     * and a share count is applied only when above zero. Each change is also pushed to the cached
     * holder so the visible page updates without a rebind.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < detailAdapter.getData().size(); i++) {
            NewsItemBean newsItemBean = detailAdapter.getData().get(i);
            if (TextUtils.equals(newsItemBean.getId(), event.getId())) {
                if (newsItemBean.isPost()) {
                    CityPostBean cityPostBean = newsItemBean.getCityPostBean();
                    if (event.getCommentCount() >= 0) {
                        // The cached holder is looked up under view type 4 for posts, 1 for
                        // subscribed media and 2 for articles, and is cast straight to that holder
                        // class.
                        cityPostBean.setCommentCount(event.getCommentCount());
                        ((PostVerticalVideoHolder) detailAdapter.getCachedHolder(4, event.getId())).initComment(event.getId(), event.getCommentCount(), cityPostBean.getIsOpenComment(), 0);
                    }
                    if (event.getPraiseCount() >= 0) {
                        cityPostBean.setPraiseCount(event.getPraiseCount());
                        cityPostBean.setIsPraise(event.getIsPraise());
                        ((PostVerticalVideoHolder) detailAdapter.getCachedHolder(4, event.getId())).changePraise(cityPostBean.getId(), cityPostBean.getIsPraise(), event.getPraiseCount());
                    }
                    if (event.getShareCount() > 0) {
                        cityPostBean.setShareCount(event.getShareCount());
                        ((PostVerticalVideoHolder) detailAdapter.getCachedHolder(4, event.getId())).initShare(event.getShareCount(), event.getId());
                    }
                } else if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (event.getCommentCount() >= 0) {
                        mediaBean.setCommentCount(event.getCommentCount());
                        ((MediaVerticalVideoHolder) detailAdapter.getCachedHolder(1, event.getId())).initComment(event.getId(), event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
                    }
                    if (event.getPraiseCount() >= 0) {
                        mediaBean.setPraiseCount(event.getPraiseCount());
                        mediaBean.setIsPraise(event.getIsPraise());
                        ((MediaVerticalVideoHolder) detailAdapter.getCachedHolder(1, event.getId())).changePraise(mediaBean.getId(), mediaBean.getIsPraise(), event.getPraiseCount());
                    }
                    if (event.getShareCount() > 0) {
                        mediaBean.setShareCount(event.getShareCount());
                        ((MediaVerticalVideoHolder) detailAdapter.getCachedHolder(1, event.getId())).initShare(event.getShareCount(), event.getId());
                    }
                } else {
                    NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
                    if (event.getCommentCount() >= 0) {
                        newsArticleBean.setCommentCount(event.getCommentCount());
                        ((NormalVerticalVideoHolder) detailAdapter.getCachedHolder(2, event.getId())).initComment(event.getId(), event.getCommentCount(), newsArticleBean.getIsComment(), newsArticleBean.getIsShield());
                    }
                    if (event.getPraiseCount() >= 0) {
                        newsArticleBean.setPraiseCount(event.getPraiseCount());
                        newsArticleBean.setIsPraise(event.getIsPraise());
                        ((NormalVerticalVideoHolder) detailAdapter.getCachedHolder(2, event.getId())).changePraise(newsArticleBean.getId(), newsArticleBean.getIsPraise(), event.getPraiseCount());
                    }
                    if (event.getShareCount() > 0) {
                        newsArticleBean.setShareCount(event.getShareCount());
                        ((NormalVerticalVideoHolder) detailAdapter.getCachedHolder(2, event.getId())).initShare(event.getShareCount(), event.getId());
                    }
                }
            }
        }
    }

    /**
     * Every outgoing state event goes through here so it carries instanceFlag, which
     * changeItemState uses to ignore it on return.
     */
    public final void postEvent(PaiPraiseStateEvent event) {
        event.setActivityFlag(instanceFlag);
        EventBusHelper.getDefault().post(event);
    }

    public final void postCollectEvent(String id, int isCollect) {
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setId(id);
        event.setIsCollect(isCollect);
        postEvent(event);
    }

    /**
     * Broadcasts the new praise state to other instances and then applies it locally, since this
     * instance's own subscriber skips events with its flag.
     */
    private void postPraiseState(String articleId, int isPraise, int praiseCount) {
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setId(articleId);
        event.setIsPraise(isPraise);
        event.setPraiseCount(praiseCount);
        postEvent(event);
        handleState(event);
    }

    /**
     * Closes whichever spinner is running: refresh when refreshing is true, otherwise load-more,
     * each with the no-more-data variant when noMoreData is set.
     */
    public void finishRefreshLayout() {
        if (refreshing) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public void noMoreData(boolean em) {
        this.noMoreData = em;
    }

    /**
     * Share opens the panel for the page now showing; back and close both finish the host
     * activity.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_share) {
            int currentItem = viewPager.getCurrentItem();
            showShareDialog(currentItem);
        } else if (id == R.id.ic_back || id == R.id.iv_close) {
            mActivity.finish();
        }
    }

    /**
     * Sets up the shared share panel for one item: download progress, share result and collect
     * callbacks are registered on the ShareManager singleton, then the panel opens.
     */
    public final void showShareDialog(int currentItem) {
        NewsItemBean item = detailAdapter.getData().get(currentItem);
        // && binds tighter than ||, so the panel opens for subscribed media whose state is 3, or
        // for any article; everything else returns without showing anything.
        if (!(NewsItemBean.isSubscribe(item.getContentType()) && item.getMediaBean().getState() == 3 || item.isArticle())) {
            return;
        }

        ShareInfo info = NewsItemBean.isSubscribe(item.getContentType()) ? ShareInfo.getShareInfo(item.getMediaBean()) : ShareInfo.getShareInfo(item.getArticleBean());
        info.setmListPattern(8);
        info.setChannelId(channelId);
        info.setChannelName(channelName);
        info.setVideoUrl(item.getPlayUrl());
        ShareManager.getInstance().setDownloadListener(new DownloadUtil.DownloadListener2() {
            @Override
            public void onProgress(int progress, long currentSize, long totalSize) {
                if (mActivity != null) {
                    if (downloadPopup == null) {
                        downloadPopup = new DownloadPopupWindow(mActivity);
                    }
                    mActivity.runOnUiThread(() -> showProgress(currentSize, totalSize, progress));
                }
            }

            private void showProgress(long currentSize, long totalSize, int progress) {
                downloadPopup.show();
                downloadPopup.updateProgressBytes(currentSize, totalSize, progress);
            }

            @Override
            public void onSuccess(File file) {
                ToastUtils2.showText("下载完成");
                if (downloadPopup != null && downloadPopup.isShowing()) {
                    downloadPopup.dismiss();
                }
            }

            @Override
            public void onFailure() {
                ToastUtils2.showText("下载失败");
                if (downloadPopup != null && downloadPopup.isShowing()) {
                    downloadPopup.dismiss();
                }
            }
        });

        ShareManager.getInstance().setShareListener(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            // A completed share adds one to the local share count of the media or article bean,
            // then broadcasts and applies that count. For an item that is neither, shareCount
            // stays 0 and handleState ignores it.
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                int shareCount = 0;
                if (NewsItemBean.isSubscribe(item.getContentType())) {
                    MediaBean mediaBean = item.getMediaBean();
                    shareCount = mediaBean.getShareCount() + 1;
                    mediaBean.setShareCount(shareCount);
                } else if (item.isArticle()) {
                    NewsArticleBean article = item.getArticleBean();
                    shareCount = article.getShareCount() + 1;
                    article.setShareCount(shareCount);
                }
                PaiPraiseStateEvent stateEvent = new PaiPraiseStateEvent();
                stateEvent.setId(item.getId());
                stateEvent.setShareCount(shareCount);
                postEvent(stateEvent);
                handleState(stateEvent);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });

        ShareManager.getInstance().share(mActivity, info, false);
        ShareManager.getInstance().setCollectListener(new ShareManager.OnCollectListener() {
            @Override
            public void onCollect(int isCollect) {
                if (NewsItemBean.isSubscribe(item.getContentType())) {
                    MediaAddCollectParams params = new MediaAddCollectParams();
                    params.setContentId(item.getId());
                    params.setMediaId(item.getMediaBean().getMediaId());
                    params.setUserId(UserInfoManager.getInstance().getUserId());
                    if (isCollect == 0) {
                        presenter.mediaAddCollect(params);
                    } else {
                        presenter.mediaDelCollect(params);
                    }
                } else {
                    if (isCollect == 1) {
                        CancelCollectParams params = new CancelCollectParams(item.getId(), 0);
                        params.setContentIds(item.getId());
                        presenter.cancelCollect(params);
                    } else {
                        AddCollectParams params = new AddCollectParams();
                        params.setContentId(item.getId());
                        presenter.addCollect(params);
                        NewsLogBean logBean = new NewsLogBean();
                        logBean.setId(item.getId());
                        logBean.setTitle(item.getTitle());
                        logBean.setUrl(item.getUrl());
                        logBean.setPublishTime(item.getPublishTime());
                        logBean.setChannelId(item.getChannelId());
                        logBean.setCoverImg(item.getMCoverImg_s());
                        ActionLogManager.getInstance().sendEvent(logBean);
                    }
                }
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Looks an item up by id; when none matches it returns a fresh, empty NewsItemBean rather than
     * null.
     */
    public NewsItemBean getCurrentItemBean(String id) {
        int index = findIndexById(id);
        return index >= 0 ? detailAdapter.getData().get(index) : new NewsItemBean();
    }

    /**
     * Finds the player view for an adapter position by going through the pager's first child, its
     * internal RecyclerView, to the laid-out item view. It returns null whenever a step is
     * missing, for instance when that page is not laid out.
     */
    @Nullable
    public XYVerticalPlayer getVideoPlayer(ViewPager2 pager, int position, int playerId) {
        View child = pager.getChildAt(0);
        if (!(child instanceof RecyclerView)) {
            return null;
        }
        RecyclerView recyclerView = (RecyclerView) child;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
        if (holder == null) {
            return null;
        }
        return holder.itemView.findViewById(playerId);
    }

    @Override
    public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {

    }

    /**
     * Replaces the list on refresh, jumping to the first page and starting it after layout, or
     * appends on load-more. An empty refresh clears the list and shows the no-data state; an empty
     * load-more marks the end and disables further load-more. The spinner is closed in every case.
     */
    @Override
    public void handleNewsListResult(NewsContentResult data) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        List<NewsItemBean> itemBeans = data == null ? null : data.getList();
        if (itemBeans != null && !itemBeans.isEmpty()) {
            // Duplicates are stripped before the list is set or appended, so the adapter never
            // gets an item it already shows.
            distinct(itemBeans);
            if (refreshing) {
                detailAdapter.setList(itemBeans);
                viewPager.setCurrentItem(0, false);
                viewPager.post(this::playFirstItem);
            } else {
                detailAdapter.addData(itemBeans);
            }
        } else {
            if (refreshing) {
                detailAdapter.setList(new ArrayList<>());
                if (detailAdapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT);
                }
            } else {
                noMoreData(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        finishRefreshLayout();
    }

    @Override
    public void handleBannerResult(NewsContentResult data) {

    }

    /**
     * Stores the article detail, copies it into the matching item, and rebinds that page.
     * needRefresh is true when the item had no play URL yet, meaning it could not play before this
     * detail arrived.
     */
    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        if (detailAdapter == null) {
            return;
        }
        ArticleDetailResult detail = result.getArticleDetailResult();
        detailCache.put(detail.getId(), detail);
        int index = findIndexById(detail.getId());
        if (index < 0) {
            return;
        }
        NewsItemBean current = detailAdapter.getItem(index);
        boolean needRefresh = TextUtils.isEmpty(current.getPlayUrl());
        copyDetailResult(current, current.getArticleBean(), detail);
        if (needRefresh) {
            detailAdapter.notifyItemChanged(index);
        }
        // The follow-up runs 100 ms later; playback starts only if the item needed the detail and
        // is still the page on screen by then.
        viewPager.postDelayed(() -> onNewsDetailReady(index, needRefresh && index == viewPager.getCurrentItem()), 100L);
    }

    /**
     * Linear search by id over the adapter data; −1 when no item matches.
     */
    private int findIndexById(String id) {
        for (int i = 0; i < detailAdapter.getData().size(); i++) {
            if (TextUtils.equals(id, detailAdapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public final void playFirstItem() {
        playVideoAt(0);
    }

    /**
     * Rebinds the item with payload 100 and, when asked, starts its video; handlePostDetailResult
     * and handleMediaDetail follow the same pattern through their own ready methods.
     */
    public final void onNewsDetailReady(int index, boolean needRefresh) {
        detailAdapter.notifyItemChanged(index, 100);
        if (needRefresh) {
            playVideoAt(index);
        }
    }

    /**
     * Stores the post detail under its id and rebinds the item if it had no play URL; unlike the
     * article path, nothing is copied into the item bean here.
     */
    @Override
    public void handlePostDetailResult(PostDetailResult result) {
        if (detailAdapter == null || result == null) {
            return;
        }
        CityPostBean cityPostBean = result.getObj();
        detailCache.put(cityPostBean.getId(), cityPostBean);
        int index = findIndexById(cityPostBean.getId());
        if (index < 0) {
            return;
        }
        boolean refresh = TextUtils.isEmpty(detailAdapter.getItem(index).getPlayUrl());
        if (refresh) {
            detailAdapter.notifyItemChanged(index);
        }
        viewPager.postDelayed(() -> onPostDetailReady(index, refresh && index == viewPager.getCurrentItem()), 100L);
    }

    public final void onPostDetailReady(int index, boolean refresh) {
        detailAdapter.notifyItemChanged(index, 100);
        if (refresh) {
            playVideoAt(index);
        }
    }

    /**
     * Formats the media's description, title and name, caches it under the item's id, and swaps it
     * into the item only when the item had no play URL. The follow-up is posted without the 100 ms
     * delay used by the other detail handlers.
     */
    @Override
    public void handleMediaDetail(MediaBean mediaBean) {
        if (detailAdapter != null) {
            int index = findIndexById(mediaBean.getId());
            if (index < 0) {
                return;
            }
            NewsItemBean current = detailAdapter.getItem(index);
            mediaBean.setDescription(NumberFormatUtils.formatTitle(mediaBean.getDescription()));
            mediaBean.setTitle(NumberFormatUtils.formatTitle(mediaBean.getLongTitle()));
            mediaBean.setMediaName(NumberFormatUtils.formatTitle(mediaBean.getMediaName()));
            detailCache.put(current.getId(), mediaBean);
            boolean needRefresh = TextUtils.isEmpty(current.getPlayUrl());
            if (needRefresh) {
                current.setMediaBean(mediaBean);
                detailAdapter.notifyItemChanged(index);
            }
            viewPager.post(() -> onMediaDetailReady(index, needRefresh && index == viewPager.getCurrentItem()));
        }
    }

    public final void onMediaDetailReady(final int index, boolean needRefresh) {
        detailAdapter.notifyItemChanged(index, 100);
        if (needRefresh) {
            playVideoAt(index);
        }
    }

    /**
     * Errors are told apart by the logic class name in type, compared ignoring case. Praise and
     * cancel-praise failures show the server message; a list failure hides the empty view and
     * closes the spinner.
     */
    @Override
    public void handleError(boolean showLoading, String type, int status, String message) {
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(type)) {
            ToastUtils2.showToast(message);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(type)) {
            ToastUtils2.showToast(message);
        } else if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(type)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            finishRefreshLayout();
        }
    }

    /**
     * Marks the article bean collected, broadcasts the new state and reports the collect. When the
     * id is no longer in the list, getCurrentItemBean returns an empty bean, so getArticleBean()
     * has to handle that case.
     */
    @Override
    public void handleAddCollect(NewsCollectBean data, String articleId) {
        ToastUtils2.showToast(getString(R.string.coll_success));
        NewsItemBean item = getCurrentItemBean(articleId);
        item.getArticleBean().setIsCollect(1);
        postCollectEvent(articleId, 0);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(item));
    }

    @Override
    public void handleCancelCollect(NewsCollectBean data, String articleId) {
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        NewsItemBean item = getCurrentItemBean(articleId);
        item.getArticleBean().setIsCollect(0);
        postCollectEvent(articleId, 1);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(item));
    }

    /**
     * Marks the first article whose id matches as praised, takes the new count from the adapter,
     * then broadcasts and applies it. An empty id ends the method early.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean praiseBean, NewsAddPraiseParams addPraiseParams) {
        if (praiseBean != null) {
            String articleId = addPraiseParams.getId();
            if (TextUtils.isEmpty(articleId)) {
                return;
            }
            for (int i = 0; i < detailAdapter.getItemCount(); i++) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(i);
                NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
                if (newsArticleBean != null && newsArticleBean.getId().equals(articleId)) {
                    newsArticleBean.setIsPraise(1);
                    // addPraiseById returns the adapter's updated count for that id; true adds one
                    // praise and false removes one.
                    int praiseCount = detailAdapter.addPraiseById(articleId, true);
                    newsArticleBean.setPraiseCount(praiseCount);
                    postPraiseState(articleId, 1, newsArticleBean.getPraiseCount());
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
                    break;
                }
            }
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean praiseBean, NewsAddPraiseParams addPraiseParams) {
        if (praiseBean != null) {
            String articleId = addPraiseParams.getId();
            if (TextUtils.isEmpty(articleId)) {
                return;
            }
            for (int i = 0; i < detailAdapter.getItemCount(); i++) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(i);
                NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
                if (newsArticleBean != null && newsArticleBean.getId().equals(articleId)) {
                    int praiseCount = detailAdapter.addPraiseById(articleId, false);
                    newsArticleBean.setPraiseCount(praiseCount);
                    newsArticleBean.setIsPraise(0);
                    postPraiseState(articleId, 0, newsArticleBean.getPraiseCount());
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsArticleParams(newsArticleBean));
                    break;
                }
            }
        }
    }

    /**
     * Same flow for subscribed media, except the loop does not stop at the first match, so every
     * item holding that media id is updated and reported.
     */
    @Override
    public void handleMediaAddPraise(NewsPraiseBean praiseBean) {
        if (praiseBean != null) {
            String articleId = praiseBean.getId();
            if (TextUtils.isEmpty(articleId)) {
                return;
            }
            for (int i = 0; i < detailAdapter.getItemCount(); i++) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(i);
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null && mediaBean.getId().equals(articleId)) {
                    int praiseCount = detailAdapter.addPraiseById(articleId, true);
                    mediaBean.setPraiseCount(praiseCount);
                    mediaBean.setIsPraise(1);
                    postPraiseState(articleId, 1, mediaBean.getPraiseCount());
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
                }
            }
        }
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean praiseBean) {
        if (praiseBean != null) {
            String articleId = praiseBean.getId();
            if (TextUtils.isEmpty(articleId)) {
                return;
            }
            for (int i = 0; i < detailAdapter.getItemCount(); i++) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(i);
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null && mediaBean.getId().equals(articleId)) {
                    int praiseCount = detailAdapter.addPraiseById(articleId, false);
                    mediaBean.setPraiseCount(praiseCount);
                    mediaBean.setIsPraise(0);
                    postPraiseState(articleId, 0, mediaBean.getPraiseCount());
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(mediaBean));
                }
            }
        }
    }

    /**
     * Posts a PaiCollectEvent for other listeners in addition to the state event from
     * postCollectEvent, then marks the media bean and reports the collect.
     */
    @Override
    public void handleMediaAddCollect(CommonResponse response, String contentId) {
        EventBusHelper.getDefault().post(new PaiCollectEvent(1, contentId));
        ToastUtils2.showToast(getString(R.string.coll_success));
        NewsItemBean item = getCurrentItemBean(contentId);
        item.getMediaBean().setIsCollect(1);
        postCollectEvent(contentId, 1);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(item));
    }

    @Override
    public void handleMediaDelCollect(CommonResponse response, String contentId) {
        EventBusHelper.getDefault().post(new PaiCollectEvent(0, contentId));
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        NewsItemBean item = getCurrentItemBean(contentId);
        item.getMediaBean().setIsCollect(0);
        postCollectEvent(contentId, 0);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(item));
    }

    /**
     * Records the pause time and whether the current video was really playing, meaning in a
     * playing state and not paused; only then is the shared player paused. If no player view is
     * found, wasPlaying keeps its earlier value. A visible reward countdown is paused too.
     */
    @Override
    public void onPause() {
        super.onPause();
        lastPauseTime = System.currentTimeMillis();
        XYVerticalPlayer currentVideo = getVideoPlayer(viewPager, viewPager.getCurrentItem(), R.id.video_view);
        if (currentVideo != null) {
            wasPlaying = currentVideo.isInPlayingState() && currentVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE;
        }
        if (wasPlaying) {
            AudioPlayerManager.onPause();
        }
        if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.pauseCountDown();
        }
    }

    /**
     * Starts a watch record for the page on screen whenever the fragment's resume has finished
     * loading; onStop ends the record for that same page.
     */
    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        reportWatchState(viewPager.getCurrentItem(), true);
    }

    @Override
    public void onStop() {
        super.onStop();
        reportWatchState(viewPager.getCurrentItem(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        int currentItem = viewPager.getCurrentItem();
        // After a long pause the cached details are dropped and the current item is fetched again
        if (lastPauseTime != 0 && System.currentTimeMillis() - lastPauseTime > RESUME_INTERVAL_MS) {
            // Resetting the timestamp keeps the next resume from counting the same pause again.
            // Paused for 90 s: 90 000 > 60 000, so the cache is cleared and the current item's
            // detail is requested again.
            lastPauseTime = System.currentTimeMillis();
            if (detailCache != null) {
                detailCache.clear();
            }
            if (currentItem >= 0 && !detailAdapter.getData().isEmpty()) {
                requestDetails(detailAdapter.getData().get(currentItem));
            }
        }
        if (ignoreNextResume) {
            ignoreNextResume = false;
        } else if (wasPlaying) {
            XYVerticalPlayer currentVideo = getVideoPlayer(viewPager, currentItem, R.id.video_view);
            if (currentVideo != null) {
                if (currentVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                    currentVideo.onVideoResume();
                } else {
                    currentVideo.getStartButton().performClick();
                }
            }
        }
        if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.resumeCountDown();
        }
    }

    /**
     * Clears the end-of-list flag, switches to append mode and asks for the next page number.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        noMoreData(false);
        refreshing = false;
        pageNum++;
        requestList();
    }

    /**
     * Restarts from page 1 in replace mode and empties both caches, so every detail and bind-data
     * result is fetched again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        noMoreData(false);
        refreshing = true;
        pageNum = 1;
        detailCache.clear();
        bindDataCache.clear();
        requestList();
    }

    /**
     * Chooses the request by shortVideoType: type 2 never loads, 1 and 4 load with their own
     * parameters, 3 loads recommendations seeded with the first original item's id (empty string
     * when there is none), 5 needs a channel and loads by site code, and any other type loads the
     * channel list only when channelId is set.
     */
    public void requestList() {
        if (shortVideoType == 2) {
            return;
        }
        if (shortVideoType == 1) {
            AlreadyPraiseVideoListParams param = new AlreadyPraiseVideoListParams();
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            presenter.requestAlreadyPraise(param);
            return;
        }

        if (shortVideoType == 4) {
            StyleCardContentsParams param = new StyleCardContentsParams();
            param.setChannelId(channelId);
            param.setStyleCardId(styleCardId);
            param.setStyleCardType(3);
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            presenter.requestStyleCardContents(param);
            return;
        }

        if (shortVideoType == 3) {
            RecommendVideoListParam param = new RecommendVideoListParam();
            String contentId = "";
            if (itemList != null && !itemList.isEmpty()) {
                contentId = itemList.get(0).getId();
            }
            param.setChannelId(channelId);
            param.setContentId(contentId);
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            presenter.requestRecommendVideoList(param);
        } else if (shortVideoType == 5 && channel != null) {
            GetNewsBySiteCodeParams param = new GetNewsBySiteCodeParams();
            param.setChannelCode(channel.getOtherChannel());
            param.setSiteCode(channel.getOtherSite());
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            param.setCurrentTimeMillis(System.currentTimeMillis());
            presenter.requestShareNewsListResult(param);
        } else if (!TextUtils.isEmpty(channelId)) {
            NewsContentListParams param = new NewsContentListParams();
            param.setChannelId(channelId);
            param.setPageNum(pageNum);
            param.setPageSize(pageSize);
            presenter.requestNewsListResult(param);
        }
    }

    /**
     * Leaving full screen takes priority; the fragment's own back handling runs only when the
     * player was not in full screen.
     */
    @Override
    public boolean onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(hostContext)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * An offscreen limit of 3 keeps nearby pages laid out, so their holders stay cached for
     * playVideoAt and getVideoPlayer.
     */
    public final void setupPaging() {
        viewPager.setOffscreenPageLimit(3);
        playVideoAt(initialPosition);
    }

    /**
     * Finds the cached holder for the page, takes its player and the item stored in the player's
     * tag, and decides what to do. Paid content not from the same original site stops all playback
     * and requests the other site's info. A visible, resumed fragment starts the video if it is
     * not already playing; a hidden one only sets wasPlaying for onResume. Every path with a
     * tagged item then prefetches its details.
     */
    public void playVideoAt(int index) {
        if (detailAdapter.getData().isEmpty()) {
            return;
        }
        BaseAdapterHolder holder = detailAdapter.getCachedHolder(
                detailAdapter.getItemType(index),
                detailAdapter.getData().get(index).getId());
        XYVerticalPlayer video = null;
        if (holder instanceof MediaVerticalVideoHolder) {
            video = ((MediaVerticalVideoHolder) holder).getVideoPlayer();
        } else if (holder instanceof NormalVerticalVideoHolder) {
            video = ((NormalVerticalVideoHolder) holder).getVideoPlayer();
        } else if (holder instanceof DgTdLiveVideoHolder) {
            video = ((DgTdLiveVideoHolder) holder).getVideoPlayer();
        } else if (holder instanceof PostVerticalVideoHolder) {
            video = ((PostVerticalVideoHolder) holder).getVideoPlayer();
        }
        if (video != null) {
            NewsItemBean item = (NewsItemBean) video.getTag();
            if (item != null) {
                NewsItemBean captured = item;
                // The site info comes back through handleOtherSiteInfo, which attaches it to each
                // item from that site.
                if (item.getPayAmount() > 0 && !item.fromSameOriginalSite()) {
                    AudioPlayerManager.releaseAllVideos();
                    OtherSiteParams param = new OtherSiteParams();
                    param.setOtherSite(item.getDetailSiteId());
                    presenter.requestOtherSiteInfo(param);
                } else if (isResumed() && isVisible() && getUserVisibleHint()) {
                    if (!video.isInPlayingState()) {
                        video.startPlayLogic();
                    }
                } else {
                    wasPlaying = true;
                }
                // Posted so the detail requests go out after the current frame rather than during
                // the play call.
                viewPager.post(() -> prefetchDetails(captured));
            }
        }
    }

    public final void prefetchDetails(NewsItemBean item) {
        requestDetails(item);
    }

    public final void postResultUpdate() {
        EventBusHelper.getDefault().post(new ShortVideoResultUpdateEvent(detailAdapter.getData()));
    }

    /**
     * Detaches the page callback, ends the current item's visit record, and releases the shared
     * player only if it is playing this fragment's current item and no floating window is showing.
     * The reward ring, presenter and bus registration are then torn down.
     */
    @Override
    public void onDestroy() {
        unregisterPageListener();
        if (detailAdapter != null && viewPager != null) {
            List<NewsItemBean> items = detailAdapter.getData();
            if (items != null && !items.isEmpty()) {
                int index = viewPager.getCurrentItem();
                if (index >= 0 && index < items.size()) {
                    NewsItemBean item = items.get(index);
                    if (item != null) {
                        AppStatisticUtils.getInstance().removeVisitNewsId(item.getId());
                        // The play tag is built from the adapter's hash code and the item id, so
                        // only playback started by this adapter for this item matches.
                        String playTag = detailAdapter.hashCode() + item.getId();
                        if (!AppStateChecker.isFloatWindowShowing()
                                && TextUtils.equals(AudioPlayerManager.getInstance().getPlayTag(), playTag)) {
                            AudioPlayerManager.releaseAllVideos();
                        }
                    }
                }
            }
        }

        if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.stopCountDown();
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        EventBusHelper.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void unregisterPageListener() {
        if (pageChangeListener != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            pageChangeListener = null;
        }
    }

    public void onPageChangedHook(int position) {
    }

    /**
     * Skips the request once the end of the list has been reached.
     */
    public void loadMore() {
        if (!noMoreData) {
            onLoadMore(refreshLayout);
        }
    }

    /**
     * Tracks the page on screen: a new selection ends the old watch record, starts the new one and
     * schedules a load-more check; once scrolling settles, the page is rebound and played.
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        public int lastPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Playback waits for the scroll to settle at idle, so pages passed over mid-swipe are
            // not started.
            if (state == ViewPager2.SCROLL_STATE_IDLE && lastPosition >= 0) {
                detailAdapter.notifyItemChanged(lastPosition, 100);
                playVideoAt(lastPosition);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (position == lastPosition) {
                return;
            }
            viewPager.postDelayed(() -> loadMoreIfNeeded(position), 100L);
            // On the very first selection lastPosition is still −1, so the end report is made for
            // position −1.
            reportWatchState(lastPosition, false);
            reportWatchState(position, true);
            lastPosition = position;
            onPageChangedHook(position);
        }

        /**
         * Loads more when fewer than 3 items remain after the selected one: with 20 items,
         * position 18 gives 20 − 18 = 2 < 3. The null check skips calls that run after the
         * callback was unregistered.
         */
        private void loadMoreIfNeeded(int position) {
            if (pageChangeListener == null) {
                return;
            }
            if (detailAdapter.getData().size() - position < 3) {
                loadMore();
            }
        }
    }

    /**
     * Starts or ends the watch record for one position: visit id, read or timed event, and
     * action-log start or end. The timed event uses whole seconds, so 12 500 ms since
     * watchStartTime is reported as 12. Starting a record also asks for a reward task when
     * integral is enabled, otherwise reports the video view at once.
     */
    public final void reportWatchState(int position, boolean watched) {
        NewsItemBean item = detailAdapter.getItemSafe(position);
        if (item != null) {
            if (watched) {
                AppStatisticUtils.getInstance().addVisitNewsId(item.getId());
                AppStatisticUtils.getInstance().reportReadEvent(ContentParamUtils.buildNewsItemParams(item));
                watchStartTime = System.currentTimeMillis();
            } else {
                AppStatisticUtils.getInstance().removeVisitNewsId(item.getId());
                AppStatisticUtils.getInstance().reportTimedEvent(hostContext, this, (int) ((System.currentTimeMillis() - watchStartTime) / 1000), ContentParamUtils.buildNewsItemParams(item));
            }
            if (watched) {
                NewsLogBean logBean = new NewsLogBean();
                logBean.setId(item.getContentId());
                logBean.setTitle(item.getTitle());
                logBean.setUrl(item.getUrl());
                logBean.setPublishTime(item.getPublishTime());
                logBean.setChannelId(item.getChannelId());
                logBean.setCoverImg(item.getMCoverImg_s());
                ActionLogManager.getInstance().trackObjectStart(logBean);
                ActionLogManager.getInstance().trackNameOnly("NewsView");
                if (AppFeatureSwitches.isIntegralEnabled() && rewardRing != null) {
                    IntegralTaskHelper.requestTask(hostContext, item.getId(), "watchShortVideo", data -> onRewardData(item, data));
                } else {
                    AppStatisticUtils.getInstance().reportVideoEvent(ContentParamUtils.buildNewsItemParams(item));
                }
            } else {
                NewsLogBean logBean = new NewsLogBean();
                logBean.setId(item.getContentId());
                logBean.setTitle(item.getTitle());
                logBean.setUrl(item.getUrl());
                logBean.setPublishTime(item.getPublishTime());
                logBean.setChannelId(item.getChannelId());
                logBean.setCoverImg(item.getMCoverImg_s());
                ActionLogManager.getInstance().trackObjectEnd(logBean);
                // Leaving a page stops any running reward countdown so it cannot finish for an
                // item no longer shown.
                if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
                    rewardRing.stopCountDown();
                }
            }
        }
    }

    /**
     * With a positive limit value the reward ring is shown counting down from it, and the video
     * view is reported only when the countdown ends; otherwise the view is reported at once. Null
     * data just hides the ring. Returns null because the callback's return type is Void.
     */
    public final Void onRewardData(final NewsItemBean item, IntegralTaskData data) {
        if (data != null) {
            if (data.getLimitValue() > 0) {
                rewardRing.setVisibility(View.VISIBLE);
                String text = String.format("奖励+%d", data.getIntegral());
                rewardRing.startCountDown(data.getLimitValue(), text,
                        () -> onRewardTimeout(item));
            } else {
                AppStatisticUtils.getInstance().reportVideoEvent(ContentParamUtils.buildNewsItemParams(item));
            }
        } else if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.setVisibility(View.GONE);
        }
        return null;
    }

    /**
     * Hides the ring and reports the video view with IS_DELAYED set to "true", which marks it as
     * coming from the countdown path.
     */
    public final void onRewardTimeout(final NewsItemBean item) {
        rewardRing.setVisibility(View.GONE);
        HashMap<String, String> params = ContentParamUtils.buildNewsItemParams(item);
        params.put("IS_DELAYED", "true");
        AppStatisticUtils.getInstance().reportVideoEvent(params);
    }

    /**
     * Stores the new adapter in detailAdapter and also returns it for setAdapter;
     * showChannelHomeBtn is passed for two parameters.
     */
    public ShortVideoDetailAdapter createAdapter() {
        return detailAdapter = new ShortVideoDetailAdapter(hostContext,
                detailCache, bindDataCache, showChannelHomeBtn, showChannelHomeBtn);
    }

    /**
     * Requests the detail matching the item's kind (subscribed media, post or article) unless its
     * id is already in detailCache, and bind data when that feature is on and no result is cached.
     * Both need a live presenter, so nothing is requested after onDestroy.
     */
    public final void requestDetails(NewsItemBean item) {
        String cId = item.getContentId();
        String id = item.getId();
        int contentType = item.getContentType();
        if (!detailCache.containsKey(id) && presenter != null) {
            // Putting null before the request marks it as in flight; a second call for the same id
            // sees the key and sends nothing.
            detailCache.put(id, null);
            if (NewsItemBean.isSubscribe(contentType)) {
                MediaContentDetailParams param = new MediaContentDetailParams();
                param.setContentId(id);
                param.setCId(cId);
                presenter.requestMediaDetail(param);
            } else if (item.isPost()) {
                NewsDetailParams param = new NewsDetailParams();
                param.setContentId(id);
                presenter.requestPostDetail(param);
            } else {
                NewsDetailParams param;
                param = new NewsDetailParams();
                param.setId(id);
                param.setContentType(contentType);
                presenter.requestNewsDetailResult(param);
            }
        }

        if (!bindDataCache.containsKey(id)
                && presenter != null && AppFeatureSwitches.isVideoBindEnabled()) {
            ShortVideoParams param = new ShortVideoParams();
            param.setContentId(cId);
            presenter.requestVideoBindData(param);
        }

        if (AppFeatureSwitches.isContentStatisticEnabled()) {
            AppStatisticUtils.getInstance().reportWithLifecycle(hostContext, this, ContentParamUtils.buildNewsItemParams(item));
        }
    }

    /**
     * Copies counts and praise state onto the item, then onto the article bean the remaining
     * fields: comment and shield flags, pay amount, video path, link type, cover images and texts.
     * Titles and the user name go through formatTitle; the description does so only when its
     * format switch is on.
     */
    public final void copyDetailResult(NewsItemBean item, NewsArticleBean newsArticleBean, ArticleDetailResult result) {
        item.setPraiseCount(result.getPraiseCount());
        item.setCommentCount(result.getCommentCount());
        item.setShareCount(result.getShareCount());
        item.setNewsIsPraise(result.getIsPraise());
        newsArticleBean.setIsPraise(result.getIsPraise());
        newsArticleBean.setPraiseCount(result.getPraiseCount());
        newsArticleBean.setCommentCount(result.getCommentCount());
        newsArticleBean.setIsComment(result.getIsComment());
        newsArticleBean.setIsShield(result.getIsShield());
        newsArticleBean.setPayAmount(result.getPayAmount());
        newsArticleBean.setMoVideoPath(result.getMoVideoPath());
        newsArticleBean.setLinkType(result.getLinkType());
        newsArticleBean.setUserName(NumberFormatUtils.formatTitle(result.getUserName()));
        String desc = AppFeatureSwitches.isDescriptionFormatEnabled() ? NumberFormatUtils.formatTitle(result.getDescription()) : result.getDescription();
        newsArticleBean.setDescription(desc);
        newsArticleBean.setCoverImg(result.getCoverImg());
        newsArticleBean.setCoverImg_s(result.getMCoverImg_s());
        newsArticleBean.setOpenPraise(result.getOpenPraise());
        newsArticleBean.setCreatetime(result.getCreatetime());
        newsArticleBean.setPublishTime(result.getPublishTime());
        newsArticleBean.setId(result.getId());
        newsArticleBean.setPayAmount(result.getPayAmount());
        newsArticleBean.setTitle(NumberFormatUtils.formatTitle(result.getLongTitle()));
        newsArticleBean.setShorttitle(result.getShorttitle());
        newsArticleBean.setShareCount(result.getShareCount());
        newsArticleBean.setSharePoster(result.getSharePoster());
        newsArticleBean.setUrl(result.getUrl());
    }

    /**
     * Attaches the other-site result to every item from that site and rebinds each with payload 1.
     * Content type 13 matches on the media bean's site id, every other type on the article bean's.
     */
    @Override
    public void handleOtherSiteInfo(OtherSiteResult data, String siteId) {
        for (int i = 0; i < detailAdapter.getData().size(); i++) {
            NewsItemBean item = detailAdapter.getData().get(i);
            if (item.getContentType() == 13) {
                MediaBean mediaBean = item.getMediaBean();
                if (mediaBean != null && TextUtils.equals(siteId, mediaBean.getSiteId())) {
                    item.setOtherSiteResult(data);
                    detailAdapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean postBean = item.getArticleBean();
                if (postBean != null && TextUtils.equals(siteId, postBean.getSiteId())) {
                    item.setOtherSiteResult(data);
                    detailAdapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    /**
     * Despite its name, fromUserId is compared with each post's id; every matching post is marked
     * praised, its count updated, broadcast and reported.
     */
    @Override
    public void handlePostAddPraise(String fromUserId, NewsPraiseBean data) {
        if (data != null && data.isSuccess() && !TextUtils.isEmpty(fromUserId)) {
            for (int i = 0; i < detailAdapter.getItemCount(); i++) {
                CityPostBean cityPostBean = detailAdapter.getData().get(i).getCityPostBean();
                if (cityPostBean != null && cityPostBean.getId().equals(fromUserId)) {
                    int praiseCount = detailAdapter.addPraiseById(fromUserId, true);
                    cityPostBean.setPraiseCount(praiseCount);
                    cityPostBean.setIsPraise(1);
                    postPraiseState(fromUserId, 1, cityPostBean.getPraiseCount());
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(detailAdapter.getData().get(i)));
                }
            }
        }
    }

    @Override
    public void handlePostDelPraise(String fromUserId, NewsPraiseBean data) {
        if (data != null && data.isSuccess() && !TextUtils.isEmpty(fromUserId)) {
            for (int i = 0; i < detailAdapter.getItemCount(); i++) {
                CityPostBean cityPostBean = detailAdapter.getData().get(i).getCityPostBean();
                if (cityPostBean != null && cityPostBean.getId().equals(fromUserId)) {
                    int praiseCount = detailAdapter.addPraiseById(fromUserId, false);
                    cityPostBean.setPraiseCount(praiseCount);
                    cityPostBean.setIsPraise(0);
                    postPraiseState(fromUserId, 0, cityPostBean.getPraiseCount());
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(detailAdapter.getData().get(i)));
                }
            }
        }
    }

    /**
     * Marks every item from the followed media as subscribed. The page on screen updates its
     * cached holder directly so playback is not interrupted; every other matching page is rebound.
     */
    @Override
    public void handleFollowMedia(CommonResponse data, FollowMediaParams params) {
        String mediaId = params.getMediaId();
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        for (int i = 0; i < detailAdapter.getItemCount(); i++) {
            final NewsItemBean newsItemBean = detailAdapter.getData().get(i);
            final MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null) {
                continue;
            }
            if (TextUtils.equals(mediaBean.getMediaId(), mediaId)) {
                mediaBean.setIsSubScribe(1);
                if (i == viewPager.getCurrentItem()) {
                    if (newsItemBean.isPost()) {
                        PostVerticalVideoHolder holder = (PostVerticalVideoHolder) detailAdapter.getCachedHolder(4, newsItemBean.getId());
                        holder.changeFollowState(true, mediaBean.getId());
                    } else if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
                        MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) detailAdapter.getCachedHolder(1, newsItemBean.getId());
                        holder.changeFollowState(true, mediaBean.getId());
                    } else {
                        NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) detailAdapter.getCachedHolder(2, newsItemBean.getId());
                        // The article holder is given the item's id, while the post and media
                        // holders get the media bean's id.
                        holder.changeFollowState(true, newsItemBean.getId());
                    }
                } else {
                    detailAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Marks every post by the followed user as attended to; the page on screen updates its post
     * holder in place and every other matching page is rebound.
     */
    @Override
    public void handleFollowPost(CommonResponse data, FollowUserParams params) {
        String toUserId = params.getTargetUserIds();
        if (TextUtils.isEmpty(toUserId)) {
            return;
        }
        for (int i = 0; i < detailAdapter.getItemCount(); i++) {
            NewsItemBean newsItemBean = detailAdapter.getData().get(i);
            CityPostBean cityPostBean = newsItemBean.getCityPostBean();
            if (cityPostBean == null) {
                continue;
            }
            if (TextUtils.equals(cityPostBean.getUserId(), toUserId)) {
                cityPostBean.setIsAttention(1);
                if (i == viewPager.getCurrentItem()) {
                    if (newsItemBean.isPost()) {
                        PostVerticalVideoHolder holder = (PostVerticalVideoHolder) detailAdapter.getCachedHolder(4, newsItemBean.getId());
                        holder.changeFollowState(true, cityPostBean.getId());
                    }
                } else {
                    detailAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Stores the bind data under the result's id, but the rebind targets the page now on screen
     * rather than the item the result belongs to. The payload 101 rebind follows 200 ms later.
     */
    @Override
    public void handleShortVideoBindDataResult(ShortVideoBindDataResult result) {
        if (detailAdapter == null) {
            return;
        }
        bindDataCache.put(result.getId(), result);
        int index = viewPager.getCurrentItem();
        NewsItemBean current = detailAdapter.getItem(index);
        boolean needRefresh = TextUtils.isEmpty(current.getPlayUrl());
        if (needRefresh) {
            detailAdapter.notifyItemChanged(index);
        }
        viewPager.postDelayed(() -> onBindDataReady(index), 200L);
    }

    /**
     * Rebinds every data item with the properties payload, starting after the header views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshNewPropertiesEvent(RefreshPostPropertiesEvent eventMsg) {
        detailAdapter.notifyItemRangeChanged(detailAdapter.getHeaderLayoutCount(), detailAdapter.getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
    }

    public final void onBindDataReady(int index) {
        detailAdapter.notifyItemChanged(index, 101);
    }

    /**
     * Copies a follow change made elsewhere into every subscribed item with that media id, but
     * only while another activity is on top of this fragment's host.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent mediaFollowEvent) {
        if (detailAdapter == null) {
            return;
        }
        if (ActivityUtils.getTopActivity() != mActivity) {
            for (int i = 0; i < detailAdapter.getData().size(); i++) {
                NewsItemBean newsItemBean = detailAdapter.getData().get(i);
                if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
                    MediaBean mediaBean = newsItemBean.getMediaBean();
                    if (TextUtils.equals(mediaFollowEvent.getMediaId(), mediaBean.getMediaId())) {
                        mediaBean.setIsSubScribe(mediaFollowEvent.getIsSubscribe());
                        detailAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

}
