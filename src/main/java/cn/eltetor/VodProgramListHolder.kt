package cn.eltetor

import com.dravator.basic.dao.model.response.rtf.VodProgramBean

/**
 * The programme list that a channel's programme page hands to the screen it returns to (with the
 * chosen position), and reads back when it opens again; empty until one is handed over.
 */
object VodProgramListHolder {
    var programList: List<VodProgramBean> = emptyList()
}
