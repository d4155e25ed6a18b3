/*
 * Declares five bridge operations that each take an Android Context, optional JSON parameters and
 * a BridgeCallback, so results come back through the callback and not as return values.
 */
package net.dravator.miniprogram.services

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

interface MPZWService {

    fun loginapp(context: Context, params: JsonElement?, callback: BridgeCallback)

    fun livenessFaceAuth(context: Context, params: JsonElement?, callback: BridgeCallback)

    fun getTicket(context: Context, params: JsonElement?, callback: BridgeCallback)

    fun livenessFaceAuthWithFaceToken(context: Context, params: JsonElement?, callback: BridgeCallback)

    fun getToken(context: Context, params: JsonElement?, callback: BridgeCallback)
}
