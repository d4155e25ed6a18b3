/*
 * Shows one vertical video item in an XYVerticalPlayer. The page reads a MediaBean from the
 * intent, asks the presenter for the full content detail, and only configures and starts playback
 * once handleMediaContentDetail delivers the server copy. Player clicks arrive through the
 * ViewClickListener callbacks and become presenter requests, and the handle* results write the new
 * counts back into media and onto the player. EventBus subscribers keep the counts and follow
 * state in step with other pages. onStart switches the global GSY player and cache factories to
 * Exo, and onDestroy restores the ones captured on the first start.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.eltetor.LoadingDialog;
import cn.eltetor.CommentDialogFragment;
import cn.eltetor.UserInfoManager;
import cn.eltetor.AppStateChecker;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.Logger2;
import cn.eltetor.NewsPropertiesLoader;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import cn.eltetor.CommentPresenter;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.AppFeatureSwitches;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import cn.eltetor.ShareManager;
import cn.eltetor.ActionLogManager;
import cn.eltetor.NewsLogBean;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import cn.eltetor.AudioPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.VerticalBottomDialog;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * Most handlers dereference media without checking it, so they rely on the intent having carried a
 * bean and later on handleMediaContentDetail having replaced it with the server copy.
 */
@Route(path = "/subscribe/MediaVerticalVideoActivity")
public class MediaVerticalVideoActivity extends BaseActivity<VerticalVideoPresenter>
        implements VerticalVideoWrapper.View, CommentPresenter.OnLoadListener, XYVerticalPlayer.ViewClickListener {
    /**
     * Set the first time playback starts preparing with media present, so the play event is
     * reported at most once per activity instance.
     */
    public boolean statisticSent;
    public XYVerticalPlayer videoPlayer;
    public EmptyLayout emptyLayout;
    public MediaBean media;
    /**
     * Filled either by initView2, which creates one only if none exists, or by setPresenter;
     * onDestroy destroys it and sets it back to null.
     */
    public VerticalVideoWrapper.Presenter presenter;
    /**
     * Comment helper created in initView2 with this activity as its load listener; onDestroy
     * destroys it.
     */
    public CommentPresenter attachHelper;
    public CommentDialogFragment commentDialog;
    /**
     * Global player manager found on the first onStart; only its class is used, by
     * releaseManagers, to restore the factory.
     */
    public IPlayerManager playerManager;
    /**
     * Global cache manager captured together with playerManager and restored the same way.
     */
    public ICacheManager cacheManager;
    public LocalDataManager dataManager;
    public VerticalBottomDialog bottomDialog;
    /**
     * Identity hash of this activity, prefixed to the content id to build the progress key; e.g.
     * 12345 and id "678" give the key "12345678".
     */
    public int instanceId;

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_media_vertical_video;
    }

    /**
     * Runs on creation and again from onNewIntent, so each run rebinds the views, builds a new
     * LocalDataManager and CommentPresenter and reloads the detail for the intent's current bean.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        instanceId = hashCode();
        dataManager = new LocalDataManager(this);
        // ARouter injection happens before the bean is read, so any injected fields are already
        // set when the bean is read from the intent below.
        ARouter.getInstance().inject(this);
        attachHelper = new CommentPresenter(activity);
        attachHelper.setLoadListener(this);
        // Must be read before requestContentDetail, which builds its request from media.getId().
        media = getIntent().getParcelableExtra("live_media_bean");
        // Reuses an existing presenter on a repeat run instead of starting a second one.
        if (presenter == null) {
            presenter = new VerticalVideoPresenter(context, this);
            presenter.start();
        }
        requestContentDetail();
        setupVideoPlayer();
    }

    /**
     * Looks the player and empty view up in the given root view, so the layout must contain both
     * ids.
     */
    private void bindViews(View v) {
        videoPlayer = (XYVerticalPlayer) v.findViewById(R.id.video_view);
        emptyLayout = (EmptyLayout) v.findViewById(R.id.empty_view);
    }

    /**
     * On the first call, captures whichever player and cache managers are set globally before
     * switching both to Exo, so releaseManagers can put them back. The reads must come before the two setters, or the
     * saved classes would be the Exo ones.
     */
    private void initManagers() {
        if (playerManager == null) {
            playerManager = PlayerFactory.getPlayManager();
            cacheManager = CacheFactory.getCacheManager();
        }
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    /**
     * Builds the page descriptor passed to the PageInfoHelper reports; with no media it returns an
     * empty bean instead of failing.
     */
    private PageInfoBean buildPageInfo() {
        PageInfoBean bean = new PageInfoBean();
        if (media != null) {
            bean.setContentId(media.getId());
            bean.setUrl(media.getUrl());
            bean.setTitle(media.getTitle());
            bean.setContentType(media.getContentType());
            bean.setPubTime(media.getPublishTime());
            bean.setMediaId(media.getMediaId());
        }
        return bean;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent eventMessage) {
        // Ignore the event while this page is the top activity
        if (ActivityUtils.getTopActivity() == MediaVerticalVideoActivity.this) {
            return;
        }
        // A negative count means the event carries no value for that field. Comment and praise
        // counts accept zero, but a share count is applied only when above zero, so a share count
        // of 0 leaves the current one in place.
        if (eventMessage.getCommentCount() >= 0) {
            media.setCommentCount(eventMessage.getCommentCount());
            videoPlayer.setCommentInfo(eventMessage.getCommentCount(), media.getIsComment(), media.getIsShield());
        }
        if (eventMessage.getPraiseCount() >= 0) {
            media.setPraiseCount(eventMessage.getPraiseCount());
            media.setIsPraise(eventMessage.getIsPraise());
            videoPlayer.setPraiseInfo(eventMessage.getPraiseCount(), eventMessage.getIsPraise());
        }
        if (eventMessage.getShareCount() > 0) {
            media.setShareCount(eventMessage.getShareCount());
            videoPlayer.setShareCount(eventMessage.getShareCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent followEvent) {
        // Applies only to events for this item's media id; an isSubscribe value of 1 shows the
        // item as followed, and any other value shows it as not followed.
        if (media != null && TextUtils.equals(followEvent.getMediaId(), media.getMediaId())) {
            videoPlayer.setFollowState(followEvent.getIsSubscribe() == 1);
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    /**
     * Stores the playback position under the instanceId plus content id key, and only when it is
     * above zero, then clicks the start button to toggle playback.
     */
    @Override
    public void afterReleaseStopTracking(long progress) {
        Map<String, Long> pm = new HashMap<>();
        String key = instanceId + media.getId();
        pm.put(key, progress);
        if (dataManager != null && progress > 0) {
            dataManager.saveLongMap(pm, key);
        }
        videoPlayer.getStartButton().performClick();
    }

    /**
     * Hides the start button and shows the top bar. The callbacks show the progress view on stop,
     * start error and completion, hide it once the video is prepared, and set it on start-icon
     * clicks from whether the manager reports playing.
     */
    private void setupVideoPlayer() {
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
        // The status bar is transparent on this page, so the top bar gets padding to stay clear of
        // it.
        StatusBarHelper2.addStatusBarPadding(context, videoPlayer.getTopLayout());
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.debug(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickBlank: ");

            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.debug(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.debug(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.debug(hashCode() + "onClickStartIcon: ");
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.debug(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger2.debug(hashCode() + "onStartPrepared: ");
                // Report the start of playback only once
                if (!statisticSent && media != null) {
                    statisticSent = true;
                    AppStatisticUtils.getInstance().reportPlayEvent(ContentParamUtils.buildMediaParams(media));
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.debug(hashCode() + "onPlayError: ");
            }
        });
    }

    /**
     * Sends a follow request for the item's media with the current user id; handleFollowMedia then
     * marks it followed whatever the response body holds.
     */
    @Override
    public void followClick(View view) {
        FollowMediaParams followMediaParams = new FollowMediaParams();
        followMediaParams.mediaId = media.getMediaId();
        followMediaParams.userId = UserInfoManager.getInstance().getUserId();
        presenter.requestFollowMedia(followMediaParams);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Chooses the request from the current flag: an isPraise of 1 sends a delete, any other value
     * sends an add. Both branches send the same praise statistic.
     */
    public final void togglePraise() {
        AddPraiseParams params = new AddPraiseParams();
        params.setContentId(media.getId());
        params.setUserId(UserInfoManager.getInstance().getUserId());
        if (media.getIsPraise() == 1) {
            presenter.requestMediaDelPraise(params);
            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(media));
        } else {
            presenter.requestMediaAddPraise(params);
            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(media));
        }
        // The flag passed is true when an add was requested, i.e. the item was not praised when
        // the tap happened.
        PageInfoHelper.reportEvent(media.getIsPraise() != 1, buildPageInfo());
    }

    @Override
    public void praiseClick(View view) {
        togglePraise();
    }

    /**
     * Pauses playback if it is running, then saves the current position before opening the media
     * page.
     */
    @Override
    public void mediaClick(View view) {
        if (videoPlayer.getGSYVideoManager().isPlaying()) {
            videoPlayer.getStartButton().performClick();
        }
        Map<String, Long> pm = new HashMap<>();
        String key = instanceId + media.getId();
        long progress = videoPlayer.getGSYVideoManager().getCurrentPosition();
        // A position of 0 leaves the map empty, yet the empty map is still saved under the key.
        if (progress > 0) pm.put(key, progress);
        if (dataManager != null) {
            dataManager.saveLongMap(pm, key);
        }
        RouteNavigator.openMediaBean(activity, media);
    }

    @Override
    public void commentClick(View view) {
        gotoCommentDetail();
    }

    @Override
    public void detailClick(View view) {

    }

    /**
     * Registers a new listener on the shared ShareManager, replacing any earlier one, and then
     * opens the share UI.
     */
    @Override
    public void shareClick(View view) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(media);
        shareInfo.setmListPattern(8);
        ShareManager.getInstance().setShareListener(new ShareManager.ShareListener() {
            @Override
            public void onCollect(int type) {
                MediaAddCollectParams mediaAddCollectParams = new MediaAddCollectParams();
                mediaAddCollectParams.setContentId(media.getId());
                mediaAddCollectParams.setMediaId(media.getMediaId());
                mediaAddCollectParams.setUserId(UserInfoManager.getInstance().getUserId());

                // Collect type 0 sends an add request; any other type sends a remove.
                if (type == 0) {
                    presenter.requestMediaAddCollect(mediaAddCollectParams);
                    PageInfoHelper.ignore(buildPageInfo());
                } else {
                    presenter.requestMediaDelCollect(mediaAddCollectParams);
                }
            }

            @Override
            public void onShared() {
                // Counts the share locally; e.g. a count of 4 becomes 5 and is shown on the player
                // if it still exists.
                int shareCount = media.getShareCount();
                int newShareCount = shareCount + 1;
                media.setShareCount(newShareCount);
                if (videoPlayer != null) {
                    videoPlayer.setShareCount(media.getShareCount());
                }
            }
        });
        ShareManager.getInstance().share(activity, shareInfo, false);
    }

    /**
     * A single tap on the player toggles playback through the start button.
     */
    @Override
    public void oneClick() {
        videoPlayer.getStartButton().performClick();
    }

    /**
     * The answer comes back through handleMediaContentDetail, which sets up the player.
     */
    public final void requestContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(media.getId());
        presenter.requestMediaContentDetail(params);
    }

    /**
     * Works from the count the player shows, not from media; e.g. 10 becomes 12 after adding 2,
     * and 8 after removing 2.
     */
    public final void updateCommentCount(boolean isAdd, int count) {
        int commentCount = videoPlayer.getCommentNum();
        if (isAdd) {
            commentCount += count;
            videoPlayer.setCommentCount(commentCount);
        } else {
            videoPlayer.setCommentCount(commentCount - count);
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse commentListResponse) {

    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse commentListResponse, String tag) {

    }

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleAddComment(CommonResponse commonResponse) {

    }

    /**
     * Redraws the praise widget from the count and flag currently held by media.
     */
    private void refreshPraise(int state) {
        videoPlayer.setPraiseInfo(media.getPraiseCount(), media.getIsPraise());
    }

    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
        // Adds one locally, e.g. 7 praises become 8, and marks the item praised.
        media.setPraiseCount(media.getPraiseCount() + 1);
        media.setIsPraise(1);
        refreshPraise(1);
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
        // Leaves the count change to media.addPraise(false) and marks the item not praised.
        media.addPraise(false);
        media.setIsPraise(0);
        refreshPraise(0);
    }

    @Override
    public void handleAddCollect(NewsCollectBean newsCollectBean) {
        media.setIsCollect(1);
        ToastUtils2.showMessage(getString(R.string.coll_success));
        PageInfoHelper.ignore(buildPageInfo());
        if (media != null) {
            EventBusHelper.getDefault().post(new AddCollectionEvent(media.getId()));
            AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildMediaParams(media));
        }


    }

    @Override
    public void handleCancelCollect(NewsCollectBean newsCollectBean) {
        // Clears the collected flag and reports the change through the same collect statistic used
        // when adding.
        media.setIsCollect(0);
        ToastUtils2.showMessage(getString(R.string.coll_cancel));
        if (media != null) {
            AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildMediaParams(media));
        }
    }

    @Override
    public void handleFollowMedia(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        videoPlayer.setFollowState(true);
    }

    /**
     * The server message is shown as the toast text, and the page then closes.
     */
    @Override
    public void handleDeletePai(CommonResponse commonResponse) {
        LoadingDialog.dismiss();
        ToastUtils2.showMessage(commonResponse._response);
        MediaVerticalVideoActivity.this.finish();
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean newsPraiseBean) {
        // The count shown comes from the value media.addPraise(true) returns, with the praised
        // state fixed at 1.
        videoPlayer.setPraiseInfo(media.addPraise(true), 1);
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean newsPraiseBean) {
        videoPlayer.setPraiseInfo(media.addPraise(false), 0);
    }

    /**
     * Matches apiKey, ignoring case, against the full class names of the request logic classes.
     * The five detail, collect and praise keys only show the message; the delete key also
     * dismisses the loading dialog. Any other key is ignored.
     */
    @Override
    public void handleError(boolean isModuleData, String apiKey, int error_code, String msg) {
        if (RequestNewsDetailLogic.class.getName().equalsIgnoreCase(apiKey)) {
            ToastUtils2.showMessage(msg);
        } else if (AddCollectLogic.class.getName().equalsIgnoreCase(apiKey)) {
            ToastUtils2.showMessage(msg);
        } else if (CancelCollectLogic.class.getName().equalsIgnoreCase(apiKey)) {
            ToastUtils2.showMessage(msg);
        } else if (apiKey.equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            ToastUtils2.showMessage(msg);
        } else if (apiKey.equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            ToastUtils2.showMessage(msg);
        } else if (apiKey.equalsIgnoreCase(DeletePaiPaiLogic.class.getName())) {
            LoadingDialog.dismiss();
            ToastUtils2.showMessage(msg);
        }
    }

    @Override
    public void handleRequestError(String msg, int error_code) {
        ToastUtils2.showMessage(msg);
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {

    }

    @Override
    public void handleMediaContentDetail(MediaBean mediaBean) {
        // Replaces the intent bean with the server copy, so every later handler works on the
        // detailed data.
        this.media = mediaBean;
        AppStatisticUtils.getInstance().addVisitNewsId(media.getId());
        if (AppFeatureSwitches.isContentStatisticEnabled()) {
            AppStatisticUtils.getInstance().reportWithLifecycle(this, this, ContentParamUtils.buildMediaParams(media));
        }
        PageInfoHelper.reportEnd(buildPageInfo());
        // States 2 and 4 show the no-data layout and return before the player is set up, so
        // nothing plays.
        if (media.getState() == 2 || media.getState() == 4) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            return;
        }
        videoPlayer.setMediaData(mediaBean);
        videoPlayer.setMediaDetail(mediaBean);
        videoPlayer.loadCoverBitmap(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_9_16);
        // GSYVideoPlayer's lazy setup; true asks it to cache the stream while playing, and the
        // same video path becomes the play tag below.
        videoPlayer.setUpLazy(mediaBean.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(mediaBean.getMoVideoPath());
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
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setLooping(true);
        // Playback starts automatically and loops, since looping is enabled just above.
        videoPlayer.startPlayLogic();
        // An item counts as paid content when its price is above zero and as bought when isPaid is
        // above zero; the price is passed as text built by string concatenation.
        videoPlayer.setPayInfo(media.getPrice() > 0, media.getIsPaid() > 0, media.getPrice() + "", media.getContentType(), media.getId());
        // Set after the detail arrives, when media already holds the server copy that the click
        // handlers read.
        videoPlayer.setViewClickActionInterface(this);
        NewsPropertiesLoader.load(new NewsItemBean(media.getId(), media.getContentType()));
    }

    /**
     * Does nothing without media. Any open dialog is dismissed first, so only one comment dialog
     * is held at a time.
     */
    private void gotoCommentDetail() {
        if (media == null) {
            return;
        }
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        commentDialog = CommentDialogFragment.newInstance(media.getId(),
                media.getIsComment(), media.getIsShield(), buildPageInfo());
        // Comments added or removed in the dialog adjust the count shown on the player.
        commentDialog.setCommentCountCallback((isAdd, count) -> updateCommentCount(isAdd, count));
        commentDialog.showIn(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Audio resumes only on a Wi-Fi connection.
        if (CommonUtil.isWifiConnected(context)) {
            AudioPlayerManager.onResume();
        }
        // Starts action tracking with the same fields that onPause sends to trackObjectEnd, so
        // each resume is paired with the next pause.
        if (media != null) {
            ActionLogManager.getInstance().trackNameOnly("NewsView");
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(media.getId());
            newsLogBean.setTitle(media.getTitle());
            newsLogBean.setUrl(media.getUrl());
            newsLogBean.setPublishTime(media.getPublishTime());
            newsLogBean.setChannelId(media.getChannelId());
            newsLogBean.setCoverImg(media.getCoverImg_s());
            ActionLogManager.getInstance().trackObjectStart(newsLogBean);
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildMediaParams(media));
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so initView2 reads the new intent's bean rather than the old
        // one.
        setIntent(intent);
        initView2();
    }

    /**
     * Pauses the video and audio, dismisses the bottom dialog if one is set, and closes the
     * tracking started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        AudioPlayerManager.onPause();

        if (media != null) {
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(media.getId());
            newsLogBean.setTitle(media.getTitle());
            newsLogBean.setUrl(media.getUrl());
            newsLogBean.setPublishTime(media.getPublishTime());
            newsLogBean.setChannelId(media.getChannelId());
            newsLogBean.setCoverImg(media.getCoverImg_s());
            ActionLogManager.getInstance().trackObjectEnd(newsLogBean);

            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildMediaParams(media));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; only the first call captures the previous managers, and every call
        // sets Exo again.
        initManagers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the factories are restored.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        // Needs initManagers to have run first, since it reads playerManager and cacheManager.
        releaseManagers();
        // All videos are released only when no floating window is showing.
        if (!AppStateChecker.isFloatWindowShowing()) {
            AudioPlayerManager.releaseAllVideos();
        }
        // Reports the page duration whether or not media is set, since buildPageInfo accepts a
        // null media.
        PageInfoHelper.reportDuration(buildPageInfo(), 1.0, enterTime);
        if (media != null) {
            AppStatisticUtils.getInstance().removeVisitNewsId(media.getId());
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildMediaParams(media));
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (attachHelper != null) {
            attachHelper.destroy();
        }
    }

    /**
     * Restores the factories by class, because the factories take a class and not an instance.
     */
    private void releaseManagers() {
        PlayerFactory.setPlayManager(playerManager.getClass());
        CacheFactory.setCacheManager(cacheManager.getClass());
    }
}
