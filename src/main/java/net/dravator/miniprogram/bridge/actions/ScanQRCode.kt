/*
 * Scans a QR code for the bridge caller. A registered MPScanService is preferred, and the request
 * is forwarded to the dispatcher's "Scan" action only when none is found. The needResult flag is
 * read from the parameters and passed to the service.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.ServiceLocator
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.services.MPScanService

/**
 * Action for scanning QR codes.
 */
object ScanQRCode : MiniProgramAction {
    /**
     * Looked up once on first access and then cached by lazy, a null result included, so a service
     * registered later is never seen.
     */
    private val scanService: MPScanService?
            by lazy { ServiceLocator.getService(MPScanService::class.java) }

    override fun execute(
        context: Context,
        params: JsonElement?,
        callback: BridgeCallback
    ) {
        val paramsObj = if (params != null && params.isJsonObject) {
            params.asJsonObject
        } else {
            null
        }
        // True only when needResult is present and equals 1. A missing key, a non-object payload
        // or any other number gives false.
        val needResult = paramsObj?.get("needResult")?.asInt == 1
        
        // Try to use scan service if available, otherwise use ActionDispatcher
        val localScanService = scanService
        if (localScanService != null) {
            localScanService.scan(context, needResult) { result ->
                callback.success(result)
            }
        } else {
            // Fallback to ActionDispatcher
            ActionDispatcher.dispatch(context, "Scan", params, callback)
        }
    }
}
