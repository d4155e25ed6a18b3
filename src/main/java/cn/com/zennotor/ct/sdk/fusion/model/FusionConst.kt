/*
 * Groups three feed-type label strings as compile-time constants, each marked to survive
 * shrinking.
 */
package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep

/**
 * 相关常量
 */
object FusionConst {
    @Keep
    const val FeedType_SXJX = "市县精选"
    @Keep
    const val FeedType_TOPIC = "联动专题"
    @Keep
    const val FeedType_ZJGX = "智荐广西"
}
