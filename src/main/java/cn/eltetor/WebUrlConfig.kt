package cn.eltetor

/**
 * Addresses of the app's own web pages.
 */
object WebUrlConfig {

    /** The points (integral) mall page. */
    fun getIntegralUrl(): String = "https://res.news-portal.example/h5/integral/index.html"
}
