package cn.eltetor

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's own event bus for the pages' listeners (a web page's bridge listens here): each posted
 * event goes to the registered listeners in order until one consumes it.
 */
class AppEventBus private constructor() {

    private val listeners = CopyOnWriteArrayList<AppEventListener>()

    fun register(listener: AppEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: AppEventListener) {
        listeners.remove(listener)
    }

    fun post(event: AppEvent<*>) {
        for (listener in listeners) {
            if (event.consumed) {
                return
            }
            listener.onEvent(event)
        }
    }

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance(): AppEventBus = instance
    }
}
