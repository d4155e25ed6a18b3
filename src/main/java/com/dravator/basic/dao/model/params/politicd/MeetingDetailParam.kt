/*
 * Parcelable meeting detail parameters keyed by meetingId, with userId set after construction.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam
import kotlinx.parcelize.Parcelize

/**
 * 功能描述：获取会议详情
 */
@Parcelize
data class MeetingDetailParam(val meetingId: String) : BaseParam() {
    /**
     * userId is not in the primary constructor, so data class equals and copy ignore it.
     */
    fun setUserId(id: String) {
        userId = id
    }
}
