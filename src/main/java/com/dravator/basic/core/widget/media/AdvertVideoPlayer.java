/*
 * Video player view for adverts. init hides the top and bottom bars, setViewShowState keeps only
 * the thumbnail layout visible, and several overrides turn off the preparing UI, the progress
 * timer and tap toggling. getGSYVideoManager returns an injected AudioPlayerManager when one is
 * set, otherwise the inherited manager. onPrepared casts that result to AudioPlayerManager, so
 * with no injected manager the inherited one must also be of that type.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.eltetor.AudioPlayerManager;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class AdvertVideoPlayer extends XYVideoPlayer {

    /**
     * When true, onLossTransientAudio returns early and the inherited handling of a transient
     * audio-focus loss is skipped.
     */
    public boolean ignoreAudioLoss;

    public AudioPlayerManager videoManager;

    public AdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AdvertVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return com.dravator.basic.core.R.layout.layout_advert_video_cover;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == null) {
            return;
        }
        // Any other view passed in, such as a control, is forced to GONE whatever visibility was
        // asked for.
        if (view == mThumbImageViewLayout) {
            view.setVisibility(visibility);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
    }

    @Override
    public void startProgressTimer() {
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the surface container are left unconsumed and never reach the inherited touch
        // handling.
        if (v.getId() == com.dravator.basic.common.R.id.surface_container){
            return false;
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onPrepared() {
        ((AudioPlayerManager) getGSYVideoManager()).setAdMode(true);
        // Ad mode is set on the active manager before the parent handles preparation.
        super.onPrepared();
    }

    public void setIgnoreAudioLoss(boolean ignoreAudioLoss) {
        this.ignoreAudioLoss = ignoreAudioLoss;
    }

    @Override
    public void onLossTransientAudio() {
        if (ignoreAudioLoss) {
            return;
        }
        super.onLossTransientAudio();
    }

    public void setVideoManager(AudioPlayerManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // An injected manager overrides the inherited one for every call made through this method.
        if (videoManager != null) {
            return videoManager;
        }
        return super.getGSYVideoManager();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
    }
}
