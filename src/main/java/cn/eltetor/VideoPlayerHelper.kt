package cn.eltetor

import android.view.View
import com.dravator.basic.core.widget.media.SwitchVideo

/**
 * Hands a playing video from a list player to the detail screen's player and back: the state of
 * the player that gives the video up is kept here until the other one takes it.
 */
object VideoPlayerHelper {

    private var savedState: SwitchVideo? = null

    /**
     * Sets the player up for a video that can move between screens: no title or back button, no
     * touch gestures, no rotation.
     */
    @JvmStatic
    fun initPlayer(player: SwitchVideo, url: String?, cache: Boolean, title: String?) {
        player.titleTextView?.visibility = View.GONE
        player.backButton?.visibility = View.GONE
        player.setIsTouchWiget(false)
        player.setSwitchUrl(url)
        player.setRotateViewAuto(false)
        player.setLockLand(false)
        player.setShowFullAnimation(false)
        player.setNeedLockFull(true)
        player.setSwitchCache(cache)
        player.setSwitchTitle(title)
    }

    /**
     * Keeps the state of the player that gives the video up.
     */
    @JvmStatic
    fun prepareFullScreen(player: SwitchVideo) {
        savedState = player.saveState()
    }

    /**
     * The player that takes the video over gets the kept state.
     */
    @JvmStatic
    fun restorePlayState(player: SwitchVideo) {
        savedState?.let { player.cloneState(it) }
    }

    @JvmStatic
    fun release() {
        savedState = null
    }
}
