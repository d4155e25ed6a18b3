package cn.eltetor

/**
 * Events about the user's subscriptions.
 */
object SubscribeEvents {

    /**
     * How many subscribed accounts have new contents; the subscribe tab shows it as a badge.
     */
    class CountUpdate(val count: Int)
}
