/*
 * TV-layout variant of the video player. It uses its own layout, plays mOriginUrl as given, and
 * hides the fullscreen button whenever asked. Its voice icon toggles the shared mute flag held by
 * AudioPlayerManager.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.AudioPlayerManager;

import com.dravator.basic.core.R;

public class XYTVPlayer extends XYVideoPlayer {
    public XYTVPlayer(Context context, Boolean isLive) {
        super(context, isLive);
    }

    public XYTVPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYTVPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tv_player;
    }

    @Override
    public String getPlayUrl() {
        return mOriginUrl;
    }

    @Override
    public void toggleVoice(ImageView iv) {
        // The icon shows the state after the toggle: a muted player becomes unmuted with the voice
        // image; otherwise mute is set and the mute image shown.
        if (AudioPlayerManager.getInstance().isNeedMute()) {
            iv.setImageResource(R.mipmap.ic_voice_white);
            AudioPlayerManager.getInstance().setNeedMute(false);
        } else {
            iv.setImageResource(R.mipmap.ic_mute_white);
            AudioPlayerManager.getInstance().setNeedMute(true);
        }
    }

    @Override
    public void hideFullscreenIfNeeded() {
        fullscreenButton.setVisibility(GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Each click on the voice icon runs one toggle.
        getVoiceIcon().setOnClickListener(this::onPayButtonClick);
    }

    private void onPayButtonClick(View v) {
        toggleVoice(getVoiceIcon());

    }
}
