package cn.eltetor;

import android.view.View;

/**
 * A float player's small control view (BasePlayerFloatView): the view to show, closing it (which
 * releases its player), and the listener for taps on its controls.
 */
public interface IPlayerFloatView {
    View getRootView();

    void close();

    void setPlayerClickListener(PlayerClickListener listener);
}
