/*
 * Keeps one lazily created broadcast player and float view for the whole process, each built on
 * the top activity or, when there is none, a fallback context. Reading player creates the player
 * on first access and attaches an audio manager made for it; peekPlayer reads without creating;
 * release tears the player down and drops the float view, so the next access builds fresh ones.
 */
package cn.eltetor

import com.dravator.basic.core.widget.floatView.BroadcastDetailPlayerFloatView
import com.dravator.basic.core.widget.media.BroadcastDetailPlayer

object BroadcastPlayerHolder : FloatPlayerHost<BroadcastDetailPlayerFloatView?> {
    override var floatView: BroadcastDetailPlayerFloatView? = null
        private set
    private var mPlayer: BroadcastDetailPlayer? = null
    val player: BroadcastDetailPlayer
        get() {
            if (mPlayer == null) {
                mPlayer = BroadcastDetailPlayer(ActivityUtils.getTopActivity() ?: ActivityUtils.getContext())
                // The manager is bound to this new player before the getter returns it.
                mPlayer?.setVideoManager(mPlayer?.let { AudioPlayerManager.tmpInstance(it) }!!)
            }
            return mPlayer!!
        }

    override fun release() {
        if (mPlayer != null) {
            mPlayer!!.release()
            mPlayer = null
        }
        if (floatView != null) {
            floatView = null
        }
    }

    // Returns the current player without creating one.
    fun peekPlayer(): BroadcastDetailPlayer? {
        return mPlayer
    }

    fun obtainFloatView(): BroadcastDetailPlayerFloatView {
        if (floatView == null) {
            floatView = BroadcastDetailPlayerFloatView(ActivityUtils.getTopActivity() ?: ActivityUtils.getContext())
        }
        return floatView!!
    }
}
