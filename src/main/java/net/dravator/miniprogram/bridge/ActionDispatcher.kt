/*
 * Routes a named bridge call to the MiniProgramAction stored under that name in a shared
 * concurrent map, and turns unknown names and synchronous exceptions into callback errors.
 */
package net.dravator.miniprogram.bridge

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.actions.MiniProgramAction
import java.util.concurrent.ConcurrentHashMap

/**
 * 业务Action调度器，负责管理和执行所有注册的Action。
 */
object ActionDispatcher {

    val actions = ConcurrentHashMap<String, MiniProgramAction>()

    fun dispatch(
        context: Context,
        actionName: String,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        val action = actions[actionName]
        if (action != null) {
            try {
                action.execute(context, params, callback)
            } catch (e: Exception) {
                // Only exceptions thrown before execute returns land here; work that an action
                // defers, such as a file pick, must report its own errors.
                callback.error("Error executing action '$actionName': ${e.message}")
            }
        } else {
            callback.error("Action '$actionName' not found or not registered.")
        }
    }
}
