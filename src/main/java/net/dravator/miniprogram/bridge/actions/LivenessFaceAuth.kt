/*
 * Forwards the face auth request, params and callback unchanged, to the MPZWService from
 * ServiceLocator.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ServiceLocator
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

/**
 * 人脸识别
 */
object LivenessFaceAuth : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // If getService returns null, nothing runs and the callback is not invoked.
        ServiceLocator.getService(MPZWService::class.java)?.livenessFaceAuth(context, params, callback)
    }

}
