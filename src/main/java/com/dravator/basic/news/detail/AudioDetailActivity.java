/*
 * Hosts one list audio player on a detail screen. It builds a play list from the launching intent,
 * which is a single item, a cached channel list or a list fetched around the item, and places the
 * player held by AudioPlayerManager into the root container. It keeps the player, the popup
 * adapter and newsList on the same selected position. Presenter callbacks fill in article or media
 * details: these are merged into newsList, copied onto the player's play list by syncPlayList and
 * cached as CommentActionBean entries for the comment screen. Lifecycle methods start and stop
 * view and duration statistics, and the player's statistics tag records which item is being timed.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.AudioListAdapter;
import cn.eltetor.NewsPropertiesLoader;
import cn.eltetor.PageInfoHelper;
import androidx.annotation.Nullable;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.NewsListCache;
import cn.eltetor.ShareManager;
import cn.eltetor.AudioListPopupWindow;
import cn.eltetor.ActionLogManager;
import cn.eltetor.NewsLogBean;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.news.AudioListPresenter;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the player's operation listener and the popup adapter's click
 * listener, so user actions and network results both reach this activity as callbacks.
 */
@Route(path = "/news/AudioDetail")
public class AudioDetailActivity extends BaseActivity<AudioListPresenter> implements AudioListWrapper.View, ListAudioPlayer.AudioOperateListener, AudioListAdapter.OnItemClickListener {

    /**
     * Prefixed to media ids in commentActionCache so that a media item and an article sharing an
     * id get separate entries; media id 42 gives the key media42.
     */
    public static final String mediaKeyPrefix = "media";
    /**
     * Backs both the popup adapter and the player's play list. updateList and loadIntentData
     * change it in place rather than replacing it, because the adapter was built on this same list
     * object.
     */
    public List<NewsItemBean> newsList = new ArrayList<>();
    public AudioListPopupWindow sharePopupWindow;
    public ListAudioPlayer audioPlayer;
    public AudioListAdapter newsListAdapter; // 适配器
    public EmptyLayout emptyLayout;
    public int popupWidth;
    /**
     * Set only when fromType is 1; setupAudioPlayer then skips the id comparison and always goes
     * through startPlayback.
     */
    public boolean isSingleItem = false;//单音频
    /**
     * The detail handlers set it only after calling setupAudioPlayer, so the setup in that handler
     * still starts playback once.
     */
    public boolean isDetailLoaded = false;    //详情加载完成或页面销毁后为 true，此后不再重新开始播放
    public NewsItemBean currentItem;   //当前点击的item
    /**
     * Index into newsList of the selected item; selectPosition and updateList keep the select
     * flags in step with it.
     */
    public int currentPosition;    //默认点击的position
    public AudioBean audioBean; //传递过来的参数
    public String channelId;   //频道id
    public String channelName;   //频道名称
    public AddPraiseParams subscribePraiseParams;    //媒体点赞参数
    public NewsAddPraiseParams newsPraiseParams;    //文章点赞参数
    /**
     * A key mapped to null means a detail request was sent and no result has arrived yet.
     * requestDetail checks containsKey, so it does not send that request again, while the comment
     * path treats the null value as not yet available.
     */
    public Map<String, CommentActionBean> commentActionCache;  //点击跳转评论界面时使用，键使用 媒体是 mediaKeyPrefix + id， 文章是id
    public ViewGroup rootContainer;

    /**
     * Looked up inside the player view on each setupAudioPlayer call, so these point at the views
     * of whichever player is attached.
     */
    public ImageView praiseIcon;
    public TextView praiseText;
    public RelativeLayout titleLayout;


    /**
     * 绑定 EmptyLayout
     *
     * @param view
     */
    private void bindEmptyLayout(View view) {
        emptyLayout = view.findViewById(R.id.empty_view);
    }

    /**
     * 读取传递过来的数据
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            readIntentExtras();
            channelId = intent.getStringExtra("channelId");
            channelName = intent.getStringExtra("channelName");
            // With an item extra, the list holds only that item at index 0, and fromType chooses
            // the next step. 1 fetches its detail first, and playback starts in the detail
            // handler. 0 plays it at once. Any other value fetches the surrounding list, which
            // later replaces newsList through updateList.
            if (currentItem != null) {
                newsList.clear();
                newsList.add(currentItem);
                currentPosition = 0;
                if (audioBean.getFromType() == 1) {
                    isSingleItem = true;
                    requestCurrentDetail();
                } else {
                    currentItem.setSelect(true);
                    if (audioBean.getFromType() == 0) {
                        setupAudioPlayer();
                    } else {
                        requestAudioList();
                    }
                }
            } else {
                // Without an item extra, the list comes from NewsListCache and the start index
                // from the position extra, which defaults to 0. A null cache leaves newsList
                // empty, so the later setupAudioPlayer call in onResume does nothing; an empty
                // cache shows a data error toast.
                List<NewsItemBean> list = NewsListCache.INSTANCE.getList();
                currentPosition = intent.getIntExtra("position", 0);
                channelId = intent.getStringExtra("channelId");
                if (list == null) {
                    return;
                }
                if (list.size() > 0) {
                    newsList.clear();
                    newsList.addAll(list);
                    currentItem = newsList.get(currentPosition);
                    currentItem.setSelect(true);
                } else {
                    ToastUtils2.show(getString(R.string.string_data_error));
                }

            }

        }
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void initView2() {
        bindEmptyLayout(contentView);
        // The cache must exist before loadIntentData, because fromType 1 calls requestDetail,
        // which reads it. onNewIntent also runs this, so a new intent starts with an empty cache
        // and details are fetched again.
        commentActionCache = new HashMap<>();
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        popupWidth = DensityUtils2.getScreenWidth(context);
        // The adapter and popup share newsList, so the popup shows whatever select flags were last
        // set on its entries.
        newsListAdapter = new AudioListAdapter(this, newsList);
        newsListAdapter.setOnItemClickListener(this);
        sharePopupWindow = new AudioListPopupWindow(this, R.layout.popuwindow_audio, popupWidth, newsListAdapter);
        loadIntentData();
    }

    @Override
    public boolean isFloatWindowEnabled() {
        return false;
    }

    /**
     * 点击得到的View和position
     *
     * @param view
     * @param position
     */
    @Override
    public void onClickListener(View view, int position) {
        // Tapping the row that is already selected does nothing. Otherwise the flags move, the
        // player jumps to the new index, counts are copied to the play list and the popup rows are
        // redrawn.
        if (currentPosition != position) {
            selectPosition(position);
            audioPlayer.playAt(currentPosition);
            syncPlayList();
            notifyListChanged();
        }
    }

