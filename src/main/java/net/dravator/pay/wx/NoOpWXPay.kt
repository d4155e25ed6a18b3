/*
 * Provides an IWXPay that does nothing: every query returns false, zero or an empty app id, and
 * destroy and unregisterApp are empty. A caller holding it gets a negative answer from each call
 * without reaching the WeChat SDK.
 */
package net.dravator.pay.wx

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

object NoOpWXPay : IWXPay {
    override val appId: String = ""
    override fun isWechatInstalled() = false
    override val wechatSupportAPI: Int = 0

    override fun destroy() {
    }

    override fun handleIntent(intent: Intent?) = false

    override fun openWechat() = false

    override fun registerApp(appSupportContentType: Long): Boolean = false

    override fun sendReq(req: BaseReq, callback: IWXPay.WxPayCallback?) = false

    override fun sendResp(resp: BaseResp) = false

    override fun unregisterApp() {
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler) = false
}
