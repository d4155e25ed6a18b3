/*
 * Defines constant event-name strings for news actions, mini apps, pages and modules, so every
 * caller that sends one of these events uses the same spelling.
 */
package cn.eltetor

object AnalyticsEvents {
    const val NEWS_CLICK = "NewsClick"
    const val NEWS_VIEW = "NewsView"
    const val NEWS_LIKE = "NewsLike"
    const val NEWS_COLLECT = "NewsCollect"
    const val NEWS_SHARE = "NewsShare"
    const val NEWS_COMMENT = "NewsComment"
    const val MINI_APP_ENTER = "MiniAppEnter"
    const val MINI_APP_VIEW = "MiniAppView"
    const val PAGE_ENTER = "PageEnter"
    const val PAGE_VIEW = "PageView"
    const val MODULE_ENTER = "ModuleEnter"
    const val MODULE_VIEW = "ModuleView"
}
