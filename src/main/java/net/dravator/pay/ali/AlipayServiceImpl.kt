/*
 * This ARouter service installs factories for AliPayer and AliAuther on init. payByAlipay then
 * uses the pay factory and turns its outcome into either a message string or the PayResult itself.
 */
package net.dravator.pay.ali

import android.app.Activity
import android.content.Context
import cn.eltetor.AliPayProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.PayAliService
import net.dravator.pay.ali.core.AliAuther
import net.dravator.pay.ali.core.AliPayer

@Route(path = "/payali/PayAliService")
class AlipayServiceImpl : PayAliService {

    override fun init(context: Context?) {
        AliPayProviders.setAliProvider { activity ->
            AliPayer(activity)
        }
        // and the auth task beside it: with both the Alipay channel is ready
        AliPayProviders.setProvider { activity -> AliAuther(activity) }
    }

    override suspend fun payByAlipay(activity: Activity, orderInfo: String): Any {
        if (!AliPayBase.isAvailable) {
            return "未接入支付宝支付渠道"
        }
        val alipay = AliPayBase.payTask(activity)
        val result = alipay.pay(orderInfo)
        // A status of 6001 becomes the cancelled message, and a null status becomes the
        // request-failure message. Any other status returns the PayResult object, so the Any
        // result is either a String or a PayResult.
        return when (result.resultStatus) {
            "6001" -> "支付已取消"
            null -> "请求支付失败"
            else -> result
        }
    }
}
