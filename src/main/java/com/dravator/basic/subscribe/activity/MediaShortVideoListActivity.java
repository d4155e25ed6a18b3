/*
 * Shows a vertical, swipeable list of short videos that starts from a list already held in
 * VideoListCache and pages in more through a load-more footer. Playback starts on the page where a
 * swipe comes to rest; item details and video bind data are fetched once per id into two maps the
 * adapter reads. Praise, collect, follow, publish and delete go through the presenter, whose
 * results come back through the handle* callbacks and patch the adapter's items in place. Changes
 * are broadcast on the event bus tagged with this instance's activityFlag, so other screens stay
 * in step while this instance ignores its own events. Seek positions are stored in
 * LocalDataManager under activityFlag plus the item id, so a video can resume where it left off.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.LoadingDialog;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import cn.eltetor.PaiDeleteDialog;
import cn.eltetor.PaiOperateDialog;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import cn.eltetor.VideoListCache;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.ShareManager;
import cn.eltetor.ActionLogManager;
import cn.eltetor.NewsLogBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import cn.eltetor.AudioPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.PostVerticalVideoHolder;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.core.widget.media.VerticalBottomDialog;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiDeleteEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.dravator.basic.subscribe.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed screen that implements the MediaShortVideoWrapper view contract: the presenter built in
 * initView2 delivers every network result to the handle* methods below, and ViewPager2 page
 * callbacks drive playback and exposure reporting.
 */
