/*
 * Mirrors remote media playback onto an Android SeekBar. Connecting a session registers the binder
 * as a progress listener at the configured interval, and ending one removes it; both events, plus
 * every progress or status callback, funnel into refreshSeekBar. That method copies max and
 * progress from the shared SeekBarModel and enables the bar only while a session exists and no ad
 * plays. It also swaps the thumb and touch handling whenever the controller's seekability changes,
 * and setUpdatesEnabled can pause these writes while a session is active.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public final class CastSeekBarBinder extends CastUiController implements RemoteMediaController.ProgressListener {
    /**
     * Caches the last canSeek result; it stays null until the first refresh with a session, so
     * that first refresh always applies the thumb and touch settings.
     */
    public Boolean lastConnected;
    public boolean updatesEnabled = true;
    public final long progressInterval;
    public final SeekBar seekBar;
    public final SeekBarModel seekBarState;

    @Nullable
    public Drawable originalThumb = null;

    public CastSeekBarBinder(SeekBar seekBar, long j, SeekBarModel seekBarModel) {
        this.seekBar = seekBar;
        this.progressInterval = j;
        this.seekBarState = seekBarModel;
        seekBar.setEnabled(false);
        // Kept so the visible thumb can be put back after it has been replaced by a transparent
        // one.
        this.originalThumb = seekBar.getThumb();
    }

    @Override
    public final void onProgressUpdated(long j, long j2) {
        // Both arguments are ignored; the displayed values come from seekBarState instead.
        refreshSeekBar();
    }

    @Override
    public final void onStatusUpdated() {
        refreshSeekBar();
    }

    @Override
    public final void onSessionConnected(cn.eltetor.CastSession session) {
        super.onSessionConnected(session);
        RemoteMediaController mediaController = super.getMediaClient();
        if (mediaController != null) {
            mediaController.addProgressListener(this, this.progressInterval);
        }
        refreshSeekBar();
    }

    @Override
    public final void onSessionEnded() {
        RemoteMediaController mediaController = super.getMediaClient();
        if (mediaController != null) {
            mediaController.removeProgressListener(this);
        }
        super.onSessionEnded();
        refreshSeekBar();
    }

    public final void setUpdatesEnabled(boolean z) {
        this.updatesEnabled = z;
    }

    @VisibleForTesting2
    public final void refreshSeekBar() {
        RemoteMediaController mediaController = super.getMediaClient();
        // Without a controller or media session the bar still shows the model's values but is
        // disabled, and updatesEnabled is not consulted.
        if (mediaController == null || !mediaController.hasMediaSession()) {
            this.seekBar.setMax(seekBarState.getMax());
            this.seekBar.setProgress(seekBarState.getProgress());
            this.seekBar.setEnabled(false);
            return;
        }
        if (!this.updatesEnabled) {
            return;
        }
        this.seekBar.setMax(this.seekBarState.getMax());
        // Live progress is used only when the stream is live and the model has a live range;
        // otherwise plain progress is shown.
        if (mediaController.isLiveStream() && this.seekBarState.hasLiveRange()) {
            seekBar.setProgress(seekBarState.getLiveProgress());
        } else {
            seekBar.setProgress(seekBarState.getProgress());
        }
        if (mediaController.isPlayingAd()) {
            seekBar.setEnabled(false);
        } else {
            seekBar.setEnabled(true);
        }
        RemoteMediaController currentController = super.getMediaClient();
        if (currentController == null || !currentController.hasMediaSession()) {
            return;
        }
        // Only swap thumb and touch handling when the seek state has changed
        Boolean bool = this.lastConnected;
        if (bool == null || bool.booleanValue() != currentController.canSeek()) {
            this.lastConnected = Boolean.valueOf(currentController.canSeek());
            if (this.lastConnected.booleanValue()) {
                Drawable drawable = this.originalThumb;
                if (drawable != null) {
                    this.seekBar.setThumb(drawable);
                }
                this.seekBar.setClickable(true);
                this.seekBar.setOnTouchListener(null);
                return;
            }
            this.seekBar.setThumb(new ColorDrawable(0));
            this.seekBar.setClickable(false);
            this.seekBar.setOnTouchListener(new SeekBarTouchBlocker(this));
        }
    }
}
