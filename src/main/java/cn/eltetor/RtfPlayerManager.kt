package cn.eltetor

import com.dravator.basic.dao.model.response.news.RadioTelevisionBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean

/**
 * What the radio and TV player is playing: a live channel (liveBean), or a programme on demand
 * (radioTelevisionBean, from its programme vodProgramBean); the detail pages are opened again
 * from it.
 */
object RtfPlayerManager {

    var liveBean: RTFLiveBean? = null
    var radioTelevisionBean: RadioTelevisionBean? = null
    var vodProgramBean: VodProgramBean? = null

    /** Stops the playing and forgets what was playing. */
    fun stop() {
        FloatWindow.releaseAll()
        liveBean = null
        radioTelevisionBean = null
        vodProgramBean = null
    }
}