    /**
     * 更改当前选中条目
     *
     * @param position
     */
    public final void selectPosition(int position) {
        if (newsList == null || newsList.isEmpty()) {
            return;
        }
        // Positions outside 0 to size minus 1 are ignored, leaving currentPosition and the flags
        // unchanged; with 3 items, position 3 is dropped. The old flag is cleared before the new
        // one is set, so only one row stays selected.
        if (position >= 0 && position < newsList.size()) {
            newsList.get(currentPosition).setSelect(false);
            currentPosition = position;
            newsList.get(currentPosition).setSelect(true);
        }
    }

    /**
     * 显示列表，进行切换音频操作
     */
    @Override
    public void showPopupWindow() {
        // Rows are refreshed first so the highlighted row matches currentPosition; rootContainer,
        // the anchor, is found in setupAudioPlayer.
        notifyListChanged();
        sharePopupWindow.showAt(rootContainer);
    }


    /**
     * 跳款到原文
     *
     * @param newsItemBean
     */
    @Override
    public void skipToOriginal(NewsItemBean newsItemBean) {
        if (newsItemBean != null) {
            // Opens the item's own page, with the screen chosen from its id, content type and list
            // pattern.
            RouteNavigator.openNewsByType(context, newsItemBean.getId(), newsItemBean.getContentType(), newsItemBean.getMListpattern(), newsItemBean.getTitle());
        }
    }

    /**
     * 打开分享界面
     *
     * @param newsItemBean
     */
    @Override
    public void openShareWindow(NewsItemBean newsItemBean) {
        if (newsItemBean == null) {
            return;
        }
        ShareInfo sharedInfo;
        // An article bean takes precedence over a media bean; an item carrying neither is not
        // shared.
        if (newsItemBean.getArticleBean() != null) {
            NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
            sharedInfo = ShareInfo.getShareInfo(channelId, channelName, newsArticleBean);
            ShareManager.getInstance().share(this, sharedInfo, false);
        } else if (newsItemBean.getMediaBean() != null) {
            sharedInfo = ShareInfo.getShareInfo(newsItemBean.getMediaBean());
            ShareManager.getInstance().share(this, sharedInfo, false);
        }

    }

