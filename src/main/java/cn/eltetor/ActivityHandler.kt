package cn.eltetor

/**
 * An Alipay sign-in (auth) task bound to an activity, as AliPayProviders hands it out.
 */
interface ActivityHandler
