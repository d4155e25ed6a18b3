/*
 * Hands the face-token variant of face auth, params and callback untouched, to the MPZWService
 * from ServiceLocator; when none is returned the request is dropped without answering the
 * callback.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ServiceLocator
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPZWService

object LivenessFaceAuthWithFaceToken : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        ServiceLocator.getService(MPZWService::class.java)
            ?.livenessFaceAuthWithFaceToken(context, params, callback)
    }
}
