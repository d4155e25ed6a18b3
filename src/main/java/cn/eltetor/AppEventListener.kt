package cn.eltetor

/**
 * Hears the events posted on AppEventBus.
 */
interface AppEventListener {
    fun onEvent(event: AppEvent<*>?)
}
