/*
 * Declares an ARouter provider for Alipay payment; because the call suspends, it must run inside a
 * coroutine and returns an untyped result.
 */
package com.dravator.basic.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface PayAliService : IProvider {
    /**
     * 阿里支付
     * @param orderInfo 服务端生成的订单信息
     */
    suspend fun payByAlipay(activity: Activity,orderInfo: String):Any?
}
