package cn.com.zennotor.ct.sdk.fusion

import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

/**
 * A feed item's data as the given class: the item itself when it is one, else null.
 */
fun <T> resolveItemData(feed: IFeedType, clz: Class<T>): T? {
    return if (clz.isInstance(feed)) clz.cast(feed) else null
}
