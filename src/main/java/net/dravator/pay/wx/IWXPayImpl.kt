/*
 * Wraps the WeChat SDK's IWXAPI so payment requests can be matched with their responses. sendReq
 * fills in a missing transaction id and, when the send succeeds, registers the callback under the
 * PayReq's prepayId. handleIntent later passes responses to ResponseHandler, which finds the
 * callback by the PayResp's prepayId. App registration is delegated to the shared
 * RegisterAppOnWechatRefreshed singleton, which keeps only one IWXAPI and appId pair registered at
 * a time.
 */
package net.dravator.pay.wx

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

internal class IWXPayImpl(
    context: Context,
    override val appId: String,
    checkSignature: Boolean
) : IWXPay {

    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, checkSignature)

    override val wechatSupportAPI: Int get() = api.wxAppSupportAPI

    override fun registerApp(appSupportContentType: Long): Boolean {
        RegisterAppOnWechatRefreshed.registerApp(api, appId, appSupportContentType)
        // Returns true regardless, since the delegate returns nothing.
        return true
    }

    override fun unregisterApp() {
        // Clears the shared registration, even one made by another IWXPayImpl instance.
        RegisterAppOnWechatRefreshed.unregisterApp()
    }

    override fun sendReq(req: BaseReq, callback: IWXPay.WxPayCallback?): Boolean {
        // Millisecond timestamp suffix: a nanoTime of 5_000_123_456 gives "wxreqt5000".
        if (req.transaction.isNullOrEmpty()) req.transaction =
            "wxreqt" + (System.nanoTime() / 1000000)

        return api.sendReq(req).also {
            if (it && callback != null) {
                // A callback is only supported for PayReq; other request types fail this cast
                // after the request has already been sent.
                val prepayId = (req as PayReq).prepayId
                WxPayCallbackRegistry.register(prepayId, callback)
            }
        }
    }

    override fun sendResp(resp: BaseResp): Boolean {
        return api.sendResp(resp)
    }

    override fun isWechatInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    override fun openWechat(): Boolean {
        return api.openWXApp()
    }

    override fun handleIntent(intent: Intent?): Boolean {
        if (intent == null) return false
        // Uses ResponseHandler directly, so no external handler sees these events.
        return api.handleIntent(intent, ResponseHandler)
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        if (intent == null) return false
        return api.handleIntent(intent, ForwardingEventHandler(handler))
    }

    override fun destroy() {
        api.detach()
    }

    /**
     * Calls the caller's handler first and then ResponseHandler, so registered pay callbacks run
     * after the external handler.
     */
    private class ForwardingEventHandler (val handler: IWXAPIEventHandler) : IWXAPIEventHandler{

        override fun onReq(req: BaseReq?) {
            handler.onReq(req)
            ResponseHandler.onReq(req)
        }

        override fun onResp(resp: BaseResp?) {
            handler.onResp(resp)
            ResponseHandler.onResp(resp)
        }
    }

    private object ResponseHandler : IWXAPIEventHandler{
        override fun onReq(req: BaseReq?) {
        }

        override fun onResp(resp: BaseResp?) {
            if (resp is PayResp) {
                val prepayId = resp.prepayId
                // The prepayId is asserted non-null; a PayResp without one throws
                // NullPointerException here.
                WxPayCallbackRegistry.take(prepayId!!)?.onResult(resp)
            }
        }
    }
}
