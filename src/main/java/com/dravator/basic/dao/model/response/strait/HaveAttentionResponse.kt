/*
 * Wraps a single, non-null HaveAttentionData in obj as a parcelable response.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class HaveAttentionResponse(
    val obj: HaveAttentionData,
) : BaseResponse()
