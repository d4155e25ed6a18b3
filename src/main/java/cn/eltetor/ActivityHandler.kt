package cn.eltetor

/**
 * An Alipay sign-in (auth) task bound to an activity, as AliPayProviders hands it out.
 */
interface ActivityHandler {
    /**
     * Asks Alipay to authorise the sign-in that authInfo describes; the answer is Alipay's result
     * (resultStatus, result, memo).
     */
    fun auth(authInfo: String, withLoading: Boolean): Map<String, String>
}
