/*
 * Declares an ARouter provider for identity verification. It initialises the SDK with a context
 * and sets user info from a name and ID number. startVerify reports a Boolean result through
 * onResult.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface WiiauthService : IProvider {
     //初始化SDK
     fun initSdk(context: Context)

     fun setUserInfo(fullName: String, idNum: String)

    fun startVerify(context: Context, fullName: String, idNum: String,onResult: (Boolean) -> Unit)
}
