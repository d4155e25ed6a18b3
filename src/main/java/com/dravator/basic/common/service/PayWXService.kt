/*
 * Declares an ARouter provider for WeChat. It registers and unregisters the app, and passes an
 * incoming Intent to an IWXAPIEventHandler, returning a Boolean. Its payment call suspends, so it
 * runs in a coroutine, and returns an untyped result.
 */
package com.dravator.basic.common.service

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

interface PayWXService : IProvider{
    fun registerApp()

    fun unregisterApp()

    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler): Boolean

    /**
     * 微信支付
     */
    suspend fun payByWeChat(
        activity: Activity,
        wxAppId: String,
        orderString: String
    ): Any?
}
