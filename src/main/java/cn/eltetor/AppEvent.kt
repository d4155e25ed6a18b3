package cn.eltetor

/**
 * An event of the app that AppEventBus hands to its listeners, with its data; the first listener
 * that consumes it keeps it from the ones after.
 */
open class AppEvent<T>(val data: T?) {

    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}
