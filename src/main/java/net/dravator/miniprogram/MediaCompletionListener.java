/*
 * When media playback completes, the owning fragment leaves fullscreen through its exitFullscreen
 * method.
 */
package net.dravator.miniprogram;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseWebViewFragment2 owner;

    public MediaCompletionListener(BaseWebViewFragment2 baseWebViewFragment) {
        this.owner = baseWebViewFragment;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.exitFullscreen();
    }
}
