package com.dravator.basic.core.widget.media;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.eltetor.NotifyPopup;
import cn.eltetor.OnControlListener;

/**
 * Keeps a radio programme's playback notification while the radio player plays: the player binds
 * to it, hands it the notification's control listener and refreshes the notification as playback
 * changes; releasing the player takes the notification away.
 */
public class RadioPlayerService extends Service {

    public class RadioBinder extends Binder {
        public RadioPlayerService getService() {
            return RadioPlayerService.this;
        }
    }

    private final RadioBinder binder = new RadioBinder();
    private NotifyPopup notifyPopup;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The notification's actions (play/pause, previous, next, open, close) go to listener.
     */
    public void setControlListener(OnControlListener listener) {
        if (notifyPopup != null) {
            notifyPopup.release();
        }
        notifyPopup = new NotifyPopup(this, listener);
    }

    /**
     * Shows or refreshes the notification; the previous and next actions show only when there is
     * a programme before or after this one.
     */
    public void updateNotification(boolean isPlaying, boolean hasPrevious, boolean hasNext, String title, String cover) {
        if (notifyPopup != null) {
            notifyPopup.update(isPlaying, !hasPrevious, !hasNext, title, cover);
        }
    }

    public void releasePlayer() {
        if (notifyPopup != null) {
            notifyPopup.release();
            notifyPopup = null;
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
