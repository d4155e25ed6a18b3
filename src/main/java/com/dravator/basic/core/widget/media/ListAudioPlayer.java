/*
 * Runs a playlist-driven media player view that plays the current item either through the
 * inherited video player engine or as text-to-speech through a TtsService found by ARouter, chosen
 * from the item's content type. The shared state is playList and playIndex. setPlayList,
 * setVoicePlayList, setUp and startVoicePlay fill them, and playAt, playNext and playPrevious move
 * the index and then either load and start the engine or restart speech. For live channel items
 * with no stream URL, an EPG request goes through AudioBarPresenter, and its result callback picks
 * the programme that covers the current time and starts it. Each switch refreshes the titles,
 * cover, praise and comment views and a NotifyPopup, whose buttons call back into the same
 * previous, play/pause, next and close methods.
 */
package com.dravator.basic.core.widget.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFragmentFactory;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.EventBusHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import cn.eltetor.ImageLoader3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.NotifyPopup;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.OnControlListener;
import cn.eltetor.PlayerClickListener;
import cn.eltetor.RouteNavigator;
import com.blankj.utilcode.util.SizeUtils;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserActionStore;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.presenter.news.AudioBarPresenter;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListAudioPlayer extends StandardGSYVideoPlayer implements MyAudioFocusManager.FocusCallback, AudioBarWrapper.View, VideoAllCallBack {

    /**
     * Value of commentMode while a voice (TTS) item is active; a click on the comment layout then
     * calls skipToOriginal instead of opening the comment page.
     */
    public static final int ORIGINAL_MODE = 0;
    /**
     * Value of commentMode for engine-played items; a click on the comment layout then calls
     * skipToCommentDetailActivity, and the layout shows the comment count.
     */
    public static final int COMMENT_MODE = 1;
    /**
     * Time the layout-style-3 panel waits after the last touch before slideOutPanel retracts it.
     * dispatchTouchEvent re-posts with this constant, while the first post in initViews uses the
     * same 4000 ms as a literal.
     */
    public static final int HIDE_DELAY_MS = 4000;
    public TextView currentTimeView, totalTimeView, praiseCountView, commentCountView, detailTitleView, detailTitle, summaryTitleView, summaryView;
    public View whiteBgView, maskTopView;
    /**
     * Owned list of playable items. The setters clear it and addAll the caller's entries unless
     * they are handed this same instance, and cloneParams gives a fullscreen copy this very
     * reference.
     */
    public List<NewsItemBean> playList = new ArrayList<>();
    public MyAudioFocusManager audioFocusManager;
    /**
     * Index of the current item in playList. Most readers call playList.get(playIndex) with no
     * range check, so it must be valid whenever those methods run.
     */
    public int playIndex;
    public ImageView playImage, loadNextImage, audioPic, forwardImage, praiseImage, commentImage, headsetImage;
    public SeekBar progressSeekBar;
    public AudioOperateListener operateListener;
    public PlayerClickListener playerClickListener;
    public LinearLayout commentLayout, praiseLayout, bottomLayout;
    /**
     * Item captured in onStartPrepared and handed to onItemComplete once in onComplete, which then
     * clears it, so each prepared item reports completion at most once.
     */
    public NewsItemBean pendingBean;
    public LottieAnimationView lottieView;
    public NotifyPopup notificationManager;
    /**
     * Selects the playback path: audio uses the engine, voice uses TTS, and rftMedia (live
     * channel) uses the engine with URLs taken from liveChannelMap or the EPG. It is written only
     * through applyMediaType.
     */
    public MediaType mediaType;
    public int commentMode = ORIGINAL_MODE;
    /**
     * When playArticleAudio is true, setPlayMediaType derives the type from each article's
     * broadcast audio field and setUp plays that field instead of the article play URL. When
     * isLive is true, resuming from pause restarts the stream through startButtonLogic instead of
     * onVideoResume.
     */
    public boolean playArticleAudio = false, isLive;
    /**
     * Live channel data keyed by channel id, used for fallback stream URLs and covers and for
     * matching EPG results to playlist items.
     */
    public HashMap<String, RTFLiveBean> liveChannelMap = new HashMap<>();
    public RelativeLayout summaryLayout;
    public NestedScrollView summaryScrollView;
    public EndTextView descTextView;
    public Group coverControlGroup;
    public CardView groupCard;
    public LocalDataManager localDataManager;
    public AudioPlayListener audioPlayListener;
    /**
     * Cached TtsService, filled lazily by getTtsService(); read it through that method, not
     * directly.
     */
    public TtsService getTtsService;
    /**
     * Built on first use and then reused, so the offsets chosen by whichever branch first builds
     * an animator stay in place for later runs.
     */
    public AnimatorSet slideOutAnimator, slideInAnimator;
    public String pageTag, statisticsTag;
    /**
     * Identity passed in every AudioPlayChangeEvent this view posts, so receivers can tell which
     * page's player changed.
     */
    public int pageIdentityHashCode;
    public RotateAnimation rotateAnimation;
    public AudioBarPresenter audioBarPresenter;
    public GestureDetector gestureDetector;
    /**
     * Created only for layout style 3 in initViews, so the null checks on these two fields switch
     * the auto-retract timer off for the other styles.
     */
    public Handler hideHandler;
    public Runnable hideRunnable;
    /**
     * Recorded on each audio focus loss: true unless the player was already paused, so onGankAudio
     * resumes only playback that the focus loss interrupted.
     */
    public boolean resumeOnGain = true;
    /**
     * Bridges the NotifyPopup controls to this player. Each button runs the same method as the
     * matching on-screen control, so notification and view stay in step.
     */
    public OnControlListener notificationListener = new OnControlListener() {
        @Override
        public void onPrevious() {
            playPrevious();
        }

        @Override
        public void onPlayPause() {
            // Engine items toggle through clickStartIcon. Voice items toggle TTS by its state and
            // then refresh the comment area. Other media types are ignored here.
            if (mediaType == MediaType.audio) {
                clickStartIcon();
            } else if (mediaType == MediaType.voice) {
                // TTS state 1 is set when speaking starts or resumes, and this branch pauses.
                // State 2 is set on pause, and this branch resumes, as onClick and
                // onPlayButtonClick do.
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    getTtsService().pause();
                } else if (getTtsService() != null && getTtsService().getState() == 2) {
                    getTtsService().resume();
                }
                updateCommentMode();
            }
        }

        @Override
        public void onOpenDetail() {
            // Items that are not audio, or that have no id, cannot open the audio detail page. For
            // those, the first of up to 100 running tasks whose top activity belongs to this app's
            // package is moved to the front instead.
            NewsItemBean bean = playList.get(playIndex);
            if (bean == null || !bean.isAudio() || TextUtils.isEmpty(bean.getId())) {
                ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> infos = activityManager.getRunningTasks(100);
                for (ActivityManager.RunningTaskInfo info : infos) {
                    if (info.topActivity.getPackageName().equals(mContext.getPackageName())) {
                        activityManager.moveTaskToFront(info.id, 0);
                        break;
                    }
                }
            } else {
                // Hands the whole list and the current index to the detail page, so it can
                // continue the same playlist.
                RouteNavigator.openAudioDetailSimple(playList, playIndex, true);
            }
        }

        @Override
        public void close() {
            closeAudio();
        }

        @Override
        public void next() {
            playNext();
        }
    };

    /**
     * Parent constructor used for the fullscreen copy; fullFlag is passed through unchanged.
     */
    public ListAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListAudioPlayer(Context context) {
        super(context);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * Left empty because this view creates its AudioBarPresenter itself in startVoicePlay and
     * requestChannelEpg.
     */
    @Override
    public void setPresenter(AudioBarWrapper.Presenter presenter) {

    }

    @Override
    public void handleError(boolean isNetError, String tag, int errorCode, String message) {
        if (GetArticlesTxtInfoLogic.class.getName().equals(tag)) {
            ToastUtils2.showToast("获取音频内容错误：" + message + errorCode);
        }
    }

    @Override
    public void handleEPGResult(String channelId, EPGResult ePGResult) {
        // Comes back from requestChannelEpg. When the list is empty and the channel allows
        // recordings, a schedule of 24 hourly slots is built; after that the slot that covers the
        // current time is played.
        List<EPGBean> ePGBeans = ePGResult.getList();
        RTFLiveBean rtfLiveBean = liveChannelMap.get(channelId);
        if ((ePGBeans == null || ePGBeans.isEmpty()) && rtfLiveBean != null && rtfLiveBean.isOpenRecord()) {
            // 没有节目单时按整点生成当天的节目单
            ePGBeans = new ArrayList<>();
            // The calendar starts from the requested day. Each loop pass sets the hour, and with
            // minute and second at 0 that gives the start. Setting 59:59 gives the end, so hour 13
            // yields a slot from 13:00:00 to 13:59:59, and its id is the start time in
            // milliseconds as a string.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils3.parseDate(ePGResult.getDateTime(), "yyyy-MM-dd"));
            for (int hour = 0; hour < 24; hour++) {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                long startTime = calendar.getTimeInMillis();
                EPGBean epgBean = new EPGBean();
                epgBean.setId(String.valueOf(startTime));
                epgBean.setTitle(getContext().getString(R.string.highlight));
                epgBean.setChannelId(rtfLiveBean.getId());
                epgBean.setStartTime(startTime);
                epgBean.setIsBroadcastImg(rtfLiveBean.getIsBroadcastImg());
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                epgBean.setEndTime(calendar.getTimeInMillis());
                ePGBeans.add(epgBean);
            }
        }
        if (ePGBeans != null) {
            EPGBean current = null;
            long now = System.currentTimeMillis();
            // Picks the first programme with start <= now <= end. Both bounds are inclusive, so a
            // moment equal to one slot's end and the next slot's start resolves to the earlier
            // slot.
            for (int i = 0; i < ePGBeans.size(); i++) {
                if (!(ePGBeans.get(i).getStartTime() > now) && !(ePGBeans.get(i).getEndTime() < now)) {
                    current = ePGBeans.get(i);
                    break;
                }
            }
            if (current != null) {
                EPGBean itemBean = current;
                if (itemBean != null) {
                    // The programme's own channel id selects the live bean; without one the method
                    // falls through to the pause at the end.
                    RTFLiveBean liveBean = liveChannelMap.get(itemBean.getChannelId());
                    if (liveBean != null) {
                        // Only the first playlist entry with this channel id is updated and
                        // played. It gets the channel's default cover and URL, and for a shielded
                        // programme the programme's play URL, plus its cover when that is not
                        // empty.
                        for (NewsItemBean newsItemBean : playList) {
                            if (newsItemBean.getChannelId().equals(itemBean.getChannelId())) {
                                String coverImg = liveBean.getCoverImg();
                                String url = liveBean.getUrl();
                                if (itemBean.isShield()) {
                                    url = itemBean.getPlayUrl();
                                    if (!TextUtils.isEmpty(itemBean.getCoverImg())) {
                                        coverImg = itemBean.getCoverImg();
                                    }
                                }
                                newsItemBean.getArticleBean().setMCoverImg_s(coverImg);
                                newsItemBean.getArticleBean().setMoVideoPath(url);
                                // setUp with changeState false reloads the engine source for
                                // playIndex, then the title, cover and statistics follow the
                                // matched entry before return ends the search.
                                setUp(playList, mCache, playIndex, null, mMapHeadData, false);
                                setItemTitle(newsItemBean);
                                startPlayLogic();
                                AppStatisticUtils.getInstance().reportWithLifecycle(mContext, null, ContentParamUtils.buildNewsItemParams(newsItemBean));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when there is no schedule, no programme covering now, no live bean or no
        // matching playlist entry; the engine is paused instead of playing a wrong stream.
        getGSYVideoManager().pause();
    }

    /**
     * 结束播放，清理所有资源
     */
    public void closeAudio() {
        // Calls requestFocus(null) before abandonFocus and then drops the manager, so later focus
        // callbacks no longer reach this view.
        if (audioFocusManager != null) {
            audioFocusManager.requestFocus(null);
            audioFocusManager.abandonFocus();
            audioFocusManager = null;
        }
        // Destroys TTS here only while it is in state 1 (speaking). releaseVideos below destroys
        // it in every state.
        if (getTtsService() != null && getTtsService().getState() == 1) {
            getTtsService().destroy();
        }

        // Listeners hear about the close before any release. audioPlayListener and
        // playerClickListener get onClose here and again from releaseVideos.
        if (audioPlayListener != null) {
            audioPlayListener.onClose();
        }
        if (operateListener != null) {
            operateListener.closeView(0);
        }
        // Lets whichever player is registered as the manager's current listener run its completion
        // handling before the engine is released.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        // The override below tears down TTS, the popup and the presenter, then calls the base
        // release. AudioPlayerManager is released separately on the next line.
        releaseVideos();

        AudioPlayerManager.releaseAllVideos();

        if (playerClickListener != null) {
            playerClickListener.onClose();
        }

        if (notificationManager != null) {
            notificationManager.release();
            notificationManager = null;
        }

        if (audioBarPresenter != null) {
            audioBarPresenter.destroy();
            audioBarPresenter = null;
        }
        // Cancels a pending auto-retract, so the panel does not animate after the player has
        // closed.
        if (hideHandler != null && hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        // Posted last, so receivers see the player already released.
        EventBusHelper.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    @Override
    public void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse response) {
        List<ArticlesTxtInfoBean> list = response.getList();
        if (list == null || list.isEmpty()) {
            ToastUtils2.showToast("获取语音内容为空");
            return;
        }
        ArticlesTxtInfoBean result = list.get(0);
        if (result != null) {
            detailTitleView.setText(result.getTitle());
            for (NewsItemBean newsItemBean : playList) {
                if (newsItemBean.getId().equals(result.getId())) {
                    // Stores title plus body as the text to speak, so title "A" and body "B" give
                    // "AB". An empty title stores an empty string, and playParagraph then has no
                    // chunk and returns. Every playlist entry with the same id starts speaking
                    // from chunk 0.
                    newsItemBean.setTxt(TextUtils.isEmpty(result.getTitle()) ? "" : result.getTitle() + result.getTxt());

                    playParagraph(newsItemBean, 0);
                }
            }
        } else {
            ToastUtils2.showToast("获取语音内容为空");
        }
    }

    /**
     * 更新列表中对应内容的评论数
     */
    public void updateCommentCount(CommentActionBean bean) {
        // For the current item the stored count only ever rises, but the label always shows the
        // new total. Other entries with the same id are updated only when the total is larger, and
        // in that case the shared label is also set from their total.
        NewsItemBean current = playList.get(playIndex);
        if (TextUtils.equals(bean.getId(), current.getId())) {
            if (current.getCommentCount() < bean.getCommentTotal()) {
                current.setCommentCount(bean.getCommentTotal());
            }
            commentCountView.setText(NumberFormatUtils.formatCount(bean.getCommentTotal()));
            playList.set(playIndex, current);
        } else {
            for (int i = 0; i < playList.size(); i++) {
                NewsItemBean itemBean = playList.get(i);
                if (TextUtils.equals(bean.getId(), itemBean.getId()) && bean.getCommentTotal() > itemBean.getCommentCount()) {
                    itemBean.setCommentCount(bean.getCommentTotal());
                    commentCountView.setText(NumberFormatUtils.formatCount(bean.getCommentTotal()));
                }
            }
        }
    }

    /**
     * 刷新当前播放内容的评论入口显示
     */
    public void refreshComment(String id) {
        // Only the current item's comment entry is refreshed; ids of other items are ignored.
        boolean isPlayIndexAudio = TextUtils.equals(playList.get(playIndex).getId(), id);
        if (isPlayIndexAudio) {
            updateCommentVisibility(playList.get(playIndex));
        }
    }

    /**
     * 根据配置刷新点赞图标和点赞数
     */
    public final void updatePraiseView(NewsItemBean bean) {
        // The data manager is created lazily, because this can run from updateCover before setUp
        // has created it.
        if (localDataManager == null) {
            localDataManager = new LocalDataManager(getContext());
        }
        Map<String, List<String>> actMap = new HashMap<>();
        for (String key : UserActionStore.keys) {
            List<String> list = localDataManager.getStringList(key);
            if (list == null) {
                list = new ArrayList<>();
            }
            actMap.put(key, list);
        }
        // Praise controls follow openPraise == 1 on the article bean for article items or on the
        // media bean for subscribed items. Items of neither kind keep whatever visibility the
        // previous item left.
        if (bean.isArticle()) {
            if (bean.getArticleBean() != null && bean.getArticleBean().getOpenPraise() == 1) {
                praiseLayout.setVisibility(VISIBLE);
                praiseImage.setSelected(bean.isPraise() == 1);
                praiseImage.setVisibility(VISIBLE);
                praiseCountView.setVisibility(VISIBLE);
            } else {
                praiseLayout.setVisibility(GONE);
                praiseImage.setVisibility(GONE);
                praiseCountView.setVisibility(GONE);
            }
        } else if (bean.isSubscribe()) {
            if (bean.getMediaBean() != null && bean.getMediaBean().getOpenPraise() == 1) {
                praiseLayout.setVisibility(VISIBLE);
                praiseImage.setSelected(bean.isPraise() == 1);
                praiseImage.setVisibility(VISIBLE);
                praiseCountView.setVisibility(VISIBLE);
            } else {
                praiseLayout.setVisibility(GONE);
                praiseImage.setVisibility(GONE);
                praiseCountView.setVisibility(GONE);
            }
        }
        // A count of 0 with the icon selected shows "1", because the user's own praise is not yet
        // counted by the server value. Otherwise the label string is shown, and any non-zero count
        // is shown as is, so 12 shows "12".
        if (bean.getPraiseCount() == 0) {
            if (praiseImage.isSelected()) {
                praiseCountView.setText("1");
            } else {
                praiseCountView.setText(R.string.string_praise);
            }
        } else {
            praiseCountView.setText(String.valueOf(bean.getPraiseCount()));
        }
    }

    public final void updateCommentVisibility(NewsItemBean bean) {
        boolean isShowComment = true;
        boolean isShowCommentCount = true;
        // Content type 15 reads the media bean and type 5 reads the article bean; other types keep
        // both flags true. The entry is hidden only when comments are off and the item is
        // shielded, while shielding alone replaces the count with the plain label. For example
        // isComment 0 with isShield 0 still shows the entry.
        if (bean.getContentType() == 15) {
            MediaBean mediaBean = bean.getMediaBean();
            isShowComment = !(mediaBean.getIsComment() == 0 && mediaBean.getIsShield() == 1);
            isShowCommentCount = !(mediaBean.getIsShield() == 1);
        } else if (bean.getContentType() == 5) {
            NewsArticleBean articleBean = bean.getArticleBean();
            isShowComment = !(articleBean.getIsComment() == 0 && articleBean.getIsShield() == 1);
            isShowCommentCount = !(articleBean.getIsShield() == 1);
        }
        if (!isShowCommentCount) {
            commentCountView.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
        commentLayout.setVisibility(isShowComment ? VISIBLE : GONE);
    }

    public final boolean isPlayingState() {
        // Preparing counts as playing, so the play button and notification switch to the playing
        // look as soon as loading starts.
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isArticlePlay() {
        return playArticleAudio;
    }

    /**
     * Runs from init after the base class has inflated getLayoutId(). Registering this view as the
     * VideoAllCallBack lets onStartPrepared, onComplete and the click callbacks below reach the
     * AudioPlayListener.
     */
    public final void initViews() {
        setVideoAllCallBack(this);
        bottomLayout = (LinearLayout) findViewById(R.id.audio_bottom);
        headsetImage = (ImageView) findViewById(R.id.iv_audio_headset);
        praiseCountView = (TextView) findViewById(R.id.tv_audio_detail_praise);
        audioPic = (ImageView) findViewById(R.id.audio_pic);

        forwardImage = (ImageView) findViewById(R.id.iv_audio_forwoard);
        forwardImage.setOnClickListener(this);
        updateForwardIcon();

        playImage = (ImageView) findViewById(R.id.iv_audio_play);
        playImage.setOnClickListener(this);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            playImage.setImageResource(R.drawable.selector_audio_play);
        } else {
            playImage.setImageResource(R.drawable.selector_audio_play);
        }

        loadNextImage = (ImageView) findViewById(R.id.iv_audio_load_next);
        loadNextImage.setOnClickListener(this);
        updateLoadNextIcon();
        detailTitleView = (TextView) findViewById(R.id.group_tv_audio_detail_title_name);
        detailTitleView.setOnClickListener(this);
        progressSeekBar = (SeekBar) findViewById(R.id.sb_audio_detail_play);

        commentCountView = (TextView) findViewById(R.id.tv_audio_detail_comment);

        praiseImage = (ImageView) findViewById(R.id.iv_audio_praise);
        commentImage = (ImageView) findViewById(R.id.ivAudioDetailComment);
        whiteBgView = findViewById(R.id.whiteBgView);
        currentTimeView = (TextView) findViewById(R.id.currentTv);
        totalTimeView = (TextView) findViewById(R.id.totalTv);
        commentLayout = (LinearLayout) findViewById(R.id.audioCommentLayout);
        praiseLayout = (LinearLayout) findViewById(R.id.audioPraiseLayout);

        findViewById(R.id.audioDetailListLayout).setOnClickListener(this);
        findViewById(R.id.iv_audio_praise).setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        findViewById(R.id.audio_back).setOnClickListener(this);
        findViewById(R.id.iv_audio_detail_share).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);

        // Must come after progressSeekBar has been found above, since the listener setup returns
        // early when it is null.
        initSeekBarListener();
        bindSummaryViews();

        // Style 2 layouts retract the panel with a leftward fling. Style 3 layouts get a headset
        // button that brings the panel back, and a timer that retracts the panel 4000 ms after
        // start and then after each touch.
        if (AppFeatureSwitches.getAudioWightStyle() == 2) {
            initGestureDetector();
        } else if (AppFeatureSwitches.getAudioWightStyle() == 3) {
            headsetImage.setOnClickListener(this);
            hideHandler = new Handler();
            hideRunnable = () -> slideOutPanel();
            hideHandler.postDelayed(hideRunnable, 4000);
        }
    }

    public void hideLottieView() {
        // Hides the praise animation started in onClick; it does nothing when no praise click has
        // happened yet.
        if (lottieView != null) {
            lottieView.setVisibility(GONE);
            lottieView.cancelAnimation();
        }
    }

    public final void updateLoadNextIcon() {
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            loadNextImage.setImageResource(R.drawable.audio_load_right);
        } else {
            loadNextImage.setImageResource(R.drawable.audio_load_right);
        }
    }

    /**
     * Engine items show a comment entry with a formatted count or the label, a visible seek bar,
     * and visibility by shielding. Voice items switch to the original-text entry and hide the seek
     * bar, since TTS reports no progress here.
     */
    public final void updateCommentMode() {
        if (mediaType != MediaType.voice) {
            commentMode = COMMENT_MODE;
            commentImage.setImageResource(R.drawable.audio_comment);
            commentCountView.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            NewsItemBean bean = playList.get(playIndex);

            if (playIndex < playList.size() && bean.getCommentCount() > 0) {
                commentCountView.setText(NumberFormatUtils.formatCount(bean.getCommentCount()));
            } else {
                commentCountView.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            }
            progressSeekBar.setVisibility(VISIBLE);
            updateCommentVisibility(bean);
        } else {
            commentMode = ORIGINAL_MODE;
            progressSeekBar.setVisibility(GONE);
            commentImage.setVisibility(VISIBLE);
            commentCountView.setVisibility(VISIBLE);
            commentImage.setImageResource(R.drawable.ic_original_text);
            commentCountView.setText(mContext.getResources().getString(R.string.audio_detail_original));
        }
    }

    public void setOperateAudioListener(AudioOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void setPlayerClickListener(PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    public void setPageIdentityHashCode(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public void setPlayList(final List<NewsItemBean> playList, int position) {
        // A null or empty list is ignored and leaves the current state alone.
        if (playList == null || playList.size() == 0) {
            return;
        }
        if (this.playList != playList) {
            this.playList.clear();
            this.playList.addAll(playList);
        }
        this.playIndex = position;

        // Content types 1 and 11 are spoken (voice) and 5 and 15 go through the engine (audio).
        // Any other type keeps the previous mediaType and play tag.
        NewsItemBean itemBean = playList.get(position);
        //根据内容类型设置播放类型
        if (itemBean.getContentType() == 1 || itemBean.getContentType() == 11) {
            applyMediaType(MediaType.voice, itemBean.getId());
        } else if (itemBean.getContentType() == 5 || itemBean.getContentType() == 15) {
            applyMediaType(MediaType.audio, itemBean.getId());
        }
        updateNavigationIcons();
        // With 3 items and position 2, previous is enabled and next disabled; position 0 would do
        // the reverse.
        getPlayPrevImageBtn().setEnabled(position > 0);
        getPlayNextImageBtn().setEnabled(position < this.playList.size() - 1);
    }

    public void setVoicePlayList(final List<NewsItemBean> playList) {
        if (playList == null || playList.size() == 0) {
            return;
        }
        // Topic items (content type 6, list pattern 9, cover style 1) are replaced by the playable
        // entries of their cover list, and other items are kept only when isPlayable, so the
        // result holds only free, non-link articles and media.
        if (this.playList != playList) {

            this.playList.clear();
            //筛选可播放的内容，专题展开其封面列表
            for (int i = 0; i < playList.size(); i++) {
                NewsItemBean bean = playList.get(i);
                if (bean.getContentType() == 6 && bean.getMListpattern() == 9) {
                    NewsTopicBean mTopicBean = bean.getTopicBean();
                    if (mTopicBean.getCoverStyle() == 1) {
                        List<NewsItemBean> coverList = mTopicBean.getCoverList();
                        if (coverList != null) {
                            for (NewsItemBean newsItemBean : coverList) {
                                if (isPlayable(newsItemBean)) {
                                    this.playList.add(newsItemBean);
                                }
                            }
                        }
                    }
                } else {
                    if (isPlayable(bean)) {
                        this.playList.add(bean);
                    }
                }
            }
        }
        // getCurrentPositionId reads the rebuilt list at the old playIndex, and the index is then
        // looked up by that id. When the old index falls outside the new list, the id is empty and
        // the index usually becomes -1, which disables previous.
        this.playIndex = indexOfId(this.playList, getCurrentPositionId());
        updateNavigationIcons();
        getPlayPrevImageBtn().setEnabled(this.playIndex > 0);
        getPlayNextImageBtn().setEnabled(this.playIndex < this.playList.size() - 1);
    }

    public boolean isPlayable(NewsItemBean itemBean) {
        // Playable for speech means a type 1 article with link type 0 and no pay amount, or a type
        // 11 media item with link type 0 and price 0. startVoicePlay repeats this test inline.
        return (itemBean.getContentType() == 1 && itemBean.getArticleBean() != null && itemBean.getArticleBean().getLinkType() == 0 && itemBean.getArticleBean().getPayAmount() == 0) ||
                (itemBean.getContentType() == 11 && itemBean.getMediaBean() != null && itemBean.getMediaBean().getLinkType() == 0 && itemBean.getMediaBean().getPrice() == 0);
    }


    /**
     * Linear scan that returns the first index whose id equals id by TextUtils.equals, or -1 when
     * none does.
     */
    public int indexOfId(List<NewsItemBean> newsItemBeans, String id) {
        for (int i = 0; i < newsItemBeans.size(); i++) {
            if (TextUtils.equals(id, newsItemBeans.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void updateNavigationIcons() {
        // Returns quietly when called before initViews has found the icons, for example from
        // setPlayList.
        if (loadNextImage == null || forwardImage == null) {
            return;
        }
        if (playList.size() <= 0) {
            loadNextImage.setImageResource(R.drawable.audio_right_no);
            forwardImage.setImageResource(R.drawable.audio_left_no);
            return;
        }
        // The first index greys out the left icon and the last index greys out the right icon; any
        // index in between restores the normal themed icons.
        if (playIndex == 0) {
            forwardImage.setImageResource(R.drawable.audio_left_no);
        } else {
            updateForwardIcon();
        }

        if (playIndex >= playList.size() - 1) {
            loadNextImage.setImageResource(R.drawable.audio_right_no);
            return;
        }
        if (playIndex < playList.size() - 1) {
            updateLoadNextIcon();
        } else {
            bindDetail(playList.get(playIndex));
        }
    }

    public final void updateForwardIcon() {
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            forwardImage.setImageResource(R.drawable.audio_load_left);
        } else {
            forwardImage.setImageResource(R.drawable.audio_load_left);
        }
    }

    /*
    设置播放tag
     */
    public void applyMediaType(MediaType mediaType, String position) {
        // The play tag is the enum name followed by the item id, so an audio item with id "123" is
        // tagged "audio123".
        this.mediaType = mediaType;
        super.setPlayTag(mediaType.name() + position);
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public int getPlayPosition() {
        return playIndex;
    }

    public TtsService getTtsService() {
        // Looks the service up through ARouter on first use and caches it. It stays null when no
        // provider is registered, and the callers here check for null each time.
        if (null == getTtsService) {
            getTtsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return getTtsService;
    }

    public void startVoicePlay(List<NewsItemBean> playList, int position) {
        // Engine playback in both managers is released, completion is signalled and the progress
        // timer is cancelled before speech starts, so engine audio and TTS never overlap.
        getGSYVideoManager().releaseMediaPlayer();
        AudioPlayerManager.releaseAllVideos();
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        GSYVideoManager.releaseAllVideos();
        cancelProgressTimer();
        if (getTtsService() != null) {
            getTtsService().stop();
        }
        // Non-playable items are dropped, and position is remapped to the same entry in the
        // filtered list. From [video, article, article] at position 2 the filtered list has two
        // items, and the target ends up at index 1. If the target itself was dropped, indexOf
        // gives -1, which is clamped to 0 below.
        if (this.playList != playList) {
            this.playList.clear();
            for (NewsItemBean itemBean : playList) {
                if ((itemBean.getContentType() == 1 && itemBean.getArticleBean() != null && itemBean.getArticleBean().getLinkType() == 0 && itemBean.getArticleBean().getPayAmount() == 0) ||
                        (itemBean.getContentType() == 11 && itemBean.getMediaBean() != null && itemBean.getMediaBean().getLinkType() == 0 && itemBean.getMediaBean().getPrice() == 0)) {
                    this.playList.add(itemBean);
                }
            }
            position = this.playList.indexOf(playList.get(position));
        }
        this.playIndex = Math.max(position, 0);
        NewsItemBean newsItemBean = this.playList.get(playIndex);

        // With no cached text, the text is requested with an id of the form id_contentType, so id
        // "42" of type 1 gives "42_1", and handleArticlesTxtInfoResult starts speaking when the
        // reply comes. Each such call creates a new presenter.
        if (TextUtils.isEmpty(newsItemBean.getTxt())) {
            audioBarPresenter = new AudioBarPresenter(ActivityUtils.getContext(), this);
            GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
            params.setIds(String.format("%s_%d", newsItemBean.getId(), newsItemBean.getContentType()));
            audioBarPresenter.requestArticlesTxtInfo(params);
        } else {
            playParagraph(newsItemBean, 0);
        }

        int start = position;

        // Despite the names, isFirst means a previous item exists and isFinal means a next item
        // exists. Both feed the button states and the notification.
        boolean isFirst = start > 0;
        boolean isFinal = start < this.playList.size() - 1;
        getPlayPrevImageBtn().setEnabled(isFirst);
        getPlayNextImageBtn().setEnabled(isFinal);
        updateNavigationIcons();
        setItemTitle(newsItemBean);
        if (notificationManager == null) {
            notificationManager = new NotifyPopup(mContext, notificationListener);
        }

        String imgUrl = null;
        if (this.playList.get(playIndex).isArticle()) {
            imgUrl = this.playList.get(playIndex).getArticleBean().getCoverImg_s();
        } else if (this.playList.get(playIndex).isSubscribe()) {
            imgUrl = this.playList.get(playIndex).getMediaBean().getCoverImg_s();
        }
        // The notification is shown as playing at once, before the TTS start callback confirms it.
        notificationManager.update(true, isFirst, isFinal, newsItemBean.getTitle(), imgUrl);
    }

    /**
     * 分段播放 tts
     */
    public final void playParagraph(NewsItemBean newsItemBean, int paragraphIndex) {
        // The item's text is split by getParams(4000). An index past the last chunk, or no chunks
        // at all, returns without touching TTS state.
        List<String> strList = newsItemBean.getParams(4000);

        if (strList == null || strList.isEmpty() || strList.size() <= paragraphIndex) {
            return;
        }
        newsItemBean.setParamIdx(paragraphIndex);
        String text = strList.get(paragraphIndex);
        String channelId = newsItemBean.getChannelId();
        // The flag passed to startSpeaking is true only for channels listed in yypdChannelIds.
        boolean shouldHideTop = ChannelFragmentFactory.yypdChannelIds.contains(channelId);
        if (getTtsService() != null) {
            // The first callback marks state 1 and reports onPlayStarted. Of the later no-argument
            // callbacks, the first marks state 2 and reports onPause, the second marks state 1 and
            // reports onStart, and the progress-style callbacks do nothing.
            getTtsService().startSpeaking(text, shouldHideTop, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (getTtsService() != null) {
                        getTtsService().setState(1);
                    }
                    updatePlayState(true);
                    if (audioPlayListener != null) {
                        audioPlayListener.onPlayStarted();
                    }
                    return null;
                }
            }, new Function4<Integer, Integer, Integer, String, Unit>() {
                @Override
                public Unit invoke(Integer integer, Integer integer1, Integer integer2, String s) {
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {

                    if (getTtsService() != null) {
                        getTtsService().setState(2);
                    }
                    updatePlayState(false);
                    if (audioPlayListener != null) {
                        audioPlayListener.onPause();
                    }
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (getTtsService() != null) {
                        getTtsService().setState(1);
                    }
                    updatePlayState(true);
                    if (audioPlayListener != null) {
                        audioPlayListener.onStart();
                    }
                    return null;
                }
            }, new Function3<Integer, Integer, Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer, Integer integer1, Integer integer2) {
                    return null;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    // A non-empty message is only shown as a toast. An empty one marks state 3,
                    // then speaks the next chunk of the item at the current playIndex, or after
                    // its last chunk reports onPlayFinished and moves to the next item. With 3
                    // chunks, finishing chunk 2 gives 3 > 3 false, so playNext runs.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils2.showToast(s);
                    } else {
                        if (getTtsService() != null) {
                            getTtsService().setState(3);
                        }
                        updatePlayState(false);
                        if (playList != null && !playList.isEmpty() && playList.size() > playIndex) {
                            NewsItemBean newsItemBean = playList.get(playIndex);
                            if (newsItemBean.getParams(4000).size() > newsItemBean.getParamIdx() + 1) {
                                playParagraph(newsItemBean, newsItemBean.getParamIdx() + 1);
                            } else {
                                if (audioPlayListener != null) {
                                    audioPlayListener.onPlayFinished();
                                }
                                playNext();
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * 播放指定位置
     */
    public boolean playAt(int position) {
        // Out-of-range positions return false and change nothing. Only audio and voice items are
        // started here; for any other media type the index moves but nothing plays, and true is
        // still returned.
        if (position >= 0 && position < playList.size()) {
            playIndex = position;
            NewsItemBean playItem = playList.get(position);
            // Resets mSaveChangeViewTIme to 0 before the source changes.
            mSaveChangeViewTIme = 0;
            setPlayMediaType(playItem);
            if (mediaType == MediaType.audio) {
                setUp(playList, mCache, playIndex, null, mMapHeadData, false);
                setItemTitle(playItem);
                startPlayLogic();
                updateCommentMode();
            } else if (mediaType == MediaType.voice) {
                startVoicePlay(playList, playIndex);
                updateCommentMode();
            }
            return true;
        }
        return false;
    }

    /**
     * 上一个
     */
    public boolean playPrevious() {
        // At index 0 returns false and moves nothing. Otherwise the index moves first, and
        // setPlayMediaType only updates mediaType when playArticleAudio is set.
        if (playIndex > 0) {
            playIndex--;
            NewsItemBean playPrevious = playList.get(this.playIndex);
            mSaveChangeViewTIme = 0;
            //判断类型
            setPlayMediaType(playPrevious);
            // A live item with its own play URL starts at once. Without one, the channel's default
            // stream from liveChannelMap starts when available, and an EPG request for today may
            // then replace it with the programme that covers now.
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(playPrevious.getPlayUrl())) {

                    setUp(playList, mCache, playIndex, null, mMapHeadData, false);
                    setItemTitle(playPrevious);
                    startPlayLogic();
                    AppStatisticUtils.getInstance().reportWithLifecycle(mContext, null, ContentParamUtils.buildNewsItemParams(playPrevious));
                } else {
                    RTFLiveBean rtfLiveBean = liveChannelMap.get(playPrevious.getChannelId());
                    if (rtfLiveBean != null) {
                        playPrevious.getArticleBean().setMCoverImg_s(rtfLiveBean.getCoverImg_s());
                        playPrevious.getArticleBean().setMoVideoPath(rtfLiveBean.getUrl());

                        setUp(playList, mCache, playIndex, null, mMapHeadData, false);
                        setItemTitle(playPrevious);
                        startPlayLogic();
                    }
                    requestChannelEpg(playPrevious.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {


                setUp(playList, mCache, playIndex, null, mMapHeadData, false);

                setItemTitle(playPrevious);
                startPlayLogic();
                AppStatisticUtils.getInstance().reportWithLifecycle(mContext, null, ContentParamUtils.buildNewsItemParams(playPrevious));
            } else if (mediaType == MediaType.voice) {
                startVoicePlay(playList, playIndex);
                updateCommentMode();
            }

            // True means the index moved, even if nothing could start, for example a live item
            // whose channel is missing from liveChannelMap.
            return true;
        } else {
            return false;
        }
    }

    private void requestChannelEpg(String it) {
        EPGParams ePGParams = new EPGParams();
        ePGParams.setChannelId(it);
        // Asks for today's schedule as a yyyy-MM-dd date; the reply arrives in handleEPGResult or
        // handleError.
        ePGParams.setDateTime(DateUtils3.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        // Reuses the presenter from startVoicePlay when it exists, so closing the player destroys
        // one shared instance.
        if (audioBarPresenter == null) {
            audioBarPresenter = new AudioBarPresenter(ActivityUtils.getContext(), this);
        }
        audioBarPresenter.requestEPG(ePGParams);
    }

    /**
     * 下一个
     */
    public boolean playNext() {
        // Mirrors playPrevious at the other end: returns false on the last item, which the click
        // handler turns into a toast and onAutoCompletion turns into the base completion.
        if (playIndex < playList.size() - 1) {
            playIndex++;
            NewsItemBean playNext = playList.get(this.playIndex);
            mSaveChangeViewTIme = 0;
            //判断类型
            setPlayMediaType(playNext);
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(playNext.getPlayUrl())) {

                    setUp(playList, mCache, playIndex, null, mMapHeadData, false);
                    setItemTitle(playNext);
                    startPlayLogic();
                    AppStatisticUtils.getInstance().reportWithLifecycle(mContext, null, ContentParamUtils.buildNewsItemParams(playNext));
                } else {
                    RTFLiveBean rtfLiveBean = liveChannelMap.get(playNext.getChannelId());
                    if (rtfLiveBean != null) {
                        playNext.getArticleBean().setMCoverImg_s(rtfLiveBean.getCoverImg_s());
                        playNext.getArticleBean().setMoVideoPath(rtfLiveBean.getUrl());
                        setUp(playList, mCache, playIndex, null, mMapHeadData, false);
                        setItemTitle(playNext);
                        startPlayLogic();
                    }
                    requestChannelEpg(playNext.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(playList, mCache, playIndex, null, mMapHeadData, false);

                setItemTitle(playNext);
                startPlayLogic();
                AppStatisticUtils.getInstance().reportWithLifecycle(mContext, null, ContentParamUtils.buildNewsItemParams(playNext));
            } else if (mediaType == MediaType.voice) {
                startVoicePlay(playList, playIndex);
                updateCommentMode();
            }

            return true;
        } else {
            return false;
        }
    }

    private void setPlayMediaType(NewsItemBean newsItemBean) {
        // Only used when playArticleAudio is set: an article with a broadcast audio URL plays
        // through the engine, otherwise it is spoken. A missing article bean leaves mediaType
        // unchanged.
        if (isArticlePlay()) {
            NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
            if (newsArticleBean == null) {
                return;
            }
            boolean isAudio = !TextUtils.isEmpty(newsArticleBean.getBroadcastAudio());
            applyMediaType(isAudio ? MediaType.audio : MediaType.voice, newsItemBean.getId());
        }
    }

    private void setItemTitle(NewsItemBean newsItemBean) {
        // Titles are parsed as HTML for both title views, so markup in titles renders rather than
        // showing as tags.
        if (!TextUtils.isEmpty(newsItemBean.getTitle()) && getTitleTextView() != null) {
            getTitleTextView().setText(Html.fromHtml(newsItemBean.getTitle()));
        }
        if (!TextUtils.isEmpty(newsItemBean.getTitle()) && detailTitleView != null) {
            detailTitleView.setText(Html.fromHtml(newsItemBean.getTitle()));
        }
        // The cover update also refreshes praise and asks operateListener to load detail data. The
        // order position-changed, then event matters to listeners that read the new index.
        updateCover(newsItemBean);

        if (operateListener != null) {
            operateListener.positionChanged(playIndex);
        }
        EventBusHelper.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    /**
     * 更新封面
     */
    public void updateCover(NewsItemBean positionBean) {
        // Cover choice prefers the small cover and falls back to the full cover. Items that are
        // neither articles nor subscriptions load a null URL, so only the placeholder or the
        // default cover shows.
        if (audioPic != null && positionBean != null) {
            String imgUrl = null;
            if (positionBean.isArticle()) {
                if (!TextUtils.isEmpty(positionBean.getArticleBean().getCoverImg_s())) {
                    imgUrl = positionBean.getArticleBean().getCoverImg_s();
                } else {
                    imgUrl = positionBean.getArticleBean().getCoverImg();
                }
            } else if (positionBean.isSubscribe()) {
                if (!TextUtils.isEmpty(positionBean.getMediaBean().getCoverImg_s())) {
                    imgUrl = positionBean.getMediaBean().getCoverImg_s();
                } else {
                    imgUrl = positionBean.getMediaBean().getCoverImg();
                }
            }
            //加载悬浮窗口图片
            ImageView imageView = findViewById(R.id.iv_cover_img);
            if (imageView != null) {
                // The floating cover view exists only in some layouts. When present it gets the
                // click listener that routes cover taps to the title-click branch of onClick.
                imageView.setOnClickListener(this);
                ImageLoader3.with(ActivityUtils.getContext()).load(imgUrl).placeholder(R.drawable.ic_audio_float_default).into(imageView);
            }
            ImageLoader4.loadCover(0, ActivityUtils.getContext(), audioPic, imgUrl);
            updatePraiseView(positionBean);
            if (operateListener != null) {
                operateListener.loadDetailData(positionBean);
            }
        }
    }

    @Override
    public View getStartButton() {
        return findViewById(R.id.start);
    }

    @Override
    public TextView getTitleTextView() {
        return (TextView) findViewById(R.id.tv_audio_title);
    }

    /**
     * These lookups call findViewById every time and may return null in layouts without the view.
     * init checks for null, while setUp and setPlayList call setEnabled on them directly.
     */
    public ImageButton getCloseImageBtn() {
        return (ImageButton) findViewById(R.id.iv_audio_close);
    }

    public ImageButton getPlayPrevImageBtn() {
        return (ImageButton) findViewById(R.id.iv_audio_prev);
    }

    public ImageButton getPlayNextImageBtn() {
        return (ImageButton) findViewById(R.id.iv_audio_next);
    }

    @Override
    public void init(Context context) {
        // super.init inflates getLayoutId(), so every lookup below depends on the layout chosen by
        // the feature switch.
        super.init(context);
        if (getCloseImageBtn() != null) {
            getCloseImageBtn().setOnClickListener(this);
        }
        if (getPlayNextImageBtn() != null) {
            getPlayNextImageBtn().setOnClickListener(this);
        }
        if (getPlayPrevImageBtn() != null) {
            getPlayPrevImageBtn().setOnClickListener(this);
        }
        if (getTitleTextView() != null) {
            getTitleTextView().setOnClickListener(this);
        }

        if (findViewById(R.id.fl_start) != null) {
            findViewById(R.id.fl_start).setOnClickListener(this);
        }
//标题跑马灯
        if (getTitleTextView() != null) {
            getTitleTextView().setSelected(true);
        }
        // initViews must run after the click listeners above and needs the inflated layout.
        initViews();
        // Keeps the player alive on audio focus loss, so onGankAudio can resume it later.
        setReleaseWhenLossAudio(false);
    }

    /**
     * 布局控件视图改变相关
     */
    @Override
    public void changeUiToPreparingShow() {
        // Skips the base preparing UI and only refreshes the play button, rotation and
        // notification.
        updateStartImage();
    }

    @Override
    public void updateStartImage() {
        // Only an XYPlayButton start button is updated; other start views keep the base class
        // look.
        if (mStartButton != null && mStartButton instanceof XYPlayButton) {
            XYPlayButton startButton = (XYPlayButton) mStartButton;
            if (isPlayingState()) {
                startButton.showPlaying();
            } else {
                startButton.showPaused();
            }
        }
        updateRotation();
        if (notificationManager != null) {
            boolean isFirst = playIndex > 0;
            boolean isFinal = playIndex < playList.size() - 1;
            String imgUrl = null;
            // The index is range-checked before the cover URL is read for the notification.
            if (playIndex <= playList.size() - 1 && playList.get(playIndex).isArticle()) {
                imgUrl = playList.get(playIndex).getArticleBean().getCoverImg_s();
            } else if (playIndex <= playList.size() - 1 && playList.get(playIndex).isSubscribe()) {
                imgUrl = playList.get(playIndex).getMediaBean().getCoverImg_s();
            }
            notificationManager.update(isPlayingState(), isFirst, isFinal, playList.get(playIndex).getTitle(), imgUrl);
        }
        if (playImage != null) {
            playImage.setSelected(isPlayingState());
        }
    }

    @Override
    public void changeUiToClear() {

    }

    @Override
    public void changeUiToPrepareingClear() {

    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();

    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        // Buffering while playing keeps the playing look by refreshing the start image instead of
        // clearing widgets.
        updateStartImage();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        // Buffering while shown falls back to the paused look of the base class.
        super.changeUiToPauseShow();
    }

    @Override
    public void startPlayLogic() {
        // After the engine starts, operateListener.statistics gets the current item and
        // audioPlayListener hears onPlayStarted. Voice playback reports through the TTS callbacks
        // instead.
        super.startPlayLogic();
        if (operateListener != null) {
            operateListener.statistics(playList.get(playIndex));
        }
        if (audioPlayListener != null) {
            audioPlayListener.onPlayStarted();
        }
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Slides the retracted panel back from -(screen width - 100 dp) to 0 over 800 ms. With a
        // 1080 px screen and 100 dp = 300 px, it moves from -780 to 0. The tag "displaying" lets
        // slideOutPanel retract it again.
        if (id == R.id.iv_audio_headset) {
            if (slideInAnimator == null) {
                slideInAnimator = new AnimatorSet();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX", new float[]{-(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 100)), 0});
                slideInAnimator.setDuration(800);
                slideInAnimator.play(objectAnimator);
            }

            slideInAnimator.start();
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            bottomLayout.setTag("displaying");
            headsetImage.setVisibility(GONE);
        } else if (id == R.id.iv_audio_close) {

            // After a fling sets the tag to "open", the close button brings the panel back and
            // becomes a close button again; only the next press closes the player.
            if (TextUtils.equals((CharSequence) v.getTag(), "open")) {
                if (slideInAnimator == null) {
                    slideInAnimator = new AnimatorSet();
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX", new float[]{-DensityUtils.dpToPx(getContext(), 220), 0});
                    slideInAnimator.setDuration(800);
                    slideInAnimator.play(objectAnimator);
                }

                slideInAnimator.start();
                getCloseImageBtn().setTag("close");
                getCloseImageBtn().setImageResource(R.drawable.ic_audio_close);
            } else {
                closeAudio();
            }

        } else if (id == R.id.iv_audio_next || id == R.id.iv_audio_load_next) {
            // Moving and notifying are separate: playerClickListener hears onNextClick even when
            // the end was reached and only the toast showed.
            if (!playNext()) {
                ToastUtils2.showToast("最后一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.onNextClick();
            }
            updateNavigationIcons();

        } else if (id == R.id.iv_audio_prev || id == R.id.iv_audio_forwoard) {
            if (!playPrevious()) {
                ToastUtils2.showToast("第一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.onPrevClick();
            }
            updateNavigationIcons();

        } else if (id == R.id.tv_audio_title || id == R.id.iv_cover_img) {
            // Title and cover taps reach playerClickListener only for audio items that have an id.
            NewsItemBean bean = playList.get(playIndex);
            if (!TextUtils.isEmpty(bean.getId()) && bean.isAudio()) {
                if (playerClickListener != null) {
                    playerClickListener.onTitleClick();
                }
            }
        } else if (id == R.id.audioDetailListLayout) {
            if (operateListener != null) {
                operateListener.showPopupWindow();
            }
        } else if (id == R.id.audioCommentLayout) {
            if (operateListener != null && playList.size() > 0) {
                if (commentMode == ORIGINAL_MODE) {
                    operateListener.skipToOriginal(playList.get(playIndex));
                } else {
                    operateListener.skipToCommentDetailActivity(playList.get(playIndex));
                }
            }
        } else if (id == R.id.iv_audio_detail_share || id == R.id.tv_share) {
            if (operateListener != null) {
                operateListener.openShareWindow(playList.get(playIndex));
            }
        } else if (id == R.id.iv_audio_praise) {
            if (operateListener != null) {
                // The praise animation plays only when the icon is not selected yet.
                // addCancelPraise gets the selection state from before the click, so true means
                // the praise should be cancelled.
                if (!v.isSelected()) {
                    lottieView = findViewById(R.id.audio_lottie_view);
                    lottieView.setVisibility(VISIBLE);
                    lottieView.playAnimation();
                }
                operateListener.addCancelPraise(playList.get(playIndex), v.isSelected());
            }
        } else if (id == R.id.audio_back) {
            if (operateListener != null) {
                operateListener.closeView(R.id.audio_back);
            }
        } else if (id == R.id.iv_audio_play) {
            onPlayButtonClick();
        } else if (id == R.id.start) {
            // For voice items the TTS is toggled by its state, and return keeps super.onClick from
            // also driving the engine. Other non-audio types and audio fall through to the base
            // handling.
            if (mediaType != MediaType.audio) {
                if (MediaType.voice == mediaType) {
                    if (getTtsService() != null && getTtsService().getState() == 1) {
                        getTtsService().pause();
                    } else if (getTtsService() != null && getTtsService().getState() == 2) {
                        getTtsService().resume();
                    } else if (getTtsService() != null && getTtsService().getState() == 3) {
//                        切换  原文语音
                        startVoicePlay(playList, playIndex);
                    }
                    return;
                }
            }
        } else if (id == R.id.group_card || id == R.id.group_tv_audio_detail_title_name || id == R.id.group_tv_audio_detail_desc_name) {
            // Voice items have no summary panel; for the others it is shown, the cover controls
            // hidden and the white background moved up.
            if (mediaType != MediaType.voice) {
                summaryLayout.setVisibility(VISIBLE);
                maskTopView.setVisibility(GONE);
                coverControlGroup.setVisibility(INVISIBLE);
                setSummaryMargin(true);
            }
        } else if (id == R.id.ll_sumary || id == R.id.tv_audio_summary || id == R.id.tv_summary_title || id == R.id.rl_summary || id == R.id.tv_audio_detail_title) {
            toggleSummary();
        } else if (id == R.id.fl_start) {
            // Without a URL, the click is replayed on the start button and reaches the R.id.start
            // branch. With a URL the engine toggles directly. return skips super.onClick either
            // way.
            if (TextUtils.isEmpty(mUrl)) {
                getStartButton().performClick();
            } else {
                clickStartIcon();
            }
            return;
        }
        // Ids not handled above, and branches that do not return, also get the base player's click
        // handling.
        super.onClick(v);
    }

    public void toggleSummary() {
        // The margin is reset even when the summary is already hidden, and the group becomes
        // visible again only when the summary was showing.
        setSummaryMargin(false);
        if (summaryLayout != null && summaryLayout.getVisibility() == View.VISIBLE) {
            if (coverControlGroup != null) {
                summaryLayout.setVisibility(View.GONE);
                coverControlGroup.setVisibility(VISIBLE);
            }
        }
    }

    public final void onPlayButtonClick() {
        if (MediaType.audio == mediaType) {
            clickStartIcon();
        } else if (MediaType.voice == mediaType) {
            // State 1 pauses and state 2 resumes. State 3, set when the text runs out, starts the
            // current item again from its first chunk through startVoicePlay.
            if (getTtsService() != null && getTtsService().getState() == 1) {
                getTtsService().pause();
            } else if (getTtsService() != null && getTtsService().getState() == 2) {
                getTtsService().resume();
            } else if (getTtsService() != null && getTtsService().getState() == 3) {
//                        切换  原文语音
                startVoicePlay(playList, playIndex);
            }
        }
    }

    /**
     * TTS counterpart of updateStartImage: the playing state comes from the speech callbacks
     * instead of the engine state.
     */
    public final void updatePlayState(boolean isPlaying) {
        if (mStartButton != null) {
            if (isPlaying) {
                ((XYPlayButton) mStartButton).showPlaying();
            } else {
                ((XYPlayButton) mStartButton).showPaused();
            }
        }
        if (notificationManager != null) {
            boolean isFirst = playIndex > 0;
            boolean isFinal = playIndex < playList.size() - 1;
            String imgUrl = null;
            if (playList.get(playIndex).isArticle()) {
                imgUrl = playList.get(playIndex).getArticleBean().getCoverImg_s();
            } else if (playList.get(playIndex).isSubscribe()) {
                imgUrl = playList.get(playIndex).getMediaBean().getCoverImg_s();
            }
            notificationManager.update(isPlaying, isFirst, isFinal, playList.get(playIndex).getTitle(), imgUrl);
        }
        if (playImage != null) {
            playImage.setSelected(isPlaying);
        }
        updateRotation();
    }

    @Override
    public void clickStartIcon() {
        // Does nothing without a URL. Otherwise it moves through normal, playing, paused and
        // complete states and calls the matching VideoAllCallBack.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // Normal or error state starts playback. Because isShowNetConfirm returns false in this
        // view, the Wi-Fi dialog branch is not taken.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // Resuming an item that has not played yet triggers startAfterPrepared first.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                // A live stream is restarted instead of resumed, so playback rejoins the live
                // edge.
                if (isLive) {
                    startButtonLogic();
                } else {
                    onVideoResume(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch-down restarts the auto-retract countdown, so the panel retracts HIDE_DELAY_MS
        // after the last touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (hideHandler != null && hideRunnable != null) {
                hideHandler.removeCallbacks(hideRunnable);
                hideHandler.postDelayed(hideRunnable, HIDE_DELAY_MS);
            }
        }
        // Events go to the gesture detector and then still to the base dispatch, so detection
        // never consumes them.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts as leftward when the raw x falls by more than 8 px, for example
                // from 500 to 480. The panel slides 220 dp left and the close button becomes an
                // open button tagged "open". Returning false leaves the event unconsumed.
                if ((e1.getRawX() - e2.getRawX()) > 8) {//左滑
                    if (slideOutAnimator == null) {
                        slideOutAnimator = new AnimatorSet();
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX", new float[]{0, -DensityUtils.dpToPx(getContext(), 220)});
                        slideOutAnimator.setDuration(800);
                        slideOutAnimator.play(objectAnimator);
                    }
                    slideOutAnimator.start();
                    getCloseImageBtn().setTag("open");
                    getCloseImageBtn().setImageResource(R.drawable.ic_audio_open);
                }
                return false;
            }
        });
    }

    public void updateRotation() {
        // Runs only when the spin animation exists and the headset icon is visible. getStatus() ==
        // 1 restarts the spin from the start, and any other status stops it.
        if (rotateAnimation != null && mStartButton != null && mStartButton instanceof XYPlayButton && headsetImage != null && headsetImage.getVisibility() == VISIBLE) {
            if (((XYPlayButton) mStartButton).getStatus() == 1) {
                rotateAnimation.reset();
                headsetImage.startAnimation(rotateAnimation);
            } else {
                rotateAnimation.cancel();
            }
        }
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {

    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The base class first decides what the drag means, and the three flags are then cleared,
        // so seeking, volume and brightness drags never take effect.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // 不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        // 不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        // 不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class creates the fullscreen copy, and cloneParams gives it this list and
        // index. Any exception from the cast or the base call returns null instead of a player.
        try {
            ListAudioPlayer listAudioPlayer = (ListAudioPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            if (listAudioPlayer != null) {
                NewsItemBean position = playList.get(playIndex);

                if (!TextUtils.isEmpty(position.getTitle()) && getTitleTextView() != null) {
                    listAudioPlayer.mTitleTextView.setText(position.getTitle());

                }
            }
            return listAudioPlayer;
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public void hideAllWidget() {
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public boolean isShowNetConfirm() {

        // Always false, so clickStartIcon never shows the Wi-Fi confirmation dialog.
        return false;
    }

    /**
     * 设置当前播放的列表 进度
     */
    public boolean setUp(List<NewsItemBean> playList, boolean cacheWithPlay, int position, File cachePath) {

        // Same as the full setUp with no cache path and empty request headers.
        return setUp(playList, cacheWithPlay, position, cachePath, new HashMap<String, String>());
    }

    /**
     * 设置播放的列表  和当前的位置
     */
    public boolean setUp(List<NewsItemBean> playList, boolean cacheWithPlay, int position) {

        return setUp(playList, cacheWithPlay, position, null, new HashMap<String, String>());
    }

    public boolean setUp(List<NewsItemBean> playList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData) {
        // changeState true lets the base setUp run its normal state change. Internal reloads in
        // playNext, playPrevious, playAt and handleEPGResult pass false instead.
        return setUp(playList, cacheWithPlay, position, cachePath, mapHeadData, true);
    }

    public boolean setUp(List<NewsItemBean> playList, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        // Any speech is stopped and the TTS state reset to 0 before an engine source is loaded, so
        // the two paths never play together.
        if (getTtsService() != null) {
            getTtsService().stop();
            getTtsService().setState(0);
        }
        if (this.playList != playList) {
            this.playList.clear();
            this.playList.addAll(playList);
        }
        this.playIndex = position;
        this.mMapHeadData = mapHeadData;
        NewsItemBean itemBean = playList.get(position);
        String targetPathUrl = "";
        // An article plays its broadcast audio URL when playArticleAudio is set and its play URL
        // otherwise, a subscribed item plays the media play URL, and other items get an empty URL.
        if (itemBean.isArticle()) {
            NewsArticleBean newsArticleBean = itemBean.getArticleBean();
            if (newsArticleBean != null) {
                targetPathUrl = isArticlePlay() ? newsArticleBean.getBroadcastAudio() : newsArticleBean.getPlayUrl();
            }
        } else if (itemBean.isSubscribe()) {
            if (itemBean.getMediaBean() != null) {
                targetPathUrl = itemBean.getMediaBean().getPlayUrl();
            }
        }
        boolean setUp = setUp(targetPathUrl, cacheWithPlay, cachePath, itemBean.getTitle(), changeState);
        // The title, cover, praise and event updates happen here, so callers that also call
        // setItemTitle afterwards run them twice.
        setItemTitle(itemBean);
        boolean isFirst = position > 0;
        boolean isFinal = position < playList.size() - 1;

        getPlayPrevImageBtn().setEnabled(isFirst);
        getPlayNextImageBtn().setEnabled(isFinal);

        if (notificationManager == null) {
            notificationManager = new NotifyPopup(mContext, notificationListener);
        }
        String imgUrl = null;
        // Articles use getMCoverImg_s, the field that the live and EPG paths write, while
        // subscribed items use the media small cover.
        if (itemBean.isArticle()) {
            imgUrl = itemBean.getArticleBean().getMCoverImg_s();
        } else if (itemBean.isSubscribe()) {
            imgUrl = itemBean.getMediaBean().getCoverImg_s();
        }
        notificationManager.update(true, isFirst, isFinal, itemBean.getTitle(), imgUrl);
        if (localDataManager == null) {
            localDataManager = new LocalDataManager(mContext);
        }
        // Refreshes praise, comment, title and summary views for the new item. It needs
        // bindSummaryViews to have run, since it writes to detailTitle and the summary views.
        bindDetail(itemBean);
        return setUp;
    }

    @Override
    public void releaseVideos() {
        // Destroys TTS regardless of state, notifies both listeners, releases the popup and
        // destroys the presenter, then lets the base class release the engine.
        if (getTtsService() != null) {
            getTtsService().destroy();
        }
        if (playerClickListener != null) {
            playerClickListener.onClose();
        }
        if (audioPlayListener != null) {
            audioPlayListener.onClose();
        }
        if (notificationManager != null) {
            notificationManager.release();
            notificationManager = null;
        }
        if (audioBarPresenter != null) {
            audioBarPresenter.destroy();
            audioBarPresenter = null;
        }

        super.releaseVideos();
    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // The custom seek bar mirrors the engine progress on the 0 to 100 scale that
        // onStopTrackingTouch maps back to a time.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (progressSeekBar != null) {
            progressSeekBar.setProgress((int) progress);
        }
        currentTimeView.setText(DateUtils3.formatElapsedTime(currentTime));
        totalTimeView.setText(DateUtils3.formatElapsedTime(totalTime));
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // The fullscreen copy shares the same list object and index, so list changes made in
        // either view are seen by both.
        ListAudioPlayer sf = (ListAudioPlayer) from;
        ListAudioPlayer st = (ListAudioPlayer) to;
        st.playIndex = sf.playIndex;
        st.playList = sf.playList;
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // On return from fullscreen the current item's title and cover are applied again to the
        // normal view.
        if (gsyVideoPlayer != null) {
            setItemTitle(playList.get(playIndex));
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setListener(AudioPlayListener onAudioPlayListener) {
        this.audioPlayListener = onAudioPlayListener;
    }

    public String getStatisticsTag() {
        return statisticsTag;
    }

    public void setStatisticsTag(String statisticsTag) {
        this.statisticsTag = statisticsTag;
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {
        if (audioPlayListener != null) {

            audioPlayListener.onPause();
        }
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {
        if (audioPlayListener != null) {
            audioPlayListener.onStart();
        }
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        updateRotation();
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // Sets the seek bar to the end of its 0 to 100 range, so a finished item reads as fully
        // played.
        if (progressSeekBar != null) {
            progressSeekBar.setProgress(100);
        }
        if (audioPlayListener != null) {
            audioPlayListener.onPlayFinished();
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
        // The current item is captured here and held until onComplete, so a later index change
        // does not change which item is reported complete.
        if (audioPlayListener != null && playList != null && playIndex >= 0 && playIndex < playList.size()) {
            pendingBean = playList.get(playIndex);
            audioPlayListener.onItemPrepared(pendingBean);
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
        if (audioPlayListener != null && pendingBean != null) {
            audioPlayListener.onItemComplete(pendingBean);
            pendingBean = null;
        }
    }

    @Override
    public void onLossTransientAudio() {
        // Remembers whether playback was running, so a pause the user chose is not undone when
        // focus returns.
        resumeOnGain = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossTransientAudio();
    }

    @Override
    public void onLossAudio() {
        resumeOnGain = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossAudio();
    }

    @Override
    public void onGankAudio() {
        super.onGankAudio();
        //只有在APP在前台的时候才会 处理焦点回复的情况，其他情况下不自动播放，
        if (resumeOnGain && getContext() != null) {
            boolean isAppInForeground = LiveGSYVideoPlayer.isAppInForeground(getContext());
            if (isAppInForeground) {
                onVideoResume();
            }
        }
    }

    @Override
    public void onFocusGain() {
        // Focus callbacks from MyAudioFocusManager resume without the foreground and resumeOnGain
        // checks used by onGankAudio.
        onVideoResume();
    }

    @Override
    public void onFocusLoss() {
        // Pauses only while playing, so a paused or preparing player is left as it is.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void onAutoCompletion() {
        //自动播放下一条
        if (!playNext()) {
            updateStartImage();
            super.onAutoCompletion();
        }
    }

    @Override
    public void onCompletion() {
        // 停止音乐
        releaseNetWorkState();
        super.onCompletion();
    }

    public final void bindDetail(NewsItemBean newsItemBean) {
        // 点赞和评论初始化状态
        updatePraiseView(newsItemBean);

        if (commentMode == COMMENT_MODE) {
            if (newsItemBean.getCommentCount() > 0) {
                // This path shows the raw count, while updateCommentMode uses
                // NumberFormatUtils.formatCount, so large counts can look different until the mode
                // is refreshed.
                commentCountView.setText(String.valueOf(newsItemBean.getCommentCount()));
            } else {
                commentCountView.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            }
        }

        // 更新评论可见性
        updateCommentVisibility(newsItemBean);

        detailTitleView.setText(newsItemBean.getLongTitle());
        // detailTitle copies the long title just set on detailTitleView.
        detailTitle.setText(detailTitleView.getText());
//      摘要显示
        String briefIntroText = newsItemBean.getSummary();
        // An empty summary hides its title and leaves the old summary text in place.
        summaryTitleView.setVisibility(TextUtils.isEmpty(briefIntroText) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(briefIntroText)) {
            summaryView.setText(briefIntroText);
            descTextView.setOriginalText(briefIntroText);
        }
    }

    /**
     * 切换详情布局与底部播放条
     */
    public void showDetailLayout(boolean showDetail) {
        if (showDetail) {
            // The detail layout and the bottom bar are shown one at a time; opening the detail
            // also refreshes the comment or original-text entry.
            findViewById(R.id.item_audio_root).setVisibility(VISIBLE);
            updateCommentMode();
            findViewById(R.id.audio_bottom).setVisibility(GONE);
        } else {
            findViewById(R.id.item_audio_root).setVisibility(GONE);
            findViewById(R.id.audio_bottom).setVisibility(VISIBLE);
        }
    }

    public final void bindSummaryViews() {
        coverControlGroup = (Group) findViewById(R.id.g_cover_control);
        summaryLayout = (RelativeLayout) findViewById(R.id.rl_summary);
        summaryLayout.setOnClickListener(this);

        findViewById(R.id.ll_sumary).setOnClickListener(this);
        summaryScrollView = (NestedScrollView) findViewById(R.id.sv_audio_summary_container);
        maskTopView = findViewById(R.id.v_mask_top);
        maskTopView.setVisibility(GONE);
        detailTitle = (TextView) findViewById(R.id.tv_audio_detail_title);
        summaryView = (TextView) findViewById(R.id.tv_audio_summary);
        // The description is one line with an open suffix in the theme colour. Clicks outside the
        // suffix go to detailTitleView, whose id opens the summary panel in onClick.
        descTextView = (EndTextView) findViewById(R.id.group_tv_audio_detail_desc_name);
        summaryTitleView = (TextView) findViewById(R.id.tv_summary_title);
        groupCard = findViewById(R.id.group_card);
        descTextView.setOpenSuffixColor(AppThemeInstance.getInstance().getThemeColorResource());
        descTextView.initWidth(DensityUtils2.getMaxWidth(getContext()));
        descTextView.setMaxLines(1);
        descTextView.setOpenSuffix(" 查看");
        descTextView.setIsOtherClick(true);
        descTextView.setOnClickListener(this);
        descTextView.setOtherClick(new EndTextView.OnOtherClickListener() {
            @Override
            public void onOtherClick() {
                detailTitleView.performClick();
            }
        });
        summaryView.setOnClickListener(this);
        detailTitle.setOnClickListener(this);
        summaryTitleView.setOnClickListener(this);
        groupCard.setOnClickListener(this);

    }

    public final void setSummaryMargin(boolean hide) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) whiteBgView.getLayoutParams();
        if (hide) {
            // 26 dp applies while the summary panel is open and 96 dp otherwise.
            params.setMargins(0, SizeUtils.dp2px(26), 0, 0);
        } else {
            params.setMargins(0, SizeUtils.dp2px(96), 0, 0);
        }
        whiteBgView.setLayoutParams(params);
    }

    public final void initSeekBarListener() {
        if (progressSeekBar == null) {
            return;
        }
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps the 0 to 100 bar position to a time by multiplying before dividing, so a
                // 200000 ms duration at 25 seeks to 50000 ms.
                seekTo((getDuration() * seekBar.getProgress()) / 100);
            }
        });
    }

    public final void slideOutPanel() {
        CharSequence tag = (CharSequence) bottomLayout.getTag();
        // The "retract" tag makes repeated calls do nothing until the headset click sets
        // "displaying" again.
        if (!TextUtils.equals(tag, "retract")) {
            if (slideOutAnimator == null) {
                slideOutAnimator = new AnimatorSet();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationX", new float[]{0, -(DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 100))});
                slideOutAnimator.setDuration(800);
                slideOutAnimator.play(objectAnimator);
            }
            bottomLayout.setTag("retract");
            slideOutAnimator.start();
            headsetImage.setVisibility(VISIBLE);
            if (rotateAnimation == null) {
                // Spins 180000 degrees over 1000000 ms, that is 180 degrees per second, around the
                // icon centre, repeating without end at a steady speed.
                rotateAnimation = new RotateAnimation(0, 180000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            updateRotation();
        }
    }

    public String getCurrentPositionId() {
        String newsItemId = "";
        // Returns an empty string when the index is out of range or the item has no id.
        if (playIndex < playList.size() && playIndex >= 0) {
            NewsItemBean newsItemBean = playList.get(playIndex);
            if (newsItemBean != null && !TextUtils.isEmpty(newsItemBean.getId())) {
                newsItemId = newsItemBean.getId();
            }
        }
        return newsItemId;
    }

    public String getPlayNewsId() {
        // Uses the list index from getPlayPosition and returns an empty string when it is past the
        // end of the list.
        if (getPlayList() != null && getPlayList().size() > getPlayPosition()) {
            return getPlayList().get(getPlayPosition()).getId();
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        // Styles 3, 2 and 1 pick layouts d, c and b, and any other value picks a. initViews uses
        // the same switch to set up fling or auto-retract.
        int style = AppFeatureSwitches.getAudioWightStyle();
        if (style == 3) {
            return R.layout.layout_list_audio_d;
        } else if (style == 2) {
            return R.layout.layout_list_audio_c;
        } else if (style == 1) {
            return R.layout.layout_list_audio_b;
        }
        return R.layout.layout_list_audio_a;
    }

    public void setPlayArticleAudio(boolean playArticleAudio) {
        this.playArticleAudio = playArticleAudio;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setLiveChannelHashMap(HashMap<String, RTFLiveBean> liveHashMap) {
        // Keeps the caller's map instead of copying it, so later changes to that map are seen by
        // the EPG and live fallback paths.
        this.liveChannelMap = liveHashMap;
    }

    public List<NewsItemBean> getPlayList() {
        return this.playList;
    }

    /**
     * Host callbacks for user actions and for item changes: positionChanged runs on every item
     * switch, and closeView gets 0 from closeAudio or the back button's id.
     */
    public interface AudioOperateListener {

        void positionChanged(int position);

        void showPopupWindow();

        void openShareWindow(NewsItemBean positionBean);

        void addCancelPraise(NewsItemBean positionBean, boolean isPraised);

        void skipToOriginal(NewsItemBean positionBean);

        void skipToCommentDetailActivity(NewsItemBean positionBean);

        void closeView(int optionId);

        void loadDetailData(NewsItemBean newsItemBean);

        void statistics(NewsItemBean newsItemBean);
    }

    /**
     * Playback lifecycle callbacks. The two default methods pair up per engine item, while
     * onPlayStarted, onPause, onStart and onPlayFinished come from both the engine and the TTS
     * path.
     */
    public interface AudioPlayListener {
        default void onItemPrepared(NewsItemBean newsItemBean) {

        }

        default void onItemComplete(NewsItemBean newsItemBean) {

        }

        void onPlayStarted();

        void onPlayFinished();

        void onClose();

        void onPause();

        void onStart();
    }

    public interface PlayerCallback {
    }

}
