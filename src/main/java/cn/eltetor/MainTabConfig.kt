package cn.eltetor

/**
 * The home screen's tabs (the launcher's pager of SplashMainActivity).
 */
object MainTabConfig {

    /**
     * The tab that "back to the home page" selects: the home page is the pager's first page, the
     * one a start, a shortcut and a sign-out show.
     */
    @JvmStatic
    fun getFirstNavigationPosition(): Int {
        return 0
    }
}
