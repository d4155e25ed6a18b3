/*
 * Binds a news-list row that plays an inline video for either an article item or a
 * subscribed-media item. bindData fills the shared XYVideoPlayer view with the cover, titles, play
 * URL, tag and position, then installs a GSY callback that routes prepare, complete, auto-complete
 * and error events into the public onVideo* hooks. Those hooks report statistics: start stamps
 * enterTime and end reports against it, so a start should come before the matching end.
 * Auto-completion and errors leave fullscreen, release all videos and post EventBus events so the
 * list can move to the next row or react to the failure. Several simple getters return fixed
 * defaults that subclasses can override to switch single binding steps.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.AppStateChecker;
import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils2;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.PermissionDialog;
import cn.eltetor.ActivityUtils;
import cn.eltetor.ReadRecordManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.events.NewsListVideoErrorEvent;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.HashMap;

/**
 *  视频
 */
public class  NewsVideoHolder extends NewsCardViewHolder {

    /**
     * Reassigned on every bindData; setBottomInfo and setVideoNetStatus act on whichever player
     * was bound last, so it must be set before setBottomInfo runs, which bindData does before
     * calling it.
     */
    protected XYVideoPlayer videoPlayer;
    /**
     * Id of the bound article or media item; setVideoNetStatus only reacts when the caller passes
     * this same id, and error events carry it.
     */
    private String mPositionId;
    private TextView rl_small_cover;
    /**
     * Play URL of the current binding; bindData copies it into a local so the small-window click
     * keeps this row's URL.
     */
    private String playUrl;

    /**
     * Read once per holder from the feature switch; it decides both the voice button visibility
     * and the mute flag applied when playback is prepared.
     */
    private boolean isMutePlay = false;
    /**
     * Stamped when playback is prepared and reported by onVideoStatisticEnd; it stays 0 until the
     * first start.
     */
    long enterTime;

    public NewsVideoHolder(NewsListAdapter adapter) {
        super(adapter);
        isMutePlay = AppFeatureSwitches.isNewsListVideoPlayMute();
    }

