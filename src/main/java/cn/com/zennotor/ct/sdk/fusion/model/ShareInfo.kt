package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep

/**
 * What a content page asks the host app to share: title, summary, picture and link, the share
 * type and the page's three extra values (extra0..extra2).
 */
@Keep
data class ShareInfo(
    val title: String,
    val summary: String,
    val image: String,
    val link: String,
    val shareType: Int,
    val baseValue: String,
    val instituteId: String,
    val cisId: String
)
