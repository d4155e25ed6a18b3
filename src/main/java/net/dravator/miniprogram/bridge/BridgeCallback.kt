/*
 * Returns an action's result to the page; error defaults to doing nothing unless it is overridden.
 */
package net.dravator.miniprogram.bridge

import androidx.annotation.Keep

/**
 * 桥接回调接口，用于从业务Action向前端H5回传结果。
 */
@Keep
interface BridgeCallback {
    fun success(data: Any? = null)
    fun error(errorMessage: String, errorCode: Int = -1) {}
}
