package cn.eltetor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.media.XYVideoPlayer;

/**
 * Auto play of list videos while scrolling: of the rows in the visible range, the first whose
 * player (the view with playId) lies fully between rangeTop and rangeBottom on screen is played
 * when the list comes to rest; a playing video that leaves that band is stopped.
 */
public class ScrollCalculatorHelper {

    /**
     * Whether the row at an adapter position may start playing; playOld is true when the row's
     * video played before.
     */
    public interface AutoPlayFilter {
        boolean canPlay(int index, boolean playOld);
    }

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private int firstVisible;
    private int lastVisible;
    private AutoPlayFilter autoPlayFilter;
    private XYVideoPlayer playingPlayer;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void setAutoPlayFilter(AutoPlayFilter autoPlayFilter) {
        this.autoPlayFilter = autoPlayFilter;
    }

    public void updateVisibleRange(int first, int last) {
        setVisibleRange(first, last);
        // The playing video stops once it has scrolled out of the band.
        if (playingPlayer != null && !isInRange(playingPlayer)) {
            playingPlayer.getCurrentPlayer().release();
            playingPlayer = null;
        }
    }

    public void setVisibleRange(int first, int last) {
        firstVisible = first;
        lastVisible = last;
    }

    /**
     * True when the list came to rest at its end, so the next page should be asked for.
     */
    public boolean shouldLoadMore(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVisibleVideo(recyclerView);
            return !recyclerView.canScrollVertically(1);
        }
        return false;
    }

    /**
     * Plays the first video of the visible range that lies in the band, unless one plays already.
     */
    public void playVisibleVideo(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first < 0) {
            return;
        }
        // The range pushed by the list narrows the rows to look at.
        for (int i = Math.max(first, firstVisible); i <= Math.min(last, Math.max(lastVisible, first)); i++) {
            XYVideoPlayer player = findVideoPlayer(recyclerView, i, playId);
            if (player == null || !isInRange(player)) {
                continue;
            }
            if (autoPlayFilter != null && !autoPlayFilter.canPlay(i, player == playingPlayer)) {
                continue;
            }
            int state = player.getCurrentPlayer().getCurrentState();
            if (state == XYVideoPlayer.CURRENT_STATE_PLAYING) {
                playingPlayer = player;
                return;
            }
            playVideo(player);
            return;
        }
    }

    /**
     * The player (view id) of the row at an adapter position, null when the row is not laid out.
     */
    public XYVideoPlayer findVideoPlayer(RecyclerView recyclerView, int position, int id) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        View view = holder.itemView.findViewById(id);
        return view instanceof XYVideoPlayer ? (XYVideoPlayer) view : null;
    }

    /**
     * The first player (view with playId) among a list's laid-out rows that lies in the band, null
     * when none does.
     */
    public XYVideoPlayer findVideoPlayer(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i).findViewById(playId);
            if (view instanceof XYVideoPlayer && isInRange((XYVideoPlayer) view)) {
                return (XYVideoPlayer) view;
            }
        }
        return null;
    }

    /**
     * Scrolls the row at an adapter position to the top of the band.
     */
    public void locateVideoPosition(RecyclerView recyclerView, int position) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, rangeTop);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    public void playVideo(XYVideoPlayer player) {
        if (player == null) {
            return;
        }
        playingPlayer = player;
        player.startPlayLogic();
    }

    private boolean isInRange(View player) {
        Rect rect = new Rect();
        if (!player.getGlobalVisibleRect(rect)) {
            return false;
        }
        return rect.top >= rangeTop && rect.bottom <= rangeBottom;
    }
}