    /**
     * 跳转到评论界面，获取评论列表
     *
     * @param newsItemBean
     */
    @Override
    public void skipToCommentDetailActivity(NewsItemBean newsItemBean) {
        if (newsItemBean == null || TextUtils.isEmpty(newsItemBean.getId())) {
            return;
        }
        // Media items use the prefixed key and open the media comment screen; articles use the
        // plain id. When no filled entry is cached, including the null placeholder of a pending
        // request, a detail request with skipType 1 is sent directly. Its result handler then
        // opens the comment screen instead of touching the player.
        if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
            if (commentActionCache.containsKey(mediaKeyPrefix + newsItemBean.getId()) && (commentActionCache.get(mediaKeyPrefix + newsItemBean.getId()) != null)) {
                CommentActionBean commentActionBean = commentActionCache.get(mediaKeyPrefix + newsItemBean.getId());
                if (commentActionBean == null) {
                    return;
                }
                RouteNavigator.openCommentDetail(commentActionBean, activity, buildPageInfo(newsItemBean));
            } else {
                MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
                mediaContentDetailParams.setContentId(newsItemBean.getId());
                mediaContentDetailParams.setCId(newsItemBean.getContentId());
                mediaContentDetailParams.setSkipType(1);
                presenter.requestMediaDetail(mediaContentDetailParams);
            }
        } else {
            if (commentActionCache.containsKey(newsItemBean.getId()) && (commentActionCache.get(newsItemBean.getId()) != null)) {
                CommentActionBean commentActionBean = commentActionCache.get(newsItemBean.getId());
                if (commentActionBean == null) {
                    return;
                }
                RouteNavigator.openNewsCommentDetail(commentActionBean, activity, buildPageInfo(newsItemBean));
            } else {
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(newsItemBean.getId());
                newsDetailParams.setSkipType(1);
                newsDetailParams.setContentType(newsItemBean.getContentType());
                presenter.requestNewsDetailResult(newsDetailParams);
            }
        }

    }

    /**
     * 监听页面切换的位置
     *
     * @param position
     */
    @Override
    public void positionChanged(int position) {
        // The player has already moved to this index on its own, so only the flags and play-list
        // counts are updated; unlike onClickListener, there is no playAt call.
        selectPosition(position);
        syncPlayList();
    }

    /**
     * 关闭界面
     *
     * @param position
     */
    @Override
    public void closeView(int position) {
        // The position argument is not used. Finishing leads to onDestroy, which detaches the
        // player from this layout.
        finish();
    }

    public final PageInfoBean buildPageInfo(NewsItemBean newsItemBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        // For subscribed items, content id, title, url, publish time and media id come from the
        // media bean. For articles, the same fields except media id come from the article bean. An
        // item that is neither gets only the channel fields and the content type.
        if (newsItemBean.isSubscribe()) {
            pageInfoBean.setContentId(newsItemBean.getMediaBean().getId());
            pageInfoBean.setTitle(newsItemBean.getMediaBean().getTitle());
            pageInfoBean.setUrl(newsItemBean.getMediaBean().getUrl());
            pageInfoBean.setPubTime(newsItemBean.getMediaBean().getPublishTime());
            pageInfoBean.setMediaId(newsItemBean.getMediaBean().getMediaId());
        } else if (newsItemBean.isArticle()) {
            pageInfoBean.setContentId(newsItemBean.getArticleBean().getId());
            pageInfoBean.setTitle(newsItemBean.getArticleBean().getTitle());
            pageInfoBean.setUrl(newsItemBean.getArticleBean().getUrl());
            pageInfoBean.setPubTime(newsItemBean.getArticleBean().getPublishTime());
        }
        pageInfoBean.setChannelId(channelId);
        pageInfoBean.setChannelName(channelName);
        pageInfoBean.setContentType(newsItemBean.getContentType());
        return pageInfoBean;
    }

    /**
     * 初始化播放器，每次都重新绑定监听
     */
    public final void setupAudioPlayer() {
        // Returns without effect while newsList is empty or currentPosition lies past its end;
        // onResume and the detail handlers call it again once data is present.
        if (newsList.size() > 0 && currentPosition < newsList.size()) {
            rootContainer = findViewById(R.id.root_container);
            // A player already held by AudioPlayerManager is reused and re-bound, so its callbacks
            // now reach this activity.
            if (AudioPlayerManager.getInstance().getAudioPlayer() != null) {
                audioPlayer = AudioPlayerManager.getInstance().getAudioPlayer();
                audioPlayer.setOperateAudioListener(this);
                praiseIcon = audioPlayer.findViewById(R.id.iv_audio_praise);
                praiseText = audioPlayer.findViewById(R.id.tv_audio_detail_praise);

                if (!isSingleItem) {
                    // When the player is on a different item, it is given the list and index and
                    // playAt switches to that item; items with content type 5 and subscribed items
                    // are first marked as audio. When the ids match, startPlayback is used
                    // instead, and it does nothing once isDetailLoaded is true.
                    if (!TextUtils.equals(audioPlayer.getCurrentPositionId(), newsList.get(currentPosition).getId())) {
                        if (newsList.get(currentPosition).getContentType() == 5 || newsList.get(currentPosition).isSubscribe()) {
                            audioPlayer.applyMediaType(MediaType.audio, newsList.get(currentPosition).getId());
                        }
                        audioPlayer.setPlayList(newsList, currentPosition);
                        audioPlayer.playAt(currentPosition);
                    } else {
                        startPlayback();
                    }
                } else {
                    startPlayback();
                }
            } else {
                // When AudioPlayerManager holds no player, one is created on the application
                // context, which does not tie it to this activity. It is registered with the
                // manager only after playback has been set up.
                if (audioPlayer == null) {
                    audioPlayer = new ListAudioPlayer(getApplicationContext(), Boolean.FALSE);
                    //关联音频播放器逻辑
                    audioPlayer.setOperateAudioListener(this);
                }
                praiseIcon = audioPlayer.findViewById(R.id.iv_audio_praise);
                praiseText = audioPlayer.findViewById(R.id.tv_audio_detail_praise);
                adjustTitleLayoutPadding();
                startPlayback();
                AudioPlayerManager.getInstance().setAudioPlayer(audioPlayer);
            }
            // A View can have only one parent, and ViewGroup.addView throws IllegalStateException
            // for a child that still has one. The shared player is therefore detached from any
            // previous container before it is added to rootContainer.
            ViewGroup oldParent = (ViewGroup) audioPlayer.getParent();
            if (oldParent != null) {
                oldParent.removeView(audioPlayer);
            }
            audioPlayer.showDetailLayout(true);
            audioPlayer.startProgressTimer();
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            rootContainer.addView(audioPlayer);
        }
    }


    /**
     * The activity draws under a transparent status bar, so the title row's top margin is set to
     * the status bar height to keep the title below the bar, and the other margins are zeroed. It
     * is called only in the branch taken when AudioPlayerManager holds no player.
     */
    public final void adjustTitleLayoutPadding() {
        titleLayout = audioPlayer.findViewById(R.id.titleLayout);
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        final ConstraintLayout.LayoutParams mIntroLp = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
        mIntroLp.setMargins(0, (statusBarHeight), 0, 0);
        titleLayout.setLayoutParams(mIntroLp);
    }

    /**
     * 开始初始化播放器
     */
    public final void startPlayback() {
        // Once isDetailLoaded is true, repeated onResume calls skip setUp and startPlayLogic, so
        // returning to the screen does not restart the current audio.
        if (!isDetailLoaded) {
            audioPlayer.setUp(newsList, true, currentPosition);
            audioPlayer.applyMediaType(MediaType.audio, newsList.get(currentPosition).getId());
            audioPlayer.startPlayLogic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, re-binding the listener and re-attaching the player to
        // rootContainer. bindCurrentItem then reports statistics only if the item has changed.
        setupAudioPlayer();
        bindCurrentItem();
        if (currentItem != null) {
            // The browse start is logged with the item's content id. The collect event is sent
            // only while currentPosition still indexes into newsList.
            ActionLogManager.getInstance().trackNameOnly("NewsView");//新闻浏览
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(currentItem.getContentId());
            newsLogBean.setTitle(currentItem.getTitle());
            newsLogBean.setUrl(currentItem.getUrl());
            newsLogBean.setPublishTime(currentItem.getPublishTime());
            newsLogBean.setChannelId(currentItem.getChannelId());
            newsLogBean.setCoverImg(currentItem.getMCoverImg_s());
            ActionLogManager.getInstance().trackObjectStart(newsLogBean); // 浏览
            if (currentPosition < newsList.size()) {
                AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildNewsItemParamsForChannel(channelId, channelName, newsList.get(currentPosition)));
            }
        }
    }

    /**
     * 将当前条目同步给播放器并进行统计
     */
    public final void bindCurrentItem() {

        // Reads the selected entry from newsList rather than from the currentItem field, which may
        // be the copy taken from the intent.
        if (audioPlayer != null && newsList.size() > 0) {
            NewsItemBean currentItem = newsList.get(currentPosition);
            audioPlayer.bindDetail(currentItem);
            statistics(currentItem);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the browse record opened in onResume. Time is measured from the inherited
        // enterTime, which statistics resets whenever the timed item changes.
        if (currentItem != null) {
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(currentItem.getId());
            newsLogBean.setTitle(currentItem.getTitle());
            newsLogBean.setUrl(currentItem.getUrl());
            newsLogBean.setPublishTime(currentItem.getPublishTime());
            newsLogBean.setChannelId(currentItem.getChannelId());
            newsLogBean.setCoverImg(currentItem.getMCoverImg_s());
            ActionLogManager.getInstance().trackObjectEnd(newsLogBean); // 阅读
            if (currentPosition < newsList.size()) {
                AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildNewsItemParamsForChannel(channelId, channelName, newsList.get(currentPosition)));
            }
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set first so that no later setup can restart playback. The player stays in
        // AudioPlayerManager, so its listener is cleared and it is removed from this layout. The
        // current item's duration is then reported and its visit id dropped.
        isDetailLoaded = true;
        if (sharePopupWindow != null) {
            sharePopupWindow.release();
        }
        if (audioPlayer != null) {
            audioPlayer.toggleSummary();
            audioPlayer.hideLottieView();
            audioPlayer.setOperateAudioListener(null);
            rootContainer.removeView(audioPlayer);
        }
        if (currentPosition < newsList.size()) {
            PageInfoBean pageInfoBean = buildPageInfo(newsList.get(currentPosition));
            PageInfoHelper.reportDuration(pageInfoBean, 1.0, enterTime);
            AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.getContentId());
        }

        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before initView2, so loadIntentData reads it; initView2 also
        // replaces the cache, the adapter and the popup.
        setIntent(intent);
        initView2();
    }

    @Override
    public void loadDetailData(NewsItemBean newsItemBean) {
        // Requests made by the player use skipType 0, so the result sets up the player;
        // requestDetail skips ids that already have a cache key.
        requestDetail(newsItemBean, 0);
    }

    /**
     * 点赞请求
     *
     * @param newsItemBean
     */
    @Override
    public void addCancelPraise(NewsItemBean newsItemBean, boolean isCancel) {
        // The parameter objects are created once and reused, so each call overwrites the previous
        // content id. Media praise also carries the current user id; article praise sends only the
        // id. The praise views are not changed here; handleAddPraise and handleCancelPraise update
        // them.
        if (newsItemBean.isSubscribe()) {
            if (subscribePraiseParams == null) {
                subscribePraiseParams = new AddPraiseParams();
            }
            subscribePraiseParams.setContentId(newsItemBean.getId());
            subscribePraiseParams.setUserId(UserInfoManager.getInstance().getUserId());
            if (isCancel) {
                presenter.requestCancelMediaPraise(subscribePraiseParams);
            } else {
                presenter.requestAddMediaPraise(subscribePraiseParams);
            }
        } else {
            if (newsPraiseParams == null) {
                newsPraiseParams = new NewsAddPraiseParams();
            }

            newsPraiseParams.setId(newsItemBean.getId());
            if (isCancel) {
                presenter.cancelPraise(newsPraiseParams);
            } else {
                presenter.addPraise(newsPraiseParams);
            }
        }
        // Cancelling reports an exposure event. Adding logs an action event and a banner event
        // with channel data. PageInfoHelper receives true for an add and false for a cancel.
        if (isCancel) {
            AppStatisticUtils.getInstance().reportExposureEvent(ContentParamUtils.buildNewsItemParams(newsItemBean));
        } else {
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(newsItemBean.getId());
            newsLogBean.setTitle(newsItemBean.getTitle());
            newsLogBean.setUrl(newsItemBean.getUrl());
            newsLogBean.setPublishTime(newsItemBean.getPublishTime());
            newsLogBean.setChannelId(newsItemBean.getChannelId());
            newsLogBean.setCoverImg(newsItemBean.getMCoverImg_s());
            ActionLogManager.getInstance().sendEvent(newsLogBean); //记录点赞
            AppStatisticUtils.getInstance().reportBannerEvent(ContentParamUtils.buildNewsItemParamsForChannel(channelId, channelName, newsItemBean));
        }
        PageInfoHelper.reportEvent(!isCancel, buildPageInfo(newsItemBean));
    }

    /**
     * 当isSubscribe == true,说明点赞的是媒体内容
     * 不是media，则为普通文章
     *
     * @param newsPraiseBean
     * @param id
     */
    @Override
    public void handleAddPraise(NewsPraiseBean newsPraiseBean, String id) {
        // The count comes from updatePraise, which changes the stored bean, so newsList keeps the
        // new total. If no entry matches the id, 0 is shown.
        praiseIcon.setSelected(true);
        int praiseCount = updatePraise(true, id);
        praiseText.setText(String.valueOf(praiseCount));
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean newsPraiseBean, String id) {
        praiseIcon.setSelected(false);
        int praiseCount = updatePraise(false, id);
        // A count of 0 shows the praise label instead of a number; other counts are formatted by
        // NumberFormatUtils.formatCount.
        if (praiseCount == 0) {
            praiseText.setText(R.string.string_praise);
        } else {
            praiseText.setText(NumberFormatUtils.formatCount(praiseCount));
        }
    }

    /**
     * 更新点赞数量
     *
     * @param isAdd
     * @param id
     * @return
     */
    public final int updatePraise(boolean isAdd, String id) {
        // Only the first entry with a matching id is updated, and then the loop stops; the result
        // is whatever that bean's addPraise returns. When no entry matches, or the matching entry
        // lacks the bean for its type, 0 is returned and nothing changes.
        int praiseCount = 0;
        for (int i = 0; i < newsList.size(); i++) {
            NewsItemBean newsItemBean = newsList.get(i);
            if (!TextUtils.equals(newsItemBean.getId(), id)) {
                continue;
            }
            if (newsItemBean.isArticle()) {
                if (newsItemBean.getArticleBean() != null) {
                    praiseCount = newsItemBean.getArticleBean().addPraise(isAdd);
                }
            } else if (newsItemBean.isSubscribe()) {
                if (newsItemBean.getMediaBean() != null) {
                    praiseCount = newsItemBean.getMediaBean().addPraise(isAdd);
                }
            }
            break;
        }
        return praiseCount;
    }

    @Override
    public void statistics(NewsItemBean newsItemBean) {
        if (audioPlayer == null) {
            return;
        }
        PageInfoBean preItemPageInfoBean = null;
        // The player's statistics tag holds the id of the item being timed. When the item equals
        // the tag, nothing is reported, so repeated resumes on the same item add no events.
        if (!TextUtils.equals(newsItemBean.getId(), audioPlayer.getStatisticsTag())) {
            //mStatisticsTag 目前是新闻ID
            for (int i = 0; i < audioPlayer.getPlayList().size(); i++) {
                // Each play-list entry whose id equals the old tag has its duration since
                // enterTime reported and its visit id removed. If no entry matches, as for the
                // first item, preItemPageInfoBean stays null.
                NewsItemBean item = (NewsItemBean) audioPlayer.getPlayList().get(i);
                if (TextUtils.equals(audioPlayer.getStatisticsTag(), item.getId())) {
                    AppStatisticUtils.getInstance().removeVisitNewsId(item.getId());
                    PageInfoBean pageInfoBean = buildPageInfo(item);
                    PageInfoHelper.reportDuration(pageInfoBean, 1.0, enterTime);
                    AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildNewsItemParams(item));
                    preItemPageInfoBean = pageInfoBean;
                }
            }
            // The tag and enterTime then move to the new item, and a switch from the previous page
            // info to the new one is reported.
            PageInfoBean pageInfoBean = buildPageInfo(newsItemBean);
            audioPlayer.setStatisticsTag(newsItemBean.getId());
            enterTime = System.currentTimeMillis();
            PageInfoHelper.reportSwitch(pageInfoBean, preItemPageInfoBean);
            AppStatisticUtils.getInstance().addVisitNewsId(newsItemBean.getId());
            AppStatisticUtils.getInstance().reportWithLifecycle(this, this, ContentParamUtils.buildNewsItemParams(newsItemBean));
        }
    }

    @Override
    public void handleAudioListResult(NewsContentResult newsContentResult) {
        // A null or empty result hides the loading view but leaves the intent's single item as the
        // play list.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        if (newsContentResult.getList() != null && newsContentResult.getList().size() > 0) {
            updateList(newsContentResult.getList());
        }
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult, NewsDetailParams newsDetailParams) {
        // The detail is copied into a new NewsArticleBean, using the long title as its title, and
        // wrapped in a selected NewsItemBean that is used for the comment route and the page info.
        ArticleDetailResult articleDetailResult = newsDetailResult.getArticleDetailResult();
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        NewsArticleBean newsArticleBean = new NewsArticleBean();
        newsArticleBean.setAuthor(articleDetailResult.getAuthor());
        newsArticleBean.setChannelId(articleDetailResult.getChannelId());
        newsArticleBean.setContentType(articleDetailResult.getContentType());
        newsArticleBean.setCreatetime(articleDetailResult.getCreatetime());
        newsArticleBean.setId(articleDetailResult.getId());
        newsArticleBean.setUrl(articleDetailResult.getUrl());
        newsArticleBean.setDescription(articleDetailResult.getDescription());
        newsArticleBean.setInitvisitCount(articleDetailResult.getInitvisitCount());
        newsArticleBean.setIsComment(articleDetailResult.getIsComment());
        newsArticleBean.setIsPush(articleDetailResult.getIsPush());
        newsArticleBean.setIsShield(articleDetailResult.getIsShield());
        newsArticleBean.setIscheck(articleDetailResult.getIscheck());
        newsArticleBean.setCoverImg_s(articleDetailResult.getMCoverImg_s());
        newsArticleBean.setCoverImg(articleDetailResult.getMCoverImg());
        newsArticleBean.setMoVideoPath(articleDetailResult.getMoVideoPath());
        newsArticleBean.setTitle(articleDetailResult.getLongTitle());
        newsArticleBean.setIsCollect(articleDetailResult.getIsCollect());
        newsArticleBean.setCommentCount(articleDetailResult.getCommentCount());
        newsArticleBean.setIsPraise(articleDetailResult.getIsPraise());
        newsArticleBean.setPraiseCount(articleDetailResult.getPraiseCount());
        newsArticleBean.setSharePic(articleDetailResult.getSharePic());
        newsArticleBean.setSharePic_s(articleDetailResult.getSharePic_s());
        newsArticleBean.setMSharePic(articleDetailResult.getMSharePic());
        newsArticleBean.setMSharePic_s(articleDetailResult.getMSharePic_s());
        newsArticleBean.setMListpattern(articleDetailResult.getMListpattern());
        newsArticleBean.setUserName(articleDetailResult.getUserName());
        newsArticleBean.setReporterArr(articleDetailResult.getReporterArr());
        newsArticleBean.setOpenPraise(articleDetailResult.getOpenPraise());
        //添加到newsItemBean
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setSelect(true);
        newsItemBean.setNewsIsPraise(articleDetailResult.getIsPraise());
        newsItemBean.setId(articleDetailResult.getId());
        newsItemBean.setPraiseCount(articleDetailResult.getPraiseCount());
        newsItemBean.setContentType(articleDetailResult.getContentType());
        newsItemBean.setArticleBean(newsArticleBean);
        //添加到缓存里
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setId(articleDetailResult.getId());
        commentActionBean.setIscheck(articleDetailResult.getIscheck());
        commentActionBean.setIsComment(articleDetailResult.getIsComment());
        commentActionBean.setIsShield(articleDetailResult.getIsShield());
        commentActionBean.setCommentTotal(articleDetailResult.getCommentCount());
        // Replaces the null placeholder from requestDetail, so later comment taps on this id open
        // the screen without another request.
        commentActionCache.put(newsItemBean.getId(), commentActionBean);
        // Every newsList entry with this id receives the new article bean and counts, and the play
        // list is synced after each match.
        if (!newsList.isEmpty()) {
            for (int i = 0; i < newsList.size(); i++) {
                NewsItemBean item = newsList.get(i);
                if (TextUtils.equals(newsList.get(i).getId(), newsItemBean.getId())) {
                    item.setArticleBean(newsArticleBean);
                    item.setPraiseCount(newsArticleBean.getPraiseCount());
                    item.setCommentCount(newsArticleBean.getCommentCount());
                    newsList.set(i, item);
                    syncPlayList();
                }
            }
        }
        // skipType 0 comes from requestDetail, at start or from the player: setupAudioPlayer runs
        // before isDetailLoaded is set, so startPlayback still starts the audio this one time.
        // skipType 1 comes from a comment tap and opens comments instead.
        if (newsDetailParams.getSkipType() == 0) {
            setupAudioPlayer();
            isDetailLoaded = true;
            bindCurrentItem();
            audioPlayer.refreshComment(commentActionBean.getId());

        } else if (newsDetailParams.getSkipType() == 1) {
            //启动评论界面
            RouteNavigator.openNewsCommentDetail(commentActionBean, activity, buildPageInfo(newsItemBean));
        }
        NewsPropertiesLoader.load(new NewsItemBean(currentItem.getId(), currentItem.getContentType()));
    }

    @Override
    public void handleMediaDetail(MediaBean mediaBean, MediaContentDetailParams mediaContentDetailParams) {
        // Follows the same steps as handleNewsDetailResult, but for media: the MediaBean is used
        // as received, cached under the prefixed key and merged into matching newsList entries.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setSelect(true);
        newsItemBean.setId(mediaBean.getId());
        newsItemBean.setContentType(mediaBean.getContentType());
        newsItemBean.setMediaBean(mediaBean);
        newsItemBean.setUrl(mediaBean.getUrl());

        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setMediaBean(mediaBean);
        commentActionBean.setCommentTotal(mediaBean.getCommentCount());
        commentActionCache.put(mediaKeyPrefix + newsItemBean.getId(), commentActionBean);
        if (!newsList.isEmpty()) {
            for (int i = 0; i < newsList.size(); i++) {
                NewsItemBean item = newsList.get(i);
                if (TextUtils.equals(newsList.get(i).getId(), newsItemBean.getId())) {
                    item.setMediaBean(mediaBean);
                    item.setPraiseCount(mediaBean.getPraiseCount());
                    item.setCommentCount(mediaBean.getCommentCount());
                    newsList.set(i, item);
                    syncPlayList();
                }
            }
        }
        if (mediaContentDetailParams.getSkipType() == 0) {
            setupAudioPlayer();
            isDetailLoaded = true;
            bindCurrentItem();
            audioPlayer.refreshComment(commentActionBean.getId());
        } else if (mediaContentDetailParams.getSkipType() == 1) {
            //启动评论界面
            RouteNavigator.openCommentDetail(commentActionBean, activity, buildPageInfo(newsItemBean));
        }
        NewsPropertiesLoader.load(new NewsItemBean(currentItem.getId(), currentItem.getContentType()));
    }

    /**
     * 音频广播列表
     */
    public final void requestAudioList() {
        // fromType chooses the source of the surrounding list. 3 asks for topic audio by content
        // id, topic id and child group. 4 asks for audio by attention. 5 asks for the latest
        // audio, limited to a media id only when one is given. Any other value asks for a channel
        // list, which uses channelCode when it is non-empty and channelId otherwise.
        if (audioBean.getFromType() == 3) {
            GetTopicAudioAroundParams getTopicAudioAroundParams = new GetTopicAudioAroundParams();
            getTopicAudioAroundParams.setAudioId(currentItem.getContentId());
            getTopicAudioAroundParams.setChannelId(audioBean.getTopicId());
            getTopicAudioAroundParams.setGroupId(currentItem.getTopicChildID());
            presenter.requestTopicAudioList(getTopicAudioAroundParams);
        } else if (audioBean.getFromType() == 4) {
            GetAudiosByAttentionParams subscribeAudioAroundParams = new GetAudiosByAttentionParams();
            subscribeAudioAroundParams.setId(currentItem.getId());
            presenter.getAudiosByAttention(subscribeAudioAroundParams);
        } else if (audioBean.getFromType() == 5) {
            GetSubscribeAudioAroundParams getSubscribeAudioAroundParams = new GetSubscribeAudioAroundParams();
            getSubscribeAudioAroundParams.setId(currentItem.getId());
            if (!TextUtils.isEmpty(audioBean.getMediaId())) {
                getSubscribeAudioAroundParams.setMediaId(audioBean.getMediaId());
            }
            presenter.getAudiosByLatest(getSubscribeAudioAroundParams);
        } else {
            GetAudioListParams getAudioListParams = new GetAudioListParams();
            if (TextUtils.isEmpty(audioBean.getChannelCode())) {
                getAudioListParams.setChannelId(audioBean.getChannelId());
            } else {
                getAudioListParams.setChannelCode(audioBean.getChannelCode());
            }
            getAudioListParams.setAudioId(currentItem.getContentId());
            presenter.requestAudioList(getAudioListParams);
        }
    }

    /**
     * Also called by both retry handlers after they drop the cache entry.
     */
    public final void requestCurrentDetail() {
        requestDetail(currentItem, 0);
    }

    public final void requestDetail(NewsItemBean newsItemBean, int skipType) {
        // containsKey is checked rather than the value, so an id with a pending null entry is not
        // requested twice; the placeholder is stored before the request is sent. Media uses the
        // prefixed key and articles the plain id, and skipType is passed through for the result
        // handler.
        if (NewsItemBean.isSubscribe(newsItemBean.getContentType())) {
            if (!commentActionCache.containsKey(mediaKeyPrefix + newsItemBean.getId())) {
                commentActionCache.put(mediaKeyPrefix + newsItemBean.getId(), null);
                MediaContentDetailParams mediaContentDetailParams = new MediaContentDetailParams();
                mediaContentDetailParams.setContentId(newsItemBean.getId());
                mediaContentDetailParams.setSkipType(skipType);
                presenter.requestMediaDetail(mediaContentDetailParams);
            }

        } else {
            if (!commentActionCache.containsKey(newsItemBean.getId())) {
                commentActionCache.put(newsItemBean.getId(), null);
                NewsDetailParams newsDetailParams = new NewsDetailParams();
                newsDetailParams.setId(newsItemBean.getId());
                newsDetailParams.setContentType(newsItemBean.getContentType());
                newsDetailParams.setSkipType(skipType);
                presenter.requestNewsDetailResult(newsDetailParams);
            }
        }
    }

    @Override
    public void handleError(boolean isNetwork, String logicName, int errorCode, String errorMsg) {
        // errorCode 0 shows a tap-to-retry error layout, and any other code only shows a toast.
        // The pending null entry stays in the cache, so retryLoadDetail removes it before
        // requesting the detail again.
        if (TextUtils.equals(logicName, RequestNewsDetailLogic.class.getName())) {
            if (errorCode != 0) {
                ToastUtils2.show(errorMsg);
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                emptyLayout.setOnLayoutClickListener(view -> retryLoadDetail(view));
            }
        } else if (TextUtils.equals(GetAudioListLogic.class.getName(), logicName)) {
            // Re-applies the existing newsList through updateList, which marks the selection again
            // and hands the list to the player.
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            ToastUtils2.show(errorMsg);
            if (newsList != null) {
                updateList(newsList);
            }
        } else if (TextUtils.equals(NewsAddPraiseLogic.class.getName(), logicName)) {
            ToastUtils2.show(errorMsg);
        } else if (TextUtils.equals(NewsCancelPraiseLogic.class.getName(), logicName)) {
            ToastUtils2.show(errorMsg);
        } else if (GetSubscribeAudioAroundLogic.class.getName().equals(logicName)) {
            // Shows the network error state and appends the error code to the toast, then
            // re-applies a non-empty list in the same way.
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
            ToastUtils2.show(errorMsg + errorCode);
            if (newsList != null && newsList.size() > 0) {
                updateList(newsList);
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            if (errorCode != 0) {
                ToastUtils2.show(errorMsg);
            } else {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
                emptyLayout.setOnLayoutClickListener(view -> retryMediaDetail(view));
            }
        }
    }

    /**
     * Removing the plain-id entry lets requestDetail send the request again; the view argument is
     * not used.
     */
    public final void retryLoadDetail(View view) {
        if (currentItem != null) {
            commentActionCache.remove(currentItem.getId());
            requestCurrentDetail();
        }
    }

    /**
     * Removes the prefixed media key so that requestDetail sends the request again.
     */
    public final void retryMediaDetail(View view) {
        if (currentItem != null) {
            commentActionCache.remove(mediaKeyPrefix + currentItem.getId());
            requestCurrentDetail();
        }
    }

    /**
     * audioBean falls back to a new AudioBean, so later fromType checks always have an object;
     * currentItem keeps its earlier value when the extra is absent.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("audio_connect_type")) {
            audioBean = intent.getParcelableExtra("audio_connect_type");
        }
        if (intent.hasExtra("newsItemBean")) {
            currentItem = intent.getParcelableExtra("newsItemBean");
        }
        if (audioBean == null) {
            audioBean = new AudioBean();
        }
    }

    /**
     * Selection follows currentItem's id. With currentItem A and the argument [X, A, Y], A is
     * flagged and currentPosition becomes 1. With no match, currentPosition keeps its old value,
     * and if the id appears twice the later index wins.
     */
    public final void updateList(List<NewsItemBean> newsItemBeans) {
        for (int i = 0; i < newsItemBeans.size(); i++) {
            if (TextUtils.equals(newsItemBeans.get(i).getId(), currentItem.getId())) {
                newsItemBeans.get(i).setSelect(true);
                currentPosition = i;
            } else {
                newsItemBeans.get(i).setSelect(false);
            }
        }
        // Entries already in newsList replace their counterparts by id, so details, praise and
        // comment counts loaded earlier survive the refresh.
        if (newsList.size() > 0) {
            for (int i = 0; i < newsItemBeans.size(); i++) {
                NewsItemBean newsItemBean = newsItemBeans.get(i);
                for (int j = 0; j < newsList.size(); j++) {
                    NewsItemBean newsItem = newsList.get(j);
                    if (TextUtils.equals(newsItemBean.getId(), newsItem.getId())) {
                        newsItemBeans.set(i, newsItem);
                    }
                }
            }
            // The argument may be newsList itself, so it is copied before newsList is cleared.
            newsItemBeans = new ArrayList<>(newsItemBeans);
            newsList.clear();
        }
        newsList.addAll(newsItemBeans);
        newsListAdapter.notifyDataSetChanged();
        // The player receives the same list object and the newly computed index.
        audioPlayer.setPlayList(newsList, currentPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair with a non-null comment_article extra updates the
        // player's comment count.
        if (10001 == requestCode && 10002 == resultCode && audioPlayer != null && data != null) {
            CommentActionBean commentActionBean = data.getParcelableExtra("comment_article");
            if (commentActionBean == null) return;
            audioPlayer.updateCommentCount(commentActionBean);
        }
    }

    /**
     * 更新队列中媒体的评论量和点赞量
     */
    public final void syncPlayList() {
        // Copies praise and comment counts from each newsList entry to every play-list entry with
        // the same id, comparing all pairs, and then refreshes the player's navigation icons.
        if (audioPlayer == null) {
            return;
        }
        for (int i = 0; i < newsList.size(); i++) {
            NewsItemBean newsItemBean = newsList.get(i);
            for (int j = 0; j < audioPlayer.getPlayList().size(); j++) {
                NewsItemBean bean = audioPlayer.getPlayList().get(j);
                if (newsItemBean == null) {
                    continue;
                }
                if (TextUtils.equals(newsItemBean.getId(), bean.getId())) {
                    bean.setPraiseCount(newsItemBean.getPraiseCount());
                    bean.setCommentCount(newsItemBean.getCommentCount());
                }
            }
        }
        audioPlayer.updateNavigationIcons();
    }

    public final void notifyListChanged() {
        // The null check allows calls made before initView2 has built the adapter.
        if (newsListAdapter != null) {
            newsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(AudioListWrapper.Presenter presenter) {
        // Cast to AudioListPresenter, the type named in this class's BaseActivity parameter.
        this.presenter = (AudioListPresenter) presenter;
    }
}
