/*
 * Defines the WeChat payment abstraction, where overloads without a callback or handler delegate
 * to fuller variants, plus a companion that builds instances through WxPayFactory. A process-wide
 * default appId is stored by setAppId and read by the appId-less create. Forwarding a logger to
 * the WeChat SDK and the isAvailable check both depend on WxPayFactory.isAvailable.
 */
package net.dravator.pay.wx

import android.content.Context
import android.content.Intent
import cn.eltetor.Logger2
import cn.eltetor.WxPayFactory
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import com.tencent.mm.opensdk.utils.Log

interface IWXPay {

    val appId: String
    val wechatSupportAPI: Int

    fun registerApp(): Boolean {
        // Passes 0 as the content type, matching the default in
        // RegisterAppOnWechatRefreshed.registerApp.
        return registerApp(0)
    }
    fun registerApp(appSupportContentType: Long): Boolean
    fun unregisterApp()

    fun sendReq(req: BaseReq): Boolean {
        return sendReq(req, null)
    }
    fun sendReq(req: BaseReq, callback: WxPayCallback?): Boolean
    fun sendResp(resp: BaseResp): Boolean
    fun isWechatInstalled(): Boolean
    fun openWechat(): Boolean

    /**
     * Implementations may override this; IWXPayImpl routes the single-argument form to its own
     * response handler instead of EmptyEventHandler.
     */
    fun handleIntent(intent: Intent?): Boolean {
        return handleIntent(intent, EmptyEventHandler)
    }
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean

    fun destroy()

    interface WxPayCallback {

        // IWXPayImpl registers it under the request's prepayId and invokes it from the PayResp
        // carrying the same prepayId.
        fun onResult(resp: BaseResp)
    }

    companion object {

        /**
         * Empty until setAppId is called.
         */
        private var AppId: String = ""

        @JvmStatic
        fun setLogImpl(log: ILog?) {
            // Only forwards the logger when the factory reports availability; otherwise the call
            // does nothing.
            if (isAvailable) Log.setLogImpl(log)
        }

        @JvmStatic
        fun setAppId(appId: String) {
            this.AppId = appId
        }

        @JvmOverloads
        @JvmStatic
        fun create(context: Context, checkSignature: Boolean = true): IWXPay {
            // An empty default only logs a warning; creation still proceeds with the empty id.
            if (AppId.isEmpty()) {
                Logger2.warn("WechatAPI", "未设置默认微信 APP_ID，请检查是否调用 setAppId")
            }
            return WxPayFactory.create(context, AppId, checkSignature)
        }

        /**
         * @param appId wechat pay appId
         */
        @JvmOverloads
        @JvmStatic
        fun create(context: Context, appId: String, checkSignature: Boolean = true): IWXPay {
            // Uses the given appId and ignores the stored default.
            return WxPayFactory.create(context, appId, checkSignature)
        }

        @JvmStatic
        fun reset() {
        }


        @JvmStatic
        val isAvailable: Boolean get() = WxPayFactory.isAvailable()
    }

    object EmptyEventHandler : IWXAPIEventHandler {
        override fun onReq(req: BaseReq?) {
        }

        override fun onResp(resp: BaseResp?) {
        }
    }
}
