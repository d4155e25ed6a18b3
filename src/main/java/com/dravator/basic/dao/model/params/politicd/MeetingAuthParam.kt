/*
 * Parcelable meeting review parameters: identity, defaulting to 0, and roomId, on top of
 * BaseParam; userId is set afterwards.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam
import kotlinx.parcelize.Parcelize

/**
 * 功能描述：会议审核
 */
@Parcelize
class MeetingAuthParam(val identity: Int = 0, val roomId: String) : BaseParam() {
    /**
     * Writes the userId property that BaseParam provides, since it is not a constructor argument.
     */
    fun setUserId(id: String) {
        userId = id
    }
}
