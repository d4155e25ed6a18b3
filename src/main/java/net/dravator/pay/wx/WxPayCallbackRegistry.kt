/*
 * Keeps one pending payment callback per transaction key. register replaces any earlier callback
 * for the same key, and take returns and removes it, so each is handed out once. Empty keys are
 * ignored.
 */
package net.dravator.pay.wx

/**
 * 微信支付回调注册表，按 transaction 保存回调，直到结果送达。
 */
object WxPayCallbackRegistry {
    val callbacks = LinkedHashMap<String, IWXPay.WxPayCallback>(1)

    fun register(transaction: String, callback: IWXPay.WxPayCallback) {
        if (transaction.isEmpty()) {
            return
        }
        callbacks[transaction] = callback
    }

    fun take(transaction: String): IWXPay.WxPayCallback? {
        if (transaction.isEmpty()) {
            return null
        }
        return callbacks.remove(transaction)
    }
}
