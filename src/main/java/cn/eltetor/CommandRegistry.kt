/*
 * Keeps a process-wide map from command names to IJsCommand handlers. execute runs a handler at
 * once and returns its result, while post queues a CommandTask on the main looper. A duplicate
 * name passed to register throws rather than replacing the first handler. unregister and clear
 * remove handlers, and a task already queued skips any handler removed before it runs.
 */
package cn.eltetor

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import cn.com.zennotor.ct.sdk.fusion.web.WebViewX

object CommandRegistry {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val commands = ArrayMap<String, IJsCommand<*>>()

    /**
     * An unregistered name is dropped without error; otherwise the params, callback key and
     * callback travel in a CommandTask.
     */
    fun <T> post(webViewX: WebViewX, commandName: String,
                 params: T?, callbackKey: String?,
                 callback: Function2<String, String, Unit>?) {

        if (commands.containsKey(commandName)) {
            // Runs on the main thread; the command is looked up again when the task runs, and if
            // it was unregistered in between, run() skips it.
            mainHandler.post(CommandTask(commandName, params, callbackKey, callback))
        }
    }

    @Throws(Throwable::class)
    fun register(commandName: String, command: IJsCommand<*>) {
        if (commands.containsKey(commandName)) {
            throw Throwable(" Already register same command")
        } else {
            commands[commandName] = command
        }
    }

    fun isRegistered(commandName: String): Boolean {
        return commands.containsKey(commandName)
    }

    @Throws(Throwable::class)
    fun execute(commandName: String, params: Any?): Any? {

        // Unlike post, an unknown name here throws instead of being ignored.
        if (!commands.containsKey(commandName)) throw Throwable("$commandName not register yet!")
        return commands[commandName]!!.call(params)
    }

    fun unregister(commandName: String) {
        if (commands.containsKey(commandName)) {
            commands.remove(commandName)
        }
    }

    fun clear() {
        commands.clear()
    }

    /**
     * Command task
     */
    class CommandTask<T>(
        private val commandName: String,
        private val params: T?,
        private val callbackKey: String?,
        private val callback: Function2<String, String, Unit>?
    ) : Runnable {

        /**
         * The cast is unchecked because the map holds IJsCommand<*>, and a null lookup makes run a
         * no-op.
         */
        @Suppress("UNCHECKED_CAST")
        override fun run() {
            (commands[commandName] as IJsCommand<T>?)?.callAsync(params, callbackKey, callback)
        }
    }
}
