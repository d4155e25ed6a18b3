// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: collects a
// player view's source and settings and applies them to the view in build().
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {

    private String url;
    private String videoTitle;
    private boolean cacheWithPlay;
    private boolean setUpLazy;
    private String playTag = "";
    private int playPosition = -22;
    private boolean isTouchWiget = true;
    private boolean thumbPlay;
    private boolean lockLand;
    private boolean rotateViewAuto = true;
    private Boolean showFullAnimation;
    private Boolean needLockFull;
    private View thumbImageView;
    private VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        this.setUpLazy = setUpLazy;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
        this.thumbImageView = thumbImageView;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public void build(StandardGSYVideoPlayer gsyVideoPlayer) {
        build((GSYBaseVideoPlayer) gsyVideoPlayer);
    }

    public void build(GSYBaseVideoPlayer gsyVideoPlayer) {
        if (thumbImageView != null) {
            gsyVideoPlayer.clearThumbImageView();
            gsyVideoPlayer.setThumbImageView(thumbImageView);
        }
        gsyVideoPlayer.setPlayTag(playTag);
        gsyVideoPlayer.setPlayPosition(playPosition);
        gsyVideoPlayer.setIsTouchWiget(isTouchWiget);
        gsyVideoPlayer.setThumbPlay(thumbPlay);
        gsyVideoPlayer.setLockLand(lockLand);
        gsyVideoPlayer.setRotateViewAuto(rotateViewAuto);
        if (showFullAnimation != null) {
            gsyVideoPlayer.setShowFullAnimation(showFullAnimation);
        }
        if (needLockFull != null) {
            gsyVideoPlayer.setNeedLockFull(needLockFull);
        }
        gsyVideoPlayer.setVideoAllCallBack(videoAllCallBack);
        if (setUpLazy) {
            // The cache path and header map always go in as null, since this stub has no setters
            // for them. The library passes what its setCachePath and setMapHeadData calls gave.
            gsyVideoPlayer.setUpLazy(url, cacheWithPlay, null, null, videoTitle);
        } else {
            gsyVideoPlayer.setUp(url, cacheWithPlay, null, null, videoTitle);
        }
    }
}
