package cn.eltetor

import android.text.TextUtils
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.model.response.rtf.EPGBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.rft.R

/**
 * Plays a channel's programme from its guide on a player: the live stream while the programme is
 * on air, else its recording; a shielded programme plays only its own address (none when it
 * shows a cover instead, which is then shown).
 */
object EpgPlayHelper {

    /**
     * @param rtfType 1 TV, 2 radio (radio without pictures plays as audio over a blurred cover)
     * @param isLive whether the programme is on air now
     * @param detail whether the player is a channel screen's (a recording shows its progress
     * there; the channel pages' players keep it hidden)
     * @param start whether playing starts at once (else the player waits for its play button)
     */
    @JvmOverloads
    fun playProgram(rtfType: Int, isLive: Boolean, player: XYVideoPlayer, live: RTFLiveBean, epg: EPGBean, detail: Boolean, start: Boolean = true) {
        val url = if (epg.isShield || !isLive) epg.playUrl else live.url
        if (rtfType == 2) {
            player.setAudio(epg.isBroadcastImg == 0)
            player.loadCoverBlurred(epg.coverImg ?: live.coverImg, R.drawable.vc_default_image_16_9)
        } else {
            player.loadCoverNetwork(if (TextUtils.isEmpty(epg.coverImg)) live.coverImg else epg.coverImg, R.drawable.vc_default_image_16_9)
        }
        AudioPlayerManager.releaseAllVideos()
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (detail && !isLive) {
            player.showProgressBar()
        } else {
            player.hideProgressViews()
        }
        player.setUpLazy(url, false, null, null, epg.title)
        if (start) {
            player.startPlayLogic()
        }
    }
}
