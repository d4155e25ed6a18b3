/*
 * Video player view that plays through the shared AudioPlayerManager singleton and adds three
 * things: a mobile-network confirm overlay, live watch-time heartbeats and statistics for pause,
 * play and completion. init creates a NetInfoModule whose listener compares each new connection
 * type with lastNetType. On a change to WIFI it removes the overlay and posts a NetChangeEvent. On
 * a change to MOBILE during playback it pauses through the start button and shows the overlay.
 * Instances register on EventBusHelper when constructed or attached and unregister on detach or
 * release, so each player's overlay reacts to events posted by the others. The overlay lives
 * either in this view or in the full-window player, and every removal path checks which one holds
 * it.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.EventBusHelper;
import cn.eltetor.NetChangeEvent;
import cn.eltetor.NetworkConfirmState;
import org.greenrobot.eventbus.Subscribe;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.BaseLiveBean;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class BaseVideoPlayer extends SpeedVideoPlayer {

    /**
     * Returned by isLive. It gates heartbeats in startPrepare and makes onCompletion stop them
     * instead of reporting a trace.
     */
    public boolean live;
    /**
     * Source of the heartbeat fields; while it is null reportLiveHeartbeat sends nothing.
     */
    public BaseLiveBean liveBean;
    /**
     * Connection type seen last. It is seeded when the module is created and overwritten on every
     * callback, so each change of type is acted on once.
     */
    public String lastNetType;
    /**
     * Network overlay; null whenever it is not attached. Every removal path sets it back to null.
     */
    public View netStatusView;
    public TextView networkButton;
    /**
     * Set to null by releaseNetInfo; startPrepare recreates it when it finds it null.
     */
    public NetInfoModule netInfoModule;
    /**
     * Content id sent by reportTraceComplete; when it is empty no report goes out. onCompletion
     * overwrites it before reporting.
     */
    public String traceNewsId;
    public String traceNewsTitle;
    
    /**
     * 直播时长统计
     */
    public Handler handler;
    public Runnable heartbeatRunnable;
    /**
     * 60 * 1000 = 60000 ms, one minute. reportLiveHeartbeat sends 60 as heartbeatLength, which is
     * this interval in seconds.
     */
    public static final long HEARTBEAT_INTERVAL = 60 * 1000;
    /**
     * Makes the first report send heartbeatLength 0; no method here sets it back to true.
     */
    public boolean firstHeartbeat = true;

    public BaseVideoPlayer(Context context) {
        super(context);
        // The isRegistered check stops a second registration of the same instance.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Every call returns the same singleton, so all instances share one playback manager,
        // initialised with the application context.
        AudioPlayerManager.getInstance().initContext(getContext().getApplicationContext());
        return AudioPlayerManager.getInstance();
    }

    @Override
    public void init(Context context) {
        // Sets the global display type before the parent builds its views.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // mContext is set before super.init because the network module and the overlay inflation
        // both read it. An activity context is preferred when one is available.
        if (getActivityContext() != null) {
            mContext = getActivityContext();
        } else {
            mContext = context;
        }
        super.init(context);
        // The network listener is created and resumed on every init.
        initNetInfo();
        resumeNetInfo();

        // Only builds the heartbeat runnable; startHeartbeat is what begins posting it.
        initHeartbeatHandler();
    }

    public final void initHeartbeatHandler() {
        // The main looper runs each heartbeat on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                getNewsItemBean();
                reportLiveHeartbeat();
                // The runnable reposts itself every minute until stopHeartbeat removes it.
                handler.postDelayed(this, HEARTBEAT_INTERVAL);
            }
        };
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // The base class always returns false here, so a subclass must override shouldReportPlay
        // to get pause reports.
        if (!shouldReportPlay()) {
            return;
        }
        final NewsItemBean data = getNewsItemBean();
        // Reports only when the view's tag is a NewsItemBean and the channel flag is on.
        if (data == null || !ChannelFlags.isVariant77()) {
            return;
        }
        AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(data));
    }

    public boolean shouldReportPlay() {
        return false;
    }

    public void onNetShare() {
    }

    /**
     * Final adapters with a View parameter, so setNetStatusView can bind them as click method
     * references while subclasses override onNetShare.
     */
    public final void onNetShareClick(View view) {
        onNetShare();
    }

    public void onNetBack() {
    }

    public final void onNetBackClick(View view) {
        onNetBack();
    }

    public void releaseNetInfo() {
        // Pauses the module, then drops it so the next startPrepare builds a fresh one.
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
            netInfoModule = null;
        }
    }

    public final void initNetInfo() {
        // The null guard keeps init and startPrepare from creating a second module and listener.
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(mContext.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String newNetType) {
                    // An unchanged type skips both branches and only refreshes lastNetType.
                    if (!lastNetType.equals(newNetType)) {
                        if (TextUtils.equals(newNetType, "WIFI")) {
                            if (!TextUtils.isEmpty(getPlayTag())) {
                                // A state of 0 makes getMediaNet in every registered player remove
                                // its overlay.
                                EventBusHelper.getDefault().post(new NetChangeEvent(0, getPlayTag()));
                            }
                            if (netStatusView != null) {
                                if (isIfCurrentIsFullscreen()) {
                                    ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                                    if (vg != null) {
                                        vg.removeView(netStatusView);
                                    }
                                } else {
                                    BaseVideoPlayer.this.removeView(netStatusView);
                                }
                                netStatusView = null;
                            }
                        } else if (TextUtils.equals(newNetType, "MOBILE")) {
                            // Pauses only when the shared manager is playing, the user has not
                            // confirmed mobile data, and autoPauseOnMobile is set. Exceptions
                            // thrown while pausing are swallowed.
                            try {
                                if (AudioPlayerManager.getInstance().isPlaying() &&
                                        !NetworkConfirmState.isNetConfirmed() && autoPauseOnMobile) {
                                    if (isIfCurrentIsFullscreen()) {
                                        GSYVideoControlView vg = (GSYVideoControlView) getFullWindowPlayer();
                                        if (vg != null) {
                                            vg.getStartButton().performClick();
                                        }
                                    } else {
                                        // Clicking the start button pauses through the normal
                                        // click path, which for this view is the PLAYING branch of
                                        // clickStartIcon.
                                        getStartButton().performClick();
                                    }
                                    BaseVideoPlayer.this.showWifiDialog();
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }
                    lastNetType = newNetType;
                }
            });
            // Baseline for the first change comparison.
            lastNetType = netInfoModule.getCurrentConnectionType();
        }
    }

    public void resumeNetInfo() {
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }
    }

    public void startHeartbeat() {
        if (handler != null && heartbeatRunnable != null) {
            // Removing first keeps repeated starts from queuing two runnables, and post sends the
            // first heartbeat at once.
            handler.removeCallbacks(heartbeatRunnable);
            handler.post(heartbeatRunnable);
        }
    }

    public void stopHeartbeat() {
        if (handler != null && heartbeatRunnable != null) {
            handler.removeCallbacks(heartbeatRunnable);
        }
    }

    public final void reportLiveHeartbeat() {
        if (liveBean == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", liveBean.getSourceId());
        map.put("title", liveBean.getSourceName());
        // The first call sends "0" and every later call sends "60", so the first report marks the
        // start of watching.
        map.put("heartbeatLength", String.valueOf(firstHeartbeat ? 0 : 60));
        map.put("source_type", liveBean.getLiveType());
        AppStatisticUtils.getInstance().reportImageEvent(map);
        firstHeartbeat = false;
    }

    public boolean isLive() {
        return live;
    }

    @Override
    public boolean isShowNetConfirm() {
        // With confirmation enabled, a confirmed user never sees the prompt again; otherwise the
        // parent alone decides.
        if (NetworkConfirmState.isNetConfirmEnabled()) {
            return super.isShowNetConfirm() && !NetworkConfirmState.isNetConfirmed();
        }
        return super.isShowNetConfirm();
    }

    @Override
    public void showWifiDialog() {
        // Without any network a toast is shown instead of the overlay.
        if (!NetworkUtils.isAvailable(mContext)) {
            Toast.makeText(mContext, getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        setNetStatusView(true);
    }

    private void setNetStatusView(boolean sendEvent) {
        // Any overlay already attached is removed first, so a fresh one is inflated and attached
        // each time.
        if (netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                if (vg != null) {
                    vg.removeView(netStatusView);
                }
            } else {
                this.removeView(netStatusView);
            }
            netStatusView = null;
        }
        if (netStatusView == null) {
            netStatusView = LayoutInflater.from(mContext).inflate(R.layout.video_net_wifi, null);
            networkButton = netStatusView.findViewById(R.id.tv_network_btn);
            View top = netStatusView.findViewById(R.id.net_top);
            // The back and share bar is shown only for vertical videos.
            top.setVisibility(isVerticalVideo() ? View.VISIBLE : View.GONE);
            netStatusView.findViewById(R.id.net_back).setOnClickListener(this::onNetBackClick);
            netStatusView.findViewById(R.id.net_share).setOnClickListener(this::onNetShareClick);
            FrameLayout frameLayout = netStatusView.findViewById(R.id.rl_network_bg);
            networkButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The global confirmation suppresses later prompts in isShowNetConfirm and in
                    // the MOBILE branch of the listener.
                    NetworkConfirmState.setNetConfirmed(true);
                    if (isIfCurrentIsFullscreen()) {
                        GSYVideoPlayer vg = (GSYVideoPlayer) getFullWindowPlayer();
                        // In fullscreen the window player is resumed through its start button, and
                        // only if it is paused.
                        if (vg != null && vg.getCurrentState() == CURRENT_STATE_PAUSE) {
                            try {
                                vg.getStartButton().performClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // This repeats the PAUSE branch of clickStartIcon: run the resume
                        // callback, start after prepare if never played, start the manager and set
                        // PLAYING. In any other state playback starts from scratch.
                        if (mCurrentState == CURRENT_STATE_PAUSE) {
                            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                                if (mIfCurrentIsFullscreen) {
                                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                                } else {
                                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, BaseVideoPlayer.this);
                                }
                            }
                            if (!mHadPlay && !mStartAfterPrepared) {
                                startAfterPrepared();
                            }
                            try {
                                getGSYVideoManager().start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            setStateAndUi(CURRENT_STATE_PLAYING);
                        } else {
                            startPlayLogic();
                        }
                    }
                    // The overlay is removed once playback has been resumed or started.
                    if (isIfCurrentIsFullscreen()) {
                        ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                        if (vg != null) {
                            vg.removeView(netStatusView);
                        }
                    } else {
                        BaseVideoPlayer.this.removeView(netStatusView);
                    }
                    netStatusView = null;
                }
            });
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            frameLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consuming every touch on the background keeps taps from reaching the player
                    // underneath.
                    return true;
                }
            });
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                if (vg != null) {
                    vg.addView(netStatusView);
                }
            } else {
                BaseVideoPlayer.this.addView(netStatusView);
            }
            // Posts the play tag as a plain String event. getPlayTag in other players then removes
            // overlays whose tag differs, while this player keeps its own because the tag matches.
            if (!autoPauseOnMobile && sendEvent && !TextUtils.isEmpty(getPlayTag()) && !isIfCurrentIsFullscreen()) {
                EventBusHelper.getDefault().post(getPlayTag());
            }
        } else {
            netStatusView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaNet(final NetChangeEvent event) {
        if (event == null) {
            return;
        }
        // State 0 is what the WIFI branch of the listener posts.
        if (event.state == 0 && netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                if (vg != null) {
                    vg.removeView(netStatusView);
                }
            } else {
                BaseVideoPlayer.this.removeView(netStatusView);
            }
            netStatusView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlayTag(final String tag) {
        // A player whose tag matches the posted one keeps its overlay; all others drop theirs.
        if (!TextUtils.equals(mPlayTag, tag) && netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                if (vg != null) {
                    vg.removeView(netStatusView);
                }
            } else {
                BaseVideoPlayer.this.removeView(netStatusView);
            }
            netStatusView = null;
        }
    }

    public void setNetworkBgStatus(int status) {
        // GONE removes the overlay; any other value, including INVISIBLE, shows it through
        // showWifiDialog.
        if (status == View.GONE) {
            if (netStatusView != null) {
                if (isIfCurrentIsFullscreen()) {
                    ViewGroup vg = (ViewGroup) getFullWindowPlayer();
                    if (vg != null) {
                        vg.removeView(netStatusView);
                    }
                } else {
                    BaseVideoPlayer.this.removeView(netStatusView);
                }
                netStatusView = null;
            }
        } else {
            showWifiDialog();
        }
    }

    @Override
    public void releaseVideos() {
        // Releases through the shared manager rather than through this instance.
        AudioPlayerManager.releaseAllVideos();
    }

    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);

        if (!shouldReportPlay()) {
            return;
        }

        final NewsItemBean data = getNewsItemBean();
        if (data == null || !ChannelFlags.isVariant77()) {
            return;
        }
        // Among the states reaching this point, only PLAYING sends the play statistic.
        if (state == CURRENT_STATE_PLAYING) {
            AppStatisticUtils.getInstance().reportMessageEvent(ContentParamUtils.buildNewsItemParams(data));
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Rebuilds the network listener after a detach or completion released it.
        if (netInfoModule == null) {
            initNetInfo();
            resumeNetInfo();
        }
        // Heartbeats run only for live content, and only when the channel flag is on.
        if (ChannelFlags.isVariant54() && isLive()) {
            startHeartbeat();
        }
    }

    @Override
    public void clickStartIcon() {
        // An empty URL is only logged, and the click is ignored.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // From NORMAL or ERROR the confirm overlay takes precedence over starting, whenever
        // isShowNetConfirm is true.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                // onVideoPause may send the pause statistic. A failure there is logged, and the
                // state still becomes PAUSE.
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
            // Calls startAfterPrepared when the video has never played and no start after prepare
            // is pending.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // A finished video starts over through the same path as a fresh start.
            startButtonLogic();
        }
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setLiveBean(BaseLiveBean mLiveBean) {
        this.liveBean = mLiveBean;
    }

    public View getNetStatusView() {
        return netStatusView;
    }

    public BaseLiveBean getLiveBean() {
        return liveBean;
    }

    public NewsItemBean getNewsItemBean() {
        final Object tag = getTag();
        NewsItemBean newsItemBean = null;
        // Returns null when the tag is missing or is not a NewsItemBean.
        if (tag != null && tag instanceof NewsItemBean) {
            newsItemBean = (NewsItemBean) tag;
        }
        return newsItemBean;
    }

    public void setTraceNewsId(String traceNewsId) {
        this.traceNewsId = traceNewsId;
    }

    public void setTraceNewsTitle(String traceNewsTitle) {
        this.traceNewsTitle = traceNewsTitle;
    }

    public String getTraceNewsId() {
        return traceNewsId;
    }

    public String getTraceNewsTitle() {
        return traceNewsTitle;
    }

    @Override
    public boolean isLockLandByAutoFullSize() {
        boolean supperLockLandByAutoFullSize = this.mLockLand;
        // With auto full-size on, landscape is locked exactly when the video is not vertical;
        // otherwise mLockLand decides.
        if (isAutoFullWithSize()) {
            supperLockLandByAutoFullSize = !isVerticalVideo();
        }
        return supperLockLandByAutoFullSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach, since onDetachedFromWindow unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the network module, stops heartbeats and unregisters. Only
        // registration comes back on attach, and the module returns at the next startPrepare.
        releaseNetInfo();
        stopHeartbeat();
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    @Override
    public void release() {
        // Heartbeats are stopped and the instance unregistered before the parent releases
        // playback.
        stopHeartbeat();
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
        super.release();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // The network listener is dropped once playback completes.
        releaseNetInfo();
        if (ChannelFlags.isVariant54()) {
            NewsItemBean newsItemBean = getNewsItemBean();
            // With the flag on, live content stops heartbeats. Otherwise the trace id comes from a
            // NewsItemBean tag, else from contentId with mTitle, and when neither exists nothing
            // is reported.
            if (live) {
                stopHeartbeat();
            } else if (newsItemBean != null) {
                traceNewsId = newsItemBean.getContentId();
                traceNewsTitle = newsItemBean.getTitle();
                reportTraceComplete();
            } else if (!TextUtils.isEmpty(contentId)) {
                traceNewsId = contentId;
                traceNewsTitle = mTitle;
                reportTraceComplete();
            }
        }
    }

    public final void reportTraceComplete() {
        if (TextUtils.isEmpty(traceNewsId)) {
            return;
        }
        long currentPosition = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        // Completion needs an exact match. Position 120000 with duration 120000 gives "1", while
        // 119950 gives "0".
        String isComplete = currentPosition == duration ? "1" : "0";
        HashMap<String, String> map = new HashMap<>();
        map.put("id", traceNewsId);
        map.put("title", traceNewsTitle);
        map.put("content_length", duration + "");
        map.put("is_complete", isComplete);
        AppStatisticUtils.getInstance().reportReadEvent(map);
    }
}
