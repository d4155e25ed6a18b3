/*
 * Float control strip bound to the shared BroadcastDetailPlayer from BroadcastPlayerHolder. The
 * previous and next buttons delegate directly to the player, while play/pause clicks the player's
 * own start button so its toggle logic runs. refreshState copies the current title, play state and
 * previous/next availability. It then registers two callbacks on the player: a float listener that
 * pushes full control updates or closes this view, and a play listener that updates only the play
 * button. Closing the view releases the player through the holder.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.eltetor.BroadcastPlayerHolder;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.BroadcastDetailPlayer;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

public class BroadcastDetailPlayerFloatView extends BasePlayerFloatView {
    public BroadcastDetailPlayer player;

    public BroadcastDetailPlayerFloatView(Context context) {
        super(context);
    }

    public BroadcastDetailPlayerFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BroadcastDetailPlayerFloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_audio_c;
    }

    @Override
    public void onViewInflated(View root) {
    }

    @Override
    public void initPlayer() {
        // Shared instance taken from the holder, which is also what releasePlayer releases.
        player = BroadcastPlayerHolder.INSTANCE.getPlayer();
    }

    @Override
    public void playPrevious() {
        player.playPrevious();
    }

    @Override
    public void playNext() {
        player.playNext();
    }

    @Override
    public void playOrPause() {
        // Reuses the player's own start-button handling; the resulting state change comes back
        // through the listeners registered in refreshState.
        player.getStartButton().performClick();
    }

    @Override
    public void refreshState() {
        // Initial snapshot read directly from the player; later changes arrive through the
        // callbacks set below.
        titleView.setText(player.getPlayTitle());
        if (player.isInPlayingState()) {
            playButton.showPlaying();
        } else {
            playButton.showPaused();
        }
        prevButton.setEnabled(player.hasPrevious());
        nextButton.setEnabled(player.hasNext());
        // Pushes title, play state and previous/next availability in one call, routed to
        // updateControls; onClose lets the player close this view.
        player.setFloatPlayListener(new BroadcastDetailPlayer.FloatPlayListener() {
            @Override
            public void updateFloatState(boolean isPlaying, boolean hasPrevious, boolean hasNext, String title) {
                BroadcastDetailPlayerFloatView.this.updateControls(isPlaying, hasPrevious, hasNext, title);
            }

            @Override
            public void onClose() {
                close();
            }

        });
        // Only play state is handled here; updatePlayData is left empty, so the title changes only
        // through the float listener.
        player.setPlayListener1(new BroadcastDetailPlayer.PlayListener() {
            @Override
            public void updatePlayData(@NonNull RTFLiveBean rtfLiveBean) {

            }

            @Override
            public void updatePlayState() {
                if (player.isInPlayingState()) {
                    playButton.showPlaying();
                } else {
                    playButton.showPaused();
                }
            }
        });
    }

    /**
     * Same updates as refreshState's snapshot, but taken from callback arguments instead of
     * querying the player.
     */
    public final void updateControls(boolean playing, boolean hasPrevious, boolean hasNext, String title) {
        if (playing) {
            playButton.showPlaying();
        } else {
            playButton.showPaused();
        }
        prevButton.setEnabled(hasPrevious);
        nextButton.setEnabled(hasNext);
        titleView.setText(title);
    }

    @Override
    public void releasePlayer() {
        BroadcastPlayerHolder.INSTANCE.release();
    }


}
