/*
 * Provides a no-op Alipay handler: URL payments return false without calling back, order payments
 * immediately deliver PayResult(null), and isEnabled always reads true.
 */
package net.dravator.pay.ali.core

import cn.eltetor.H5PayResult

object DefaultAliPayHandler : AliPayHandler {

    override val version: String = "0"
    override var isEnabled: Boolean = true
        // changes are ignored
        set(value) {}

    override fun payUrlWithLoading(url: String, withLoading: Boolean, output: (H5PayResult) -> Unit): Boolean {
        return false
    }

    override fun payAsyncWithLoading(orderInfo: String, withLoading: Boolean, output: (PayResult) -> Unit) {
        output.invoke(PayResult(null))
    }
}
