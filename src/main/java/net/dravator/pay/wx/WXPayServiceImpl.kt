/*
 * Runs a WeChat payment as a suspending call. payByWeChat parses a URL-encoded order string into a
 * map and builds an IWXPay for the activity. It checks availability, installation and supported
 * API level, then sends a PayReq and suspends until the callback delivers a PayResp. Each failed
 * check returns a map holding an errCode string instead of a response. The created IWXPay is kept
 * in wxPay, so registerApp, unregisterApp and handleIntent only reach it after payByWeChat has
 * passed the availability check; before that they do nothing or return false.
 */
package net.dravator.pay.wx

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.dravator.basic.common.service.PayWXService
import java.net.URLDecoder
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/paywx/PayWXService")
class WXPayServiceImpl : PayWXService {

    var wxPay: IWXPay? = null

    override fun init(context: Context?) {
    }

    /**
     * Splits on '&' and then on the first '=' only, so values may contain '='. Pieces without '='
     * are dropped, and a repeated key keeps its last value. For example, "a=1&b=x%3Dy&c" gives a=1
     * and b=x=y.
     */
    fun parseOrder(orderStr: String): Map<String, String> {
        val map = ArrayMap<String, String>()
        val split = orderStr.split('&')
        for (paramStr in split) {
            val param = paramStr.split('=', limit = 2)
            if (param.size < 2) continue
            map[param[0].urlDecode()] = param[1].urlDecode()
        }
        return map
    }

    /**
     * If decoding throws, for example on a malformed escape such as "%zz", the raw text is
     * returned unchanged.
     */
    fun String.urlDecode(enc: Charset = Charsets.UTF_8) =
        runCatching { URLDecoder.decode(this, enc.name()) }.getOrDefault(this)

    override suspend fun payByWeChat(activity: Activity, wxAppId: String, orderString: String): Any? {
        val params = parseOrder(orderString)
        if (!IWXPay.isAvailable) {
            // not available
            return mapOf("errCode" to "-13")
        }
        // An empty wxAppId selects the create overload that takes no app id.
        val wxPay = if (wxAppId.isEmpty()) {
            IWXPay.create(activity)
        } else {
            IWXPay.create(activity, wxAppId)
        }
        // The instance is stored before the checks below, so registerApp, unregisterApp and
        // handleIntent reach it even when a check fails.
        this.wxPay = wxPay
        wxPay.registerApp()
        if (!wxPay.isWechatInstalled()) {
            return mapOf("errCode" to "-11")
        }
        // Returns -14 when the installed WeChat reports an API level below the SDK constant for
        // payment support.
        if (wxPay.wechatSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
            return mapOf("errCode" to "-14")
        }
        val req = PayReq().apply {
            appId = params["appId"]
            partnerId = params["partnerId"]
            prepayId = params["prepayId"]
            packageValue = params["package"]
            nonceStr = params["nonceStr"]
            timeStamp = params["timeStamp"]
            // Falls back to paySign when sign is missing or empty, so the order string may use
            // either key name.
            sign = params["sign"].let {
                if (it.isNullOrEmpty()) {
                    params["paySign"]
                } else {
                    it
                }
            }
        }
        // Resumes with the PayResp delivered to the callback, and a response of any other type is
        // ignored. If sendReq returns false, the coroutine resumes at once with errCode -12.
        return suspendCoroutine { cont ->
            val status = wxPay.sendReq(req, object : IWXPay.WxPayCallback {
                override fun onResult(resp: BaseResp) {
                    val payResp = resp as? PayResp ?: return
                    cont.resume(payResp)
                }
            })
            if (!status) {
                cont.resume(mapOf("errCode" to "-12"))
            }
        }
    }

    override fun registerApp() {
        wxPay?.registerApp()
    }

    override fun unregisterApp() {
        wxPay?.unregisterApp()
    }

    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean {
        return wxPay?.handleIntent(intent, handler) ?: false
    }
}
