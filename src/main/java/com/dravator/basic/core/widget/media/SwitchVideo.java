package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list video player whose playback moves to another screen (SwitchDetailActivity) and back
 * without starting over: one player's state is saved, the other takes it and the shared video
 * manager's surface and listener.
 */
public class SwitchVideo extends XYVideoPlayer {

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cover from the address, with the placeholder while it loads or when it fails.
     */
    public void loadCoverImage(String url, int res) {
        loadCoverImage(url, res, false);
    }

    public void setSwitchUrl(String url) {
        mUrl = url;
        mOriginUrl = url;
    }

    public void setSwitchCache(boolean cache) {
        mCache = cache;
    }

    public void setSwitchTitle(String title) {
        mTitle = title;
    }

    /**
     * Takes over the running playback: this view becomes the manager's listener and shows the
     * state the playback is in.
     */
    public void resumeSurfacePlay() {
        getGSYVideoManager().setListener(this);
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            mCurrentState = getGSYVideoManager().isPlaying() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE;
        }
        setStateAndUi(mCurrentState);
    }

    /**
     * A detached copy holding this player's source and play state.
     */
    public SwitchVideo saveState() {
        SwitchVideo switchVideo = new SwitchVideo(getContext());
        cloneParams(this, switchVideo);
        return switchVideo;
    }

    /**
     * Takes the source and play state of a saved copy.
     */
    public void cloneState(SwitchVideo switchVideo) {
        cloneParams(switchVideo, this);
    }
}
