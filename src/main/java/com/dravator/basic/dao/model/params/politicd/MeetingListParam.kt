/*
 * Parcelable meeting list parameters: pageN goes to BaseListParam, and myMeeting defaults to true.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseListParam
import kotlinx.parcelize.Parcelize

/**
 * 功能描述：获取会议列表
 */
@Parcelize
data class MeetingListParam(val pageN: Int, val myMeeting: Boolean = true) : BaseListParam(pageN) {
    /**
     * Equality and copy cover only pageN and myMeeting, never the userId set here.
     */
    fun setUserId(id: String) {
        userId = id
    }
}
