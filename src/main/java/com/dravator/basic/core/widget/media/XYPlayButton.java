package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dravator.basic.core.R;

/**
 * Play/pause button of the audio bars and float players: shows the pause icon while playing and
 * the play icon otherwise; status 1 is playing, 0 paused.
 */
public class XYPlayButton extends AppCompatImageView {
    public static final int STATUS_PAUSED = 0;
    public static final int STATUS_PLAYING = 1;

    private int status = STATUS_PAUSED;

    public XYPlayButton(Context context) {
        this(context, null);
    }

    public XYPlayButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XYPlayButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_play);
    }

    public void showPlaying() {
        status = STATUS_PLAYING;
        setImageResource(R.drawable.ic_pause);
    }

    public void showPaused() {
        status = STATUS_PAUSED;
        setImageResource(R.drawable.ic_play);
    }

    public int getStatus() {
        return status;
    }
}
