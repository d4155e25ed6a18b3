package cn.eltetor

import android.view.View

/**
 * Keeps a player that goes on playing when its screen closes, and the small float view that
 * controls it; FloatWindow shows that view on each screen while it exists.
 */
interface FloatPlayerHost<T : View?> {
    /** The float view of the playing player; null when none is shown. */
    val floatView: T

    /** Stops the player and forgets it and its float view. */
    fun release()
}
