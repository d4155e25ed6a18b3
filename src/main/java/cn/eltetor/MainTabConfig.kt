package cn.eltetor

import com.dravator.basic.core.widget.media.FloatPlayerView

/**
 * The home screen's tabs (the launcher's pager of SplashMainActivity).
 */
object MainTabConfig {

    /**
     * The tab that "back to the home page" selects: the home page is the pager's first page, the
     * one a start, a shortcut and a sign-out show.
     */
    @JvmStatic
    fun getFirstNavigationPosition(): Int {
        return 0
    }

    /** The video that a detail screen handed to the float window (by its content id). */
    @JvmField
    val holder = FloatVideoHolder()

    /** Whether a media account's home page is open: it sets this while it is shown. */
    @JvmField
    val capabilityHolder = CapabilityHolder()

    class CapabilityHolder {
        @Volatile
        var isEnabled = false
            private set

        fun setCapability(enabled: Boolean) {
            isEnabled = enabled
        }
    }

    /** The radio/TV channel whose programme a detail screen handed to the float window. */
    var radioInfo: com.dravator.basic.dao.model.response.news.RadioTelevisionBean? = null

    /** The radio/TV on-demand programme that a detail screen handed to the float window. */
    var vodInfo: com.dravator.basic.dao.model.response.rtf.VodProgramBean? = null

    /** The radio/TV live channel that a detail screen handed to the float window. */
    var liveBean: com.dravator.basic.dao.model.response.rtf.RTFLiveBean? = null

    /** Where the channel screen without a live stream is: see [RtfPlayState]. */
    @JvmField
    val instance = RtfPlayState()

    /**
     * The channel screen without a live stream across its visits: the channel whose programme it
     * played last (or handed to the float window), the programme card chosen there, and where the
     * float window's programme had got to when the screen opened again.
     */
    class RtfPlayState {
        var currentRtf: com.dravator.basic.dao.model.response.rtf.RTFLiveBean? = null

        var savedIndex = 0
            private set

        var savedPosition = 0L
            private set

        /** The recording the programme list marks; none marks its first. */
        var channelType: String? = null

        fun saveSelectedIndex(index: Int) {
            savedIndex = index
        }

        /** The screen opens: it takes the float window's place (0 when none plays). */
        fun resetState() {
            savedPosition = FloatPlayerView.getPlayingPosition()
        }
    }

    /** The address of the video that the single video screen handed to the float window. */
    private var floatVideoUrl: String? = null

    @JvmStatic
    fun recordVideoUrl(url: String?) {
        floatVideoUrl = url
    }

    /** The recorded address while the float window still plays it, else null. */
    @JvmStatic
    fun targetUrl(): String? {
        return if (FloatPlayerView.getPlayingId() != null) floatVideoUrl else null
    }

    /** Where (ms) the float window's video has got to. */
    @JvmStatic
    fun seekTime(): Long {
        return FloatPlayerView.getPlayingPosition()
    }

    /**
     * The float window's video as a detail screen sees it: its id while it plays, kept with its
     * position when the screen closes the window, until the screen takes the position.
     */
    class FloatVideoHolder {
        private var token: String? = null
        private var position = 0L

        fun token(): String? {
            FloatPlayerView.getPlayingId()?.let {
                token = it
                position = FloatPlayerView.getPlayingPosition()
            }
            return token
        }

        fun seekPosition(): Long {
            token = null
            return position
        }
    }
}
