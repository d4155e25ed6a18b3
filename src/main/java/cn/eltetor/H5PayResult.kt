package cn.eltetor

/**
 * What an Alipay web-page payment ended with: the result code and the address that the page goes
 * back to (both as the Alipay SDK reports them, either may be absent).
 */
data class H5PayResult(val resultCode: String?, val returnUrl: String?)
