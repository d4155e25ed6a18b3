package cn.eltetor

/**
 * Switches of the news lists' requests.
 */
object NewsRequestSwitches {

    /**
     * Whether the hot-rank list is asked for by publish time through its own request. Off in this
     * build.
     */
    @JvmStatic
    fun isFlashHotRankUsePublishTimeSort(): Boolean = false
}
