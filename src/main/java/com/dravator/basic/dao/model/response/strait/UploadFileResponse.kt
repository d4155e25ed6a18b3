package com.dravator.basic.dao.model.response.strait

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * <li>功能描述：上传多文件回传
 */
@Parcelize
data class UploadFileResponse(
    val list:MutableList<PostFileData>
) : BaseResponse()
