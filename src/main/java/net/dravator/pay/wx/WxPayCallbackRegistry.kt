package net.dravator.pay.wx

import java.lang.ref.WeakReference

/**
 * 微信支付回调注册表，按 transaction 保存回调的弱引用。
 */
object WxPayCallbackRegistry {
    val callbacks = LinkedHashMap<String, WeakReference<IWXPay.WxPayCallback?>>(1)

    fun register(transaction: String, callback: IWXPay.WxPayCallback) {
        clearCollected()
        if (transaction.isEmpty()) {
            return
        }
        callbacks[transaction] = WeakReference(callback)
    }

    fun clearCollected() {
        val iterator = callbacks.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.value.get() == null) {
                iterator.remove()
            }
        }
    }

    fun take(transaction: String): IWXPay.WxPayCallback? {
        if (transaction.isEmpty()) {
            return null
        }
        return callbacks.remove(transaction)?.get()
    }
}
