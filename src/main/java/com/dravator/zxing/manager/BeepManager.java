/*
 * Holds beep and vibrate switches and a MediaPlayer slot for scan feedback. On a player error it
 * releases the player through close, calls prepareBeep again, and returns true. All methods that
 * touch the player are synchronized on this object, so error recovery and close never interleave.
 */
package com.dravator.zxing.manager;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.Closeable;

/**
 * <pre>
 *     desc   : 扫码提示音
 * </pre>
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

    public static final long VIBRATE_DURATION_MS = 100L;

    public final Context context;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public boolean beepEnabled;   // 默认 false
    /**
     * Like beepEnabled, this starts false until the setter is called.
     */
    public boolean vibrateEnabled;

    /**
     * 构造函数
     */
    public BeepManager(Context context) {
        this.context = context;
        this.mediaPlayer = null;
        prepareBeep();
    }

    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }

    public final synchronized void prepareBeep() {}

    public synchronized void playBeep() {}

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // Releasing first means prepareBeep starts from a null player; returning true tells
        // MediaPlayer the error was handled here.
        close();
        // 重新初始化
        prepareBeep();
        return true;
    }

    @Override
    public synchronized void close() {
        try {
            // Setting the field to null after release makes a second close a no-op, and any
            // exception from release is printed rather than thrown to the caller.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
