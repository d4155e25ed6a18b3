/*
 * Declares an ARouter provider that receives a login state change as a single boolean flag.
 */
package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider

interface InteractiveTopicsService : IProvider {
    fun onLoginStateChanged(loginStateChanged: Boolean)
}
