package cn.eltetor

/**
 * The auth task handed out while no auth provider is registered: it does nothing.
 */
object DefaultActivityHandler : ActivityHandler
