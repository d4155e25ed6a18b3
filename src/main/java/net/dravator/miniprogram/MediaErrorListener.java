/*
 * On a media player error, the owning fragment leaves fullscreen.
 */
package net.dravator.miniprogram;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final BaseWebViewFragment2 owner;

    public MediaErrorListener(BaseWebViewFragment2 baseWebViewFragment) {
        this.owner = baseWebViewFragment;
    }

    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.owner.exitFullscreen();
        // Returning false marks the error as unhandled, so MediaPlayer then calls its
        // OnCompletionListener.
        return false;
    }
}