    /**
     * The start button is clickable only while the paywall icon is GONE; if the layout has no
     * paywall view, clickability is left as it was.
     */
    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.setBottomInfo(holder, item, position);
        ImageView imageView = holder.getViewOrNull(R.id.iv_paywall);
        if (imageView != null) {
            videoPlayer.getStartButton().setClickable(imageView.getVisibility() == View.GONE);
        }
    }

    /**
     * Handles a network-type change for one item id; empty or non-matching ids and types other
     * than WIFI or MOBILE do nothing. WIFI hides the network overlay. MOBILE first taps the start
     * button while the audio manager reports playback, on the fullscreen window player when
     * fullscreen and on the inline player otherwise, then shows the overlay.
     */
    public void setVideoNetStatus(String mPositionId, String netType) {
        if (videoPlayer != null && !TextUtils.isEmpty(mPositionId) && TextUtils.equals(mPositionId, this.mPositionId)) {
            if (TextUtils.equals(netType, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(netType, "MOBILE")) {
                if (AudioPlayerManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView gsyVideoControlView = videoPlayer.getFullWindowPlayer();
                        if (null != gsyVideoControlView) {
                            gsyVideoControlView.getStartButton().performClick();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    /**
     * For list pattern 8 a full-size view with id 8 is laid over the video container so taps go to
     * the adapter's item click listener instead of the player. Any other pattern removes it.
     * Looking the view up by the same id lets repeated binds reuse one overlay.
     */
    private void addMaskCoverForVerticalVideo(XYBaseViewHolder holder, NewsItemBean item, int position) {
        ConstraintLayout layoutVideo = holder.getViewOrNull(R.id.container_video);
        if (null != layoutVideo) {
            View viewMaskCover = layoutVideo.findViewById(8);
            if (item.getMListpattern() == 8) {
                if (null == viewMaskCover) {
                    viewMaskCover = new View(holder.mContext);
                    viewMaskCover.setId(8);
                    // Height 0 combined with top and bottom constraints to the parent (id 0 is
                    // ConstraintLayout's PARENT_ID) stretches the overlay to the container's full
                    // height.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                    params.topToTop = 0;
                    params.bottomToBottom = 0;
                    viewMaskCover.setLayoutParams(params);
                    layoutVideo.addView(viewMaskCover);
                }
                // Set on every bind, not only on creation, so the click reports the current
                // position and item after the row is recycled.
                viewMaskCover.setOnClickListener(view -> {
                    if (this.getAdapter().getItemClickListener() != null) {
                        this.getAdapter().getItemClickListener().itemClick(position, item, view);
                    }
                });
            } else {
                if (null != viewMaskCover) {
                    layoutVideo.removeView(viewMaskCover);
                }
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The base card is bound first; the player setup below then overrides what it needs for
        // this row.
        super.bindData(holder, item, position);
        setBottomShareCommentPraise(holder, item, position);

        rl_small_cover = holder.getViewOrNull(R.id.rl_small_cover);
        if (null != rl_small_cover) {
            rl_small_cover.setOnClickListener(view -> {

            });
            // The small-window label appears only while the float window is showing and is playing
            // this very item.
            if (AppStateChecker.isFloatWindowShowing() && item.getId().equals(FloatPlayerView.getPlayingId())) {
                rl_small_cover.setVisibility(View.VISIBLE);
            } else {
                rl_small_cover.setVisibility(View.GONE);
            }
        }


        videoPlayer = holder.getView(R.id.video_view);
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.default_img_bg_color);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setContentId(item.getContentId());
        videoPlayer.setContentTitle(item.getTitle());
        videoPlayer.setContentType(item.getContentType());
        videoPlayer.setShowSmall(true);
        videoPlayer.setDetailed(false);
        // In multi-select mode the player is told not to play, so taps select rows instead.
        videoPlayer.setUnPlay(getAdapter().isMultiSelect());
        videoPlayer.setNetworkBgStatus(View.GONE);
        videoPlayer.setOnlyHideBottomProgress(true);
        // The close button shows only in list style 107 and never for fixed items.
        holder.setVisibility(R.id.iv_news_close, ((NewsListAdapter) getAdapter()).listStyle == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        View iv_news_close = holder.getViewOrNull(R.id.iv_news_close);
        if (iv_news_close != null) {
            iv_news_close.setOnClickListener((v) -> {
                if (this.getAdapter().getItemViewClickListener() != null) {
                    this.getAdapter().getItemViewClickListener().itemViewClick(this.getAdapter(), v, position);
                }
            });
        }
        RCRelativeLayout container = holder.getViewOrNull(R.id.container);
        if (container != null) {
            if (AppThemeInstance.getInstance().isRoundedImage() && isCoverImageRound()) {
                // Rounded only when the theme asks for it and isCoverImageRound allows it: 8dp for
                // variant 45, otherwise the flavor tab style value taken as dp.
                container.setRadius(DensityUtils3.dp2px(ChannelFlags.isVariant45() ? 8f : AppFeatureSwitches.getFlavorTabStyle()));
            } else {
                container.setRadius(0);
            }
        }
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            mPositionId = articleBean.getId();
            videoPlayer.loadCoverImage(articleBean.getMCoverImg_s(), R.drawable.vc_default_image_empty, true);
            // A zero duration shows no duration text instead of a formatted zero.
            videoPlayer.setCoverDurationTxt(articleBean.getDuration() != 0 ? DateUtils3.formatElapsedTime(articleBean.getDuration()) : "");
            String title = item.getTitle();
            holder.setText(R.id.tv_news_title, title);
            TextView tvTitle = holder.getView(R.id.tv_news_title);
            holder.handleNewsTitleLines(tvTitle);
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }
            if (isShowVideoTip()) {
                videoPlayer.setVideoTip(articleBean.getStatementText());
            }

            if (isReadDistinguished()) {
                ReadRecordManager.getInstance().applyReadState(tvTitle, articleBean.getId());
            }

            // For items whose tally contains "VR", both the video surface and the start button
            // open the VR activity with the article instead of playing inline; only the surface
            // click first copies the item's praise count onto the bean.
            if(!TextUtils.isEmpty(articleBean.getTally()) && articleBean.getTally().contains("VR")) {
                videoPlayer.getSurface_container().setOnClickListener(view -> {
                    articleBean.setPraiseCount(item.getPraiseCount());
                    ARouter.getInstance().build(
                            "/news/VRVideoActivity"
                    ).withParcelable("data", articleBean).navigation();

                });
                videoPlayer.getStartButton().setOnClickListener(view -> {
                    ARouter.getInstance().build(
                            "/news/VRVideoActivity"
                    ).withParcelable("data", articleBean).navigation();
                });
            }

            videoPlayer.setActivityMatchUrl(articleBean.getMoVideoPath());
            // GSY's lazy setup records the URL and defers the actual player setup until playback
            // starts, which keeps binding cheap while scrolling.
            videoPlayer.setUpLazy(articleBean.getPlayUrl(), true, null, null, null);
            playUrl = articleBean.getPlayUrl();
            // The tag and position identify this row to the GSY video manager, letting it tell
            // whether the playing video belongs to this row.
            videoPlayer.setPlayTag(getVideoTag(item));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            // Runs only after videoPlayer is assigned, because setBottomInfo touches its start
            // button.
            setBottomInfo(holder, item, position);
        } else if (item.isSubscribe()) {
            MediaBean mediaBean = item.getMediaBean();
            mPositionId = mediaBean.getId();
            // The short title is preferred when present; otherwise the full title is used for both
            // the list text and the cover.
            String title = TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle();
            if (isShowVideoCoverTitle()) {
                videoPlayer.setCoverTitle(title);
            }
            holder.setText(R.id.tv_news_title, title);
            TextView tvTitle = holder.getView(R.id.tv_news_title);
            holder.handleNewsTitleLines(tvTitle);

            if (isReadDistinguished()) {
                ReadRecordManager.getInstance().applyReadState(tvTitle, mediaBean.getId());
            }

            videoPlayer.loadCoverImage(mediaBean.getCoverImg_s(), R.drawable.vc_default_image_16_9, true);
            videoPlayer.setActivityMatchUrl(mediaBean.getMoVideoPath());
            videoPlayer.setUpLazy(mediaBean.getPlayUrl(), true, null, null, null);
            videoPlayer.setCoverDurationTxt(mediaBean.getDuration() != 0 ? DateUtils3.formatElapsedTime(mediaBean.getDuration()) : "");
            playUrl = mediaBean.getPlayUrl();
            videoPlayer.setPlayTag(getVideoTag(item));
            videoPlayer.setPlayPosition(position);
            videoPlayer.getTvTotalTime().setVisibility(View.GONE);
            setBottomInfo(holder, item, position);
        }

        setSubscribeHeader(holder, item, position);
        View mIvCalendar = holder.getViewOrNull(R.id.iv_calendar);
        if (mIvCalendar != null) {
            mIvCalendar.setOnClickListener((v) -> {
                if (this.getAdapter().getItemViewClickListener() != null) {
                    this.getAdapter().getItemViewClickListener().itemViewClick(this.getAdapter(), v, position);
                }
            });
        }

        videoPlayer.getTitleTextView().setVisibility(getPlayTitleVisible());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Captured so the fullscreen and small-window listeners use the player of this binding
        // even after the field is reassigned by a later bind.
        XYVideoPlayer boundPlayer = videoPlayer;
        videoPlayer.getFullscreenButton().setOnClickListener(view -> boundPlayer.startWindowFullscreen(holder.getContext(), false, true));
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // With muted playback the voice toggle is shown so the user can unmute.
        videoPlayer.setVoiceVisibility(isMutePlay);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);

                onVideoEnd(holder, item, videoPlayer, position);

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Fullscreen always unmutes; onStartPrepared sets the mute state from isMutePlay
                // again on the next prepare.
                AudioPlayerManager.getInstance().setNeedMute(false);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                AudioPlayerManager.getInstance().setNeedMute(isMutePlay);

                onVideoStart(holder, item, videoPlayer);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);

                onVideoStop(holder, item, videoPlayer);

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                onVideoError(holder, item, videoPlayer);
            }
        });
        // Rebinding a row whose item view is not focusable while the manager reports playback
        // releases every video.
        if (videoPlayer.getGSYVideoManager() != null && !holder.itemView.isFocusable() && videoPlayer.getGSYVideoManager().isPlaying()) {
            AudioPlayerManager.releaseAllVideos();
        }

        // List style 111 shows the media praise count with a praised or not-praised icon; every
        // other style hides the count.
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            TextView tv_praise_count = holder.getTextView(R.id.tv_praise_count);
            tv_praise_count.setVisibility(View.VISIBLE);
            tv_praise_count.setText(NumberFormatUtils.formatCount(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
            // minimum size first or the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_praise_count.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        // Copied to a local so the click below uses this binding's URL, not a later bind's.
        String boundPlayUrl = playUrl;
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without the overlay permission. The manager's current position
                // is read first, then the inline player is released and the float window starts
                // from that position.
                if (PermissionDialog.checkPermission(videoPlayer.getContext())) {
                    long currentPosition = boundPlayer.getGSYVideoManager().getCurrentPosition();
                    AudioPlayerManager.releaseAllVideos();//小窗口发生变化释放播放器
                    FloatPlayerView floatPlayerView = new FloatPlayerView(
                            ActivityUtils.getTopActivity());
                    floatPlayerView.playVideo(boundPlayUrl, item.getId(), item.getContentType(), item.getTitle(),
                            currentPosition);
                    // The window is 224x126dp. X = screen width minus 224dp places its right edge
                    // on the screen's right edge, and Y = screen height minus 226dp leaves 100dp
                    // below it. With 1080px width at density 3, 224dp is 672px, so X is 408px.
                    AppStateChecker.getFloatWindow(ActivityUtils.getTopActivity())
                            .setContentView(floatPlayerView)
                            .setWidth(DensityUtils2.dp2px(224.0F))                               //设置悬浮控件宽高
                            .setHeight(DensityUtils2.dp2px(126.0F))
                            .setX(DensityUtils2.getScreenWidth(ActivityUtils.getTopActivity()) - DensityUtils2.dp2px(224.0F))                                   //设置位置偏移
                            .setY(DensityUtils2.getScreenHeight(ActivityUtils.getTopActivity()) - DensityUtils2.dp2px(226.0F))
                            .setGravity(2)       //设置显示的位置，
                            .setDraggable(false)             //设置是否可以使用手指拖动
                            .show();
                    AppStateChecker.getInstance().release();
                }
            }
        });
    }

    /**
     * Prefers the adapter's channel id, so every row in a channel shares one tag. Otherwise it
     * uses the article or media id, and "" when the item, its bean or a known type is missing.
     */
    public String getVideoTag(NewsItemBean item) {
        if (getAdapter().getChannel() != null) {
            return getAdapter().getChannel().getId();
        } else if (item != null) {
            if (item.isArticle()) {
                NewsArticleBean articleBeanservice = item.getArticleBean();
                return articleBeanservice == null ? "" : articleBeanservice.getId();
            }
            if (item.isSubscribe()) {
                MediaBean mediaBean = item.getMediaBean();
                return mediaBean == null ? "" : mediaBean.getId();
            }
        }
        return "";
    }

    /**
     * Fixed defaults consulted by bindData; overriding one changes only its step: rounded cover,
     * player title visibility, cover title, video tip and read-state marking.
     */
    public boolean isCoverImageRound() {
        return true;
    }

    public int getPlayTitleVisible() {
        return View.INVISIBLE;
    }

    public boolean isShowVideoCoverTitle() {
        return true;
    }

    public boolean isShowVideoTip() {
        return true;
    }

    public boolean isReadDistinguished() {
        return true;
    }

    /**
     * Called from onStartPrepared, so statistics start once per prepared playback.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer player) {
        onVideoStatisticStart(item);
    }

    /**
     * Empty adapter channel id or name falls back to the item's own. enterTime is stamped before
     * reporting; the tab, collect and play events share one parameter map, and the news id is
     * added to the visiting set until onVideoStatisticEnd removes it.
     */
    public void onVideoStatisticStart(NewsItemBean newsItemBean) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = newsItemBean.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = newsItemBean.getChannelName();
        }
        enterTime = System.currentTimeMillis();
        HashMap<String, String> eventMap = ContentParamUtils.buildNewsItemParamsForChannel(channelId, channelName, newsItemBean);
        AppStatisticUtils.getInstance().reportTabEvent(eventMap);
        AppStatisticUtils.getInstance().reportCollectEvent(eventMap);

        AppStatisticUtils.getInstance().addVisitNewsId(newsItemBean.getId());
        AppStatisticUtils.getInstance().reportPlayEvent(eventMap);
    }

    public void onVideoStop(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer player) {
        onVideoStatisticEnd(item);
    }

    /**
     * The fullscreen flag is read before onBackFullscreen resets it, so the auto-play event can
     * tell the list whether to continue in fullscreen. The event targets the following row; for
     * example, position 3 posts 4 with this row's tag.
     */
    public void onVideoEnd(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer player, int position) {
        onVideoStatisticEnd(item);
        boolean fullscreen = player.isIfCurrentIsFullscreen();
        if (fullscreen) {
            player.onBackFullscreen();
        }
        AudioPlayerManager.releaseAllVideos();
        if (AppFeatureSwitches.isAutoPlayVideoInNewsList()) {
            EventBusHelper.getDefault().post(new NewsListVideoAutoPlayEvent(position + 1, fullscreen, getVideoTag(item)));
        }
    }

    /**
     * Statistics end first; the error event carries mPositionId and the video tag, then fullscreen
     * is left and all videos are released, so this player does not stay attached after the
     * failure.
     */
    public void onVideoError(XYBaseViewHolder holder, NewsItemBean item, GSYBaseVideoPlayer player) {
        onVideoStatisticEnd(item);
        EventBusHelper.getDefault().post(new NewsListVideoErrorEvent(mPositionId, getVideoTag(item)));
        if (player.isIfCurrentIsFullscreen()) {
            player.onBackFullscreen();
        }
        AudioPlayerManager.releaseAllVideos();
    }

    /**
     * Uses the same channel fallback as the start method and reports the elapsed time from
     * enterTime. Without a preceding start, enterTime is still 0 or the stamp of an earlier
     * playback.
     */
    public void onVideoStatisticEnd(NewsItemBean newsItemBean) {
        String channelId = getAdapter().getChannelId();
        String channelName = getAdapter().getChannelName();
        if (TextUtils.isEmpty(channelId)) {
            channelId = newsItemBean.getChannelId();
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = newsItemBean.getChannelName();
        }
        AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildNewsItemParamsForChannel(channelId, channelName, newsItemBean));
        AppStatisticUtils.getInstance().removeVisitNewsId(newsItemBean.getId());
    }


}
