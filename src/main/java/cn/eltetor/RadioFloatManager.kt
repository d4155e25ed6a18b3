package cn.eltetor

import com.dravator.basic.core.widget.media.XYRadioPlayer

/**
 * Keeps the radio player that XYRadioPlayerFloatView controls, so it goes on playing when its
 * screen closes; made on first use, dropped by release.
 */
class RadioFloatManager {
    companion object {
        private var mPlayer: XYRadioPlayer? = null

        @JvmStatic
        val player: XYRadioPlayer
            get() {
                if (mPlayer == null) {
                    mPlayer = XYRadioPlayer(ActivityUtils.getTopActivity() ?: ActivityUtils.getContext())
                    mPlayer?.setVideoManager(AudioPlayerManager.tmpInstance(mPlayer))
                }
                return mPlayer!!
            }

        /** Stops the radio (and its service) and forgets the player. */
        @JvmStatic
        fun release() {
            if (mPlayer != null) {
                mPlayer!!.releaseVideos()
                mPlayer = null
            }
        }
    }
}
