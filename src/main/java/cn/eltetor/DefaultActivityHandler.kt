package cn.eltetor

/**
 * The auth task handed out while no auth provider is registered: it answers an empty result.
 */
object DefaultActivityHandler : ActivityHandler {
    override fun auth(authInfo: String, withLoading: Boolean): Map<String, String> = emptyMap()
}
