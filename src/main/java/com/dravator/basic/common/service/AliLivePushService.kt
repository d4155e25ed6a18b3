/*
 * Declares an ARouter provider that starts a live push from an optional string parameter.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface AliLivePushService : IProvider {
    fun startPush(param: String?)
}
