/*
 * Holds one page of post comments, with the page number, total page count and a last-page flag, as
 * a parcelable response.
 */
package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentListResponse(
    val isLastPage: Boolean,
    val pageNum: Int,
    val pages: Int,
    val list: List<PostCommentData>,
) : BaseResponse()
