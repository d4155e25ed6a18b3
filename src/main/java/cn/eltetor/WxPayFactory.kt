package cn.eltetor

import android.content.Context
import net.dravator.pay.wx.IWXPay
import net.dravator.pay.wx.IWXPayImpl
import net.dravator.pay.wx.NoOpWXPay

/**
 * Makes the WeChat pay client: on the WeChat open SDK when the app carries it, else the one that
 * does nothing.
 */
object WxPayFactory {

    private const val SDK_CLASS = "com.tencent.mm.opensdk.openapi.WXAPIFactory"

    @JvmStatic
    fun isAvailable(): Boolean {
        return try {
            Class.forName(SDK_CLASS, false, WxPayFactory::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun create(context: Context, appId: String, checkSignature: Boolean): IWXPay {
        return if (isAvailable()) IWXPayImpl(context, appId, checkSignature) else NoOpWXPay
    }
}
