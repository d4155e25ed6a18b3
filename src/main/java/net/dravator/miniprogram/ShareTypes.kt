package net.dravator.miniprogram

/**
 * Where a page asks to share: one platform, or the share board with all of them. The value is
 * what the page and ShareTypeAdapter carry.
 */
enum class ShareTypes(val value: Int) {
    All(0),
    WeiXin(1),
    WXCircle(2),
    QQ(3),
    QQCircle(4),
    WeiBo(5),
}