@Route(path = "/subscribe/MediaShortVideoListActivity")
public class MediaShortVideoListActivity extends BaseActivity implements MediaShortVideoWrapper.View {
    /**
     * Current page of the server list. Page 1 means "replace": refreshFinished and the adapter's
     * updateItems both use pageNum == 1 to choose between a refresh and an append. onLoadMore
     * increments it before each request.
     */
    public int pageNum;
    /**
     * Read from the "pages" extra, default 0. handlePaiList compares the adapter's item count
     * against it to stop further load-more.
     */
    public int totalPages;
    /**
     * Selects the request in requestItems: 209, 210 (the default when the extra is absent) or 111.
     * Any other value makes requestItems send nothing.
     */
    public int type;
    /**
     * Starts as the "mPosition" extra and is the page opened first. onPraiseClick later overwrites
     * it with the clicked page.
     */
    public int position;
    /**
     * Set to this instance's hashCode in initView2. It prefixes every seek-progress key and is
     * stamped on outgoing PaiPraiseStateEvents, so changeItemState can tell this instance's own
     * events apart.
     */
    public int activityFlag;
    /**
     * Replaced by the VideoListCache items in readIntentExtras and handed to the adapter as the
     * first page. handleError clears it after using it as a fallback.
     */
    public List<NewsItemBean> itemList = new ArrayList<>();
    public String mediaId;
    public MediaShortVideoWrapper.Presenter presenter;
    /**
     * Captured in onPause and read in onResume, so the global player is resumed only if it was
     * playing when the screen left the foreground.
     */
    public boolean wasPlayingOnPause = false;
    /**
     * Dismissed in onPause and when the pager starts settling on a new page. Both places check it
     * for null first.
     */
    public VerticalBottomDialog bottomDialog;
    public ShortVideoDetailAdapter adapter;
    /**
     * Play tag of the player most recently started by playVideoAt. It is compared with item ids to
     * clear that item's stored progress when another page starts.
     */
    public String currentPlayTag;
    /**
     * Set through noMoreData and read only by refreshFinished, which chooses the "with no more
     * data" variants when it is true.
     */
    public boolean hasNoMoreData = false;
    /**
     * Maps item id to its fetched detail object and is shared with the adapter by reference. A
     * null value is written before the request goes out, so containsKey alone stops a repeat
     * request. onRefreshStart clears it so details are fetched again.
     */
    public HashMap<String, Object> contentCache;
    /**
     * Maps item id to its ShortVideoBindDataResult. It is shared with the adapter, which reads it
     * when an item is rebound with payload 101.
     */
    public HashMap<String, Object> videoBindCache;
    public NetInfoModule netInfoModule;
    /**
     * busBinder and trackerBinder hold the player and cache managers found in the factories at
     * onStart. onDestroy registers their classes back into the factories.
     */
    public IPlayerManager busBinder;
    public ICacheManager trackerBinder;
    public boolean skipResume;
    /**
     * Id of the item whose publish request is pending. Empty or null means none is pending.
     * handlePublishPaiPai and the publish branch of handleError both reset it to "".
     */
    public String publishingId;
    /**
     * Stores seek progress as a Long map. It is created in initView2 before any listener can read
     * or write it.
     */
    public LocalDataManager cacheManager;
    /**
     * The "isOwner" extra, default 0. It is sent as isOwner only in the type-111 request.
     */
    public int ownerFlag;

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_short_video_detail_media;
    }

    /**
     * Closes whichever spinner is active. Page 1 finishes a refresh and any later page finishes a
     * load-more. When hasNoMoreData is set, the no-more-data variant is used. Example: pageNum 3
     * with hasNoMoreData true calls finishLoadMoreWithNoMoreData, so the footer stops offering
     * more.
     */
    public void refreshFinished() {
        if (pageNum == 1) {
            if (hasNoMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (hasNoMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }



    /**
     * Setup order matters. Views are bound first. activityFlag and cacheManager exist before any
     * listener runs. Both caches are created before setupRefreshAndPager, because the adapter
     * constructor takes them. readIntentExtras replaces itemList before the adapter receives it.
     * setCurrentItem runs last, so its page selection triggers the first playback.
     */
    @Override
    public void initView2() {
        StatusBarHelper2.applyStatusBarColor(this, Color.BLACK);
        StatusBarHelper2.setStatusBarDarkMode(this);
        bindViews(contentView);
        activityFlag = hashCode();
        cacheManager = new LocalDataManager(this);
        // Injects routed fields before the presenter null check below.
        ARouter.getInstance().inject(this);
        contentCache = new HashMap<>();
        videoBindCache = new HashMap<>();
        // The presenter is created and started only when none exists yet.
        if (presenter == null) {
            presenter = new MediaShortVideoPresenter(context, this);
            presenter.start();
        }
        readIntentExtras();
        // The status bar is transparent and content draws under it, so the top bar is pushed down
        // by the status bar height.
        int st = StatusBarHelper.getStatusBarHeight(this);
        topLayout.setPadding(0, st, 0, 0);
        setupRefreshAndPager();
        // The initial list is shown in replace mode.
        adapter.updateItems(true, itemList);
        if (itemList != null && !itemList.isEmpty()) {
            // position must be a valid index into the cached list. Stored progress for the opening
            // item is cleared, so it starts from the beginning.
            saveReadPosition(itemList.get(position).getId());
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
        // Jumping without animation selects the page directly. PageChangeListener sees this as its
        // first selection and starts playback.
        viewPager.setCurrentItem(position, false);
        initNetChangeListener();
    }

    public FrameLayout topLayout;
    public View shareButton;
    public View backButton;

    /**
     * Both top-bar buttons end in onClick, which dispatches on the view id.
     */
    private void bindViews(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        emptyLayout = view.findViewById(R.id.empty_view);
        topLayout = view.findViewById(R.id.layout_top);
        shareButton = view.findViewById(R.id.share);
        backButton = view.findViewById(R.id.back);
        shareButton.setOnClickListener(this::onShareViewClick);
        backButton.setOnClickListener(this::onBackViewClick);
    }

    private void onShareViewClick(View view) {
        onClick(view);
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    public SmartRefreshLayout refreshLayout;
    public ViewPager2 viewPager;
    public EmptyLayout emptyLayout;

    /**
     * When the intent carries no extras, every field keeps its initial value. The list itself
     * comes from the VideoListCache singleton, not from the bundle.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            mediaId = extras.getString("mediaId");
            itemList = VideoListCache.INSTANCE.getItems();
            pageNum = extras.getInt("page_num", 1);
            totalPages = extras.getInt("pages", 0);
            type = extras.getInt("type", 210);
            position = extras.getInt("mPosition", 0);
            ownerFlag = extras.getInt("isOwner", 0);
        }
    }

    /**
     * Pull-to-refresh is disabled and auto load-more is off, so new pages load only when the user
     * pulls the footer up on the last page. The refresh listener is still registered.
     */
    private void setupRefreshAndPager() {
        // SmartRefreshLayout init
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setAccentColor(Color.WHITE);
        footer.setPrimaryColor(Color.BLACK);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(this::onRefreshStart);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Adapter init
        adapter = new ShortVideoDetailAdapter(context, contentCache, videoBindCache, false, false);
        viewPager.setAdapter(adapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        initPageAndCardListeners();
    }

    /**
     * 初始化页面及播放器回调监听
     */
    private void initPageAndCardListeners() {
        // This callback is the only place that starts playback after a swipe.
        viewPager.registerOnPageChangeCallback(new PageChangeListener());

        adapter.setListener(new ShortVideoDetailAdapter.VideoPlayerListener() {

            @Override
            public void onShareClick(int position) {
                MediaShortVideoListActivity.this.onShareClick(position);
            }

            @Override
            public void onBackClick(int position) {
                // The current list is broadcast before the players are released and the screen
                // closes, so listeners see the latest praise and collect state.
                postVideoUpdate();
                AudioPlayerManager.releaseAllVideos();
                onBackPressed();
            }

            @Override
            public void onPlayComplete(int position) {
            }

            // The target media comes from the clicked item's MediaBean, which must be non-null.
            // The result arrives in handleFollowMedia.
            @Override
            public void onFollowClick(int position) {
                NewsItemBean bean = adapter.getData().get(position);

                FollowMediaParams requestBean = new FollowMediaParams();
                requestBean.mediaId = bean.getMediaBean().getMediaId();
                requestBean.userId = UserInfoManager.getInstance().getUserId();
                presenter.requestFollowMedia(requestBean);
            }

            // Restores progress once. The key is activityFlag followed by the item's cache id; for
            // example, flag 12345 and id "abc" give "12345abc". The seek applies only when an
            // entry exists and the player is not already playing. The entry is then removed so the
            // next start begins from zero.
            @Override
            public void onPlayerReady(String cacheID, XYVerticalPlayer videoPlayer) {
                String videoCacheID = activityFlag + cacheID;
                Map<String, Long> currentProgress = cacheManager.getLongMap(videoCacheID);
                if (currentProgress.containsKey(videoCacheID) && !videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.setSeekOnStart(currentProgress.get(videoCacheID));
                    cacheManager.removeByKey(videoCacheID);
                }
            }

            // skipResume makes the next onResume skip resuming the global player once. Progress is
            // saved under the same key onPlayerReady reads, but only when it is above zero. The
            // screen then opens the media's page.
            @Override
            public void onDetailClick(int position, long progress) {
                skipResume = true;
                Map<String, Long> currentTrack = new HashMap<>();
                String trackId = activityFlag + adapter.getData().get(position).getId();
                currentTrack.put(trackId, progress);
                if (cacheManager != null && progress > 0) {
                    cacheManager.saveLongMap(currentTrack, trackId);
                }
                NewsItemBean bean = adapter.getData().get(position);
                RouteNavigator.openMediaBean(activity, bean.getMediaBean());

            }

            // Works as a toggle. Subscribe items read and send praise state through MediaBean and
            // the media* presenter calls; other items use ArticleBean and addPraise/cancelPraise.
            // An isPraise of 1 means the item is already praised, so the cancel request is sent.
            // Only a news add-praise also sends an action-log event.
            @Override
            public void onPraiseClick(int position) {
                NewsItemBean bean = adapter.getData().get(position);
                MediaShortVideoListActivity.this.position = position;
                if (bean.isSubscribe()) {
                    // dianzan
                    AddPraiseParams params = new AddPraiseParams();
                    params.setContentId(bean.getId());
                    if (bean.getMediaBean().getIsPraise() == 1) {// delet praise
                        presenter.mediaDelPraise(params);
                    } else {// add praise
                        presenter.mediaAddPraise(params);
                    }
                } else {
                    // dianzan
                    NewsAddPraiseParams params1 = new NewsAddPraiseParams();
                    params1.setId(bean.getId());
                    if (bean.getArticleBean().getIsPraise() == 1) {
                        presenter.cancelPraise(params1);
                    } else {
                        presenter.addPraise(params1);
                        NewsLogBean newsLogBean = new NewsLogBean();
                        newsLogBean.setId(bean.getId());
                        newsLogBean.setTitle(bean.getTitle());
                        newsLogBean.setUrl(bean.getUrl());
                        newsLogBean.setPublishTime(bean.getPublishTime());
                        newsLogBean.setChannelId(bean.getChannelId());
                        newsLogBean.setCoverImg(bean.getMCoverImg_s());
                        ActionLogManager.getInstance().sendEvent(newsLogBean);
                    }
                }
            }

            // Uses the same key as onDetailClick. A progress of 0 is not stored, so an earlier
            // saved value for that item stays in place.
            @Override
            public void onSeekTo(long progress, int position) {
                Map<String, Long> currentTrack = new HashMap<>();
                String trackId = activityFlag + adapter.getData().get(position).getId();
                currentTrack.put(trackId, progress);
                if (cacheManager != null && progress > 0) {
                    cacheManager.saveLongMap(currentTrack, trackId);
                }
            }

            // Swiping is turned off while the seek bar is dragged, so a vertical drag cannot
            // change the page. stopTracking turns it back on.
            @Override
            public void startTracking() {
                viewPager.setUserInputEnabled(false);
            }

            @Override
            public void stopTracking() {
                viewPager.setUserInputEnabled(true);
            }
        });
    }

    /**
     * The share button acts on the page currently shown, not on a stored position.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.share) {
            int index = viewPager.getCurrentItem();
            onShareClick(index);
        } else if (id == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Chooses the action by the media's state. State 3 opens the share dialog and state 5 the
     * delete dialog. States 2 and 4 depend on the user's rules; any other state does nothing.
     * needChack becomes true only when the user's media list holds this mediaId with a "PAIPAI"
     * service whose "paipaiExamine" rule has value 0. It then opens the edit/delete/publish
     * dialog; otherwise a delete-only dialog opens.
     */
    private void onShareClick(int position) {
        NewsItemBean bean = adapter.getData().get(position);
        MediaBean media = bean.getMediaBean();
        if (media.getState() == 3) {
            // fabuchenggong
            showShareDialog(position, bean, media);
        } else if (media.getState() == 5) {
            showDeleteDialogForItem(position, media);
        } else if (media.getState() == 2 || media.getState() == 4) {
            List<MediaIdListBean> medias = UserInfoManager.getInstance().getUserInfo().getMediaList();

            boolean needChack = false;
            if (medias != null && medias.size() > 0) {
                for (int i = 0; i < medias.size(); i++) {
                    if (TextUtils.equals(media.getMediaId(), medias.get(i).getMediaId())) {
                        List<MediaServiceBean> serviceList = medias.get(i).getServiceList();
                        for (int j = 0; j < serviceList.size(); j++) {
                            MediaServiceBean serviceBean = serviceList.get(j);
                            if (TextUtils.equals(serviceBean.getCode(), "PAIPAI")) {
                                List<RuleBean> ruleBeans = serviceBean.getRule();
                                for (int k = 0; k < ruleBeans.size(); k++) {
                                    RuleBean ruleBean = ruleBeans.get(k);
                                    // break leaves only the rule loop. A later matching service or
                                    // media entry can still overwrite needChack.
                                    if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                        needChack = ruleBean.getValue() == 0;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (needChack) {
                PaiOperateDialog pubishDialog = new PaiOperateDialog(this, media);
                pubishDialog.showDialog();

                pubishDialog.setOnOperateListener(new PaiOperateDialog.OnOperateListener() {
                    @Override
                    public void onEdit() {
                        // The publish screen receives a new NewsItemBean that carries only this
                        // media bean.
                        NewsItemBean newsItemBean = new NewsItemBean();
                        newsItemBean.setMediaBean(media);
                        ARouter.getInstance().build("/subscribe/PaiPublishActivity")
                                .withParcelable("PaiPublishActivity_tag", newsItemBean).navigation();
                        pubishDialog.dismiss();
                    }

                    @Override
                    public void onDelete() {
                        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                                MineCommonDialogFragment.DialogBuilder
                                        .create()
                                        .setContent(getString(R.string
                                                .string_confirm_to_delete)));
                        dialogFragment.setOnConfirmListener(
                                () -> deleteAndDismiss(media, position, pubishDialog, dialogFragment));
                        dialogFragment
                                .showDialog(getSupportFragmentManager());
                    }

                    // Deletes first, then closes the operate dialog and the confirmation dialog.
                    private void deleteAndDismiss(MediaBean bean, int index,
                                   PaiOperateDialog pubishDialog,
                                   MineCommonDialogFragment dialogFragment) {
                        deleteMedia(bean, index);
                        pubishDialog.dismiss();
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onPublish() {
                        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                                MineCommonDialogFragment.DialogBuilder
                                        .create()
                                        .setContent(getString(R.string
                                                .string_confirm_to_public)));
                        dialogFragment.setOnConfirmListener(() -> publishAndDismiss(media, pubishDialog, dialogFragment));
                        dialogFragment
                                .showDialog(getSupportFragmentManager());
                    }

                    // The loading dialog stays up until handlePublishPaiPai or the publish branch
                    // of handleError hides it. Both of those read publishingId to find the item.
                    private void publishAndDismiss(MediaBean bean, PaiOperateDialog pubishDialog,
                                   MineCommonDialogFragment dialogFragment) {
                        LoadingDialog.showLoading(MediaShortVideoListActivity.this,
                                getString(
                                        R.string.publishing));
                        PublishPaipaiParams params2 = new PublishPaipaiParams();
                        params2.setId(bean.getId());
                        presenter.publishPaiPai(params2);
                        publishingId = bean.getId();
                        pubishDialog.dismiss();
                        dialogFragment.dismiss();
                    }
                });
            } else {
                // Without the review rule, deletion is the only action offered, behind a
                // confirmation.
                PaiDeleteDialog deleteDialog = new PaiDeleteDialog(this);
                deleteDialog.showDialog();

                deleteDialog.setOnDeleteListener(() -> showDeleteConfirm(media, position, deleteDialog));

            }

        }
    }

    /**
     * Looks up the bound holder for the page by view type and id. Only media and normal holders
     * give a player. Without a player nothing happens and currentPlayTag stays unchanged. A paid
     * item from another site does not play: every player is released and site info is requested
     * instead. Any other item starts only if it is not already playing. In both cases details are
     * requested and the play tag recorded.
     */
    private void playVideoAt(int position) {
        BaseAdapterHolder holder = adapter.getCachedHolder(adapter.getItemViewType(position), adapter.getData().get(position).getId());
        XYVerticalPlayer videoPlayer = null;
        if (holder instanceof MediaVerticalVideoHolder) {
            videoPlayer = ((MediaVerticalVideoHolder) holder).getVideoPlayer();
        } else if (holder instanceof NormalVerticalVideoHolder) {
            videoPlayer = ((NormalVerticalVideoHolder) holder).getVideoPlayer();
        }
        if (videoPlayer != null) {
            // Stored progress for the item that was playing before this page is cleared, if that
            // item is still in the list.
            for (int i = 0; i < adapter.getData().size(); i++) {
                NewsItemBean newsItemBean = adapter.getData().get(i);
                if (TextUtils.equals(currentPlayTag, newsItemBean.getId())) {
                    saveReadPosition(currentPlayTag);
                }
            }
            NewsItemBean tag = (NewsItemBean) videoPlayer.getTag();
            if (tag != null) {
                // Example: a payAmount of 5 from another original site goes to the site-info
                // request; a payAmount of 0 goes to the play branch.
                if (tag.getPayAmount() > 0 && !tag.fromSameOriginalSite()) {
                    AudioPlayerManager.releaseAllVideos();
                    OtherSiteParams bean = new OtherSiteParams();
                    bean.setOtherSite(tag.getDetailSiteId());
                    presenter.requestOtherSiteInfo(bean);

                } else if (!videoPlayer.isInPlayingState()) {
                    videoPlayer.startPlayLogic();
                }
                requestDetailIfNeeded(tag);
            }
            currentPlayTag = videoPlayer.getPlayTag();
        }
    }

    /**
     * A read statistic is sent on every call, even when both caches already hold the item. The
     * detail request goes out at most once per id between refreshes. The bind-data request also
     * needs one of the two feature switches and a started presenter.
     */
    private void requestDetailIfNeeded(NewsItemBean newsBean) {
        String contentId = newsBean.getContentId();
        String id = newsBean.getId();
        int contentType = newsBean.getContentType();
        AppStatisticUtils.getInstance().reportWithLifecycle(this, this, ContentParamUtils.buildNewsItemParams(newsBean));
        if (!contentCache.containsKey(id)) {
            // The null placeholder marks the id as requested, so swiping back while the request is
            // pending sends no second request.
            contentCache.put(id, null);
            // Subscribe content is fetched by its own id plus contentId. Other content is fetched
            // by id plus contentType.
            if (NewsItemBean.isSubscribe(contentType)) {
                MediaContentDetailParams detailBean = new MediaContentDetailParams();
                detailBean.setContentId(id);
                detailBean.setCId(contentId);
                presenter.requestMediaDetail(detailBean);
            } else {
                NewsDetailParams detailBean = new NewsDetailParams();
                detailBean.setId(id);
                detailBean.setContentType(contentType);
                presenter.requestNewsDetailResult(detailBean);
            }
        }
        // videoBindCache gets its entry only when the response arrives, so a call before then
        // sends another request.
        if (!videoBindCache.containsKey(id) && presenter != null
                && (AppFeatureSwitches.isVideoBindEnabled() || AppFeatureSwitches.isVideoBindDataEnabled())) {
            ShortVideoParams params = new ShortVideoParams();
            params.setContentId(contentId);
            presenter.requestVideoBindData(params);

        }
    }

    @Override
    public void onBackPressed() {
        // If the player is in full-screen window mode, backFromWindowFull handles the key and the
        // screen stays open.
        if (!AudioPlayerManager.backFromWindowFull(context)) {
            super.onBackPressed();
        }
    }

    /**
     * Records the factory managers each time the screen starts, so unbindServices can register
     * them back later.
     */
    private void bindServices() {
        busBinder = PlayerFactory.getPlayManager();
        trackerBinder = CacheFactory.getCacheManager();
    }

    /**
     * Requires bindServices to have run: a null busBinder or trackerBinder would throw on
     * getClass.
     */
    private void unbindServices() {
        PlayerFactory.setPlayManager(busBinder.getClass());
        CacheFactory.setCacheManager(trackerBinder.getClass());
    }

    /**
     * Registers a single network listener. It acts only while the global player is playing and the
     * network type is "WIFI" or "MOBILE". It finds the item whose id matches the player's tag and
     * passes the network type to that item's holder. The holder is chosen by view type: 1 for
     * subscribe items, 4 for post items on WIFI only, and 2 for the rest.
     */
    private void initNetChangeListener() {
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(context.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String netType) {
                    if (AudioPlayerManager.getInstance().isPlaying()) {
                        if (TextUtils.equals(netType, "WIFI")) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                NewsItemBean bean = adapter.getData().get(i);
                                if (TextUtils.equals(AudioPlayerManager.getInstance().getPlayTag(), bean.getId())) {
                                    if (bean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else if (bean.isPost()) {
                                        ((PostVerticalVideoHolder) adapter.getCachedHolder(4, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else {
                                        ((NormalVerticalVideoHolder) adapter.getCachedHolder(2, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    }
                                }
                            }
                        } else if (TextUtils.equals(netType, "MOBILE")) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                NewsItemBean bean = adapter.getData().get(i);
                                if (TextUtils.equals(AudioPlayerManager.getInstance().getPlayTag(), bean.getId())) {
                                    if (bean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else {
                                        ((NormalVerticalVideoHolder) adapter.getCachedHolder(2, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Listening starts here; onDestroy stops it with onHostPause.
            netInfoModule.onHostResume();
        }
    }

    /**
     * The activityFlag stamp lets changeItemState in this same instance skip the event after
     * posting it.
     */
    private void postStateEvent(PaiPraiseStateEvent event) {
        event.setActivityFlag(activityFlag);
        EventBusHelper.getDefault().post(event);
    }

    /**
     * Broadcasts the adapter's current list so other screens can copy its changed state.
     */
    public final void postVideoUpdate() {
        EventBusHelper.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getData()));
    }

    /**
     * Removes the stored seek progress for the id, so that item's next playback starts from zero.
     */
    public final void saveReadPosition(String id) {
        if (cacheManager != null) {
            cacheManager.removeByKey(activityFlag + id);
        }
    }

    /**
     * lastPosition is -1 until the first page is selected. After that it always holds the most
     * recently selected page, and playback for that page starts once the scroll goes idle.
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        public int lastPosition = -1;
        public boolean firstSelection = true;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // By idle time onPageSelected has already stored the new page, so playVideoAt acts on
            // the page the swipe came to rest on.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (lastPosition >= 0) {
                    playVideoAt(lastPosition);
                }
            } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The previous page's exposure ends and the new one starts. With lastPosition -1 the
            // end call finds no item and returns.
            reportItemExposure(lastPosition, false);
            reportItemExposure(position, true);
            // The first selection comes from setCurrentItem in initView2, before any scroll, so no
            // idle state follows it. Playback is therefore posted to run after the pending layout.
            if (firstSelection) {
                firstSelection = false;
                viewPager.post(() -> playVideoAt(position));
            }
            lastPosition = position;
        }
    }


    /**
     * When skipResume is set, it is consumed once and the player stays paused. Otherwise the
     * player resumes only if it was playing at pause. The current page always starts a new
     * exposure, matching the end recorded in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (skipResume) {
            skipResume = false;
        } else {
            if (wasPlayingOnPause) {
                AudioPlayerManager.onResume();
            }
        }
        reportItemExposure(viewPager.getCurrentItem(), true);
    }

    /**
     * The playing state is read before pausing, since onPause itself would make isPlaying false.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        wasPlayingOnPause = AudioPlayerManager.getInstance().isPlaying();
        if (wasPlayingOnPause) {
            AudioPlayerManager.onPause();
        }
    }

    /**
     * 上报Article列表详情阅读
     *
     * @param position     ViewPager页position
     */
    private void reportItemExposure(int position, boolean isCurrentTab) {
        NewsItemBean article = adapter.getItemSafe(position);
        if (article == null) {
            return;
        }
        if (!isCurrentTab) {
            NewsLogBean nb = new NewsLogBean();
            nb.setId(article.getId());
            nb.setTitle(article.getTitle());
            nb.setUrl(article.getUrl());
            nb.setPublishTime(article.getPublishTime());
            nb.setChannelId(article.getChannelId());
            nb.setCoverImg(article.getMCoverImg_s());
            ActionLogManager.getInstance().trackObjectEnd(nb);
            //应用统计
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildNewsItemParams(article));
            //新应用统计
            AppStatisticUtils.getInstance().removeVisitNewsId(article.getId());

        } else {
            ActionLogManager.getInstance().trackNameOnly("NewsView");
            NewsLogBean nb = new NewsLogBean();
            nb.setId(article.getId());
            nb.setTitle(article.getTitle());
            nb.setUrl(article.getUrl());
            nb.setPublishTime(article.getPublishTime());
            nb.setChannelId(article.getChannelId());
            nb.setCoverImg(article.getMCoverImg_s());
            ActionLogManager.getInstance().trackObjectStart(nb);
            //应用统计
            AppStatisticUtils.getInstance().reportReadEvent(ContentParamUtils.buildNewsItemParams(article));
            //新应用统计
            AppStatisticUtils.getInstance().addVisitNewsId(article.getId());
        }
    }

    /**
     * The isRegistered check keeps repeated onStart calls from registering twice. The factory
     * managers are recorded on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        bindServices();
    }

    /**
     * The page visible when the screen stops ends its exposure here, since no page change will
     * report it.
     */
    @Override
    public void onStop() {
        super.onStop();
        //退出时最后一个可见的item也需要上报
        reportItemExposure(viewPager.getCurrentItem(), false);
    }

    /**
     * Players are released and the presenter destroyed first, which stops further callbacks. The
     * network listener is paused next. Progress for the visible item is cleared only if the list
     * is non-empty. Event-bus unregistration and the factory restore come last.
     */
    @Override
    public void onDestroy() {
        AudioPlayerManager.releaseAllVideos();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
        }
        if (adapter.getData().size() > 0) {
            saveReadPosition(adapter.getData().get(viewPager.getCurrentItem()).getId());
        }
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        unbindServices();
    }

    /**
     * Every key press, including back, broadcasts the list before the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        postVideoUpdate();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The bundle supplies mediaId, page_num, pages, type, mPosition and isOwner. The list itself
     * is read from VideoListCache, not the bundle.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MediaShortVideoListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Closes the refresh or load-more spinner that matches the current page.
     */
    public void hideLoading() {
        refreshFinished();
    }

    /**
     * 查找当前item
     */
    public NewsItemBean getCurrentItemBean(String id) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean bean = adapter.getData().get(i);
            if (TextUtils.equals(id, bean.getId())) {
                return bean;
            }
        }
        return new NewsItemBean();
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        if (adapter != null) {
            ArticleDetailResult bean = result.getArticleDetailResult();
            contentCache.put(bean.getId(), bean);
            adapter.notifyItemChanged(viewPager.getCurrentItem(), 100);
        }
    }

    @Override
    public void handleMediaDetail(MediaBean bean) {
        if (adapter != null) {
            // The detail is stored under its own id, and the page showing that item is refreshed,
            // even if the current page changed while the request ran.
            contentCache.put(bean.getId(), bean);
            // Every page holding that id is refreshed, including duplicates.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (TextUtils.equals(bean.getId(), adapter.getData().get(i).getId())) {
                    adapter.notifyItemChanged(i, 100);
                }
            }
        }
    }

    @Override
    public void handleShortVideoBindDataResult(ShortVideoBindDataResult data) {
        if (adapter != null) {
            videoBindCache.put(data.getId(), data);
            adapter.notifyItemChanged(viewPager.getCurrentItem(), 101);
        }
    }

    @Override
    public void handleOtherSiteInfo(OtherSiteResult result, String otherSite) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean bean = adapter.getData().get(i);
            if (bean.getContentType() == 13) {
                MediaBean mediaBean = bean.getMediaBean();
                if (mediaBean != null && TextUtils.equals(otherSite, mediaBean.getSiteId())) {
                    bean.setOtherSiteResult(result);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean articleBean = bean.getArticleBean();
                if (articleBean != null && TextUtils.equals(otherSite, articleBean.getSiteId())) {
                    bean.setOtherSiteResult(result);
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    @Override
    public void handleError(boolean isShow, String action, int errId, String errInfo) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(action)) {
            hideLoading();
            ToastUtils2.show(errInfo);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(action)) {
            hideLoading();
            if (itemList != null && !itemList.isEmpty()) {
                adapter.updateItems(pageNum == 1, itemList);
                itemList.clear();
            }
        } else if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(action)) {
            ToastUtils2.show(errInfo);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(action)) {
            ToastUtils2.show(errInfo);
        } else if (DeletePaiPaiLogic.class.getName().equals(action)) {
            ToastUtils2.show(errInfo);
        } else if (PublishPaiPaiLogic.class.getName().equals(action)) {
            ToastUtils2.show(errInfo);
            LoadingDialog.hideLoading();
            publishingId = "";
        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean response, String contentId) {
        ToastUtils2.show(getString(R.string.coll_success));
        NewsItemBean itemBean = getCurrentItemBean(contentId);
        itemBean.getArticleBean().setIsCollect(1);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(itemBean));
    }

    @Override
    public void handleCancelCollect(NewsCollectBean response, String contentId) {
        ToastUtils2.show(getString(R.string.coll_cancel));
        NewsItemBean itemBean = getCurrentItemBean(contentId);
        itemBean.getArticleBean().setIsCollect(0);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(itemBean));
    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        if (bean != null) {
            String id = bean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsItemBean news = adapter.getData().get(i);
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(news));
                    NewsArticleBean article = news.getArticleBean();
                    if (article != null && article.getId().equals(id)) {
                        int praiseCount = article.addPraise(true);
                        adapter.getData().get(i).getArticleBean().setPraiseCount(praiseCount);
                        adapter.getData().get(i).getArticleBean().setIsPraise(1);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean bean) {
        if (bean != null) {
            String id = bean.getId();
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    NewsArticleBean article = adapter.getData().get(i).getArticleBean();
                    if (article != null && article.getId().equals(id)) {
                        int praiseCount = article.addPraise(false);
                        adapter.getData().get(i).getArticleBean().setPraiseCount(praiseCount);
                        adapter.getData().get(i).getArticleBean().setIsPraise(0);
                        //应用统计
                        AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsArticleParams(article));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void handleDelMedia(CommonResponse response) {
    }

    @Override
    public void handleFollowMedia(CommonResponse response, FollowMediaParams bean) {
        String followId = bean.getMediaId();
        if (!TextUtils.isEmpty(followId)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (i == viewPager.getCurrentItem()) {
                    NewsItemBean news = adapter.getData().get(i);
                    MediaBean mediaBean = news.getMediaBean();
                    if (mediaBean != null && mediaBean.getMediaId().equals(followId)) {
                        mediaBean.setIsSubScribe(1);
                        ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, mediaBean.getId())).changeFollowState(true, mediaBean.getId());

                    }
                } else {
                    NewsItemBean news = adapter.getData().get(i);
                    MediaBean mediaBean = news.getMediaBean();
                    if (mediaBean != null && mediaBean.getMediaId().equals(followId)) {
                        mediaBean.setIsSubScribe(1);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void handlePaiList(NewsContentResult result) {
        hideLoading();
        if (result.getList().size() > 0) {
            adapter.updateItems(pageNum == 1, result.getList());
            if (adapter.getData().size() >= totalPages) {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void setPresenter(MediaShortVideoWrapper.Presenter presenter) {
    }

    @Override
    public void handlePublishPaiPai(CommonResponse response) {
        LoadingDialog.hideLoading();
        if (!TextUtils.isEmpty(publishingId)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                MediaBean mediaBean = adapter.getData().get(i).getMediaBean();
                if (mediaBean != null && TextUtils.equals(publishingId, mediaBean.getId())) {
                    mediaBean.setState(3);
                    adapter.getData().get(i).setMediaBean(mediaBean);
                }
            }
            ToastUtils2.show(response._response);
            EventBusHelper.getDefault().post(new PublishSuccessEvent(publishingId));
            publishingId = "";
        }
    }

    @Override
    public void handleDeletePai(CommonResponse response) {
        if (response != null && response._success) {
            EventBusHelper.getDefault().post(new PaiDeleteEvent(adapter.getData(), pageNum));
        }
        if (adapter.getItemCount() == 0) {
            finish();
        }
    }

    @Override
    public void handleMediaAddCollect(CommonResponse response, String contentId) {
        ToastUtils2.show(getString(R.string.coll_success));
        NewsItemBean itemBean = getCurrentItemBean(contentId);
        itemBean.getMediaBean().setIsCollect(1);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(itemBean));
        EventBusHelper.getDefault().post(new PaiCollectEvent(1, contentId));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(1);
        event.setId(contentId);
        postStateEvent(event);
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean bean) {
        if (bean == null) {
            return;
        }
        String id = bean.getId();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsItemBean news = adapter.getData().get(i);
                AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(news));
                MediaBean article = news.getMediaBean();
                if (article != null && TextUtils.equals(article.getId(), id)) {
                    int praiseCount = article.addPraise(true);
                    article.setPraiseCount(praiseCount);
                    article.setIsPraise(1);
                    news.setMediaBean(article);
                    PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                    event.setIsPraise(1);
                    event.setId(article.getId());
                    event.setPraiseCount(article.getPraiseCount());
                    postStateEvent(event);
                    handleState(event);
                    break;
                }
            }
        }
    }

    @Override
    public void handleMediaDelCollect(CommonResponse response, String contentId) {
        ToastUtils2.show(getString(R.string.coll_cancel));
        NewsItemBean itemBean = getCurrentItemBean(contentId);
        itemBean.getMediaBean().setIsCollect(0);
        AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParams(itemBean));
        EventBusHelper.getDefault().post(new PaiCollectEvent(0, contentId));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(0);
        event.setId(contentId);
        postStateEvent(event);
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean bean) {
        if (bean == null) {
            return;
        }
        String id = bean.getId();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsItemBean news = adapter.getData().get(i);
                MediaBean article = news.getMediaBean();
                if (article != null && TextUtils.equals(article.getId(), id)) {
                    int praiseCount = article.addPraise(false);
                    article.setPraiseCount(praiseCount);
                    article.setIsPraise(0);
                    PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                    event.setIsPraise(0);
                    event.setId(article.getId());
                    event.setPraiseCount(article.getPraiseCount());
                    postStateEvent(event);
                    handleState(event);
                    //应用统计
                    AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(news));
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        if (activityFlag == event.getActivityFlag()) {
            return;
        }
        handleState(event);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean item = adapter.getData().get(i);
            if (item.getMediaBean() != null && item.isSubscribe() && TextUtils.equals(event.getMediaId(), item.getMediaBean().getMediaId())) {
                item.getMediaBean().setIsSubScribe(event.getIsSubscribe());
                if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() != this) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Applies each count only when it is present. A negative comment or praise count, or a share
     * count of zero or less, leaves that field alone. Each applied count also goes straight to the
     * type-1 holder. Every item with the event's id is updated.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean newsItemBean = adapter.getData().get(i);
            if (TextUtils.equals(newsItemBean.getId(), event.getId())) {
                MediaBean item = newsItemBean.getMediaBean();
                if (event.getCommentCount() >= 0) {
                    item.setCommentCount(event.getCommentCount());
                    ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, event.getId())).
                            initComment(event.getId(), event.getCommentCount(), item.getIsComment(), item.getIsShield());
                }
                if (event.getPraiseCount() >= 0) {
                    item.setPraiseCount(event.getPraiseCount());
                    item.setIsPraise(event.getIsPraise());
                    ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, event.getId())).changePraise(item.getId(), event.getIsPraise(), event.getPraiseCount());
                }
                if (event.getShareCount() > 0) {
                    item.setShareCount(event.getShareCount());
                    ((MediaVerticalVideoHolder) adapter.getCachedHolder(1, event.getId())).initShare(event.getShareCount(), event.getId());
                }
            }
        }
    }

    /**
     * The delete request is sent and PaiDeleteEvent posted before the server answers, and the item
     * is removed at once. For the last item the list is changed directly. Example: with 5 items,
     * position 4 is removed, then notifyItemRemoved(4) and a range from 4 of size 0. Other
     * positions go through adapter.removeItem.
     */
    public final void deleteMedia(MediaBean bean, int position) {
        DeletePaiPaiParams params = new DeletePaiPaiParams();
        params.setId(bean.getId());
        presenter.deletePaiPai(params);
        EventBusHelper.getDefault().post(new PaiDeleteEvent(bean.getId()));
        if (position == adapter.getData().size() - 1) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeRemoved(position, adapter.getItemCount() - position);
        } else {
            adapter.removeItem(position);
        }
    }

    /**
     * Reached from the share dialog's delete action. Confirming deletes the item and closes the
     * share dialog.
     */
    public final void showShareDeleteConfirm(MediaBean bean, int position) {
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                MineCommonDialogFragment.DialogBuilder
                        .create()
                        .setContent(getString(R.string
                                .string_confirm_to_delete)));
        dialogFragment.setOnConfirmListener(
                () -> deleteAndCloseShare(bean, position));
        dialogFragment.showDialog(getSupportFragmentManager());
    }

    public final void deleteAndCloseShare(MediaBean bean, int position) {
        deleteMedia(bean, position);
        ShareManager.getInstance().dismissDialog();
    }

    /**
     * The listener is set on the ShareManager singleton before the dialog opens. operateFlag works
     * differently per branch: subscribe items add on 0 and remove otherwise, while news items
     * cancel on 1 and add otherwise. onShared adds 1 to the local share count and broadcasts it.
     * Example: 7 becomes 8.
     */
    public final void showShareDialog(int position, NewsItemBean item, MediaBean mediaBean) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        ShareManager.getInstance().setShareListener(new ShareManager.ShareListener() {
            @Override
            public void onCollect(int operateFlag) {
                if (item.isSubscribe()) {
                    MediaAddCollectParams params = new MediaAddCollectParams();
                    params.setContentId(item.getId());
                    params.setMediaId(item.getMediaBean().getMediaId());
                    params.setUserId(UserInfoManager.getInstance().getUserId());
                    if (operateFlag == 0) {// add collect
                        presenter.mediaAddCollect(params);
                    } else {// delete collect
                        presenter.mediaDelCollect(params);
                    }
                } else {
                    if (operateFlag == 1) {// delete collect
                        CancelCollectParams cancelCollectParams = new CancelCollectParams(item.getId(), 0);
                        presenter.cancelCollect(cancelCollectParams);
                    } else {// add collect
                        AddCollectParams addCollectParams = new AddCollectParams();
                        addCollectParams.setContentId(item.getId());
                        presenter.addCollect(addCollectParams);
                        NewsLogBean newsLogBean = new NewsLogBean();
                        newsLogBean.setId(item.getId());
                        newsLogBean.setTitle(item.getTitle());
                        newsLogBean.setUrl(item.getUrl());
                        newsLogBean.setPublishTime(item.getPublishTime());
                        newsLogBean.setChannelId(item.getChannelId());
                        newsLogBean.setCoverImg(item.getMCoverImg_s());
                        ActionLogManager.getInstance().sendEvent(newsLogBean);
                    }
                }
            }

            @Override
            public void onShared() {
                MediaBean media = item.getMediaBean();
                int shareCount = media.getShareCount() + 1;
                media.setShareCount(shareCount);
                PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                event.setId(item.getId());
                event.setShareCount(shareCount);
                postStateEvent(event);
                handleState(event);
            }
        });
        ShareManager.getInstance().showShareDialog(this, shareInfo, false, false, () -> showShareDeleteConfirm(mediaBean, position), false, true);
    }

    /**
     * Used for state 5. Choosing delete opens a delete confirmation, and confirming deletes the
     * item.
     */
    public final void showDeleteDialogForItem(int position, MediaBean bean) {
        PaiDeleteDialog deleteDialog = new PaiDeleteDialog(this);
        deleteDialog.showDialog();
        deleteDialog.setOnDeleteListener(() -> showPublishConfirm(bean, position, deleteDialog));
    }

    /**
     * Shows the delete text. Confirming calls confirmPublishMedia, which deletes the item and
     * closes both dialogs.
     */
    public final void showPublishConfirm(MediaBean bean, int position, PaiDeleteDialog deleteDialog) {
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                MineCommonDialogFragment.DialogBuilder
                        .create()
                        .setContent(getString(R.string
                                .string_confirm_to_delete)));
        dialogFragment.setOnConfirmListener(
                () -> confirmPublishMedia(bean, position, deleteDialog, dialogFragment));
        dialogFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Deletes through deleteMedia, then closes the delete dialog and the confirmation.
     */
    public final void confirmPublishMedia(MediaBean bean, int position, PaiDeleteDialog deleteDialog,
                                     MineCommonDialogFragment dialogFragment) {
        deleteMedia(bean, position);
        deleteDialog.dismiss();
        dialogFragment.dismiss();
    }

    /**
     * Used by the delete-only dialog for states 2 and 4. Confirming leads to confirmDeleteMedia.
     */
    public final void showDeleteConfirm(MediaBean bean, int position, PaiDeleteDialog deleteDialog) {
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                MineCommonDialogFragment.DialogBuilder
                        .create()
                        .setContent(getString(R.string
                                .string_confirm_to_delete)));
        dialogFragment.setOnConfirmListener(
                () -> confirmDeleteMedia(bean, position, deleteDialog, dialogFragment));
        dialogFragment
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Same steps as confirmPublishMedia.
     */
    public final void confirmDeleteMedia(MediaBean bean, int position, PaiDeleteDialog deleteDialog,
                                    MineCommonDialogFragment dialogFragment) {
        deleteMedia(bean, position);
        deleteDialog.dismiss();
        dialogFragment.dismiss();
    }

    public void noMoreData(boolean noMoreData) {
        hasNoMoreData = noMoreData;
    }

    /**
     * Resets the no-more-data flag and goes back to page 1. Clearing contentCache lets details be
     * fetched again as pages are revisited.
     */
    public final void onRefreshStart(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        pageNum = 1;
        requestItems();
        contentCache.clear();
    }

    /**
     * pageNum is incremented before the request and is not rolled back if the request fails.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        requestItems();
    }

    /**
     * Type 209 requests the user's list by mediaId, but only when itemList is non-null and holds
     * at least one item. Type 210 requests the full list with no media filter. Type 111 requests
     * mediaId content of type "13", together with the owner flag and user id. Any other type sends
     * nothing, so the spinner stays open.
     */
    public final void requestItems() {
        if (type == 209) {
            if (itemList != null && itemList.size() >= 1) {
                GetMyPaipaiParams getMyPaipaiParams = new GetMyPaipaiParams();
                getMyPaipaiParams.setPageSize(pageSize);
                getMyPaipaiParams.setPageNum(pageNum);
                getMyPaipaiParams.setMediaId(mediaId);
                presenter.requestMyPaiList(getMyPaipaiParams);
            }
        } else if (type == 210) {
            ObtainAllPaiParams allPaiParams = new ObtainAllPaiParams();
            allPaiParams.setPageNum(pageNum);
            allPaiParams.setPageSize(pageSize);
            presenter.requestAllPaiList(allPaiParams);
        } else if (111 == type) {
            GetContentListByTypeParams params = new GetContentListByTypeParams();
            params.mediaId = mediaId;
            params.isOwner = ownerFlag;
            params.contentTypes = "13";
            params.pageNum = pageNum;
            params.userId = UserInfoManager.getInstance().getUserId();
            presenter.requestMediaNewsList(params);
        }
    }

}
