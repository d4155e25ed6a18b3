package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * <li>功能描述：用户主页数据
 */
@Parcelize
data class UserPageData(
    val attentionCount: Long,
    val followCount: Long,
    var isAttention: Int,
    var isShowList: Int,
    val userImg: String,
    val userName: String,
    val url: String
) : Parcelable
