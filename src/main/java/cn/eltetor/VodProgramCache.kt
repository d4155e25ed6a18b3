package cn.eltetor

import com.dravator.basic.dao.model.response.rtf.VodProgramBean

/**
 * The programme list that a channel's programme screen hands to its "more" screen and that
 * screen's list: too long for the launch bundle, so it is kept here while they open.
 */
object VodProgramCache {
    var programs: List<VodProgramBean>? = null
}
