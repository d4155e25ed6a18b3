package cn.eltetor

/**
 * A page of the live channel pager (LiveFullscreenFragment) that plays video: while it is the
 * selected page the home page goes fullscreen in black mode, and it is told when it becomes
 * active (plays) or inactive (pauses).
 */
interface LiveVideoFragment {

    /**
     * True when this page is selected and its video should play; false when another page is.
     */
    fun setVideoActive(active: Boolean)

    /**
     * Whether the channel tab strip is hidden while this page shows fullscreen.
     */
    fun shouldHideIndicator(): Boolean
}
