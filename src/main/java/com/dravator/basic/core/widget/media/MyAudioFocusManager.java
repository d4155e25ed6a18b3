package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the audio focus for a player and tells its FocusCallback when the focus comes back or
 * goes to another app. requestFocus(null) only clears the callback, so a player that is being
 * closed hears nothing more before abandonFocus.
 */
public class MyAudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    public interface FocusCallback {
        void onFocusGain();

        void onFocusLoss();
    }

    private final AudioManager audioManager;
    private FocusCallback callback;

    public MyAudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Asks for the music stream's focus for callback; true when it was granted. A null callback
     * clears the current one and asks for nothing.
     */
    public boolean requestFocus(FocusCallback callback) {
        this.callback = callback;
        if (callback == null || audioManager == null) {
            return false;
        }
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonFocus() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        FocusCallback current = callback;
        if (current == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            current.onFocusGain();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            current.onFocusLoss();
        }
    }
}
