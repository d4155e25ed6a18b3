/*
 * Adapts the GSY video player into a compact audio-message player with its own layout and
 * AudioPlayerManager as the playback bridge. The base class's widget hiding and visibility changes
 * are turned into no-ops. Each progress callback stores the total length in duration, and on
 * completion that value is written to the time label, so the label ends at the full length rather
 * than at the last reported tick.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ToastUtils2;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.rft.R;

import java.text.SimpleDateFormat;

public class AudioMsgPlayer extends StandardGSYVideoPlayer {

    /**
     * Total time as last passed to setProgressAndTime; it stays 0 until the first progress
     * callback.
     */
    public long duration;

    public AudioMsgPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioMsgPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rtf_audio_msg;
    }

    /**
     * Empty override: nothing is hidden when the base player asks to hide its widgets.
     */
    @Override
    public void hideAllWidget() {

    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The manager is given the application context before it is returned, not this view's
        // context.
        AudioPlayerManager.getInstance().initContext(getContext().getApplicationContext());
        return AudioPlayerManager.getInstance();
    }

    @Override
    public void updateStartImage() {
        // Playing shows ic_play and every other state shows ic_pause; the error state also raises
        // a toast each time this method runs in that state.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_play);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_pause);
                ToastUtils2.show("播放出错，请重试");
            } else {
                imageView.setImageResource(R.drawable.ic_pause);
            }
        }
    }


    /**
     * Empty, so base-class requests to show or hide child views have no effect.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // On completion the label shows the stored total; for example, a duration of 65000 shows
        // 1:05.
        if (state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(formatTime(duration));
            }
        }
    }

    @Override
    public void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(formatTime(0));
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        duration = totalTime;
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) progress);
        }
        // A currentTime of 0 leaves the label unchanged; resetProgressAndTime is what writes 0:00.
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(formatTime(currentTime));
        }
    }

    /**
     * Formats milliseconds as minute-of-hour and two-digit seconds, so 65000 gives 1:05; minutes
     * wrap every hour.
     */
    public final String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("m:ss");
        return sdf.format(time);
    }

    public TextView getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }
}
